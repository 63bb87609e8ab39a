/*
 * Swing TitledBorder that starts out with an empty string as its title.
 */
package unnamed;

import java.io.Serializable;

import javax.swing.border.TitledBorder;

public final class EmptyTitledBorder extends TitledBorder
	implements Serializable
{

	public EmptyTitledBorder()
	{
		super("");
	}
}
