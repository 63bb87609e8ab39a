/*
 * Shows a modal table of program-name entries for the configuration named by the dialog title,
 * reloads them on each show, and lets the user add, modify or delete them. initComponents creates
 * the components, postInitComponents wires them and places them at absolute positions, and
 * addNotify grows the window once by its insets and centers it. actionPerformed routes the button
 * commands: add and modify open a FileSelectionDialog on a bean, and delete removes the database
 * record before the row.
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
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
* Display a list of entries with add, modify and delete operations.
*/

public final class KeyListDialog extends JDialog implements ActionListener
{
    /**
     * Backing list for the table model and the action handlers. Selection indexes from the
     * selection model index straight into it.
     */
    private Vector items = new Vector();
    private FileListTableModel tableModel;
    private JTable table;
    private ListSelectionModel selectionModel;
    private JScrollPane scrollPane;
    private JPanel buttonPanel;
    private JButton addButton;
    private JButton modifyButton;
    private JButton deleteButton;
    private JButton closeButton;
    /**
     * Guards addNotify so the inset enlargement and centering happen only on the first peer
     * creation.
     */
    private boolean initialized = false;
    /**
     * Configuration name used to load, create and edit entries; it is also the dialog title.
     */
    String title;

    public KeyListDialog(JDialog owner, String title)
    {
        super(owner, title, true);
        initComponents();
        postInitComponents(title);
    }

    private void initComponents()
    {
        tableModel = new FileListTableModel(this);
        table = new JTable();
        buttonPanel = new JPanel();
        addButton = new JButton();
        modifyButton = new JButton();
        deleteButton = new JButton();
        closeButton = new JButton();

        // Null layout: every child is positioned with setBounds in postInitComponents.
        getContentPane().setLayout(null);

        // This is the content size; addNotify later adds the window insets to it.
        setSize(610, 305);
        setVisible(false);

    }

    protected void postInitComponents(String title)
    {
        this.title = title;
        table.setModel(tableModel);
        // 0 is JTable.AUTO_RESIZE_OFF, so the fixed preferred widths below hold instead of being
        // stretched to the viewport.
        table.setAutoResizeMode(0);
        // Columns are looked up by their localized header text, so the model's column names must
        // equal these message strings, or getColumn throws IllegalArgumentException.
        table.getColumn(MessageDialogs.messages.getString("NB")).setPreferredWidth(35);
        table.getColumn(MessageDialogs.messages.getString("FEXT")).setPreferredWidth(80);
        table.getColumn(MessageDialogs.messages.getString("DIRINS")).setPreferredWidth(290);
        table.getColumn(MessageDialogs.messages.getString("PFNAME")).setPreferredWidth(175);

        scrollPane = new JScrollPane();
        scrollPane.setOpaque(true);
        scrollPane.getViewport().add(table);

        getContentPane().add(scrollPane);
        scrollPane.setBounds(10, 15, 588, 245);
        selectionModel = table.getSelectionModel();
        tableModel.initiate(modifyButton, deleteButton, selectionModel);

        // Axis 0 lays the buttons out left to right, with glue spreading them across the panel.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));

        getContentPane().add(buttonPanel);
        buttonPanel.setBounds(5, 270, 600, 30);

        addButton.setText(MessageDialogs.messages.getString("ADDBUT"));
        addButton.setActionCommand("add");
        buttonPanel.add(addButton);
        buttonPanel.add(Box.createHorizontalGlue());

        modifyButton.setText(MessageDialogs.messages.getString("MODIF"));
        modifyButton.setActionCommand("modif");
        buttonPanel.add(modifyButton);
        buttonPanel.add(Box.createHorizontalGlue());

        deleteButton.setText(MessageDialogs.messages.getString("REMOPER"));
        deleteButton.setActionCommand("del");
        buttonPanel.add(deleteButton);
        buttonPanel.add(Box.createHorizontalGlue());

        closeButton.setText(MessageDialogs.messages.getString("CLOSEW"));
        closeButton.setActionCommand("close");
        buttonPanel.add(closeButton);

        closeButton.addActionListener(this);
        modifyButton.addActionListener(this);
        deleteButton.addActionListener(this);
        addButton.addActionListener(this);

        // Modify and delete start hidden; they were handed to the table model above together with
        // the selection model.
        deleteButton.setVisible(false);
        modifyButton.setVisible(false);
    }

