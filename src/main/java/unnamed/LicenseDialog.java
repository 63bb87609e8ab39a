/*
 * Modal dialog that lists license rows in a table, with OK, Next and Help buttons placed by
 * absolute bounds. loadLicenses or clearAndReload fill the rows vector from the session tracker
 * and enable Next only when the count it returns reaches the owner's position. fillTable then
 * turns each row into a DisplayDefaults line for the table model. showDialog blocks until the
 * dialog closes, then resets and clears the tracker. clearAndReload needs loadLicenses to have run
 * first, because it empties the vector that loadLicenses creates.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public final class LicenseDialog extends JDialog {

    /**
     * DbBean rows from the tracker; null until loadLicenses runs.
     */
    private Vector rows;
    private LicenseTableModel ltm = new LicenseTableModel();
    private JTable table = new JTable();
    JButton okButton = new JButton();
    JButton nextButton = new JButton();
    private JPanel buttonPanel = new JPanel();
    private JScrollPane scrollPane;
    /**
     * Makes addNotify adjust the size and center the dialog only the first time a peer is created.
     */
    private boolean initialized = false;

    public final void loadLicenses() {
        int lastRow = 0;
        rows = new Vector();

        // Next is enabled only when the count is at least the owner's position: with position 10,
        // a count of 7 disables it and a count of 10 enables it.
        if ((lastRow = DesktopBootstrap.mainWindow.session.tracker.countByIntKey(rows, LicenseKey.genuineCode, DesktopBootstrap.mainWindow.session.owner.getPosition())) < DesktopBootstrap.mainWindow.session.owner.getPosition()) {
            nextButton.setEnabled(false);
        } else{
            nextButton.setEnabled(true);
        }
        fillTable(rows);
    }
    /**
     * Builds one display line per DbBean. The note is parsed as a license key to give check digit,
     * serial number and user count, and the status is joined with LicenseKey.evalCode and
     * LicenseKey.fullCode for two more cells. An empty vector still yields one blank line.
     */
    private void fillTable(Vector v) {
        String key = null;
        String elem = null;
        int noe = v.size();
        DbBean db = null;
        DisplayDefaults disLine;
        Vector v1 = new Vector();
        String freeElem = null;

        if (noe > 0) {
            // One LicenseKey is reused for every row; parseKey must run before its getters are
            // read for that row.
            LicenseKey elemCode = new LicenseKey();
            for (int n = 0; n < noe; n++) {
                db = (DbBean) v.elementAt(n);
                key = db.getNote();
                elem = db.getStatus();
                // Must run before the getters below, because they read the state left by the last
                // parse.
                elemCode.parseKey(key);
                disLine = new DisplayDefaults();
                disLine.naTextOne = key;
                disLine.blankText = elemCode.getCheckDigit();
                disLine.naTextTwo = elemCode.getSerialNumber();
                disLine.blankTextFour = ""+elemCode.getUserCount();
                disLine.blankTextThree = DesktopBootstrap.mainWindow.session.tracker.joinKeys(elem, LicenseKey.evalCode);

                freeElem = DesktopBootstrap.mainWindow.session.tracker.joinKeys(elem, LicenseKey.fullCode);
                // Concatenating with "" turns a null join result into the text "null" instead of
                // an empty cell.
                disLine.blankTextTwo = ""+freeElem;
                v1.add(disLine);
            }
            // The model's list is replaced as a whole rather than appended to, so lines from an
            // earlier load never linger.
            ltm.rows = v1;
        } else {
            disLine = new DisplayDefaults();
            v1.add(disLine);
            ltm.rows = v1;
        }
        // Revalidating the table and repainting the scroll pane refresh the view after the model's
        // list was swapped.
        table.validate();
        scrollPane.repaint();
    }

    public final void showDialog() {
        this.setVisible(true);
        // Runs only after the dialog closes, because setVisible(true) on a modal dialog blocks
        // until then.
        DesktopBootstrap.mainWindow.session.tracker.reset();
        DesktopBootstrap.mainWindow.session.tracker.clear();
    }

    /**
     * The size is read before super.addNotify because insets are known only once the peer exists.
     * The first time, the size grows by the insets so the content area keeps the set size. For
     * example, 630x305 with insets of 30 top and 8 on the other sides becomes 646x343, and that
     * size is also used to center the dialog.
     */
    public final void addNotify() {
    	Dimension d = getSize();
    	super.addNotify();
    	if (!initialized) {
			initialized = true;
	    	Insets ins = getInsets();
			setSize(ins.left + ins.right + d.width,
					ins.top + ins.bottom + d.height);
	         DesktopBootstrap.centerDialog(ins.left + ins.right + d.width, ins.top + ins.bottom + d.height, this);
		}
    } //addNotify

    /**
     * With a null layout, the scroll pane and button panel appear only where their setBounds calls
     * put them, inside the 630x305 size.
     */
    public LicenseDialog(JFrame frame) {
        super(frame, true);
        setTitle(MessageDialogs.messages.getString("LISTLICENSE"));
        okButton.setText(MessageDialogs.messages.getString("OK"));
        nextButton.setText(MessageDialogs.messages.getString("NEXT"));

        getContentPane().setLayout(null);
        this.setSize(630, 305);
        setVisible(false);

        //Table for the view of the licenses
        table.setModel(ltm);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        TableColumn column = null;

        // Columns are found by their localized header text, so the model's column names must equal
        // these message strings, or JTable.getColumn throws IllegalArgumentException.
        column = table.getColumn(MessageDialogs.messages.getString("TRELEASE"));
        column.setPreferredWidth(40);
        column = table.getColumn(MessageDialogs.messages.getString("LICENSE"));
        column.setPreferredWidth(200);
        column = table.getColumn(MessageDialogs.messages.getString("TSNUMBER"));
        column.setPreferredWidth(160);
        column = table.getColumn(MessageDialogs.messages.getString("TLICUSED"));
        column.setPreferredWidth(70);
        column = table.getColumn(MessageDialogs.messages.getString("TFREE"));
        column.setPreferredWidth(70);
        column = table.getColumn(MessageDialogs.messages.getString("TTOTALUSER"));
        column.setPreferredWidth(70);
        scrollPane = new JScrollPane();
        scrollPane.setOpaque(true);
        scrollPane.getViewport().add(table);
        getContentPane().add(this.scrollPane);
        scrollPane.setBounds(5, 5, 610, 240);
        scrollPane.getViewport().add(table);

        buttonPanel.setBounds(5, 260, 610, 30);
        getContentPane().add(this.buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(nextButton);
        buttonPanel.add(Box.createHorizontalGlue());
        JButton help = new JButton(MessageDialogs.messages.getString("HELP"));
        buttonPanel.add(help);
        buttonPanel.add(Box.createHorizontalGlue());
        help.addActionListener(new HelpAction(this));

        okButton.setEnabled(true);
        // One listener instance is registered on both OK and Next.
        ButtonActionListener10 bal = new ButtonActionListener10(this);
        okButton.addActionListener(bal);
        nextButton.addActionListener(bal);
    }

    /**
     * Hiding the dialog lets the blocked showDialog call continue and reset the tracker.
     */
    final void hideDialog() {
        this.setVisible(false);
    }

    /**
     * Empties the same rows vector and refills it through countApproved, then applies the same
     * rule for Next as loadLicenses. Fails if rows is still null.
     */
    final void clearAndReload() {
        int lastRow = 0;
        rows.removeAllElements();
        if ((lastRow = DesktopBootstrap.mainWindow.session.tracker.countApproved(rows)) < DesktopBootstrap.mainWindow.session.owner.getPosition()) {
            nextButton.setEnabled(false);
        } else{
            nextButton.setEnabled(true);
        }
        fillTable(rows);
    }
}
