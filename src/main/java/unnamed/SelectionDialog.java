/*
 * Modal Swing dialog that lists the given entries in a one-column table and lets the user pick
 * one. The caller's Vector is shared as the NameTableModel's rows, and the model also gets the
 * select and remove buttons and the selection events. showDialog blocks until the dialog is
 * hidden. It then returns whatever confirmSelection stored, or null after cancelSelection.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

/**Modal dialog listing entries by name and letting the user select one.
 * 
 */
public final class SelectionDialog extends JDialog {
    /**
     * Same Vector object as the table model's rows, so row indexes map straight to elements.
     */
    Vector items;
    ListWrapper selected;
    /**
     * Ensures addNotify's resizing and centering happen only once.
     */
    private boolean sized;
    NameTableModel tableModel;
    ListSelectionModel selectionModel;
    JScrollPane scrollPane;
    JTable table;
    JButton selectButton;
    JButton closeButton;
    JButton removeButton;
    private JPanel buttonPanel;
    /**Create a new SelectionDialog with the specified owner and list of items.
     * @param owner the owning frame.
     * @param vector the entries to list.
     */
    public SelectionDialog(JFrame owner,Vector vector) {
        super(owner, true);
        this.items = new Vector();
        this.selected = null;
        this.sized = false;
        this.tableModel = new NameTableModel();
        this.scrollPane = new JScrollPane();
        this.table = new JTable();
        this.selectButton = new JButton();
        this.closeButton = new JButton();
        this.removeButton = new JButton();
        this.buttonPanel = new JPanel();
        // Replaces the empty Vector above with the caller's list; the list is not copied.
        this.items=vector;
		// The null layout means every component is placed by its setBounds call below.
		this.getContentPane().setLayout(null);
		this.setSize(400, 282);
		this.setVisible(false);
		this.setTitle(MessageDialogs.messages.getString("QDIALTITLE"));
        this.table.setModel(this.tableModel);
        // 0 is JTable.AUTO_RESIZE_OFF, so the preferred column width below is kept.
        this.table.setAutoResizeMode(0);
        // JTable.getColumn throws IllegalArgumentException unless the model's column name equals
        // this localized text.
        TableColumn column = this.table.getColumn(MessageDialogs.messages.getString("NAME"));
        column.setPreferredWidth(365);
        JScrollPane pane;
        (pane = new JScrollPane()).setOpaque(true);
        pane.getViewport().add(this.table);
        this.scrollPane = pane;
        this.selectionModel = this.table.getSelectionModel();
        this.getContentPane().add(this.scrollPane);
        this.scrollPane.setBounds(12, 12, 372, 216);
        JViewport viewport;
        viewport = this.scrollPane.getViewport();
        viewport.add(this.table);
        this.table.setBounds(0, 0, 369, 213);
        NameTableModel tm=this.tableModel;
        Vector items=this.items;
        
        tm.rows=items;
        NameTableModel model = this.tableModel;
        
        model.editButton = this.selectButton;
        model.deleteButton = this.removeButton;
        model.selectionModel = this.selectionModel;
        // 0 is SINGLE_SELECTION, so at most one row can be selected at once.
        model.selectionModel.setSelectionMode(0);
        model.selectionModel.addListSelectionListener(model);
        this.selectButton.setText(MessageDialogs.messages.getString("SELBUT"));
        this.closeButton.setText(MessageDialogs.messages.getString("CLOSEW"));
        this.removeButton.setText(MessageDialogs.messages.getString("REMOPER"));
        this.buttonPanel.setBounds(5, 240, 390, 30);
        this.getContentPane().add(this.buttonPanel);
        // Axis 0 lays the buttons out left to right, with glue spacing them evenly.
        this.buttonPanel.setLayout(new BoxLayout(this.buttonPanel, 0));
        this.buttonPanel.add(this.selectButton);
        this.buttonPanel.add(Box.createHorizontalGlue());
        this.buttonPanel.add(this.closeButton);
        this.buttonPanel.add(Box.createHorizontalGlue());
        this.buttonPanel.add(this.removeButton);
        // Both buttons start disabled; the table model holds them and listens for selection
        // changes.
        this.selectButton.setEnabled(false);
        this.removeButton.setEnabled(false);
        ActionListener listener = new PanelActionListener(this);
        this.selectButton.addActionListener(listener);
        this.closeButton.addActionListener(listener);
        this.removeButton.addActionListener(listener);
    }
    /**
     * @return the selected ListWrapper object, or null if nothing was selected.
     * 
     */
    public final ListWrapper showDialog() {
    	// For a modal dialog this call blocks until confirmSelection or cancelSelection hides it.
    	super.setVisible(true);
    	return selected;
    }
    /**
     * On the first call, enlarges the dialog by its insets and centers it.
     */
    public final void addNotify() {
    	// The size is read before the peer exists; for example, 400x282 with insets of 4, 4, 23
    	// and 4 becomes 408x309.
    	Dimension size=this.getSize();
    	super.addNotify();
    	Insets insets;
    	if (!sized) {
    			sized = true;
    			int width=(insets=this.getInsets()).left+insets.right+size.width;
    			int height = insets.top+insets.bottom+size.height;
    			this.setSize(width, height);
    			DesktopBootstrap.centerDialog(width, height,this);
        }
    }
    /**
     * Expects a selected row: with none, the index is -1 and elementAt throws.
     */
    final void confirmSelection() {
        int index = this.selectionModel.getMinSelectionIndex();
        this.selected=(ListWrapper) this.items.elementAt(index);
    	super.setVisible(false);
    }
    final void cancelSelection() {
        selected = null;
    	super.setVisible(false);
    }

   
}//SelectionDialog
