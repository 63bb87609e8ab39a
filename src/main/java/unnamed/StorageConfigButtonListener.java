/*
 * Handles the storage configuration dialog's buttons by checking the event source against each
 * button in turn and acting on the dialog's shared fields. Browse fills the directory field, and
 * the exist button shows matching results or a warning. OK copies the fields into the storage
 * object and then forwards a ButOK event to the dialog's listener. New replaces the storage with a
 * fresh template.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

final class StorageConfigButtonListener
        implements ActionListener {

    StorageConfigButtonListener(StorageConfigDialog parm1) {
        dialog = parm1;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        Object target = actionevent.getSource();
        if (target == dialog.browseButton) {
            StorageConfigDialog TSTSDI = dialog;
            JFileChooser jfilechooser = new JFileChooser();
            // Mode 1 is JFileChooser.DIRECTORIES_ONLY, and a return of 0 below is APPROVE_OPTION,
            // so cancelling leaves dirField unchanged.
            jfilechooser.setFileSelectionMode(1);
            int i = jfilechooser.showDialog(TSTSDI, MessageDialogs.messages.getMessage("SELECT"));
            if (i == 0) {
                File file = jfilechooser.getSelectedFile();
                String s;
                // When a plain file comes back, its parent directory is used instead, so
                // /data/x.txt yields /data.
                if (file.isDirectory())
                    s = file.getPath();
                else
                    s = file.getParent();
                dialog.dirField.setText(s);
            }
        }
        if (target == dialog.existButton) {
            StorageConfigDialog TSTSDI1 = dialog;
            int j = 0;
            // The results dialog opens only when the tracker reports at least one match of type
            // "w" in results; a count of zero shows a warning instead.
            if((j = DesktopBootstrap.mainWindow.session.tracker.findTelemsByType(TSTSDI1.results,"w")) > 0){
                TSTSDI1.resultView = new ResultsDialog(TSTSDI1.owner,
												 TSTSDI1,
                                                 TSTSDI1.results,
                                                 "OK", "CANCEL");
                TSTSDI1.resultView.setModal(true);
                TSTSDI1.resultView.setTitle(MessageDialogs.messages.getMessage("AFFPAN"));
                TSTSDI1.resultView.showDialog();
            }else
                MessageDialogs.showMessage(null, "PRODUCT", "NOPANEL", " ", "WARNING");
        }
        if (target == dialog.okButton) {
            StorageConfigDialog TSTSDI2;
            (TSTSDI2 = dialog).storage.setStorageMode(TSTSDI2.modeCode);
            TSTSDI2.storage.setProcessCode(TSTSDI2.cursorName);
            TSTSDI2.storage.setName(TSTSDI2.nameField.getText());
            TSTSDI2.storage.setComment(TSTSDI2.idField.getText());
            if (TSTSDI2.cursorName.equals("1")) {
                String s = TSTSDI2.dirField.getText();
                File file1;
                if ((file1 = new File(s)).isDirectory()) {
                    TSTSDI2.storage.setPath(s);
                    TSTSDI2.reloadFields();
                } else {
                    int i1;
                    // For a directory that does not exist, the path is saved only if the answer
                    // equals MessageDialogs.logLevel. Any other answer returns before ButOK is
                    // sent, but the mode, name and comment written above stay in storage.
                    if ((i1 = MessageDialogs.showQuestion(null, "PRODUCT", "ERSTORDIR", " ", null, "QUESTION")) == MessageDialogs.logLevel) {
                        TSTSDI2.storage.setPath(s);
                        TSTSDI2.reloadFields();
                    } else {
                        return;
                    }
                }
            }
            ActionEvent actionevent1 = new ActionEvent(TSTSDI2, 0, "ButOK");
            TSTSDI2.listener.actionPerformed(actionevent1);
        }
        if (target == dialog.newButton) {
            StorageConfigDialog TSTSDI3;
            (TSTSDI3 = dialog).storage = TSTSDI3.listener.createTemplate(MessageDialogs.messages.getMessage("NEW"));
            TSTSDI3.reloadFields();
        }
    }

    private final StorageConfigDialog dialog;

}
