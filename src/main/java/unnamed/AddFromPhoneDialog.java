/*
 * Collects a first and last name, and optionally an attribute, in a modal dialog placed with fixed
 * pixel bounds. On OK both names are upper-cased into a DbProductHandler and retrieve is called on
 * it. The phone-book button only fills the two name fields from a PhoneBookDialog pick. If
 * retrieve throws DataAccessException, a PersonDialog in update mode opens on the same handler,
 * and declining it marks the dialog cancelled. cancelled starts true and is cleared only by an OK
 * with both names, so callers read it after the modal call returns.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class AddFromPhoneDialog extends JDialog implements ActionListener {

    /**
     * Set by the first addNotify so the insets are added to the size only once, even if the native
     * peer is created again.
     */
    private boolean sized;
    /**
     * Read by the caller once the modal dialog returns; false only after an OK with both names
     * that was not followed by a declined PersonDialog.
     */
    boolean cancelled;
    private JLabel headerLabel;
    private JLabel firstNameLabel;
    private JTextField firstNameField;
    private JLabel lastNameLabel;
    private JTextField lastNameField;
    private JLabel attributeLabel;
    private JLabel exAttributeLabel;
    private JTextField attributeField;
    private JButton phoneBookButton;
    private JButton okButton;
    private JButton cancelButton;
    private JPanel buttonPanel;
    /**
     * Created per dialog from the main window's session; OK writes the upper-cased names into it
     * before retrieve, and the two getters read from it.
     */
    private DbProductHandler contact;

    public final void setVisible(boolean flag) {
        super.setVisible(flag);
    }

    public final void addNotify() {
        // getSize is read before super.addNotify, while it still holds the constructor's 436 by
        // 194 content size. The insets are then added, e.g. 4 per side and 23 on top give 444 by
        // 221, and the window is centred with those same numbers.
        Dimension dim = getSize();
        super.addNotify();
        if(sized)
            return;
        sized = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + dim.width, insets.top + insets.bottom + dim.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + dim.width, insets.top + insets.bottom + dim.height, this);
    }
    
    /**
     * flag true leaves out the attribute row; s is the message key for the title. With a null
     * layout each component sits exactly where its setBounds call puts it, so moving one means
     * changing those numbers.
     */
    public AddFromPhoneDialog(JFrame frame, boolean flag, String s) {
        super(frame, true);
        sized = false;
        cancelled = true;
        headerLabel = new JLabel();
        firstNameLabel = new JLabel();
        firstNameField = new JTextField(15);
        lastNameLabel = new JLabel();
        lastNameField = new JTextField(20);
        attributeLabel = new JLabel();
        exAttributeLabel = new JLabel();
        attributeField = new JTextField();
        phoneBookButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
        buttonPanel = new JPanel();
        contact = DbProductHandler.createFor(DesktopBootstrap.mainWindow.session);
        getContentPane().setLayout(null);
        setSize(436, 194);
        setVisible(false);
        setTitle(MessageDialogs.messages.getMessage(s));
        headerLabel.setHorizontalAlignment(0);
        headerLabel.setText(MessageDialogs.messages.getMessage("ADDFROMPHONE"));
        headerLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(headerLabel);
        headerLabel.setBounds(12, 12, 410, 24);
        firstNameLabel.setText(MessageDialogs.messages.getMessage("FNAME"));
        firstNameLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(firstNameLabel);
        firstNameLabel.setBounds(12, 48, 84, 24);
        getContentPane().add(firstNameField);
        firstNameField.setBounds(108, 48, 312, 24);
        lastNameLabel.setText(MessageDialogs.messages.getMessage("LNAME"));
        lastNameLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(lastNameLabel);
        lastNameLabel.setBounds(12, 84, 84, 24);
        getContentPane().add(lastNameField);
        lastNameField.setBounds(108, 84, 312, 24);
        // When this row is left out, attributeField is never shown and buildRecord reads its empty
        // text.
        if(!flag) {
            attributeLabel.setText(MessageDialogs.messages.getMessage("ATTRIBUT"));
            attributeLabel.setFont(DesktopBootstrap.boldFont);
            getContentPane().add(attributeLabel);
            attributeLabel.setBounds(12, 120, 84, 24);
            getContentPane().add(attributeField);
            attributeField.setBounds(108, 120, 156, 24);
            exAttributeLabel.setText(MessageDialogs.messages.getMessage("EXATTRIB"));
            getContentPane().add(exAttributeLabel);
            exAttributeLabel.setBounds(276, 120, 156, 24);
        }
        phoneBookButton.setText(MessageDialogs.messages.getMessage("PHONEBOOK"));
        okButton.setText(MessageDialogs.messages.getMessage("OK"));
        cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
        buttonPanel.setBounds(5, 156, 426, 30);
        getContentPane().add(buttonPanel);
        // Axis 0 is BoxLayout.X_AXIS; the two glue boxes push the phone-book, OK and cancel
        // buttons apart across the bottom strip.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
        buttonPanel.add(phoneBookButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);
        cancelButton.addActionListener(this);
        okButton.addActionListener(this);
        phoneBookButton.addActionListener(this);
        // These command strings are what actionPerformed compares against, so a change here needs
        // the same change there.
        okButton.setActionCommand("OK");
        phoneBookButton.setActionCommand("dirbut");
        cancelButton.setActionCommand("cancel");
        setVisible(false);
    }

    /**
     * A null text becomes a single space, but an empty field passes through as an empty string
     * since only null is checked. Names are upper-cased, the attribute goes into the title as
     * typed, and the type is always a single space.
     */
    public final DocRecord buildRecord() {
        DocRecord info = DocRecord.createFor(DesktopBootstrap.mainWindow.session);
        String s;
        if((s = firstNameField.getText()) != null)
            info.setFirstName(s.toUpperCase());
        else
            info.setFirstName(" ");
        if((s = lastNameField.getText()) != null)
            info.setName(s.toUpperCase());
        else
            info.setName(" ");
        if((s = attributeField.getText()) != null)
            info.setTitle(s);
        else
            info.setTitle(" ");
        info.setType(" ");
        return info;
    }

    public final String getFirstNameValue() {
        return contact.getName();
    }

    public final String getLastNameValue() {
        return contact.getFirstName();
    }

    public final void actionPerformed(ActionEvent actionevent) {
        String s = actionevent.getActionCommand();
        if(s.equals("OK"))
        {
            String s1;
            // The first name is checked before the last; a missing one shows the MISFIELD error
            // for that field and leaves the dialog open with cancelled unchanged.
            if((s1 = firstNameField.getText()) != null && s1.length() != 0)
            {
                contact.setFirstName(s1.toUpperCase());
                if((s1 = lastNameField.getText()) != null && s1.length() != 0)
                {
                    // Cleared before retrieve, so a lookup that succeeds closes the dialog as
                    // accepted.
                    cancelled = false;
                    contact.setName(s1.toUpperCase());
                    try 
                    {
                        if(false)
                            throw (DataAccessException) null;
                        contact.retrieve();
                    } 
                    catch(DataAccessException ex)
                    {
                        // Wait cursor (3) while PersonDialog is built, then the default cursor
                        // (0). If showDialog returns false the dialog counts as cancelled; in both
                        // cases the dialog is hidden afterwards.
                        setCursor(Cursor.getPredefinedCursor(3));
                        PersonDialog personDialog = new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_UPDATE, contact, DesktopBootstrap.mainWindow.session);
                        setCursor(Cursor.getPredefinedCursor(0));
                        boolean flag = personDialog.showDialog();
                        if(!flag)
                            cancelled = true;
                        personDialog.dispose();
                    }
                    super.setVisible(false);
                } else
                {
                    MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("LNAME"), "ERROR");
                }
            } else
            {
                MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("FNAME"), "ERROR");
            }
        } else
        if(s.equals("cancel"))
        {
            cancelled = true;
            super.setVisible(false);
        } else
        if(s.equals("dirbut"))
        {
            setCursor(Cursor.getPredefinedCursor(3));
            PhoneBookDialog phoneBook = new PhoneBookDialog(DesktopBootstrap.mainFrame, PhoneBookDialog.MODE_PERSON, " ", DesktopBootstrap.mainWindow.session);
            setCursor(Cursor.getPredefinedCursor(0));
            BackupUser entry;
            // A null selection leaves both fields as they were; otherwise the entry's names are
            // copied in without upper-casing, which OK applies later.
            if((entry = phoneBook.selectResult()) != null)
            {
                firstNameField.setText(entry.getFirstName());
                lastNameField.setText(entry.getName());
                return;
            }
        }
    }
}
