/*
 * On each tab switch, stores the selected index in currentTab and shows that tab. It then clears
 * the list selection and disables the next, select and remove buttons.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class PhoneBookTabChangeListener implements ChangeListener {
  private final PhoneBookDialog owner;

  PhoneBookTabChangeListener(PhoneBookDialog owner) {
    super();
    this.owner = owner;
  }

  public final void stateChanged(ChangeEvent event) {
    this.owner.currentTab = this.owner.tabs.getSelectedIndex();
    this.owner.nextButton.setEnabled(false);
    this.owner.showTab(owner.currentTab);
    this.owner.selectionModel.clearSelection();
    this.owner.selectButton.setEnabled(false);
    this.owner.removeButton.setEnabled(false);
  }
}
