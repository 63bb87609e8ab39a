package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Choosing an appearance in the combo box shows that appearance's parts.
 */
final class LookAndFeelComboListener implements ItemListener {
    private final LookAndFeelDialog dialog;

    LookAndFeelComboListener(LookAndFeelDialog dialog) {
        this.dialog = dialog;
    }

    public final void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            dialog.showEntry(dialog.getSelectedEntry());
        }
    }
}
