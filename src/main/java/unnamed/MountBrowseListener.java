/*
 * Handles browsing in a MountDialog. The choice is accepted only if a file with the dialog's
 * expected name exists in the folder of the chosen file. On success the folder, the full path and
 * the path field are updated; otherwise an error names the missing file.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class MountBrowseListener implements ActionListener {

    private MountDialog dialog;

    MountBrowseListener(MountDialog mountdialog) {
        dialog = mountdialog;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        MountDialog mountdialog = dialog;
        JFileChooser jfilechooser = new JFileChooser();
        jfilechooser.setDialogTitle(MessageDialogs.messages.getMessageWithArg("POINTTOFILE", mountdialog.fileName));
        // Mode 0 is JFileChooser.FILES_ONLY, so a folder cannot be chosen.
        jfilechooser.setFileSelectionMode(0);
        if (jfilechooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("SELECTFILE")) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file;
        if ((file = jfilechooser.getSelectedFile()) != null) {
            String s;
            // The check tests the expected name beside the selection, not the selection itself.
            // Choosing /data/a.txt with fileName b.db tests /data/b.db.
            File file1 = new File(s = file.getParent(), mountdialog.fileName);
            if (file1.exists()) {
                mountdialog.parentPath = s;
                mountdialog.chosenPath = file.getPath();
                mountdialog.pathField.setText(mountdialog.chosenPath);
                return;
            } else {
                MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", mountdialog.fileName, "ERROR");
            }
        }
    }
}
