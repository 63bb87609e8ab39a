/*
 * Lets the user pick a directory with a JFileChooser parented to DesktopBootstrap.mainFrame, then
 * writes its path into the owning SavePhotoDialog's directoryField.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class DirectoryChooserListener implements ActionListener {
    private SavePhotoDialog owner;

    DirectoryChooserListener(SavePhotoDialog savephotodialog) {
        owner = savephotodialog;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        SavePhotoDialog savephotodialog = owner;
        JFileChooser jfilechooser = new JFileChooser();
        jfilechooser.setDialogTitle(MessageDialogs.messages.getString("SELECTDIR"));
        // Mode 1 is JFileChooser.DIRECTORIES_ONLY.
        jfilechooser.setFileSelectionMode(1);
        // Cancel, close or error leaves directoryField as it was, as does a null selection below.
        if(jfilechooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getString("SELECTDIR")) != JFileChooser.APPROVE_OPTION) return;
        String s = null;
        File file = null;
        if((file = jfilechooser.getSelectedFile()) != null) {
            s = file.getPath();
            savephotodialog.directoryField.setText(s);
        }
    }
}
