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

/**
 * Modal list of user configurations. In userMode it only shows them (the administrators to ask
 * for an account) and OK closes it.
 */
public final class ProductDialog extends JDialog {
    public static int userMode = 1;

    private boolean sized = false;
    int mode;
    Vector entries;
    JTable table = new JTable();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    private AccessTableModel model = new AccessTableModel(AccessTableModel.USER_LIST);
    private JPanel buttonPanel = new JPanel();

    public ProductDialog(JFrame frame, Vector entries, int mode, String title) {
        super(frame, true);
        this.entries = entries;
        this.mode = mode;
        setTitle(MessageDialogs.messages.getMessage(title));
        getContentPane().setLayout(null);
        setSize(420, 300);
        setVisible(false);

        table.setModel(model);
        JScrollPane scrollPane = model.createScrollPane(table);
        model.setRows(entries);
        scrollPane.setBounds(12, 12, 396, 236);
        getContentPane().add(scrollPane);

        okButton.setText(MessageDialogs.messages.getMessage("OK"));
        cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBounds(5, 262, 410, 30);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        if (mode != userMode) {
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(cancelButton);
        }
        buttonPanel.add(Box.createHorizontalGlue());
        getContentPane().add(buttonPanel);

        ProductDialogButtonListener listener = new ProductDialogButtonListener(this);
        okButton.addActionListener(listener);
        cancelButton.addActionListener(listener);
    }

    public final void addNotify() {
        Dimension size = getSize();
        super.addNotify();
        if (sized)
            return;
        sized = true;
        Insets in = getInsets();
        setSize(in.left + in.right + size.width, in.top + in.bottom + size.height);
        DesktopBootstrap.centerDialog(in.left + in.right + size.width, in.top + in.bottom + size.height, this);
    }
}
