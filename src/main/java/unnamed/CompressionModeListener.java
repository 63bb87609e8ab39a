/*
 * Opens a StorageTypeDialog for the stored path and shows the returned code ("1", "2" or "3") as a
 * localized storage label in the element dialog. The code is then saved on the element.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CompressionModeListener implements ActionListener {

    private final ElementDialog dialog;
    private final String path;

    CompressionModeListener(ElementDialog elementdialog, String s) {
        dialog = elementdialog;
        path = s;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        StorageTypeDialog storagetypedialog = new StorageTypeDialog(DesktopBootstrap.mainFrame, path);
        String s = storagetypedialog.showDialog(true);
        // Any other code leaves the label blank, but setStorageMode still receives it.
        String s1 = "";
        if (s.equals("1")) {
            s1 = MessageDialogs.messages.getMessage("UNCOMPRESSED");
        } else if (s.equals("2")) {
            s1 = MessageDialogs.messages.getMessage("COMPRESSED");
        } else if (s.equals("3")) {
            s1 = MessageDialogs.messages.getMessage("CRYPTED");
        } //end if
        dialog.storageInfoLabel.setText(s1);
        dialog.storageInfoPanel.revalidate();
        dialog.element.setStorageMode(s);
    }
}
