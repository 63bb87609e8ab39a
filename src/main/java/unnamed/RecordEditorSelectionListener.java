package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.IOException;

/**
 * Follows the page selector of the appearance and icon-set editor: the chosen entry becomes the
 * current one and is shown.
 */
final class RecordEditorSelectionListener implements ItemListener {
    private final RecordEditorFrame owner;

    RecordEditorSelectionListener(RecordEditorFrame owner) {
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
            // An icon set is copied to a temp file, which the save and import buttons then use. The
            // file is made at once: the copy renames the set's own working file to a name unique
            // in tempDir, and Save reloads that working file before it copies this one over it.
            this.owner.iconPath = DesktopBootstrap.tempDir + DesktopBootstrap.fileSeparator + DesktopBootstrap.makeUniqueFileName(DesktopBootstrap.tempDir, "temp.zip");
            try {
                new File(this.owner.iconPath).createNewFile();
            } catch (IOException e) {
            }
            if (this.owner.metadataSource.refreshIfChanged(this.owner.recordCount, entry.getName(), null, this.owner.iconPath)) {
                this.owner.recordPanel.loadSet(this.owner.iconPath, this.owner.recordCount);
            }
        }
    }
}