    public final void setVisible(boolean visible)
    {
        // Every show clears the list and reloads the entries for the title. The model and table
        // are refreshed only when the load reports success.
        if(visible)
        {
            items.removeAllElements();
            DatabaseAccess2 configuration = DesktopBootstrap.mainWindow.session.tracker;
            if(configuration.loadPrgnamesByConfigName(items, title))
            {
                tableModel.setData(items);
                table.revalidate();
            }
        }
        super.setVisible(visible);
    }

    public final void addNotify()
    {
        // Read before super.addNotify, while the size still equals the requested content size.
        Dimension size = getSize();
        super.addNotify();
        if(initialized)
            return;

        initialized = true;
        Insets insets = getInsets();
        // Example: a 610 by 305 content size with insets left 4, right 4, top 30, bottom 4 becomes
        // a 618 by 339 window.
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
    }

    public final void actionPerformed(ActionEvent event)
    {
        if(event.getActionCommand().equals("close"))
        {
            // Calls the superclass directly, so hiding does not run this class's setVisible.
            super.setVisible(false);
            dispose();
            return;
        }
        int index;
        // index is assigned only when the command is modif. With no selection it is -1, and the
        // branch is skipped.
        if(event.getActionCommand().equals("modif")
         && (index = selectionModel.getMinSelectionIndex()) != -1)
        {
            // Cursor 3 is WAIT_CURSOR and 0 is DEFAULT_CURSOR; they bracket the blocking file
            // dialog.
            setCursor(Cursor.getPredefinedCursor(3));
            AbstractDatabaseBean bean = (AbstractDatabaseBean)items.elementAt(index);
            // The dialog edits the bean already held in the list, so only a repaint follows and
            // the list is not rebuilt.
            FileSelectionDialog dialog = new FileSelectionDialog(DesktopBootstrap.mainFrame, bean, title);
            dialog.showAndGetName();
            setCursor(Cursor.getPredefinedCursor(0));
            scrollPane.repaint();
        }
        if(event.getActionCommand().equals("add"))
        {
            AbstractDatabaseBean newBean = AbstractDatabaseBean.create(DesktopBootstrap.mainWindow.session);
            setCursor(Cursor.getPredefinedCursor(3));
            newBean.setConfigName(title);
            int selected;
            // When a row is selected, its directory and file name prefill the new entry as a
            // template.
            if((selected = selectionModel.getMinSelectionIndex()) != -1)
            {
                ProgramRecord3 template = (AbstractDatabaseBean)items.elementAt(selected);
                newBean.setDirectoryName(template.getDirectoryName());
                newBean.setFileName(template.getFileName());
            }
            FileSelectionDialog dialog = new FileSelectionDialog(DesktopBootstrap.mainFrame, newBean, title);
            String name = dialog.showAndGetName();
            setCursor(Cursor.getPredefinedCursor(3));
            // A null name from the dialog means nothing was accepted, so the new bean is dropped
            // and the list stays unchanged.
            if(name != null)
            {
                items.addElement(newBean);
                tableModel.setData(items);
                selectionModel.clearSelection();
                deleteButton.setVisible(false);
                modifyButton.setVisible(false);
            }
            setCursor(Cursor.getPredefinedCursor(0));
            table.revalidate();
            scrollPane.repaint();
        }
        if(event.getActionCommand().equals("del"))
        {
            int selected;
            if((selected = selectionModel.getMinSelectionIndex()) != -1)
            {
                setCursor(Cursor.getPredefinedCursor(3));
                ProgramRecord3 record = (AbstractDatabaseBean)items.elementAt(selected);
                try
                {
                    // Deletes the database record first; the row is removed from the list below
                    // only if this succeeds.
                    record.delete();
                    DatabaseDriver dataStore = DesktopBootstrap.mainWindow.session.owner;
                    dataStore.updateField(record.getConnection(), "prgname");
                }
                catch(DataAccessException e)
                {
                    // On failure setField is called instead of updateField, an error dialog is
                    // shown, and the method returns with the row still listed.
                    DatabaseDriver dataStore = DesktopBootstrap.mainWindow.session.owner;
                    dataStore.setField(record.getConnection(), "prgname");
                    String message = new StringBuffer().append("Prgname key ").append(record.getConfigName()).append(" ").append(record.getExtension()).toString();
                    new SqlErrorDialog(e, "DELETEDATA", message, "Prgnamedial", "actionperformed");
                    setCursor(Cursor.getPredefinedCursor(0));
                    return;
                }
            }
            items.removeElementAt(selected);
            tableModel.setData(items);
            selectionModel.clearSelection();
            deleteButton.setVisible(false);
            modifyButton.setVisible(false);
            table.revalidate();
            scrollPane.repaint();
            setCursor(Cursor.getPredefinedCursor(0));
            return;
        }
    }

}
