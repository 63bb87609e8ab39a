package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Selecting the think button draws the item's pointer as a chain of circles and records the mode.
 */
final class ThinkModeListener implements ItemListener {
    private final AdjustDialog dialog;
    private final ElementDialog host;

    ThinkModeListener(AdjustDialog dialog, ElementDialog host) {
        this.dialog = dialog;
        this.host = host;
    }

    public final void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == ItemEvent.SELECTED) {
            host.isLocked = true;
            dialog.inputPanel.setDimmed(true);
        }
    }
}
