/*
 * Modal dialog that shows a path in a read-only field beside a browse button and lets the user
 * edit a note for it. showDialog blocks until confirm, cancel or the window close hides the
 * dialog, then returns chosenPath. confirm sets chosenPath, chosenNote and the pathChanged and
 * noteChanged flags, but keeps the dialog open and clears path and flags when the path does not
 * exist; cancel clears path and flags. These package-private fields hold the result after
 * showDialog returns.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public final class MountDialog extends JDialog {
   private JLabel pathLabel;
   private JLabel textLabel;
   JTextField pathField;
   private JButton browseButton;
   private JLabel reminderLabel;
   private JTextArea noteArea;
   private JButton okButton;
   private JButton cancelButton;
   private JPanel buttonPanel;
   private boolean packed;
   /**
    * Name and parent of the initial path, worked out once in the constructor; confirm's error
    * message names fileName.
    */
   String fileName;
   String parentPath;
   private File sourceFile;
   private String originalPath;
   String chosenPath;
   private String originalNote;
   String chosenNote;
   boolean pathChanged;
   boolean noteChanged;

   public MountDialog() {
      this((Frame)null, (String)null, (String)null);
   }

   public MountDialog(Frame frame, String path, String note) {
      super(frame, MessageDialogs.messages.getMessage("MOUNTTITLE"), true);
      this.pathLabel = new JLabel();
      this.textLabel = new JLabel();
      this.pathField = new JTextField();
      this.browseButton = new JButton();
      this.reminderLabel = new JLabel();
      this.noteArea = new JTextArea();
      this.okButton = new JButton();
      this.cancelButton = new JButton();
      this.buttonPanel = new JPanel();
      this.packed = false;
      this.chosenPath = null;
      this.chosenNote = null;
      this.pathChanged = false;
      this.noteChanged = false;
      this.originalPath = path;
      this.originalNote = note;
      // A null path becomes an empty string, since new File(null) throws; the default constructor
      // thus gets an empty fileName and a null parentPath.
      this.sourceFile = new File(path == null ? "" : path);
      this.fileName = this.sourceFile.getName();
      this.parentPath = this.sourceFile.getParent();

      try {
         // 2 is DISPOSE_ON_CLOSE: closing via the title bar hides the window without running
         // confirm or cancel, so showDialog returns chosenPath as still unset or as cleared by a
         // failed confirm, which is null.
         this.setDefaultCloseOperation(2);
         // Size of the content area; addNotify later adds the window insets on top.
         this.setSize(620, 211);
         this.setVisible(false);
         // With a null layout every component sits exactly at its setBounds rectangle.
         this.getContentPane().setLayout(null);
         this.pathLabel.setBounds(new Rectangle(11, 11, 580, 15));
         this.pathLabel.setText(MessageDialogs.messages.getMessage("MOUNTTEXT0"));
         this.textLabel.setBounds(new Rectangle(11, 30, 580, 15));
         this.textLabel.setText(MessageDialogs.messages.getMessage("MOUNTTEXT1"));
         this.pathField.setEditable(false);
         this.pathField.setText(this.originalPath);
         this.pathField.setBounds(new Rectangle(8, 60, 477, 19));
         this.browseButton.setBounds(new Rectangle(505, 60, 109, 23));
         this.browseButton.setText(MessageDialogs.messages.getMessage("PARCOUR"));
         this.browseButton.addActionListener(new MountBrowseListener(this));
         this.reminderLabel.setText(MessageDialogs.messages.getMessage("REMINDMOUNTXT"));
         this.reminderLabel.setBounds(new Rectangle(8, 90, 477, 19));
         this.noteArea.setText(this.originalNote);
         this.noteArea.setLineWrap(true);
         this.noteArea.setBounds(new Rectangle(7, 118, 606, 40));
         this.okButton.setText(MessageDialogs.messages.getMessage("OK"));
         this.okButton.addActionListener(new ActionDelegate(this));
         this.buttonPanel.setBounds(5, 172, 620, 30);
         this.getContentPane().add(this.buttonPanel);
         // Axis 0 is BoxLayout.X_AXIS; glue before, between and after the buttons spreads the
         // spare width evenly so OK and Cancel sit centred.
         this.buttonPanel.setLayout(new BoxLayout(this.buttonPanel, 0));
         this.buttonPanel.add(Box.createHorizontalGlue());
         this.buttonPanel.add(this.okButton);
         this.buttonPanel.add(Box.createHorizontalGlue());
         this.buttonPanel.add(this.cancelButton);
         this.buttonPanel.add(Box.createHorizontalGlue());
         this.cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
         this.cancelButton.addActionListener(new MountDialogCancelListener(this));
         this.getContentPane().add(this.pathLabel);
         this.getContentPane().add(this.textLabel);
         this.getContentPane().add(this.pathField);
         this.getContentPane().add(this.browseButton);
         this.getContentPane().add(this.reminderLabel);
         this.getContentPane().add(this.noteArea);
         this.getContentPane().add(this.buttonPanel);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void addNotify() {
      // The size is read before super.addNotify because insets are only known once the native peer
      // exists. The packed flag makes the growth happen once; e.g. insets of 4, 4, 23 and 4 around
      // 620 by 211 give a 628 by 238 window, which is then centred.
      Dimension size = this.getSize();
      super.addNotify();
      if (!this.packed) {
         this.packed = true;
         Insets insets;
         this.setSize((insets = this.getInsets()).left + insets.right + size.width, insets.top + insets.bottom + size.height);
         DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
      }

   }

   public final String showDialog(boolean flag) {
      super.setVisible(true);
      return this.chosenPath;
   }

   /**
    * The flags are raised here. A path that does not exist clears the chosen path and the flags,
    * so closing the window then counts as cancel.
    */
   public final void confirm() {
      this.chosenPath = this.pathField.getText();
      if (!this.chosenPath.equals(this.originalPath)) {
         this.pathChanged = true;
      }

      this.chosenNote = this.noteArea.getText();
      // A null original note counts as an empty string, so leaving the area empty is no change.
      if (!this.chosenNote.equals(this.originalNote == null ? "" : this.originalNote)) {
         this.noteChanged = true;
      }

      File chosenFile = new File(this.chosenPath);
      // A missing path keeps the dialog open with nothing chosen yet.
      if (!chosenFile.exists()) {
         this.chosenPath = null;
         this.pathChanged = false;
         this.noteChanged = false;
         MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", this.fileName, "ERROR");
      } else {
         super.setVisible(false);
      }

   }

   /**
    * Clears the result before hiding, so showDialog returns null; chosenNote keeps any value a
    * failed confirm left.
    */
   public final void cancel() {
      this.chosenPath = null;
      this.pathChanged = false;
      this.noteChanged = false;
      super.setVisible(false);
   }
}
