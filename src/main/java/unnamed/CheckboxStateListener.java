package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Selecting the talk button draws the item's pointer as a triangle and records the mode.
 */
final class CheckboxStateListener implements ItemListener {
    private final AdjustDialog dialog;
    private final ElementDialog host;

    CheckboxStateListener(AdjustDialog dialog, ElementDialog host) {
        this.dialog = dialog;
        this.host = host;
    }

    public final void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            host.isLocked = false;
            dialog.inputPanel.setDimmed(false);
        }
    }
}
