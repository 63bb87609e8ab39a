/*
 * Collects a file path to import, a choice between copying the file into the database and linking
 * to it, and an optional note, in a modal dialog. The constructor lays out absolutely positioned
 * components with localized texts and wires listeners for the browse button, the two radios and
 * the OK and cancel buttons. addNotify pads the size by the window insets once and centers the
 * dialog. confirm checks that the file exists, then stores selectedFile and note and hides the
 * dialog; cancel sets selectedFile to null. Callers read these package fields after
 * setVisible(true) returns.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public final class ImportDialog extends JDialog
{

    public ImportDialog(Frame frame)
    {
        super(frame, MessageDialogs.messages.getString("IMPORT"), true);
        new JPanel();
        fileNameLabel = new JLabel();
        fileNameField = new JTextField();
        browseButton = new JButton();
        copyFileRadio = new JRadioButton();
        linkFileRadio = new JRadioButton();
        infoArea = new JTextArea();
        radioGroup = new ButtonGroup();
        removedNameArea = new JTextArea();
        noteArea = new JTextArea();
        okButton = new JButton();
        cancelButton = new JButton();
        buttonPanel = new JPanel();
        confirmed = false;
        sized = false;
        try
        {
            getContentPane().setLayout(null);
            // 530x350 is the content size; addNotify later adds the insets.
            setSize(530, 350);
            setVisible(false);
            fileNameLabel.setOpaque(false);
            fileNameLabel.setText(MessageDialogs.messages.getString("IMPORTFILENAME"));
            fileNameLabel.setBounds(new Rectangle(10, 28, 500, 20));
            fileNameField.setText("");
            fileNameField.setBounds(new Rectangle(10, 55, 379, 20));
            browseButton.setBounds(new Rectangle(396, 55, 114, 20));
            browseButton.setText(MessageDialogs.messages.getString("PARCOUR"));
            browseButton.addActionListener(new ImportFileListener(this));
            copyFileRadio.setText(MessageDialogs.messages.getString("COPYFILEDB"));
            copyFileRadio.setBounds(new Rectangle(10, 86, 505, 20));
            copyFileRadio.addItemListener(new CheckBoxStateListener(this));
            linkFileRadio.setText(MessageDialogs.messages.getString("MAKELINKTOFILE"));
            linkFileRadio.setBounds(new Rectangle(10, 115, 379, 20));
            linkFileRadio.addItemListener(new ToggleEnableListener(this));
            infoArea.setFont(new Font("SansSerif", 0, 11));
            infoArea.setOpaque(false);
            infoArea.setEditable(false);
            infoArea.setText(MessageDialogs.messages.getString("IMPORTAMOV"));
            infoArea.setLineWrap(true);
            infoArea.setWrapStyleWord(true);
            // The info text is indented to 29 so that it sits under the radio labels rather than
            // under their buttons.
            infoArea.setBounds(new Rectangle(29, 140, 492, 32));
            removedNameArea.setText(MessageDialogs.messages.getString("REMOVNAME"));
            removedNameArea.setBounds(new Rectangle(10, 177, 492, 40));
            removedNameArea.setEditable(false);
            removedNameArea.setOpaque(false);
            removedNameArea.setLineWrap(true);
            removedNameArea.setWrapStyleWord(true);
            noteArea.setText("");
            noteArea.setLineWrap(true);
            noteArea.setBounds(new Rectangle(10, 227, 492, 65));
            noteArea.setWrapStyleWord(true);
            // The removed-name text starts disabled and the note area starts hidden, while copying
            // is the preselected choice.
            removedNameArea.setEnabled(false);
            noteArea.setVisible(false);
            noteArea.setBorder(BorderFactory.createLineBorder(Color.black));
            buttonPanel.setBounds(10, 310, 510, 25);
            buttonPanel.setEnabled(true);
            buttonPanel.setVisible(true);
            // Axis 0 is BoxLayout.X_AXIS. Glue before, between and after the two buttons spreads
            // them evenly across the 510-pixel panel.
            buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(okButton);
            buttonPanel.add(Box.createHorizontalGlue());
            buttonPanel.add(cancelButton);
            buttonPanel.add(Box.createHorizontalGlue());
            okButton.setText(MessageDialogs.messages.getString("OK"));
            okButton.addActionListener(new RelayActionListener(this));
            cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
            cancelButton.addActionListener(new ClickDelegate(this));
            getContentPane().add(fileNameLabel);
            getContentPane().add(fileNameField);
            getContentPane().add(browseButton);
            getContentPane().add(copyFileRadio);
            getContentPane().add(linkFileRadio);
            getContentPane().add(removedNameArea);
            getContentPane().add(noteArea);
            getContentPane().add(buttonPanel);
            getContentPane().add(infoArea);
            // Grouping makes the copy and link radios mutually exclusive; copy is then
            // preselected.
            radioGroup.add(copyFileRadio);
            radioGroup.add(linkFileRadio);
            copyFileRadio.setSelected(true);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public ImportDialog()
    {
        this(null);
    }

    public final void setVisible(boolean flag)
    {
        super.setVisible(flag);
    }

    public final void addNotify()
    {
        // The size is captured before the peer exists and the insets are known. For example,
        // insets of 4, 4, 30 and 4 turn 530x350 into 538x384. The sized flag keeps a later
        // addNotify from adding the insets a second time.
        Dimension dimension = getSize();
        super.addNotify();
        if(sized)
            return;
        sized = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height, this);
    }

    final void confirm()
    {
        // The note is stored only when non-empty; an empty note becomes null.
        selectedFile = fileNameField.getText();
        note = noteArea.getText();
        if(note != null && note.length() == 0)
            note = null;
        if(selectedFile == null)
            selectedFile = "";
        File file;
        // new File("").exists() is false, so an empty field also gets the file-not-found message.
        // In that case the dialog stays open and the user can correct the path.
        if(!(file = new File(selectedFile)).exists())
        {
            MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "FILENF", selectedFile, "ERROR");
            return;
        } else
        {
            // Hiding the modal dialog returns control to the caller blocked in setVisible(true);
            // selectedFile then names an existing file.
            super.setVisible(false);
            return;
        }
    }

    final void cancel()
    {
        // A null selectedFile is how callers tell a cancel from a confirmed import.
        selectedFile = null;
        super.setVisible(false);
    }

    private JLabel fileNameLabel;
    JTextField fileNameField;
    private JButton browseButton;
    private JRadioButton copyFileRadio;
    private JRadioButton linkFileRadio;
    private JTextArea infoArea;
    private ButtonGroup radioGroup;
    JTextArea removedNameArea;
    JTextArea noteArea;
    private JButton okButton;
    private JButton cancelButton;
    private JPanel buttonPanel;
    boolean confirmed;
    String selectedFile;
    String note;
    private boolean sized;
}
