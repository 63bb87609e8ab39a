/*
 * Modal dialog that asks for a URL. In mode "F" it validates the text as a java.net.URL; in any
 * other mode it takes the text as a news address. askUrl pastes the clipboard into the field,
 * pre-checks it and shows the dialog. Control stays inside setVisible until confirmUrl or
 * cancelEntry hides the dialog; both are reached through one EditorActionListener. askUrl then
 * returns url, and host and cancelled hold the rest of the outcome.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public final class UrlEntryDialog extends JDialog
{

    /**
     * Result returned by askUrl; it is null after a cancel or after rejected pasted text.
     */
    private String url;
    /**
     * "F" selects URL mode; any other value selects news mode with the "news:" prefix.
     */
    private String mode;
    /**
     * Starts as a single space and only changes when an entry is confirmed.
     */
    String host;
    boolean cancelled;
    private boolean sized;
    private JLabel label;
    JTextField urlField;
    private JPanel buttonPanel;
    JButton pasteButton;
    JButton okButton;
    JButton cancelButton;

    public UrlEntryDialog(JFrame jframe, String s)
    {
        // The dialog is modal, so setVisible(true) in askUrl does not return until the dialog is
        // hidden again.
        super(jframe, true);
        url = null;
        host = " ";
        cancelled = false;
        sized = false;
        label = new JLabel();
        urlField = new JTextField();
        buttonPanel = new JPanel();
        pasteButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
        mode = s;
        if(mode.equals("F"))
            setTitle(MessageDialogs.messages.getString("URLTITLE"));
        else
            setTitle(MessageDialogs.messages.getString("NEWSTITLE"));
        // A null layout means every child is placed by the setBounds calls below.
        getContentPane().setLayout(null);
        // Content size 400 by 123; addNotify later enlarges it by the frame insets.
        setSize(400, 123);
        setVisible(false);
        getContentPane().add(label);
        label.setBounds(12, 12, 276, 24);
        getContentPane().add(urlField);
        urlField.setBounds(12, 48, 372, 24);
        // Axis 0 is BoxLayout.X_AXIS, so the buttons sit in one row with glue between them.
        buttonPanel.setLayout(new BoxLayout(buttonPanel, 0));
        getContentPane().add(buttonPanel);
        buttonPanel.setBounds(12, 84, 372, 36);
        buttonPanel.add(pasteButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(okButton);
        buttonPanel.add(Box.createHorizontalGlue());
        buttonPanel.add(cancelButton);
        cancelButton.setBounds(118, 0, 93, 25);
        pasteButton.setText(MessageDialogs.messages.getString("PASTE"));
        okButton.setText(MessageDialogs.messages.getString("OK"));
        cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
        label.setHorizontalTextPosition(2);
        label.setText(MessageDialogs.messages.getString("URLAD"));
        label.setFont(DesktopBootstrap.boldFont);
        // One listener serves all three buttons and calls back into confirmUrl or cancelEntry.
        EditorActionListener editoractionlistener = new EditorActionListener(this);
        pasteButton.addActionListener(editoractionlistener);
        okButton.addActionListener(editoractionlistener);
        cancelButton.addActionListener(editoractionlistener);
    }

    public final String askUrl()
    {
        // Pastes the clipboard into the field first, so copied text is offered for checking.
        urlField.paste();
        url = urlField.getText();
        // Empty text is replaced by the mode's prefix, and url keeps the empty value until confirm
        // or cancel sets it.
        if(url == null || url.length() <= 0)
        {
            if(mode.equals("F"))
                urlField.setText("http://");
            else
               urlField.setText("news:");
        } else
        {
            try
            {
                // The URL is built only to check that it parses; the object is thrown away.
                new URL(url);
            }
            catch(MalformedURLException malformedurlexception)
            {
                url = null;
                if(mode.equals("F"))
                   urlField.setText("http://");
               else
                  urlField.setText("news:");
            }
        }
        // Blocks here while the modal dialog is open, so the url returned is the one set by
        // confirmUrl or cancelEntry.
        super.setVisible(true);
        return url;
    }

    /**
     * The size is read before super.addNotify creates the peer, and the guard runs the grow step
     * only once. For example, with insets of 4 on each side, a 23 top and a 400 by 123 size, the
     * result is 408 by 150.
     */
    public final void addNotify() {
       Dimension size = getSize();
       super.addNotify();
       if(sized)
          return;
       sized = true;
       Insets insets = getInsets();
       setSize(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height);
       DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);
    }

    final void confirmUrl()
    {
        // Cursor type 3 is WAIT_CURSOR; every path below resets it to type 0, the default cursor.
        setCursor(Cursor.getPredefinedCursor(3));
        url = urlField.getText();
        // An empty field shows a missing-field error and keeps the dialog open for another try.
        if(url == null || url.length() <= 0)
        {
            MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("URLAD"), "ERROR");
            setCursor(Cursor.getPredefinedCursor(0));
            return;
        }
        URL url1 = null;
        if(mode.equals("F"))
        {
            int i = 0;
            try
            {
                url1 = new URL(url);
            }
            catch(MalformedURLException malformedurlexception)
            {
                // An answer of 0 rejects the text and keeps the dialog open. Any other answer
                // accepts the raw text as host and closes the dialog, with url still holding the
                // unparsed text.
                i = MessageDialogs.showQuestion((JFrame)null, "PRODUCT", "URLINV", "", (String)null, "WARNING");
                setCursor(Cursor.getPredefinedCursor(0));
                if(i == 0)
                {
                    url = null;
                    return;
                }
                host = url;
                setCursor(Cursor.getPredefinedCursor(0));
                super.setVisible(false);
                return;
            }
            // For a URL that parses, host is its host part, so the path and scheme are dropped.
            if(url1 != null)
                host = url1.getHost();
        } else
        {
            // News mode does no validation; the whole text becomes host.
            host = url;
        }
        setCursor(Cursor.getPredefinedCursor(0));
        super.setVisible(false);
    }

    /**
     * Sets url to null and cancelled to true, then ends the modal wait in askUrl.
     */
    final void cancelEntry()
    {
        url = null;
        cancelled = true;
        super.setVisible(false);
    }
}
