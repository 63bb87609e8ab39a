/*
 * Shows a modal table of records beside a parallel vector of Integer flags. With mode 0 the user
 * marks rows for delete, retrieve-only or retrieve-and-delete, and the flags are rewritten in
 * place. Any other mode lets the user pick one row. The constructor lays out every component by
 * hand and wires the buttons to actionPerformed. That method either closes the dialog with a
 * result or routes an action code through applyToSelected or applyToAll into applyToRow, then
 * reloads the model from the same vectors. showDialog blocks until an action hides the dialog and
 * then returns result.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

/**
 * This is a modal dialog to manage or retrieve deleted items
 */
public final class DeletedItemsDialog extends JDialog implements ActionListener {

    /**
     * Set on the first addNotify so the inset growth and centering happen once, even if the window
     * peer is created again.
     */
    private boolean notified = false;

    // automatically passed values
    private Vector records; // referenced list of messages
    /**
     * Holds one Integer per record at the same index; applyToRow rewrites entries in place, so the
     * caller's vector sees every change once the dialog closes.
     */
    private Vector flags; // referenced list of deleted-flags

    // Swing elements
    private JScrollPane scrollPane;
    private JTable table = new JTable();
    private JPanel buttonPanel = new JPanel();
    private JPanel bulkButtonPanel = new JPanel();
    private JLabel infoLabel = new JLabel();
    private JTextArea explainArea = new JTextArea();
    private JButton cancelButton = new JButton();
    private JButton retrieveDelButton = new JButton();
    /**
     * In mode 0 this marks selected rows for deletion; in any other mode it is relabelled as the
     * select button with command sel.
     */
    private JButton deleteSelButton = new JButton();
    private JButton applyButton = new JButton();
    private JButton retrieveSelButton = new JButton();
    private JButton retrieveOnlySelButton = new JButton();
    private JButton retrieveOnlyButton = new JButton();
    private JButton deleteAllButton = new JButton();

    private MessageTableModel model;
    private ListSelectionModel selection;

    // this is the return value, -1 means close, otherwise the selected index or 0 for apply
    private int result = -1;

