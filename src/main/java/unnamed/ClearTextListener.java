/*
 * Action listener that empties the photo paths text area of the PhotoImportDialog it was built
 * with, each time the bound control fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//===========================================================================//
// Class: ClearTextListener                                                  //
//===========================================================================//
final class ClearTextListener
	implements ActionListener
{
	private PhotoImportDialog panel;

	ClearTextListener(PhotoImportDialog obj)
	{
		panel = obj;
	}

	public final void actionPerformed(ActionEvent actionevent)
	{
		PhotoImportDialog photoimportdialog = panel;
		// The area is looked up when the event fires, so the dialog must have created
		// photoPathsArea before any action arrives.
		photoimportdialog.photoPathsArea.setText("");
	}
}
