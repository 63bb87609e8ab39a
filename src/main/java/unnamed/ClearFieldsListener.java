/*
 * Handles an action by nulling the owning ConnectionFrame's four default target fields, then
 * calling its applyTargetType.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFieldsListener
	implements ActionListener
{

	public void actionPerformed( ActionEvent event )
	{
		owner.defaultTargetDriver = null;
		owner.defaultTargetUrl = null;
		owner.defaultTargetPassword = null;
		owner.defaultTargetUserId = null;
		// Called last, so it runs with all four defaults already null.
		owner.applyTargetType();
	}

	ClearFieldsListener( ConnectionFrame connectionframe )
	{
		owner = connectionframe;
	}

	private final ConnectionFrame owner;
}
