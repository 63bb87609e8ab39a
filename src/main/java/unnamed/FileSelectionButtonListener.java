/*
 * Handles the four buttons of a FileSelectionDialog. The browse buttons fill dirField, and
 * fileField, from a JFileChooser; cancel clears dialog.name and hides the dialog. OK copies file
 * and directory into dialog.entry, then either saves an edited entry or, in create mode, checks
 * name and extension and adds a new entry only when retrieve fails. dialog.name carries the
 * outcome: null after cancel or a failed add, the name field's text after success.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JFileChooser;

final class FileSelectionButtonListener implements ActionListener {
   private final FileSelectionDialog owner;

   FileSelectionButtonListener(FileSelectionDialog owner) {
      this.owner = owner;
   }

   public final void actionPerformed(ActionEvent event) {
      Object source;
      if ((source = event.getSource()) == this.owner.browseButton) {
         FileSelectionDialog dialog = this.owner;
         JFileChooser chooser;
         (chooser = new JFileChooser()).setFileSelectionMode(1);
         chooser.setDialogTitle(MessageDialogs.messages.getMessage("SELDIR2"));
         if (chooser.showDialog(dialog, MessageDialogs.messages.getMessage("OK")) == 0) {
            File selected;
            String path;
            if ((selected = chooser.getSelectedFile()).isDirectory()) {
               path = selected.getPath();
            } else {
               // Falls back to the parent folder if the selection is not a directory.
               path = selected.getParent();
            }

            dialog.dirField.setText(path);
         }
         return;
      }

      if (source == this.owner.fileBrowseButton) {
         FileSelectionDialog dialog = this.owner;
         JFileChooser chooser;
         (chooser = new JFileChooser()).setDialogTitle(MessageDialogs.messages.getMessage("SELECTPG"));
         // This chooser is parented on the main frame, not on the dialog; the chosen file's name
         // goes to fileField and its folder to dirField.
         if (chooser.showDialog(DesktopBootstrap.mainFrame, MessageDialogs.messages.getMessage("OK")) == 0) {
            File selected;
            String name = (selected = chooser.getSelectedFile()).getName();
            dialog.fileField.setText(name);
            dialog.dirField.getText();
            String parent = selected.getParent();
            dialog.dirField.setText(parent);
         }
         return;
      }

      if (source == this.owner.okButton) {
         FileSelectionDialog dialog = this.owner;
         String programFile;
         if ((programFile = dialog.fileField.getText()) == null || programFile.length() == 0) {
            MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("TPGFILE"), "ERROR");
            return;
         }

         // File and directory are written to the entry before the mode split, so both the edit and
         // the create path carry them; a null directory is stored as an empty string.
         dialog.entry.setFileName(programFile);
         String directory;
         if ((directory = dialog.dirField.getText()) == null) {
            directory = "";
         }

         dialog.entry.setDirectoryName(directory);
         if (!dialog.createMode) {
            try {
               // lets the compiler accept the DataAccessException handler below
               if (false) {
                  throw (DataAccessException)null;
               }
               // Only a changed entry is written; PROGNAME is refreshed after a successful update
               // and after a failed one, and in both cases the dialog closes with name taken from
               // nameField.
               if (dialog.entry.isDirty()) {
                  dialog.entry.update();
                  DesktopBootstrap.mainWindow.session.owner.updateField(dialog.entry.getConnection(), "PROGNAME");
               }
            } catch (DataAccessException error) {
               new SqlErrorDialog(error, "UPDATE", "Prgname config / extension: " + dialog.entry.getConfigName() + " " + dialog.entry.getExtension(), "Dialextptog", "okbutton 2");
               DesktopBootstrap.mainWindow.session.owner.updateField(dialog.entry.getConnection(), "PROGNAME");
            }

            dialog.name = dialog.nameField.getText();
            dialog.setVisible(false);
            return;
         }

         String typeName;
         // A blank name is accepted when dialog.name is already set; that preset name is then kept
         // and the config name is not written here.
         if (((typeName = dialog.nameField.getText()) == null || typeName.length() == 0) && dialog.name == null) {
            MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("TNAME"), "ERROR");
            return;
         }

         if (dialog.name == null) {
            dialog.name = typeName;
            Vector matches = new Vector();
            // An existing entry for the name aborts creation; name is reset to null so the next OK
            // checks uniqueness again.
            if (DesktopBootstrap.mainWindow.session.tracker.loadPrgnamesByConfigName(matches, dialog.name) && matches.size() > 0) {
               MessageDialogs.showMessage(null, "PRODUCT", "TCREATERROR", dialog.name, "ERROR");
               dialog.name = null;
               return;
            }

            dialog.entry.setConfigName(dialog.name);
         }

         String extension;
         if ((extension = dialog.textField.getText()) == null || extension.length() == 0) {
            MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("TEXT"), "ERROR");
            return;
         }

         // The extension must start with a dot, e.g. .txt.
         if (!extension.substring(0, 1).equals(".")) {
            MessageDialogs.showMessage(null, "PRODUCT", "TEXTERROR", "", "ERROR");
            return;
         }

         // pad the extension and cut it to 10 characters
         String padded = (extension + "                ").substring(0, 10);
         dialog.entry.setExtension(padded);

         try {
            if (false) {
               throw (DataAccessException)null;
            }
            // If the retrieve succeeds, control falls through to TENTRYERROR and the dialog stays
            // open. Only its DataAccessException leads on to adding the entry.
            dialog.entry.retrieve();
         } catch (DataAccessException notFound) {
            try {
               if (false) {
                  throw (DataAccessException)null;
               }
               dialog.entry.add();
               DesktopBootstrap.mainWindow.session.owner.updateField(dialog.entry.getConnection(), "PROGNAME");
            } catch (DataAccessException error) {
               // A failed add closes the dialog with name null, the same state cancel leaves.
               new SqlErrorDialog(error, "ADD", "Prgname config / extension: " + dialog.entry.getConfigName() + " " + dialog.entry.getExtension(), "Dialextptog", "okbutton");
               dialog.name = null;
               dialog.setVisible(false);
               DesktopBootstrap.mainWindow.session.owner.updateField(dialog.entry.getConnection(), "PROGNAME");
               return;
            }

            dialog.name = dialog.nameField.getText();
            dialog.setVisible(false);
            return;
         }

         // Reached only when retrieve succeeded; the message shows the padded extension.
         MessageDialogs.showMessage(null, "PRODUCT", "TENTRYERROR", dialog.entry.getExtension(), "ERROR");
      } else if (source == this.owner.cancelButton) {
         FileSelectionDialog dialog = this.owner;
         dialog.name = null;
         dialog.setVisible(false);
      }
   }
}
