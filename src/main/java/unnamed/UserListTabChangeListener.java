package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 Updates the dialog when another tab is selected.
*/
final class UserListTabChangeListener implements ChangeListener {

  private final UserListDialog owner;

  UserListTabChangeListener(UserListDialog d) {
    this.owner = d;
  }

  public final void stateChanged(ChangeEvent e) {

      //Store tab number
      owner.currentTab = owner.tabs.getSelectedIndex();

      //Show object list
      owner.showTab(owner.currentTab);

      //Clear selection
      owner.selectionModel.clearSelection();

      //Disable Buttons
      owner.deleteButton.setEnabled(false);
      owner.modifyButton.setEnabled(false);
      owner.replaceButton.setEnabled(false);

  }//stateChanged
}
