/*
 * Modal dialog that lets the user pick one of three storage modes from a single-selection list,
 * starting from the code passed in as choice. The list rows come from MessageDialogs.messages. A
 * ListSelectionHandler watches the list, and the OK button goes to a StorageTypeOkListener, each
 * built with this dialog. showDialog shows the dialog, blocks until it is hidden, then returns the
 * current choice. addNotify sizes and centres the dialog once.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;

public final class StorageTypeDialog extends JDialog {

    private boolean notified = false;
    private JPanel mainPanel = new JPanel();
    private JPanel listPanel = new JPanel();
    JList typeList = new JList();
    private JLabel messageLabel = new JLabel();
    private JPanel buttonPanel = new JPanel();
    JButton okButton = new JButton();
    private ItemListModel typeModel = new ItemListModel();
    /**
     * Holds the storage code; showDialog returns whatever value it has when the dialog closes.
     */
    String choice = null;

    public StorageTypeDialog(JFrame parent, String choice) {
        super(parent, true);
        this.choice = choice;
        String frameTitle = MessageDialogs.messages.getMessage("STORFORM");
        this.setTitle(frameTitle);

        getContentPane().setLayout(null);
        this.setSize(405, 137);
        this.setVisible(false);

        // align the dialog
        mainPanel.setAlignmentX(0.488889f);
        mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        getContentPane().add(mainPanel);
        mainPanel.setBounds(12, 12, 384, 120);

        listPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        mainPanel.add(listPanel);

        // the labels
        messageLabel.setText(MessageDialogs.messages.getMessage("STORMOD"));
        messageLabel.setFont(DesktopBootstrap.boldFont);
        listPanel.add(messageLabel);
        listPanel.add(Box.createHorizontalStrut(15));

        listPanel.add(typeList);

        typeList.setModel(typeModel);
        typeList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        typeModel.addElement(MessageDialogs.messages.getMessage("COMP"));
        typeModel.addElement(MessageDialogs.messages.getMessage("NCOMP"));
        typeModel.addElement(MessageDialogs.messages.getMessage("CRYPT"));

        // Codes map to list rows the same way StorageSelectionListener maps them back: 1 selects
        // row 1, 2 selects row 0 and 3 selects row 2. Any other code leaves no row selected.
        if (this.choice.equals("1")) {
            typeList.setSelectedIndex(1);
        } else if (this.choice.equals("2")) {
            typeList.setSelectedIndex(0);
        } else if (this.choice.equals("3")) {

            typeList.setSelectedIndex(2);
        }

        // Registered after the initial selection is set, so the preselection above does not reach
        // this handler.
        ListSelectionHandler lSelect = new ListSelectionHandler(this);

        typeList.getSelectionModel().addListSelectionListener(lSelect);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        mainPanel.add(buttonPanel);
        buttonPanel.setBounds(0, 55, 384, 64);
        okButton.setText("OK");
        buttonPanel.add(okButton);
        okButton.setBounds(166, 5, 51, 25);

        // OK button listener
        StorageTypeOkListener aHandler3 = new StorageTypeOkListener(this);

        okButton.addActionListener(aHandler3);
    }

    public final String showDialog(boolean wait) {
        // blocks until the modal dialog is closed
        super.setVisible(true);
        return choice;
    }

    public final void addNotify() {

        // record the size
        Dimension size = getSize();
        // invoke addNotify
        super.addNotify();
        // Guards against adding the insets again when the peer is recreated after a dispose.
        if (notified)
            return;
        // add the insets to the width and height
        notified = true;
        Insets insets = getInsets();
        // Example: 405x137 with insets of 4 left, 4 right, 30 top and 4 bottom becomes 413x171, so
        // the content area keeps the size set in the constructor.
        setSize(insets.left + insets.right + size.width,
                        insets.top + insets.bottom + size.height);

        // center the dialog on screen
        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top
                + insets.bottom + size.height, this);

    }

    final void hideDialog() {
        // Hiding the dialog releases the blocked setVisible(true) call in showDialog, which then
        // returns choice.
        super.setVisible(false);
    }

}
