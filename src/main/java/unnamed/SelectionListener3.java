package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Follows the page selector of the appearance and icon-set editor: the chosen entry becomes the
 * current one and is shown.
 */
final class SelectionListener3 implements ItemListener {
    private final RecordEditorFrame owner;

    SelectionListener3(RecordEditorFrame owner) {
        this.owner = owner;
    }

    public final void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() != ItemEvent.SELECTED) {
            return;
        }
        ElementBase entry = this.owner.getSelectedEntry();
        if (entry == null) {
            return;
        }
        this.owner.currentEntry = entry;
        // recordCount 6 is the appearance editor; page 1 only shows the chosen appearance.
        if (this.owner.recordCount == 6) {
            if (this.owner.currentPage == 1) {
                this.owner.populateLabels(entry);
            } else {
                this.owner.populateCombos(entry);
            }
        } else {
            // An icon set is copied to a temp file, which the save and import buttons then use.
            this.owner.iconPath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, "temp.zip");
            if (this.owner.metadataSource.refreshIfChanged(this.owner.recordCount, entry.getName(), null, this.owner.iconPath)) {
                this.owner.recordPanel.loadSet(this.owner.iconPath, this.owner.recordCount);
            }
        }
    }
}
