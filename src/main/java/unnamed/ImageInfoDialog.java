/*
 * Shows a modal dialog with a localized title that lists a TagTableModel in a two-column table
 * above a centered OK button. The components are placed by absolute bounds, and addNotify enlarges
 * the window once by its insets and centers it.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public final class ImageInfoDialog extends JDialog {

    TagTableModel tableModel;
    JScrollPane scrollPane;
    JTable table = new JTable();

    private JPanel buttonPanel = new JPanel();

    int mode = 0;
    private boolean sizeFixed = false;

    public ImageInfoDialog(Frame parent) {
        super(parent, MessageDialogs.messages.getString("IMAGEINF"), true);
        try {
            this.tableModel = new TagTableModel(this);

            // With a null layout, the scroll pane and button panel appear only where their
            // setBounds calls put them.
            getContentPane().setLayout(null);
            setSize(630, 245);
            table.setModel(this.tableModel);
            table.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

            // getColumn finds columns by header text, so TagTableModel's column names must equal
            // the localized TAGNAME and TAGVALUE strings, or JTable throws
            // IllegalArgumentException.
            TableColumn col = table.getColumn(MessageDialogs.messages.getString("TAGNAME"));
            col.setPreferredWidth(270);
            col = table.getColumn(MessageDialogs.messages.getString("TAGVALUE"));
            col.setPreferredWidth(340);
            scrollPane = new JScrollPane();
            scrollPane.setOpaque(true);
            scrollPane.getViewport().add(table);

            getContentPane().add(scrollPane);
            scrollPane.setBounds(5, 5, 610, 180);
            scrollPane.getViewport().add(table);

            buttonPanel.setBounds(5, 200, 610, 30);
            getContentPane().add(buttonPanel);
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
            // Glue on both sides centers the OK button.
            buttonPanel.add(Box.createHorizontalGlue());
            JButton okb = new JButton(MessageDialogs.messages.getString("OK"));
            buttonPanel.add(okb);
            buttonPanel.add(Box.createHorizontalGlue());
            okb.addActionListener(new HideDialogListener(this));
            okb.setEnabled(true);
        }

        catch (Exception e) {
            // Failures are only printed, and the dialog is still created, possibly without some
            // parts.
            e.printStackTrace();
        }
    }

    public ImageInfoDialog() {
        this(null);
    }

    public final void addNotify() {
        // Save off our size for later.
        Dimension size = getSize();

        super.addNotify();

        // sizeFixed keeps a later addNotify from growing the window a second time.
        if (sizeFixed) {
            return;
        }
        sizeFixed = true;

        Insets insets = getInsets();

        // Grow the window by its insets so the client area keeps the saved size.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        // For example, a 630x245 size with insets of 4 left, 4 right, 23 top and 4 bottom becomes
        // 638x272, and that same size is passed on for centering.
        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
    }
}
