/*
 * Shows a modal choice between two mail-check options, offered as radio buttons, with yes and no
 * buttons. The constructor builds absolutely positioned components from localized bundle strings.
 * addNotify grows the window by its insets once and centers it. showModal blocks in
 * setVisible(true) until confirm or cancel hides the dialog, then returns result. The result is 0
 * for the desktop choice, 1 for the all choice, and 2 after cancel or when neither confirm nor
 * cancel ran.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public final class CheckMailDialog extends JDialog
{

    public CheckMailDialog(Frame frame)
    {
        super(frame, MessageDialogs.messages.getString("CHKMAIL"), true);
        panel = new JPanel();
        titleLabel = new JLabel();
        questionLabel = new JLabel();
        desktopRadio = new JRadioButton();
        allRadio = new JRadioButton();
        yesButton = new JButton();
        noButton = new JButton();
        // 2 is the same value cancel sets, so a window closed before any button press reports like
        // a cancel.
        result = 2;
        sized = false;
        choiceGroup = new ButtonGroup();
        try
        {
            // 2 is DISPOSE_ON_CLOSE: closing the window disposes it and leaves result at its last
            // value.
            setDefaultCloseOperation(2);
            initComponents();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

    public CheckMailDialog()
    {
        this(null);
    }

    private void initComponents()
    {
        panel.setLayout(null);
        getContentPane().setLayout(null);
        panel.setBounds(new Rectangle(10, 10, 400, 175));
        setSize(400, 165);
        setVisible(false);
        titleLabel.setText(MessageDialogs.messages.getString("CHKMAIL1"));
        titleLabel.setBounds(new Rectangle(5, 5, 360, 20));
        desktopRadio.setText(MessageDialogs.messages.getString("CHKMAILDESKTOP"));
        desktopRadio.setBounds(new Rectangle(20, 35, 205, 20));
        desktopRadio.addItemListener(new ItemStateListener(this));
        desktopRadio.addActionListener(new NoOpActionListener(this));
        allRadio.setText(MessageDialogs.messages.getString("CHKMAILALL"));
        allRadio.setBounds(new Rectangle(20, 65, 205, 20));
        allRadio.addActionListener(new NoOpActionListener(this));
        questionLabel.setText(MessageDialogs.messages.getString("CHKMAIL2"));
        questionLabel.setBounds(new Rectangle(5, 95, 380, 20));
        yesButton.setBounds(new Rectangle(90, 120, 73, 25));
        yesButton.setText(MessageDialogs.messages.getString("YES"));
        yesButton.addActionListener(new ControllerActionListener(this));
        noButton.setBounds(new Rectangle(270, 120, 73, 25));
        noButton.setText(MessageDialogs.messages.getString("NO"));
        noButton.addActionListener(new CheckMailActionForwarder(this));
        panel.add(titleLabel, null);
        panel.add(questionLabel, null);
        panel.add(yesButton);
        panel.add(noButton);
        panel.add(allRadio);
        panel.add(desktopRadio);
        getContentPane().add(panel, null);
        // Both radios share one group, so selecting one deselects the other; confirm therefore
        // never sees both selected.
        choiceGroup.add(allRadio);
        choiceGroup.add(desktopRadio);
        // With one radio preselected and the group keeping one selected, confirm always sets
        // result to 0 or 1.
        desktopRadio.setSelected(true);
    }

    public final void addNotify()
    {
        // The size is read before the peer exists, when it is still the content size set in
        // initComponents (400x165). The insets are added after peer creation. For example, insets
        // of 30 on top and 4 on each other side give 408x199. The sized flag stops a second
        // addNotify from growing the window again.
        Dimension dimension = getSize();
        super.addNotify();
        if(sized)
            return;
        sized = true;
        Insets insets = getInsets();
        setSize(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height);
        DesktopBootstrap.centerDialog(insets.left + insets.right + dimension.width, insets.top + insets.bottom + dimension.height, this);
    }

    public final int showModal(boolean flag)
    {
        // The dialog is modal, so this call returns only after confirm or cancel has hidden it and
        // stored result.
        super.setVisible(true);
        return result;
    }

    public final void confirm()
    {
        if(allRadio.isSelected())
            result = 1;
        if(desktopRadio.isSelected())
            result = 0;
        super.setVisible(false);
    }

    public final void cancel()
    {
        result = 2;
        super.setVisible(false);
    }

    private JPanel panel;
    private JLabel titleLabel;
    private JLabel questionLabel;
    private JRadioButton desktopRadio;
    private JRadioButton allRadio;
    private JButton yesButton;
    private JButton noButton;
    private int result;
    private boolean sized;
    private ButtonGroup choiceGroup;
}
