package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A list-selection listener that toggles other dialog controls
 * (the Browse button and the directory controls) when the selected
 * storage location changes: selecting the second entry hides them,
 * any other selection shows them again.
 */
final class SelectionVisibilityListener implements ListSelectionListener {

    private final StorageConfigDialog host;

    SelectionVisibilityListener(StorageConfigDialog host) {
        this.host = host;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
        int index;
        // Only index 1 hides the controls; no selection (-1) and every other index take the else
        // branch and show them again.
        if ((index = host.storageList.getSelectionModel().getMinSelectionIndex()) == 1) {
            host.browseButton.setVisible(false);
            host.dirField.setVisible(false);
            host.dirLabel.setVisible(false);
            host.cursorName = "7";
            // Revalidate after changing visibility so the panel lays out again without the hidden
            // controls.
            host.dirPanel.revalidate();
        } else {
            host.browseButton.setVisible(true);
            host.dirField.setVisible(true);
            host.dirLabel.setVisible(true);
            host.cursorName = "1";
            host.dirPanel.revalidate();
        }
    }
}