    /**
      * This is a modal dialog to select
      * a wanted seqence number in the current list
      * @param parent parent frame, needed for position and for
      *   activation if iconified
      * @param records vector of received records
      * @param flags vector of deleted-flags
      * @param title the title of the dialog
      * @param mode use 1 to select an item, 0 to delete & retrieve
      */
    public DeletedItemsDialog(JFrame parent, // owner
		     Vector records, // referenced
		     Vector flags, // referenced
		     String title, // dialog title
		     int mode) // delete & retrieve if 0
    {
	super(parent, true); // modal dialog
	new JPanel();

	setTitle(title);
	model = new MessageTableModel(mode);
	// The parent shows a wait cursor while the table is built, and it is reset at the end of the
	// constructor.
	parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

	this.records = records;
	this.flags = flags;

	// With no layout manager every component below is placed by setBounds. Mode 0 stacks table,
	// info label, two button rows and explanation within 800 by 435; other modes use 620 by 355
	// with one button row.
	getContentPane().setLayout(null);
	if (mode == 0) setSize(800,435+0);
	else setSize(620,320+35);
	setVisible(false);
	table.setModel(model);

	scrollPane = model.createTableView(table);
	selection = table.getSelectionModel();
	getContentPane().add(scrollPane);
	// Mode 0 hands the model all three per-selection buttons; other modes pass only the select
	// button and null for the retrieve ones.
	if (mode == 0) model.setControls(selection, deleteSelButton,
		retrieveSelButton, retrieveOnlySelButton);
	else model.setControls(selection, deleteSelButton, null, null);
	if (mode == 0) scrollPane.setBounds(0,0,800,275);
	else scrollPane.setBounds(0,0,620,275);
	// The model reads from the vectors that the flag changes write into, so each bulk action calls
	// setData again to refresh the table.
	model.setData(records, flags);
	selection.clearSelection(); // just in case
	table.revalidate();

	if (mode == 0) {
	    infoLabel.setBounds(10,285,800,25);
	    infoLabel.setText(MessageDialogs.messages.getString("DELSPAM"));
	    getContentPane().add(infoLabel);

	    explainArea.setBounds(10,390,800,35);
	    explainArea.setLineWrap(true);
	    explainArea.setWrapStyleWord(true);
	    explainArea.setEditable(false);
	    explainArea.setText(MessageDialogs.messages.getString("RETRIEVEEXPLAIN"));
	    getContentPane().add(explainArea);
	    // Painting the read-only area in the pane colour makes it look like a label while it still
	    // wraps words.
	    explainArea.setBackground(getContentPane().getBackground());
	}
	buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
	if (mode == 0) {
	    buttonPanel.setBounds(0,315,800,30); // adjust here
	    bulkButtonPanel.setLayout(new BoxLayout(bulkButtonPanel,BoxLayout.X_AXIS));
	    bulkButtonPanel.setBounds(0,350,800,30); // adjust here
	    getContentPane().add(buttonPanel);
	    getContentPane().add(bulkButtonPanel);
	}
	else {
	    buttonPanel.setBounds(0,315,620,30); // adjust here
	    getContentPane().add(buttonPanel);
	}
	if (mode == 0) {
	    retrieveDelButton.setText(MessageDialogs.messages.getString("RETRIEVEDEL"));
	    retrieveDelButton.setActionCommand("retdel");
	    buttonPanel.add(Box.createHorizontalGlue());
	    buttonPanel.add(retrieveDelButton);

	    retrieveOnlyButton.setText(MessageDialogs.messages.getString("RETRIEVEONLY"));
	    retrieveOnlyButton.setActionCommand("retonly");
	    buttonPanel.add(Box.createHorizontalGlue());
	    buttonPanel.add(retrieveOnlyButton);

	    deleteAllButton.setActionCommand("del");
	    deleteAllButton.setText(MessageDialogs.messages.getString("DELETEAL"));
	    buttonPanel.add(Box.createHorizontalGlue());
	    buttonPanel.add(deleteAllButton);

	    cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
	    cancelButton.setActionCommand("close");
	    buttonPanel.add(Box.createHorizontalGlue());
	    buttonPanel.add(cancelButton);
	    buttonPanel.add(Box.createHorizontalGlue());

	    retrieveSelButton.setText(MessageDialogs.messages.getString("RETRIEVESEL"));
	    retrieveSelButton.setActionCommand("retsel");
	    bulkButtonPanel.add(Box.createHorizontalGlue());
	    bulkButtonPanel.add(retrieveSelButton);

	    retrieveOnlySelButton.setText(MessageDialogs.messages.getString("RETRIEVEONLYSEL"));
	    retrieveOnlySelButton.setActionCommand("retonlysel");
	    bulkButtonPanel.add(Box.createHorizontalGlue());
	    bulkButtonPanel.add(retrieveOnlySelButton);

	    deleteSelButton.setActionCommand("delsel");
	    deleteSelButton.setText(MessageDialogs.messages.getString("DELETESEL"));
	    bulkButtonPanel.add(Box.createHorizontalGlue());
	    bulkButtonPanel.add(deleteSelButton);

	    applyButton.setText(MessageDialogs.messages.getString("APPLYBUT"));
	    applyButton.setActionCommand("apply");
	    bulkButtonPanel.add(Box.createHorizontalGlue());
	    bulkButtonPanel.add(applyButton);
	    bulkButtonPanel.add(Box.createHorizontalGlue());

	    applyButton.addActionListener(this);
	    retrieveOnlyButton.addActionListener(this);
	    retrieveOnlySelButton.addActionListener(this);
	    retrieveSelButton.addActionListener(this);
	    deleteAllButton.addActionListener(this);
	    retrieveDelButton.addActionListener(this);
	    // The per-selection buttons start disabled because the selection was just cleared.
	    deleteSelButton.setEnabled(false);
	    retrieveSelButton.setEnabled(false);
	    retrieveOnlySelButton.setEnabled(false);
	}
	else {
	    deleteSelButton.setActionCommand("sel");
	    deleteSelButton.setText(MessageDialogs.messages.getString("SELBUT"));
	    buttonPanel.add(Box.createHorizontalGlue());
	    buttonPanel.add(deleteSelButton);

	    cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
	    cancelButton.setActionCommand("close");
	    buttonPanel.add(Box.createHorizontalGlue());
	    buttonPanel.add(cancelButton);
	    buttonPanel.add(Box.createHorizontalGlue());
	    deleteSelButton.setEnabled(false);
	}
	// Only these two listeners are added in every mode; the remaining buttons are wired only when
	// mode is 0.
	cancelButton.addActionListener(this);
	deleteSelButton.addActionListener(this);

	parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Shows the modal and waits
     * @return the zero-based sequence number of the selected item or -1
     */
    public final int showDialog() {
	// Because the dialog is modal, this call blocks until it is hidden. It then returns result: -1
	// for cancel or when no action set it, the picked row for sel, 0 for apply.
	super.setVisible(true);
	return result;
    }

    /**
     * This utility method centers the window
     */
    public final void addNotify() {
	// Record the size of the window prior to calling parents addNotify.
        Dimension d = getSize();
	
	super.addNotify();
	
	// addNotify can run again when the peer is recreated; returning here stops the size from
	// growing by the insets a second time.
	if (notified) return;
	notified = true;
            
	// Adjust size of frame 
	Insets insets = getInsets();
	// The insets exist only after super.addNotify; adding them keeps the content area at the
	// constructor's size. For example, 800 by 435 with insets 4, 4, 30 and 4 becomes 808 by 469.
	setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height, this);
    }

