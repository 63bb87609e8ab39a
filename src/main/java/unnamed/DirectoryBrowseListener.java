package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

/**
 * OK saves the connection, Cancel closes the dialog and Browse picks the folder connex.dat is
 * saved in.
 */
final class DirectoryBrowseListener implements ActionListener {
    private final ConnectionDialog owner;

    DirectoryBrowseListener(ConnectionDialog owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == this.owner.okButton) {
            this.owner.saveConnection();
        } else if (source == this.owner.cancelButton) {
            this.owner.close();
        } else if (source == this.owner.browseButton) {
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            chooser.setDialogTitle(MessageDialogs.messages.getMessage("SAVEDIR"));
            if (chooser.showOpenDialog(this.owner) == JFileChooser.APPROVE_OPTION) {
                this.owner.saveDirField.setText(chooser.getSelectedFile().getPath());
            }
        }
    }
}
