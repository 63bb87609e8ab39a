/*
 * Modal Swing dialog that asks for a name; showDialog blocks until cancel or accept hides it and
 * then returns the stored value, null after cancel. accept keeps the dialog open, with an error
 * message, while the text is empty or the session tracker reports existing entries for it.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
   Modal dialog for entering a name
*/

public final class NameInputDialog extends JDialog
{
  private String value = null;
  private boolean accepted = false;

  private JPanel panel = new JPanel();
  private JLabel label = new JLabel();
  private JTextField nameField = new JTextField();
  JButton okButton = new JButton();
  JButton cancelButton = new JButton();
  private JPanel buttonPanel = new JPanel();

  //Constructor
  public NameInputDialog(JFrame parent)
  {
    super(parent, true);
    // The wait cursor on the parent lasts only while the components are built and is reset at the
    // end.
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    // With a null layout every child needs explicit bounds; 405x101 is the content size before
    // addNotify adds the insets.
    getContentPane().setLayout(null);
    setSize(405,101);
    setVisible(false);

    panel.setLayout(new BoxLayout(panel,BoxLayout.X_AXIS));
    getContentPane().add(panel);
    panel.setBounds(12,24,384,24);

    label.setText(MessageDialogs.messages.getMessage("TNAME"));
    panel.add(label);
    label.setBounds(0,4,75,15);
    panel.add(nameField);
    nameField.setBounds(75,2,309,19);

    okButton.setText(MessageDialogs.messages.getMessage("OK"));
    cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
    buttonPanel.setBounds(5,60,395,30);
    getContentPane().add(buttonPanel);
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(okButton);
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(cancelButton);

    NameInputButtonListener listener = new NameInputButtonListener(this);
    cancelButton.addActionListener(listener);
    okButton.addActionListener(listener);

    parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

  }

  // Methods

  // This method shows this dialog and returns the entered name
  public final String showDialog()
  {
    // The dialog is modal, so this call blocks until cancel or accept hides it.
    super.setVisible(true);
    return this.value;
  }

  public final void addNotify()
  {
    Dimension d = getSize();
    super.addNotify();
    // accepted serves only as a once-only guard here: the size growth and centering happen on the
    // first addNotify. For example, insets of 4, 4, 23, 4 on a 405x101 size give 413x128.
    if (this.accepted)
      return;
    this.accepted = true;
    // Grow the dialog by its insets so the content keeps its size.
    Insets insets = getInsets();
    this.setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
    DesktopBootstrap.centerDialog(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height, this);
  }

  // Event Handlers

  final void cancel()
  {
    // the value to return is null
    this.value = null;
    // and hide the dialog
    super.setVisible(false);
  }

  final void accept()
  {
    this.value = this.nameField.getText();
    // Null or empty text is rejected and the dialog stays open.
    if(this.value == null || this.value.length() == 0)
    {
      MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getMessage("TNAME"), "ERROR");
      this.value = null;
    }
    else
    {
      Vector vector = new Vector();
      // The name is refused only when the lookup returns true and fills the vector; if the lookup
      // returns false, or finds nothing, the dialog closes and showDialog returns the name.
      if (DesktopBootstrap.mainWindow.session.tracker.loadPrgnamesByConfigName(vector, this.value) && vector.size() > 0)
      {
        MessageDialogs.showMessage(null, "PRODUCT","TCREATERROR", this.value, "ERROR");
        this.value = null;
      }
      else
        super.setVisible(false);
    }
  }


}