    /**
     * Applies action i (1 delete, 2 retrieve only, 3 retrieve and delete) to each selected row.
     * The selection may hold several intervals, so every index from min to max is tested; with
     * rows 2 and 5 selected, rows 3 and 4 are skipped. With nothing selected min is -1 and no flag
     * changes, but the table is still reloaded and the buttons disabled.
     */
    private void applyToSelected(int i) {
	int min = selection.getMinSelectionIndex();
	int max = selection.getMaxSelectionIndex();
	if (min != -1) {
	    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	    for (int ii=min; ii<=max; ii++) {
		if (selection.isSelectedIndex(ii)) {
			applyToRow(i, ii);
		}
	    }
	}
	model.setData(records, flags);
	selection.clearSelection();
	deleteSelButton.setEnabled(false);
	retrieveSelButton.setEnabled(false);
	retrieveOnlySelButton.setEnabled(false);
	table.revalidate();
	scrollPane.repaint();
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Applies action i to every index below records.size(), so flags needs at least as many
     * entries as records. It then refreshes the table the same way applyToSelected does.
     */
    private void applyToAll(int i) {
	int ii = 0;
	int max = records.size();
	setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	for (; ii< max; ii++) {
	    applyToRow(i, ii);
	}
	model.setData(records, flags);
	selection.clearSelection();
	deleteSelButton.setEnabled(false);
	retrieveSelButton.setEnabled(false);
	retrieveOnlySelButton.setEnabled(false);
	table.revalidate();
	scrollPane.repaint();
	setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     *@see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public final void actionPerformed(ActionEvent e) {
	// Commands are matched in turn and each branch returns. Apply, close and sel end the dialog;
	// the others change flags and keep it open.
	if (e.getActionCommand().equals("close")) {
	    result = -1;
	    super.setVisible(false);
	    dispose();
	    return;
	}
	if (e.getActionCommand().equals("sel")) {
	    // Only the lowest selected row is returned; with no selection the click is ignored and the
	    // dialog stays open.
	    int k = selection.getMinSelectionIndex();
	    if (k != -1) { // if item is selected
		result = k;
		super.setVisible(false);
		dispose();
	    }
	    return;
	}
	if (e.getActionCommand().equals("delsel")) {
	    // Codes passed on: delsel 1, retsel 3, retonlysel 2; the all-row commands use the same
	    // codes.
	    applyToSelected(1);
	    return;
	}
	if (e.getActionCommand().equals("retsel")) {
	    applyToSelected(3);
	    return;
	}
	if (e.getActionCommand().equals("retonlysel")) {
	    applyToSelected(2);
	    return;
	}
	if (e.getActionCommand().equals("retdel")) {
	    applyToAll(3);
	    return;
	}
	if (e.getActionCommand().equals("retonly")) {
	    applyToAll(2);
	    return;
	}
	if (e.getActionCommand().equals("del")) {
	    applyToAll(1);
	    return;
	}
	if (e.getActionCommand().equals("retdel")) {
	    applyToAll(3);
	    return;
	}
	if (e.getActionCommand().equals("apply")) {
	    // The 0 here can only be told apart from picking row 0 by mode, since the sel command
	    // exists only outside mode 0.
	    result = 0;
	    super.setVisible(false);
	    dispose();
	    return;
	}
    }

    /**
     * Set the flags
     */
    private void applyToRow(int what, int row) {
	// Each entry must be an Integer or the cast throws ClassCastException.
	Integer cur = (Integer) flags.elementAt(row);
	int value = cur.intValue();
	// A current value of 0 to 3 becomes the action code itself; any other value becomes 8 minus
	// the code. For example, value 4 with action 2 becomes 6, and value 6 with action 1 becomes 7.
	// An unknown action code leaves the entry unchanged.
	switch (what) {
	case 1: // delete
	    if (value == 2
		  || value == 0
		  || value == 1
		  || value == 3) {
		flags.setElementAt(new Integer(1), row);
	    }
	    else {
		flags.setElementAt(new Integer(7), row);
	    }
	    break;
	case 2: // retrieve only
	    if (value == 2
		  || value == 0
		  || value == 1
		  || value == 3) {
		flags.setElementAt(new Integer(2), row);
	    }
	    else {
		flags.setElementAt(new Integer(6), row);
	    }
	    break;
	case 3: // retrieve and delete
	    if (value == 2
		  || value == 0
		  || value == 1
		  || value == 3) {
		flags.setElementAt(new Integer(3), row);
	    }
	    else {
		flags.setElementAt(new Integer(5), row);
	    }
	}
    }
}
