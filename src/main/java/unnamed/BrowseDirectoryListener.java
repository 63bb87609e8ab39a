/*
 * Handles a browse action for a PhotoImportDialog by opening a directory chooser. If a directory
 * is approved, its path is written into the dialog's destination text area.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class BrowseDirectoryListener
    implements ActionListener
{

    private PhotoImportDialog dialog;

    BrowseDirectoryListener(PhotoImportDialog photoimportdialog)
    {
        dialog = photoimportdialog;
    }

    public final void actionPerformed(ActionEvent actionevent)
    {
        PhotoImportDialog photoimportdialog = dialog;
        // The chooser opens in the dialog's baseDir, so a new browse starts where that field
        // points.
        JFileChooser jfilechooser = new JFileChooser(photoimportdialog.baseDir);
        jfilechooser.setDialogTitle(MessageDialogs.messages.getString("COPYDIRECTORY"));
        // Mode 1 is JFileChooser.DIRECTORIES_ONLY, so plain files cannot be picked.
        jfilechooser.setFileSelectionMode(1);
        // Cancel or an error closes the chooser and leaves the destination area unchanged.
        if(jfilechooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getString("SELBUT")) != JFileChooser.APPROVE_OPTION)
        {
            return;
        }
        File file = jfilechooser.getSelectedFile();
        // Only an approved, non-null selection replaces the destination
        // text.
        if(file != null)
        {
           String s = file.getPath();
           photoimportdialog.destinationArea.setText(s);
        }
    }
}
