/*
 * Modal form that shows one person record from a DbProductHandler and, depending on the mode given
 * to the constructor, lets the user add it, edit it or only view it. The constructor fetches the
 * record first in display mode, then lays out labels and text fields at fixed pixel positions and
 * prefills each field from the handler. The caller then calls showDialog(), which blocks until
 * save() or cancel() hides the dialog, and returns the confirmed flag. save() copies the edited
 * text back into the same handler, writes it with insert() or update(), then asks context.owner to
 * refresh using the handler's connection info.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class PersonDialog extends JDialog
{
    /**
     * Mode values compared against mode throughout. ADD and UPDATE both lead save() to insert(),
     * MODIFY leads to update(), and DISPLAY writes nothing.
     */
    public static int MODE_ADD = 0;
    public static int MODE_UPDATE = 1;
    public static int MODE_MODIFY = 2;
    public static int MODE_DISPLAY = 3;
    /**
     * The handler passed in by the caller; save() calls its setters and then insert() or update()
     * on this same object.
     */
    private DbProductHandler person;
    /**
     * Starts false and is set true by OK. cancel(), a failed insert or a failed update in MODIFY
     * mode set it false again.
     */
    private boolean confirmed = false;
    private int mode;
    /**
     * Only its owner is used, to refresh after a write.
     */
    private ConnectionHolder context;
    /**
     * Guards addNotify so the border insets are added to the size only once, even if the native
     * window is created again.
     */
    private boolean sizeAdjusted = false;
    private JLabel firstNameLabel = new JLabel();
    private JTextField firstNameField = new JTextField();
    private JLabel lastNameLabel = new JLabel();
    private JTextField lastNameField = new JTextField();
    private JLabel functionLabel = new JLabel();
    private JTextField functionField = new JTextField();
    private JLabel companyLabel = new JLabel();
    private JTextField companyField = new JTextField();
    private JLabel addressLabel = new JLabel();
    private JTextField addressField = new JTextField();
    private JLabel cityLabel = new JLabel();
    private JTextField cityField = new JTextField();
    private JLabel stateLabel = new JLabel();
    private JTextField stateField = new JTextField();
    private JLabel zipLabel = new JLabel();
    private JTextField zipField = new JTextField();
    private JLabel countryLabel = new JLabel();
    private JTextField countryField = new JTextField();
    private JLabel telephone1Label = new JLabel();
    private JTextField telephone1Field = new JTextField();
    private JLabel extLabel = new JLabel();
    private JTextField extField = new JTextField();
    private JLabel telephone2Label = new JLabel();
    private JTextField telephone2Field = new JTextField();
    private JLabel faxLabel = new JLabel();
    private JTextField faxField = new JTextField();
    private JLabel emailLabel = new JLabel();
    private JTextField emailField = new JTextField();
    /**
     * Added under the email field in the edit modes only.
     */
    private JLabel optionExplanationLabel = new JLabel();
    /**
     * Package-visible, like cancelButton; both buttons share one listener.
     */
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    private JLabel instructionLabel = new JLabel();
    private JPanel buttonPanel = new JPanel();

    /**
     * Builds the whole form here, because the layout differs per mode and mode has no setter.
     * var_person must already hold what display mode needs to retrieve, or the values to prefill,
     * since every field is read from it at this point.
     */
    public PersonDialog(JFrame var_frame, int var_mode, DbProductHandler var_person, ConnectionHolder var_context)
    {
        super(var_frame, true);
        // These three are stored before any layout because the code below reads all of them.
        context = var_context;
        person = var_person;
        mode = var_mode;
        // With no layout manager, every component below is placed by setBounds, so moving or
        // widening one means changing its pixel numbers by hand. 547 by 374 is the content size;
        // addNotify later grows it by the window borders.
        getContentPane().setLayout(null);
        setSize(547, 374);
        setVisible(false);
        // Only display mode reloads the record; the edit modes show whatever the handler already
        // holds.
        if(mode == MODE_DISPLAY)
            try {
                person.retrieve();
            }
            catch(DataAccessException var_ex) {
                // The message names the person as first given, because var_sName is built before
                // the last name is cut. var_bFirst stays true unless the retry succeeds, so the
                // error shows only when both lookups fail.
                String var_oldLName = person.getName();
                boolean var_bFirst = true;
                String var_sName = person.getFirstName() + " " + person.getName();
                String var_str = person.getName();
                int var_index;
                // retry validation with the last name cut before any "(" suffix
                if((var_index = var_str.indexOf("(")) > 0)
                {
                    String var_lName = var_str.substring(0, var_index);
                    person.setName(var_lName);
                    try {
                        person.retrieve();
                        // On success the handler keeps the shortened name, so the form below shows
                        // it.
                        var_bFirst = false;
                    }
                    catch(DataAccessException var_ex2) {
                        // Puts the full name back so the handler matches what the caller passed
                        // in.
                        person.setName(var_oldLName);
                        var_bFirst = true;
                    }
                }
                if(var_bFirst)
                    MessageDialogs.showMessage(null, "PRODUCT", "PHONEBOOKER", var_sName, "ERROR");
            }
        // Only add mode gets editable name fields; in the other modes each name becomes part of a
        // read-only label.
        if(mode == MODE_ADD)
        {
            firstNameLabel.setText(MessageDialogs.messages.getMessage("FNAME"));
            firstNameLabel.setFont(DesktopBootstrap.boldFont);
            getContentPane().add(firstNameLabel);
            firstNameLabel.setBounds(12, 48, 84, 20);
            getContentPane().add(firstNameField);
            firstNameField.setBounds(108, 48, 144, 20);
            lastNameLabel.setText(MessageDialogs.messages.getMessage("LNAME"));
            lastNameLabel.setFont(DesktopBootstrap.boldFont);
            getContentPane().add(lastNameLabel);
            lastNameLabel.setBounds(264, 48, 90, 20);
            getContentPane().add(lastNameField);
            lastNameField.setBounds(356, 48, 172, 20);
        } else
        {
            String var_Value = person.getFirstName();
            if(var_Value == null)
                var_Value = "";
            // Builds the FNAME catalogue text, then " :     ", then the first name, with null
            // shown as empty.
            firstNameLabel.setText(new StringBuffer(String.valueOf((new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("FNAME")))).append(" :     ").toString())).append(var_Value).toString());
            firstNameLabel.setFont(DesktopBootstrap.boldFont);
            getContentPane().add(firstNameLabel);
            firstNameLabel.setBounds(12, 48, 228, 20);
            var_Value = person.getName();
            if(var_Value == null)
                var_Value = "";
            lastNameLabel.setText(new StringBuffer(String.valueOf((new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("LNAME")))).append(" :      ").toString())).append(var_Value).toString());
            lastNameLabel.setFont(DesktopBootstrap.boldFont);
            getContentPane().add(lastNameLabel);
            lastNameLabel.setBounds(264, 48, 262, 20);
            // Outside add mode the name fields are never added to the window, but save() still
            // reads them. They must carry the current names, or save() would stop at an empty last
            // name.
            firstNameField.setText(person.getFirstName());
            lastNameField.setText(person.getName());
        }
        // Every remaining field follows one pattern. The value is read with null turned into "".
        // In the edit modes the label is marked with " *" and an editable field is prefilled; in
        // display mode the value is appended to a wider label and no field is added.
        functionLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(functionLabel);
        String var_str_fun = person.getFonction();
        if(var_str_fun == null)
            var_str_fun = "";
        if(mode != MODE_DISPLAY)
        {
            functionLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("FUNCTION"))).append(" *").toString());
            functionLabel.setBounds(12, 84, 84, 20);
            getContentPane().add(functionField);
            functionField.setBounds(108, 84, 144, 20);
            functionField.setText(var_str_fun);
        } else
        {
            functionLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("FUNCTION"))).append("   :   ").append(var_str_fun).toString());
            functionLabel.setBounds(12, 84, 228, 20);
        }
        companyLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(companyLabel);
        String var_str_comp = person.getCompany();
        if(var_str_comp == null)
            var_str_comp = "";
        if(mode != MODE_DISPLAY)
        {
            companyLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("COMPANY"))).append(" *").toString());
            companyLabel.setBounds(264, 84, 90, 20);
            getContentPane().add(companyField);
            companyField.setBounds(356, 84, 172, 20);
            companyField.setText(var_str_comp);
        } else
        {
            companyLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("COMPANY"))).append("    :   ").append(var_str_comp).toString());
            companyLabel.setBounds(264, 84, 262, 20);
        }
        addressLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(addressLabel);
        String var_str_add = person.getStreetAddress();
        if(var_str_add == null)
            var_str_add = "";
        if(mode != MODE_DISPLAY)
        {
            addressLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("SADDRESS"))).append(" *").toString());
            addressLabel.setBounds(12, 120, 108, 20);
            getContentPane().add(addressField);
            addressField.setBounds(132, 120, 396, 20);
            addressField.setText(var_str_add);
        } else
        {
            addressLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("SADDRESS"))).append("    :   ").append(var_str_add).toString());
            addressLabel.setBounds(12, 120, 504, 20);
        }
        cityLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(cityLabel);
        String var_str_city = person.getCity();
        if(var_str_city == null)
            var_str_city = "";
        if(mode != MODE_DISPLAY)
        {
            cityLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("CITY"))).append(" *").toString());
            cityLabel.setBounds(12, 156, 72, 20);
            getContentPane().add(cityField);
            cityField.setBounds(108, 156, 144, 20);
            cityField.setText(var_str_city);
        } else
        {
            cityLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("CITY"))).append("   :   ").append(var_str_city).toString());
            cityLabel.setBounds(12, 156, 216, 20);
        }
        stateLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(stateLabel);
        String var_str_state = person.getAdState();
        if(var_str_state == null)
            var_str_state = "";
        if(mode != MODE_DISPLAY)
        {
            stateLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("STATE"))).append(" *").toString());
            stateLabel.setBounds(258, 156, 112, 20);
            stateLabel.setHorizontalTextPosition(4);
            getContentPane().add(stateField);
            stateField.setBounds(372, 156, 156, 20);
            stateField.setText(var_str_state);
        } else
        {
            stateLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("STATE"))).append("  :  ").append(var_str_state).toString());
            stateLabel.setBounds(288, 156, 228, 20);
        }
        zipLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(zipLabel);
        String var_str_zip = person.getZipCode();
        if(var_str_zip == null)
            var_str_zip = "";
        if(mode != MODE_DISPLAY)
        {
            zipLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("ZIP"))).append(" *").toString());
            zipLabel.setBounds(12, 192, 84, 20);
            getContentPane().add(zipField);
            zipField.setBounds(108, 192, 144, 20);
            zipField.setText(var_str_zip);
        } else
        {
            zipLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("ZIP"))).append("   :   ").append(var_str_zip).toString());
            zipLabel.setBounds(12, 192, 228, 20);
        }
        countryLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(countryLabel);
        String var_str_country = person.getCountry();
        if(var_str_country == null)
            var_str_country = "";
        if(mode != MODE_DISPLAY)
        {
            countryLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("COUNTRY"))).append(" *").toString());
            countryLabel.setBounds(288, 192, 72, 20);
            getContentPane().add(countryField);
            countryField.setBounds(372, 192, 156, 20);
            countryField.setText(var_str_country);
        } else
        {
            countryLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("COUNTRY"))).append("   :   ").append(var_str_country).toString());
            countryLabel.setBounds(288, 192, 258, 20);
        }
        telephone1Label.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(telephone1Label);
        String var_tel1 = person.getTel1();
        if(var_tel1 == null)
            var_tel1 = "";
        if(mode != MODE_DISPLAY)
        {
            telephone1Label.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("TELEPHON1"))).append(" *").toString());
            telephone1Label.setBounds(12, 228, 84, 20);
            getContentPane().add(telephone1Field);
            telephone1Field.setBounds(108, 228, 168, 20);
            telephone1Field.setText(var_tel1);
        } else
        {
            telephone1Label.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("TELEPHON1"))).append("   :   ").append(var_tel1).toString());
            telephone1Label.setBounds(12, 228, 252, 20);
        }
        extLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(extLabel);
        String var_ext = person.getExtension();
        if(var_ext == null)
            var_ext = "";
        if(mode != MODE_DISPLAY)
        {
            extLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("EXT"))).append(" *").toString());
            extLabel.setBounds(288, 228, 72, 20);
            getContentPane().add(extField);
            extField.setBounds(372, 228, 156, 20);
            extField.setText(var_ext);
        } else
        {
            extLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("EXT"))).append(" : ").append(var_ext).toString());
            extLabel.setBounds(288, 228, 228, 20);
        }
        telephone2Label.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(telephone2Label);
        String var_tel2 = person.getTel2();
        if(var_tel2 == null)
            var_tel2 = "";
        if(mode != MODE_DISPLAY)
        {
            telephone2Label.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("TELEPHON2"))).append(" *").toString());
            telephone2Label.setBounds(12, 264, 84, 20);
            getContentPane().add(telephone2Field);
            telephone2Field.setBounds(108, 264, 168, 20);
            telephone2Field.setText(var_tel2);
        } else
        {
            telephone2Label.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("TELEPHON2"))).append("   :   ").append(var_tel2).toString());
            telephone2Label.setBounds(12, 264, 252, 20);
        }
        faxLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(faxLabel);
        String var_fax = person.getFax();
        if(var_fax == null)
            var_fax = "";
        if(mode != MODE_DISPLAY)
        {
            faxLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("FAX"))).append(" *").toString());
            faxLabel.setBounds(288, 264, 72, 20);
            getContentPane().add(faxField);
            faxField.setBounds(372, 264, 156, 20);
            faxField.setText(var_fax);
        } else
        {
            faxLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("FAX"))).append("   :   ").append(var_fax).toString());
            faxLabel.setBounds(288, 264, 228, 20);
        }
        emailLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(emailLabel);
        String var_email = person.getEmail();
        if(var_email == null)
            var_email = "";
        if(mode != MODE_DISPLAY)
        {
            emailLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("EMAIL"))).append(" *").toString());
            emailLabel.setBounds(12, 300, 72, 20);
            emailField.setText(var_email);
            getContentPane().add(emailField);
            emailField.setBounds(108, 300, 288, 20);
            JLabel optionLabel = new JLabel();
            optionLabel.setText(MessageDialogs.messages.getMessage("OPTIONTXT"));
            optionLabel.setBounds(415, 300, 140, 20);
            getContentPane().add(optionLabel);
            getContentPane().add(optionExplanationLabel);
            optionExplanationLabel.setBounds(108, 300 + 24, 288, 20);
            optionExplanationLabel.setText(MessageDialogs.messages.getMessage("KEYEXPL"));
        } else
        {
            emailLabel.setText(new StringBuffer(String.valueOf(MessageDialogs.messages.getMessage("EMAIL"))).append("   :   ").append(var_email).toString());
            emailLabel.setBounds(12, 300, 360, 20);
        }
        // Button captions come from the message catalogue; the action commands are fixed strings.
        okButton.setText(MessageDialogs.messages.getMessage("OK"));
        okButton.setActionCommand("OK");
        cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
        cancelButton.setActionCommand("Cancel");
        // The button row spans almost the full content width, below the last row of fields.
        buttonPanel.setBounds(5, 336, 537, 30);
        buttonPanel.setOpaque(false);
        getContentPane().add(buttonPanel);
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
        buttonPanel.add(okButton);
        // Glue between the two buttons takes the spare width, keeping OK at the left edge and
        // Cancel at the right.
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);
        // Update and add share a title but have separate instruction texts. Display sets only a
        // title, so the instruction label stays empty.
        if(mode == MODE_UPDATE)
        {
            instructionLabel.setText(MessageDialogs.messages.getMessage("UPADTEXT"));
            setTitle(MessageDialogs.messages.getMessage("ADDPHONE"));
        }
        if(mode == MODE_ADD)
        {
            instructionLabel.setText(MessageDialogs.messages.getMessage("ADTEXT"));
            setTitle(MessageDialogs.messages.getMessage("ADDPHONE"));
        }
        if(mode == MODE_MODIFY)
        {
            instructionLabel.setText(MessageDialogs.messages.getMessage("MODTEXT"));
            setTitle(MessageDialogs.messages.getMessage("MODPHONE"));
        }
        if(mode == MODE_DISPLAY)
            setTitle(MessageDialogs.messages.getMessage("DISPHONE"));
        instructionLabel.setFont(DesktopBootstrap.boldFont);
        getContentPane().add(instructionLabel);
        instructionLabel.setBounds(12, 12, 528, 20);
        // One listener instance is registered on both buttons.
        PersonDialogListener fdL = new PersonDialogListener(this);
        okButton.addActionListener(fdL);
        cancelButton.addActionListener(fdL);
    }
    
    /**
     * Only delegates to the superclass. showDialog(), save() and cancel() call super.setVisible
     * directly.
     */
    public final void setVisible(boolean var_visible)
    {
        super.setVisible(var_visible);
    }
    
    /**
     * The dialog was created modal, so setVisible(true) does not return until save() or cancel()
     * hides it, and confirmed is read only after the user has finished. True means OK got past the
     * last-name check and no insert or update threw.
     */
    public final boolean showDialog()
    {
        super.setVisible(true);
        return confirmed;
    }
    
    /**
     * Stretches the window by its border insets so the content keeps the size set in the
     * constructor, then centers it. The size is read before super.addNotify() and the insets after
     * it, since insets are known only once the native window exists. Example: 547 by 374 with left
     * and right insets of 8, top 30 and bottom 8 becomes 563 by 412.
     */
    public final void addNotify()
    {
        Dimension size = getSize();
        super.addNotify();
        if(sizeAdjusted)
            return;
        sizeAdjusted = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
    }

    /**
     * Handles OK. Outside display mode it checks the names, copies changed non-empty text into
     * person, then inserts or updates, and hides the dialog at the end. The one exception is an
     * empty last name, which returns early and leaves the dialog open for correction.
     */
    final void save()
    {
        if(mode != MODE_DISPLAY)
        {
            String var_text = firstNameField.getText();
            // A missing first name only warns; saving goes on with an empty first name.
            if(var_text == null || var_text.length() == 0)
            {
                MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("FNAME"), "WARNING");
                var_text = "";
            }
            // Names are trimmed and upper-cased before the comparison, so " abc " matches a stored
            // "ABC" and is not set again. The other fields are stored exactly as typed.
            var_text = var_text.trim().toUpperCase();
            // Setters run only when the value really differs; in modify mode isChanged() then
            // decides whether update() runs at all.
            if(!var_text.equals(person.getFirstName()))
                person.setFirstName(var_text);
            var_text = lastNameField.getText();
            // An empty last name is an error: nothing is written, the dialog stays open and
            // confirmed keeps its value.
            if(var_text == null || var_text.length() == 0)
            {
                MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("LNAME"), "ERROR");
                return;
            }
            var_text = var_text.trim().toUpperCase();
            if(!var_text.equals(person.getName()))
                person.setName(var_text);
            var_text = functionField.getText();
            // Empty text is skipped, so clearing a field never blanks the stored value; emptying
            // the fax field, for example, leaves the old fax in the record. A null stored value
            // always differs from non-empty text, so that text gets set.
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getFonction()))
                person.setFonction(var_text);
            var_text = companyField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getCompany()))
                person.setCompany(var_text);
            var_text = addressField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getStreetAddress()))
                person.setStreetAddress(var_text);
            var_text = cityField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getCity()))
                person.setCity(var_text);
            var_text = stateField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getAdState()))
                person.setAdState(var_text);
            var_text = zipField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getZipCode()))
                person.setZipCode(var_text);
            var_text = countryField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getCountry()))
                person.setCountry(var_text);
            var_text = telephone1Field.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getTel1()))
                person.setTel1(var_text);
            var_text = extField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getExtension()))
                person.setExtension(var_text);
            var_text = telephone2Field.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getTel2()))
                person.setTel2(var_text);
            var_text = faxField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getFax()))
                person.setFax(var_text);
            var_text = emailField.getText();
            if(var_text != null && var_text.length() != 0 && !var_text.equals(person.getEmail()))
                person.setEmail(var_text);
            // Set before the write so that a failed write can turn it back to false.
            confirmed = true;
            if(mode == MODE_MODIFY)
            {
                // If the record reports no change, modify mode skips both the database and the
                // refresh but still reports success.
                if(person.isChanged())
                    try 
                    {
                         if(false)
                            throw (DataAccessException)null;
                        person.update();
                        context.owner.updateField(person.getConnectionInfo(), "tperson");
                    }
                    catch(DataAccessException var_ex) {
                        // The record is stored on failure too, but a failed update makes
                        // showDialog return false.
                        context.owner.updateField(person.getConnectionInfo(), "tperson");
                        // The error dialog receives "Tperson key  " followed by the first and last
                        // name.
                        String var_Popi = new StringBuffer("Tperson key  ").append(person.getFirstName()).append(" ").append(person.getName()).toString();
                        new SqlErrorDialog(var_ex, "UPDATE", var_Popi, "Persondial", "okbutton_actionperformed");
                        confirmed = false;
                    }
            } else
                try {
                    if(false)
                        throw (DataAccessException)null;
                    // Reached in add mode and update mode alike; both insert a record.
                    person.insert();
                    context.owner.updateField(person.getConnectionInfo(), "tperson");
                }
                catch(DataAccessException var_ex) {
                    // As in modify mode, the refresh runs after a failure too, an error dialog is
                    // raised with the person's names, and confirmed drops to false.
                    context.owner.updateField(person.getConnectionInfo(), "tperson");
                    String var_Popi = new StringBuffer("Tperson key  ").append(person.getFirstName()).append(" ").append(person.getName()).toString();
                    new SqlErrorDialog(var_ex, "ADD", var_Popi, "Persondial", "okbutton_actionperformed 2");
                    confirmed = false;
                }
        }
        else
            confirmed = true;
        // Hiding the dialog lets the blocked showDialog() call return confirmed.
        super.setVisible(false);
    }

    /**
     * Handles Cancel: it always reports false and hides the dialog, releasing showDialog() without
     * touching person.
     */
    final void cancel()
    {
        confirmed = false;
        super.setVisible(false);
    }
}
