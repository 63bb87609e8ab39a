/*
 * Modal Swing dialog that lists access rights in a table and lets the user grant a new one to a
 * person picked in AddFromPhoneDialog or revoke the selected one. accessList is the backing data:
 * each add or revoke first writes the record to the database, then changes accessList and pushes
 * it to tableModel with setRows. setUserId loads the list for a user and must run before
 * addAccess, which stores that id as the new record's element key. All three action buttons share
 * one GrantAccessButtonListener, which is given this dialog.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public final class GrantAccessDialog extends JDialog {
   /**
    * Holds the access right records in table order; revokeAccess indexes it with the table
    * selection, so the two must stay aligned.
    */
   private Vector accessList = new Vector();
   private String userId;
   /**
    * Any mode other than MODE_READONLY behaves as grant mode.
    */
   public static int MODE_READONLY = 1;
   public static int MODE_GRANT = 2;
   /**
    * Ensures the inset adjustment in addNotify runs only once, even if the peer is created again.
    */
   private boolean sizeAdjusted = false;
   private JScrollPane tableScrollPane;
   private JTable accessTable;
   JButton addButton = new JButton();
   JButton revokeButton = new JButton();
   JButton closeButton = new JButton();
   private AccessTableModel tableModel = new AccessTableModel(AccessTableModel.ACCESS_COLUMNS);
   private ListSelectionModel selectionModel;
   private JPanel buttonPanel = new JPanel();

   public GrantAccessDialog(JFrame owner, String subject, int mode) {
      super(owner, true);
      this.setTitle(MessageDialogs.messages.getMessageWithArg("GRANTDIALTITLE", subject));
      this.setModal(true);
      // Null layout: every component is placed with absolute setBounds below.
      this.getContentPane().setLayout(null);
      this.setSize(469, 313);
      this.setVisible(false);
      this.accessTable = new JTable(this.tableModel);
      this.tableScrollPane = this.tableModel.createScrollPane(this.accessTable);
      this.selectionModel = this.accessTable.getSelectionModel();
      // In read-only mode the close button is bound to the selection instead of the revoke button.
      if(mode != MODE_READONLY) {
         this.tableModel.bindSelection(this.selectionModel, this.revokeButton, this.revokeButton, null);
      } else {
         this.tableModel.bindSelection(this.selectionModel, this.closeButton, this.closeButton, null);
      }

      this.getContentPane().add(this.tableScrollPane);
      this.tableScrollPane.setBounds(12, 12, 446, 252);
      this.tableScrollPane.getViewport().add(this.accessTable);
      this.accessTable.setBounds(0, 0, 443, 249);
      this.addButton.setText(MessageDialogs.messages.getMessage("ADDBUT"));
      this.revokeButton.setText(MessageDialogs.messages.getMessage("REVBUT"));
      this.closeButton.setText(MessageDialogs.messages.getMessage("CLOSEW"));
      this.buttonPanel.setBounds(5, 276, 459, 30);
      this.getContentPane().add(this.buttonPanel);
      this.buttonPanel.setLayout(new BoxLayout(this.buttonPanel, 0));
      this.buttonPanel.add(this.addButton);
      this.buttonPanel.add(Box.createHorizontalGlue());
      this.buttonPanel.add(this.revokeButton);
      this.buttonPanel.add(Box.createHorizontalGlue());
      this.buttonPanel.add(this.closeButton);
      AbstractButton helpButton = new JButton(MessageDialogs.messages.getMessage("HELP"));
      this.buttonPanel.add(Box.createHorizontalGlue());
      this.buttonPanel.add(helpButton);
      this.buttonPanel.add(Box.createHorizontalGlue());
      helpButton.addActionListener(new GrantAccessHelpListener(this));
      // Revoke starts disabled until a row is selected; read-only mode also disables adding.
      this.revokeButton.setEnabled(false);
      if(mode == MODE_READONLY) {
         this.addButton.setEnabled(false);
      }

      GrantAccessButtonListener listener = new GrantAccessButtonListener(this);
      this.addButton.addActionListener(listener);
      this.revokeButton.addActionListener(listener);
      this.closeButton.addActionListener(listener);
   }

   public final void setVisible(boolean visible) {
      super.setVisible(visible);
   }

   public final void setUserId(String userId) {
      int index;
      // Passes accessList and the user id to findAccessRightsByElemkey, and refreshes the table
      // from accessList only when that returns other than -1.
      if((index = DesktopBootstrap.mainWindow.session.tracker.findAccessRightsByElemkey(this.accessList, userId)) != -1) {
         this.tableModel.setRows(this.accessList);
      }

      this.userId = userId;
   }

   public final void addNotify() {
      // The size is read before super.addNotify because the insets are known only once the peer
      // exists; with 4-pixel side and bottom insets and a 23-pixel top, 469 by 313 grows to 477 by
      // 340.
      Dimension size = this.getSize();
      super.addNotify();
      if(!this.sizeAdjusted) {
         this.sizeAdjusted = true;
         Insets insets;
         // Grow the dialog so the content area keeps its designed size.
         this.setSize((insets = this.getInsets()).left + insets.right + size.width, insets.top + insets.bottom + size.height);
         DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
      }

   }

   final void addAccess() {
      // Clearing the selection first keeps revoke from acting on an index that setRows may
      // invalidate.
      this.selectionModel.clearSelection();
      this.revokeButton.setEnabled(false);
      RecordValues record = AccessRightRecord.create(DesktopBootstrap.mainWindow.session);
      AddFromPhoneDialog dialog;
      (dialog = new AddFromPhoneDialog(DesktopBootstrap.mainFrame, true, "ADDPERS")).show();
      if(!dialog.cancelled) {
         ItemRecord5 person = dialog.buildRecord();
         record.setElemKey(this.userId);
         record.setName(person.getName());
         record.setFirstName(person.getFirstName());
         // New grants get type p and code g; revokeAccess refuses only code o.
         record.setType("p");
         record.setCode("g");

         try {
            record.add();
            // updateField runs on both success and failure, so the owner's author field is updated
            // either way.
            DesktopBootstrap.mainWindow.session.owner.updateField(record.getConnection(), "author");
         } catch (DataAccessException e) {
            DesktopBootstrap.mainWindow.session.owner.updateField(record.getConnection(), "author");
            new SqlErrorDialog(e, "ERRACC", " ", "Grantaccesdial", "Addbut_actionperformed");
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", " ", "ERROR");
            dialog.dispose();
            return;
         }

         // The list and table change only after the insert succeeded.
         this.accessList.addElement(record);
         this.tableModel.setRows(this.accessList);
         this.accessTable.revalidate();
         this.tableScrollPane.repaint();
      }

      dialog.dispose();
   }

   final void revokeAccess() {
      // getMinSelectionIndex returns -1 when nothing is selected, which the check below turns into
      // a no-op.
      int selectedIndex = this.selectionModel.getMinSelectionIndex();
      this.selectionModel.clearSelection();
      this.revokeButton.setEnabled(false);
      if(selectedIndex >= 0) {
         RecordValues record;
         // The owner's own access right cannot be revoked.
         if((record = (AccessRightRecord)this.accessList.elementAt(selectedIndex)).getCode().equals("o")) {
            MessageDialogs.showMessage(null, "PRODUCT", "REVOKERR", " ", "WARNING");
            return;
         }

         try {
            record.delete();
            DesktopBootstrap.mainWindow.session.owner.updateField(record.getConnection(), "accesright");
         } catch (DataAccessException e) {
            DesktopBootstrap.mainWindow.session.owner.updateField(record.getConnection(), "accesright");
            new SqlErrorDialog(e, "ERRACC", " ", "Grantaccesdial", "Revbut_actionperformed");
            MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", " ", "ERROR");
            return;
         }

         // The row is removed at the same index only after the delete succeeded.
         this.accessList.removeElementAt(selectedIndex);
         this.tableModel.setRows(this.accessList);
         this.tableScrollPane.repaint();
      }

   }

   /**
    * Hides without disposing, so the dialog can be shown again.
    */
   final void hideDialog() {
      super.setVisible(false);
   }
}
