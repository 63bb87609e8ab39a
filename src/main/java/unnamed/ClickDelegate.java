/*
 * Every action event, whatever its source, closes the owning ImportDialog through cancel().
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClickDelegate implements ActionListener
{

private ImportDialog owner;

ClickDelegate(ImportDialog owner)
{
	super();
	this.owner = owner;
}

public final void actionPerformed(ActionEvent e)
{
	owner.cancel();
	return;
}
}
