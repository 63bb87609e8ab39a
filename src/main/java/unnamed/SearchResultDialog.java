/*
 * A modal dialog that shows a Vector of search results in a table and acts on the selected row
 * according to a mode fixed at construction. Modes 0 and 4 open an item built from
 * ItemWrapperFactory or ProductBase rows, mode 1 returns the chosen index, mode 2 deletes a
 * database row, and mode 3 removes entries from the outbox list. The constructor lays out the
 * table and buttons with absolute bounds and attaches one ToolbarListener to all the action
 * buttons. showModal blocks until an action hides the dialog and then returns selectedIndex.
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

public final class SearchResultDialog extends JDialog {
   
    ConnectionHolder context;
    /**
     * Must be 0 to 4: any other value leaves tableModel null, which JTable.setModel rejects with
     * an exception.
     */
    int mode;
    /**
     * The caller's own Vector; the deletes in modes 2 and 3 remove rows from it, so the caller
     * sees the change.
     */
    Vector results;
    VectorHistory owner = null;
    /**
     * The value that showModal returns: it starts as the caller's initial row and becomes -1 after
     * a cancel outside modes 0 and 4.
     */
    private int selectedIndex = -1;
    ResultsTableModel tableModel;
    /**
     * Makes addNotify add the insets to the size only the first time a peer is created, so the
     * dialog does not grow each time it is shown again.
     */
    private boolean sized = false;
    ListSelectionModel selectionModel;
    JScrollPane scrollPane;
    JTable table = new JTable();
    JButton openButton = new JButton();
    JButton closeButton = new JButton();
    JButton detailsButton = new JButton();
    JButton sendAllButton = new JButton();
    JButton nextButton = new JButton();
    JButton previousButton = new JButton();
    private JPanel buttonPanel = new JPanel();
    
    public SearchResultDialog(JFrame frame, Vector results, String title, int selectedIndex, int mode, ConnectionHolder context) {
        super(frame, true);
        this.context = context;
        this.results = results;
        this.selectedIndex = selectedIndex;
        this.mode = mode;
        // With a null layout, each child is placed by the setBounds calls below.
        this.getContentPane().setLayout(null);
        // Base size for modes 1 to 3; modes 0 and 4 widen it to 750 below, and addNotify later
        // adds the window insets.
        this.setSize(670, 340);
        this.setVisible(false);
        this.nextButton.setText(MessageDialogs.messages.getMessage("NEXT"));
        this.previousButton.setText(MessageDialogs.messages.getMessage("PREVIOUS"));
        // Modes 0 and 4 share the wider layout and differ only in table model; modes 1 and 2
        // differ only in the labels of the close and details buttons.
        switch(this.mode) {
            case 0:
            case 4:
                this.setSize(750, 340);
                this.setTitle(MessageDialogs.messages.getMessageWithArg("QUERYRESULT", title));
                if (this.mode == 0) {
                    this.tableModel = new ResultsTableModel(0);
                } else {
                    this.tableModel = new ResultsTableModel(ResultsTableModel.MODE_REFERENCE);
                }
                this.openButton.setText(MessageDialogs.messages.getMessage("OPENITEM"));
                this.closeButton.setText(MessageDialogs.messages.getMessage("CLOSEW"));
                this.detailsButton.setText(MessageDialogs.messages.getMessage("MDETAILS"));
                break;
            case 1:
                this.setTitle(MessageDialogs.messages.getMessage("LISTADDBOX"));
                this.tableModel = new ResultsTableModel(ResultsTableModel.MODE_SUBJECT);
                this.closeButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
                this.detailsButton.setText(MessageDialogs.messages.getMessage("SELBUT"));
                break;
            case 2:
                this.setTitle(MessageDialogs.messages.getMessage("LISTADDBOX"));
                this.tableModel = new ResultsTableModel(ResultsTableModel.MODE_SUBJECT);
                this.closeButton.setText(MessageDialogs.messages.getMessage("CLOSEW"));
                this.detailsButton.setText(MessageDialogs.messages.getMessage("REMOPER"));
                break;
            case 3:
                this.setTitle(MessageDialogs.messages.getMessage("SENDMAIL"));
                this.tableModel = new ResultsTableModel(ResultsTableModel.MODE_SUBJECT_REFERENCE);
                this.sendAllButton.setText(MessageDialogs.messages.getMessage("SENDALL"));
                this.closeButton.setText(MessageDialogs.messages.getMessage("CLOSEW"));
                this.detailsButton.setText(MessageDialogs.messages.getMessage("DELETE"));
        }
        this.table.setModel(this.tableModel);
        this.scrollPane = this.tableModel.configureColumns(this.table);
        this.selectionModel = this.table.getSelectionModel();
        this.getContentPane().add(this.scrollPane);
        this.tableModel.bindControls(this.selectionModel, this.openButton, this.detailsButton);
        this.tableModel.setRows(this.results);
        // Content widths follow the dialog width: the scroll pane is 640 wide in a 670 dialog for
        // modes 1 to 3, and 730 wide in a 750 dialog for modes 0 and 4.
        if (this.mode != 0 && this.mode != 4) {
            this.scrollPane.setBounds(12, 12, 640, 276);
            this.table.setBounds(0, 0, 636, 273);
            this.buttonPanel.setBounds(5, 300, 660, 30);
        } else {
            this.scrollPane.setBounds(12, 12, 730, 276);
            this.table.setBounds(0, 0, 724, 273);
            this.buttonPanel.setBounds(5, 300, 710, 30);
        }
        this.scrollPane.getViewport().add(this.table);
        this.getContentPane().add(this.buttonPanel);
        // BoxLayout axis 0 is X_AXIS, so the buttons run left to right, with glue spreading them
        // out.
        this.buttonPanel.setLayout(new BoxLayout(this.buttonPanel, 0));
        if (this.mode == 0 || this.mode == 4) {
            this.buttonPanel.add(this.openButton);
        }
        if (this.mode == 3) {
            this.buttonPanel.add(this.sendAllButton);
        }
        this.buttonPanel.add(Box.createHorizontalGlue());
        this.buttonPanel.add(this.closeButton);
        this.buttonPanel.add(Box.createHorizontalGlue());
        this.buttonPanel.add(this.detailsButton);
        AbstractButton helpButton = new JButton(MessageDialogs.messages.getMessage("HELP"));
        this.buttonPanel.add(Box.createHorizontalGlue());
        this.buttonPanel.add(helpButton);
        this.buttonPanel.add(Box.createHorizontalGlue());
        helpButton.addActionListener(new HelpQueryListener(this));
        // The paging buttons appear in every mode except 3, and previous always starts disabled.
        if (this.mode != 3) {
            this.buttonPanel.add(this.nextButton);
            this.buttonPanel.add(Box.createHorizontalGlue());
            this.buttonPanel.add(this.previousButton);
            // a page smaller than the maximum row count means there is no next page
            if (this.results.size() < DesktopBootstrap.mainWindow.session.owner.getPosition()) {
                this.nextButton.setEnabled(false);
            } else {
                this.nextButton.setEnabled(true);
            }
            this.previousButton.setEnabled(false);
        }
        // Both start disabled whatever the initial row; the deletes in modes 2 and 3 disable
        // details again after clearing the selection.
        this.openButton.setEnabled(false);
        this.detailsButton.setEnabled(false);
        this.tableModel.selectRow(this.selectedIndex);
        // One listener serves all six action buttons; help has its own HelpQueryListener.
        ToolbarListener listener = new ToolbarListener(this);
        this.openButton.addActionListener(listener);
        this.closeButton.addActionListener(listener);
        this.detailsButton.addActionListener(listener);
        this.sendAllButton.addActionListener(listener);
        this.nextButton.addActionListener(listener);
        this.previousButton.addActionListener(listener);
    }
    
    /**
     * The call to setVisible(true) blocks because the dialog is modal; after an action or cancel
     * hides it, this calls reset on the context tracker and clear on the session tracker, then
     * returns selectedIndex.
     */
    public final int showModal() {
        super.setVisible(true);
        this.context.tracker.reset();
        DesktopBootstrap.mainWindow.session.tracker.clear();
        return this.selectedIndex;
    }
    
    /**
     * The size is read before super.addNotify because AWT knows the insets only once the native
     * peer exists. The first time, width and height grow by the insets and the dialog is centred
     * at that size. Example: 670 by 340, with 4-pixel left, right and bottom insets and a 23-pixel
     * top, becomes 678 by 367.
     */
    public final void addNotify() {
        Dimension size = this.getSize();
        super.addNotify();
        if (this.sized) {
            return;
        } else {
            this.sized = true;
            Insets insets = this.getInsets();
            this.setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
            DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
        }
    }
    
    /**
     * Acts only in modes 0 and 4 when a row is selected, using the lowest selected index as a
     * position in results; the dialog is hidden before the item opens.
     */
    final void openSelected() {
        int index;
        if ((index = this.selectionModel.getMinSelectionIndex()) > -1 && this.mode == 0) {
            ItemWrapperFactory item = (ItemWrapperFactory)this.results.elementAt(index);
            try {
                ElementBase element;
                (element = new ElementBase(item, this.context)).checkAccessRight();
                // Reached only if the access check did not throw; otherwise the dialog stays open
                // and selectedIndex keeps its old value.
                this.selectedIndex = this.tableModel.getSelectedRow();
                super.setVisible(false);
                DesktopBootstrap.mainWindow.openItem(element, null, element.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
            } catch (DataAccessException e) {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        } else if (index > -1 && this.mode == 4) {
            ProductBase product = (ProductBase)this.results.elementAt(index);
            try {
                ElementBase element;
                (element = new ElementBase(product, false, null, this.context)).checkAccessRight();
                this.selectedIndex = this.tableModel.getSelectedRow();
                super.setVisible(false);
                DesktopBootstrap.mainWindow.openItem(element, null, element.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
            } catch (Exception e) {
                // Mode 4 reaches this message on any exception, mode 0 only on
                // DataAccessException.
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        }
    }
    
    /**
     * Outside modes 0 and 4 the result is always -1; in those modes the table's current selection
     * is returned even on close.
     */
    final void cancelDialog() {
        this.selectedIndex = -1;
        if (this.mode == 0 || this.mode == 4) {
            this.selectedIndex = this.tableModel.getSelectedRow();
        }
        super.setVisible(false);
    }
    
    /**
     * Acts on the lowest selected row according to mode: modes 0 and 4 show the item's detail
     * dialog and then open the item, mode 1 returns the index, mode 2 deletes a database row and
     * mode 3 removes an outbox entry. Modes 2 and 3 then take the row out of results and refresh
     * the table, and the dialog stays open.
     */
    final void deleteSelected() {
        int index;
        if ((index = this.selectionModel.getMinSelectionIndex()) > -1 && this.mode == 0) {
            ItemWrapperFactory item = (ItemWrapperFactory)this.results.elementAt(index);
            try {
                ElementBase element;
                (element = new ElementBase(item, this.context)).checkAccessRight();
                this.selectedIndex = this.tableModel.getSelectedRow();
                super.setVisible(false);
                // shows the details first; the item is opened only if that succeeds
                boolean shown = DesktopBootstrap.mainWindow.openItemDialog(element, null, DesktopBootstrap.mainFrame, DesktopBootstrap.mainWindow.session.owner.getLastRow(), null, false, false, 0);
                // Runs whether or not the detail dialog reported success.
                DesktopBootstrap.mainWindow.session.owner.beginTransaction();
                if (shown) {
                    DesktopBootstrap.mainWindow.openItem(element, null, element.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
                }
            } catch (DataAccessException e) {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        } else if (index > -1 && this.mode == 4) {
            ProductBase product = (ProductBase)this.results.elementAt(index);
            try {
                ElementBase element;
                (element = new ElementBase(product, false, null, this.context)).checkAccessRight();
                this.selectedIndex = this.tableModel.getSelectedRow();
                super.setVisible(false);
                boolean shown = DesktopBootstrap.mainWindow.openItemDialog(element, null, DesktopBootstrap.mainFrame, DesktopBootstrap.mainWindow.session.owner.getLastRow(), null, false, false, 0);
                DesktopBootstrap.mainWindow.session.owner.beginTransaction();
                if (shown) {
                    DesktopBootstrap.mainWindow.openItem(element, null, element.hasAccessRight(), null, ProcessLauncher.MODE_VERIFY);
                }
            } catch (Exception e) {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
        } else if (index > -1 && this.mode == 1) {
            // Mode 1 returns the raw selection index as the chosen row and hides the dialog.
            this.selectedIndex = index;
            super.setVisible(false);
        } else if (index > -1 && this.mode == 2) {
            ProductBase product = (ProductBase)this.results.elementAt(index);
            // The accessor is filled from userSettings and from the row's primary key before the
            // delete.
            ItemAccessor accessor;
            (accessor = DatabaseAdapter.create(this.context)).setFirstname(DesktopBootstrap.userSettings.serverName);
            accessor.setPassword(DesktopBootstrap.userSettings.userName);
            accessor.setSchema(product.getPrimkey());
            try {
                accessor.delete();
                DesktopBootstrap.mainWindow.session.owner.updateField(accessor.getConnection(), "admbox");
            } catch (DataAccessException e) {
                // The admbox update runs on failure too; the method then returns, so the row stays
                // in results and in the table.
                DesktopBootstrap.mainWindow.session.owner.updateField(accessor.getConnection(), "admbox");
                new SqlErrorDialog(e, "DELETEDATA", "admbox key " + accessor.getElemkey(), "Searchresdial", "detbutton_actionperformed");
                return;
            }
            // Only a successful delete removes the row from results and from the table.
            this.results.removeElementAt(index);
            this.tableModel.setRows(this.results);
            this.table.revalidate();
            this.selectionModel.clearSelection();
            this.detailsButton.setEnabled(false);
        } else if (index > -1 && this.mode == 3) {
            // Mode 3 rows match the outbox list index for index, so both lose the same position.
            ElementList elementList = (ElementList)DesktopBootstrap.outboxElement.content;
            ElementBase element = elementList.removeElementAt(index, false);
            try {
                // When rebuilding fails, an error is shown and the row still leaves the table, as
                // the entry has left the outbox list.
                element.deleteTree(false);
            } catch (Exception e) {
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL", "", "ERROR");
            }
            this.results.removeElementAt(index);
            this.tableModel.setRows(this.results);
            this.table.revalidate();
            this.selectionModel.clearSelection();
            this.detailsButton.setEnabled(false);
        } else {
            this.results.removeElementAt(index);
            this.tableModel.setRows(this.results);
            this.table.revalidate();
            this.selectionModel.clearSelection();
            this.detailsButton.setEnabled(false);
        }
    }
}
