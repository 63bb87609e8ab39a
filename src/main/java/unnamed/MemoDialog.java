/*
 * Builds a modal, fixed-size dialog laid out with absolute bounds in one of two forms: for type 1
 * an editable yellow memo area with attach and discard buttons, otherwise a grey read-only info
 * text above the memo area with a single OK button. Both buttons share one TextDialogListener
 * built around this dialog. addNotify grows the window once by its insets after the native peer
 * exists, so the sizes set in the constructor become the content area, and then centres it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

/**
 * Window for displaying annotations
 */
public final class MemoDialog extends JDialog {
    /**
     * Stays empty unless a non-empty memo is passed; it becomes the initial text of the text area.
     */
    String  text= "";
    boolean changed = false;
    /**
     * Guards addNotify so the inset growth and centring happen only on the first call.
     */
    private boolean sized = false;
    private JPanel mainPanel = new JPanel();

    JTextArea textArea = new JTextArea();
    private JScrollPane scrollPane = new JScrollPane(textArea,
                    ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                    ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    private JPanel buttonPanel = new JPanel();
    JButton okButton = new JButton();
    JButton discardButton = new JButton();
    /**
    * Creates the dialog; type 1 edits a memo, types 2 and 3 show an info text
    */
    public MemoDialog(JFrame parentFntr, String memo, String name, int showType) {
        super(parentFntr, true);

        if ((memo!= null) && (memo.length() != 0)) {
            this.text = memo;
        }
        setResizable(false);
        setModal(true);
        String dialogTitle = "";
        String dialogInfo = "";
        // A showType other than 1, 2 or 3 leaves title and info empty but still gets the info
        // layout, since only 1 selects the memo form.
        switch (showType) {
            case 1:
                dialogTitle = MessageDialogs.messages.getMessageWithArg("MEMOTITLE",  name);
                break;
            case 2:
                dialogTitle = MessageDialogs.messages.getString("REMOVTITLE");
                dialogInfo = MessageDialogs.messages.getString("REMOVNAME");
                break;
            case 3:
                dialogTitle = MessageDialogs.messages.getString("MOUNTTITLE");
                dialogInfo = MessageDialogs.messages.getMessageWithArg("MOUNTTEXT", name);
                break;
          }
        // Titles over 45 characters are cut to 42 plus "...", so a 50-character title ends up
        // exactly 45 long.
        if (dialogTitle.length() > 45) {
            String temp = dialogTitle.substring(0, 42);
            dialogTitle = temp + "...";
        }
        setTitle(dialogTitle);
        // With a null layout every child needs setBounds; each branch below sets them for its own
        // window size.
        getContentPane().setLayout(null);
        if (showType == 1) {
            setSize(326, 285);
        } else {
            setSize(550, 200);
        }
        setVisible(false);
        mainPanel.setLayout(new BorderLayout());
        textArea.setWrapStyleWord(true);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
        if (showType != 1) {
            JTextArea infoField = new JTextArea();
            JScrollPane scrPanel= new JScrollPane(infoField);
            infoField.setFont(DesktopBootstrap.boldFont);
            infoField.setLineWrap(true);
            infoField.setWrapStyleWord(true);
            infoField.setEditable(false);
            infoField.setBackground(Color.lightGray);
            scrPanel.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            scrPanel.setBounds(0, 2, 550, 50);
            scrPanel.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
            getContentPane().add(scrPanel);
            infoField.append(dialogInfo);

            // Info text at 0–52, memo area at 60–145 and buttons at 157–194 all fit within the
            // 200-pixel height.
            mainPanel.setBounds(0, 60, 550, 85);
            buttonPanel.setBounds(0, 157, 550, 37);
            okButton.setText( MessageDialogs.messages.getMessage("OK"));
            buttonPanel.add(okButton);
        }
        getContentPane().add(mainPanel);
        getContentPane().add(buttonPanel);
        textArea.setText(text);
        mainPanel.add("Center", scrollPane);
        if (showType == 1) {
            mainPanel.setBounds(0, 0, 326, 247);
            textArea.setBackground(Color.yellow);
            buttonPanel.setBounds(0, 247, 326, 37);
            okButton.setText(MessageDialogs.messages.getMessage("ATTACH"));
            buttonPanel.add(okButton);
            okButton.setBounds(135, 5, 71, 25);
            discardButton.setText( MessageDialogs.messages.getMessage("DISCARD"));
            buttonPanel.add(discardButton);
            discardButton.setBounds(211, 5, 79, 25);
        }

        TextDialogListener listener = new TextDialogListener(this);
        okButton.addActionListener(listener);
        // In the info form discardButton is never added to the panel, so only okButton can fire
        // the listener there.
        discardButton.addActionListener(listener);
    }

    public void setVisible(boolean isVisible) {
        super.setVisible(isVisible);
    }

    public void addNotify() {
        // Read before super.addNotify, which creates the peer; insets are only reliable once the
        // peer exists.
        Dimension dim = getSize();
        super.addNotify();
        if (sized) {
            return;
        }
        sized = true;
        Insets insets = getInsets();
        // For example, insets of 4 left, 4 right, 23 top and 4 bottom turn 326×285 into 334×312.
        setSize(insets.left + insets.right + dim.width, insets.top + insets.bottom + dim.height);
        DesktopBootstrap.centerDialog( insets.left + insets.right + dim.width, 
        					     insets.top + insets.bottom + dim.height, this);
    }
}
