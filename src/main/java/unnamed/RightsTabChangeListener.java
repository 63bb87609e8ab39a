package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * listener of the tab selection event of the rights dialog 
 */
final class RightsTabChangeListener implements ChangeListener
{
	private final RightsDialog panel;

RightsTabChangeListener(RightsDialog p)
{
	super();
	panel = p;
}

/**
 * user has clicked on the tab
 */
public final void stateChanged(ChangeEvent e)
{
	panel.rowIndex = panel.tabs.getSelectedIndex();
	panel.layoutTab(panel.rowIndex);
	panel.selectionModel.clearSelection();
	panel.ownerButton.setEnabled(false);
	panel.removeButton.setEnabled(false);
}

}
