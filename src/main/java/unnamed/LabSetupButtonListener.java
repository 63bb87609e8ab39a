/*
 * Handles clicks for LabSetupDialog by comparing the event source with the dialog's buttons. The
 * five template buttons open templates 0 to 4, and the program-table button loads configuration
 * names into owner.pgidItems, then opens a modal selection dialog or shows a warning. The browse
 * button puts a chosen directory into storageDirField, and the two protocol buttons call
 * chooseProtocol with 0 or 1.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class LabSetupButtonListener implements ActionListener {

    private final LabSetupDialog owner;

    LabSetupButtonListener(LabSetupDialog labSetupDialog) {
        owner = labSetupDialog;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        Object obj = actionevent.getSource();
        if(obj == owner.templateRow1Button) {
            owner.editTemplate(0);
        }
        if(obj == owner.templateRow2Button) {
            owner.editTemplate(1);
        }
        if(obj == owner.templateRow3Button) {
            owner.editTemplate(2);
        }
        if(obj == owner.templateRow4Button) {
            owner.editTemplate(3);
        }
        if(obj == owner.templateRow5Button) {
            owner.editTemplate(4);
        }
        if(obj == owner.progTableButton) {
            // Shows the wait cursor (3) while loading. If loadPrgnameConfigNames throws, the default
            // cursor (0) is not restored.
            owner.setCursor(Cursor.getPredefinedCursor(3));
            // The list is emptied first so the load fills it afresh; the dialog opens only when
            // the load returns more than 0.
            owner.pgidItems.removeAllElements();
            int i = owner.context.tracker.loadPrgnameConfigNames(owner.pgidItems);
            owner.setCursor(Cursor.getPredefinedCursor(0));
            if(i > 0) {
                owner.pgidDialog = new ListSelectionDialog(DesktopBootstrap.mainFrame, owner, ListSelectionDialog.MODE_SELECT);
                // Because the dialog is modal, show() does not return until it is closed.
                owner.pgidDialog.setModal(true);
                owner.pgidDialog.setTitle(MessageDialogs.messages.getMessage("AFFASS"));
                owner.pgidDialog.show();
            } else {
                MessageDialogs.showMessage(null, "PRODUCT", "NOASTABLE", " ", "WARNING");
            }
        }
        if(obj == owner.browseButton) {
            JFileChooser filechooser = new JFileChooser();
            filechooser.setDialogTitle(MessageDialogs.messages.getMessage("SELDIR"));
            // Mode 1 is JFileChooser.DIRECTORIES_ONLY and result 0 is APPROVE_OPTION; a cancel
            // leaves storageDirField unchanged.
            filechooser.setFileSelectionMode(1);
            int j = filechooser.showDialog(owner, MessageDialogs.messages.getMessage("OK"));
            if(j == 0) {
                File file = filechooser.getSelectedFile();
                String s;
                // If the selection is not a directory, its parent path is used instead.
                if(file.isDirectory()) {
                    s = file.getPath();
                } else {
                    s = file.getParent();
                }
                owner.storageDirField.setText(s);
            }
        }
        if(obj == owner.mailProtocolButton) {
            owner.chooseProtocol(0);
        }
        if(obj == owner.transProtocolButton) {
            owner.chooseProtocol(1);
        }
    }
}
