/*
 * Routes button clicks of a PhoneBookDialog by comparing the event source with its select, add,
 * close, remove and next buttons. The next button triggers refresh, and clicks from any other
 * source are ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PhoneBookButtonListener
	implements ActionListener
{

	PhoneBookButtonListener(PhoneBookDialog contactpanel)
	{
		buttonPanel = contactpanel;
	}

	public final void actionPerformed(ActionEvent actionevent)
	{
		Object obj;
		if((obj = actionevent.getSource()) == buttonPanel.selectButton)
			buttonPanel.onSelect();
		else
		if(obj == buttonPanel.addPersonButton)
			buttonPanel.onAdd();
		else
		if(obj == buttonPanel.closeButton)
			buttonPanel.onCancel();
		else
		if(obj == buttonPanel.removeButton)
			buttonPanel.onDelete();
		else
		if(obj == buttonPanel.nextButton)
			buttonPanel.refresh();
	}

	private final PhoneBookDialog buttonPanel;
}
