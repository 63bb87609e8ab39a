package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;

/**
 * Shows the item chosen in the drop-down list in the text field of the combo box.
 */
final class ComboItemListener implements ItemListener, Serializable {
    private final SearchComboBox owner;

    ComboItemListener(SearchComboBox owner) {
        this.owner = owner;
    }

    public final void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            this.owner.textField.setText(this.owner.itemList.getSelectedItem());
            this.owner.textField.selectAll();
        }
    }
}
