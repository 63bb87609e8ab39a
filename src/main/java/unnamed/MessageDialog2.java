/*
 * Shows a message dialog whose title and text come from MessageDialogs.messages, with an OK button
 * only when modal and an optional Swing timer that closes it. The constructor sets the size,
 * places components by absolute bounds and, when not modal, shows itself at once. setVisible(true)
 * and addNotify each grow the size by the window insets and center it through DesktopBootstrap.
 * actionPerformed serves both the button and the timer.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.Timer;

public final class MessageDialog2 extends JDialog implements ActionListener {
  private JPanel buttonPanel;
  private JButton okButton;
  private Timer delay;
  private int delay2;

  /**
   * Set until the first non-OK action event arrives and never set back, so only the first timer
   * tick in the dialog's lifetime is swallowed.
   */
  private boolean ignoreOtherEvents = true;
  /**
   * Lets addNotify add the insets once; dismiss clears it again.
   */
  private boolean sized = false;

  private JTextArea messageArea = new JTextArea();

// Parent is a Frame
public MessageDialog2(Frame parent, String code, String detail1, String detail2, String detail3, String ambiente, int delay, boolean modal) {
  super(parent);

  JLabel label1 = new JLabel();
  JLabel label2 = new JLabel();

  okButton = new JButton();
  buttonPanel = new JPanel();

  String title;

  if (modal) {
    super.setModal(true);
  } else {
    super.setModal(false);
  }

  // The title argument is detail3 only when no second message code is given and detail3 is
  // non-empty; otherwise it is MessageDialogs.version.
  if (detail2 == null && detail3 != null && detail3.length() > 0) {
    title = MessageDialogs.messages.getMessageWithArg(ambiente, detail3);
  } else {
    title = MessageDialogs.messages.getMessageWithArg(ambiente, MessageDialogs.version);
  }

  super.setTitle(title);

  getContentPane().setLayout(null);

  // Timed dialogs are 400 wide and 33 taller when modal, to fit the button row at y 124; a delay
  // of 0 gives 580 by 10.
  if (delay != 0) {
    if (modal) {
      setSize(400, 163);
    } else {
      setSize(400, 130);
    }
  } else {
    setSize(580,10);
  }

  messageArea.setLineWrap(true);
  messageArea.setWrapStyleWord(true);
  messageArea.setEditable(false);
  messageArea.setBounds(12, 12, 370, 108);

  messageArea.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createCompoundBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED), BorderFactory.createEmptyBorder(2, 2, 2, 2)), messageArea.getBorder()));
  getContentPane().add(messageArea);

  if (modal) {
    buttonPanel.setBounds(5, 124, 380, 30);

    getContentPane().add(buttonPanel);
    buttonPanel.setLayout(new javax.swing.BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(javax.swing.Box.createHorizontalGlue());
    buttonPanel.add(okButton);
    buttonPanel.add(javax.swing.Box.createHorizontalGlue());

    okButton.setText(MessageDialogs.messages.getMessage("OK"));

    okButton.addActionListener(this);
  }

  this.delay2 = delay;
  // attiva il timer
  if (this.delay2 != 0) {
    // The timer fires every delay ms and actionPerformed ignores its first tick, so with delay
    // 3000 the dialog closes at the second tick, about 6000 ms after showing.
    this.delay = new Timer(delay, this);
    this.setVisible(false);
  }

  String temp = " ";

  if (code != null) {
    temp = MessageDialogs.messages.getMessageWithArg(code, detail1);
  }
  messageArea.append(temp);

  if (detail2 != null) {
    messageArea.append(" ");
    String temp1 = MessageDialogs.messages.getMessageWithArg(detail2, detail3);
    messageArea.append(temp1);
  }

  if (modal) {
    setVisible(false);
  } else {
    setVisible(true);
  }

  this.addWindowListener(new DismissOnCloseAdapter(this));
}

public final void setDialogTitle(String theTitle) {
  super.setTitle(theTitle);
}

public final void setVisible(boolean b) {
  if (b) {
    if (delay2 != 0) {
      delay.start();
    }

    // grow the window by its insets and center it
    Dimension finestra = this.getSize();
    Insets in = getInsets();
    // Each showing adds the insets again: 400 by 130 with insets of 30 on top and 8 on the other
    // sides becomes 416 by 168.
    this.setSize(in.left + in.right + finestra.width, in.top + in.bottom + finestra.height);
    DesktopBootstrap.centerDialog(in.left + in.right + finestra.width, in.top + in.bottom + finestra.height, this);
  }
  super.setVisible(b);
}

public final void actionPerformed(ActionEvent ae) {
  Object source = ae.getSource();

  // The first event that does not come from the OK button is ignored;
  // any later event, or the OK button, dismisses the dialog.
  if (source != this.okButton && ignoreOtherEvents) {
    ignoreOtherEvents = false;
    return;
  }
  this.dismiss();
}
public final void addNotify() {

  // center the whole dialog
  Dimension finestra = this.getSize();
  super.addNotify();

  // dialog was previously sized
  if (this.sized)
    return;

  // indicate that dialog was sized
  this.sized = true;
  Insets in = getInsets();
  this.setSize(in.left + in.right + finestra.width, in.top + in.bottom + finestra.height);
  DesktopBootstrap.centerDialog(in.left + in.right + finestra.width, in.top + in.bottom + finestra.height, this);

}

public final void dismiss() {
  super.setVisible(false);
  this.sized = false;
}
}
