package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.io.File;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Modal dialog of the program items and of the save-as names. Mode 0 asks for the command and
 * the parameters of a new program item, MODE_APPLI_MOD changes them, MODE_APPLI_MOD_SHORT asks for
 * a command line alone. MODE_ICONSET and MODE_APPEARANCE ask for the name to save under, and
 * MODE_SOHO asks to confirm the pack notice. cancelled stays true unless OK is pressed.
 */
public final class OptionsDialog extends JDialog {
    public static int MODE_APPLI_MOD = 1;
    public static int MODE_APPLI_MOD_SHORT = 2;
    public static int MODE_SOHO = 3;
    public static int MODE_ICONSET = 4;
    public static int MODE_APPEARANCE = 5;

    private boolean sized = false;
    int mode;
    boolean cancelled = true;
    /** Mode 0: the file name of the chosen command, the new item's name. */
    String resolvedPath;

    private JLabel nameLabel = new JLabel();
    private JTextField nameField = new JTextField();
    private JLabel paramsLabel = new JLabel();
    private JTextField paramsField = new JTextField();
    JButton browseButton = new JButton();
    JButton okButton = new JButton();
    JButton cancelButton = new JButton();
    JButton helpButton = new JButton();
    private JPanel buttonPanel = new JPanel();

    public OptionsDialog(JFrame owner, int mode, String name, String path) {
        super(owner, true);
        this.mode = mode;
        getContentPane().setLayout(null);
        setSize(450, 140);
        setVisible(false);

        if (mode == MODE_SOHO) {
            setTitle(MessageDialogs.messages.getMessage("PRODUCT"));
            JTextArea notice = new JTextArea(MessageDialogs.messages.getMessageWithArg("SOHOPACK", MessageDialogs.version));
            notice.setLineWrap(true);
            notice.setWrapStyleWord(true);
            notice.setEditable(false);
            notice.setOpaque(false);
            notice.setBounds(12, 12, 426, 84);
            getContentPane().add(notice);
        } else if (mode == MODE_ICONSET || mode == MODE_APPEARANCE) {
            setTitle(MessageDialogs.messages.getMessage("SAVEAS"));
            nameLabel.setText(MessageDialogs.messages.getMessage("NAME"));
            nameLabel.setBounds(12, 24, 120, 24);
            getContentPane().add(nameLabel);
            nameField.setText(name);
            nameField.setBounds(132, 24, 306, 24);
            getContentPane().add(nameField);
        } else {
            setTitle(MessageDialogs.messages.getMessage("APPLICATION"));
            nameLabel.setText(MessageDialogs.messages.getMessage("PRGNAME"));
            nameLabel.setBounds(12, 12, 120, 24);
            getContentPane().add(nameLabel);
            nameField.setText(name);
            nameField.setBounds(132, 12, 210, 24);
            getContentPane().add(nameField);
            browseButton.setText(MessageDialogs.messages.getMessage("SELBUT"));
            browseButton.setBounds(348, 12, 90, 24);
            getContentPane().add(browseButton);
            if (mode != MODE_APPLI_MOD_SHORT) {
                paramsLabel.setText(MessageDialogs.messages.getMessage("PARAMVALUE"));
                paramsLabel.setBounds(12, 48, 120, 24);
                getContentPane().add(paramsLabel);
                paramsField.setText(path);
                paramsField.setBounds(132, 48, 306, 24);
                getContentPane().add(paramsField);
            }
        }

        okButton.setText(MessageDialogs.messages.getMessage("OK"));
        cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
        helpButton.setText(MessageDialogs.messages.getMessage("HELP"));
        buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
        buttonPanel.setBounds(5, 104, 440, 30);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);
        buttonPanel.add(Box.createHorizontalGlue());
        if (mode == 0 || mode == MODE_APPLI_MOD || mode == MODE_APPLI_MOD_SHORT) {
            buttonPanel.add(helpButton);
            buttonPanel.add(Box.createHorizontalGlue());
        }
        getContentPane().add(buttonPanel);

        OptionsDialogButtonListener listener = new OptionsDialogButtonListener(this);
        browseButton.addActionListener(listener);
        okButton.addActionListener(listener);
        cancelButton.addActionListener(listener);
        helpButton.addActionListener(listener);
    }

    /**
     * Shows the dialog and returns the command (program modes).
     */
    public final String showPath() {
        setVisible(true);
        return nameField.getText();
    }

    /**
     * The parameters typed, read after showPath.
     */
    public final String getParams() {
        return paramsField.getText();
    }

    /**
     * Shows the dialog and returns the name typed, or null when it was cancelled.
     */
    public final String getResult() {
        setVisible(true);
        if (cancelled) {
            return null;
        }
        return nameField.getText();
    }

    /**
     * Shows the notice and tells whether OK was pressed.
     */
    public final boolean showConfirmed() {
        setVisible(true);
        return !cancelled;
    }

    final void browsePath() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        chooser.setMultiSelectionEnabled(false);
        if (chooser.showDialog(this, MessageDialogs.messages.getMessage("SELBUT")) == JFileChooser.APPROVE_OPTION) {
            nameField.setText(chooser.getSelectedFile().getPath());
        }
    }

    final void confirm() {
        cancelled = false;
        resolvedPath = new File(nameField.getText()).getName();
        setVisible(false);
    }

    final void cancel() {
        cancelled = true;
        setVisible(false);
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
