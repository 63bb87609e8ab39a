/*
 * Builds and shows a modal dialog that previews the host's element in a ThumbnailPanel and lets
 * the user pick one of two radio modes, with fixed explanatory text and OK/Cancel buttons. The
 * constructor places everything by absolute coordinates, attaches the listeners and then shows the
 * dialog, so it returns only once the dialog has been hidden. applyAndHide copies the panel's slot
 * position to the host as its icon and hides the dialog, and getHost gives listeners access to the
 * shared host.
 */
package unnamed;

import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

final class AdjustDialog extends JDialog {

  private JPanel contentPanel;
  private JTextArea adjustText;
  private JPanel buttonPanel;
  private JRadioButton talkButton, thinkButton;
  JButton okButton, cancelButton;
  private ButtonGroup modeGroup;
  ThumbnailPanel inputPanel; 
  private CheckboxStateListener talkListener;
  private ThinkModeListener thinkListener;
  
  private final ElementDialog host;

  public AdjustDialog(ElementDialog host, JFrame jframe, String s) {
    
    // The true argument makes the dialog modal, which is what makes the final setVisible(true)
    // block.
    super(jframe, s, true);
    this.host = host;

    this.adjustText = new JTextArea();
    this.buttonPanel = new JPanel();
    this.talkButton = new JRadioButton();
    this.thinkButton = new JRadioButton();
    this.okButton = new JButton();
    this.cancelButton = new JButton();

    this.modeGroup = new ButtonGroup();
    this.inputPanel = new ThumbnailPanel(0, true);

    // Both listeners get the dialog and the host, so they reach the same ElementDialog that
    // applyAndHide updates.
    this.talkListener = new CheckboxStateListener(this, this.host);
    this.thinkListener = new ThinkModeListener(this, this.host);

    this.contentPanel = (JPanel)this.getContentPane();
    // With a null layout each component appears only where its own bounds put it, and the panel
    // never resizes it.
    this.contentPanel.setLayout(null);
    // The size comes from the shared layout constants. For example, a leftPanelWidth of 300 and a
    // rowHeight of 100 give a 400 by 450 dialog.
    int width = DesktopBootstrap.leftPanelWidth + 60 + 40;
    int height = DesktopBootstrap.rowHeight + 300 + 50;
    this.contentPanel.setSize(width, height);

    // Seeds the preview from the host's current element and subject text, and markChanged(true)
    // flags the panel as modified from the start.
    this.inputPanel.setPage(host.element.getIconNumber(), 0, host.element.getEntryCode(), 
                            host.subjectField.getText(), "", 0, 0, false, host.element.getProcessCode(), host.element, true);
    this.inputPanel.markChanged(true);
    this.contentPanel.add(inputPanel); 
    
    this.talkButton.setText(MessageDialogs.messages.getString("TALK"));
    // Each radio button is half the text width. With a leftPanelWidth of 300 the width is 180, so
    // the talk button ends at x 190 and the think button starts at x 200.
    this.talkButton.setBounds(new Rectangle(10, DesktopBootstrap.rowHeight + 10, (DesktopBootstrap.leftPanelWidth + 60) / 2, 20));
    this.talkButton.addItemListener(this.talkListener);
    this.thinkButton.setText(MessageDialogs.messages.getString("THINK"));
    this.thinkButton.setBounds(new Rectangle(20 + (DesktopBootstrap.leftPanelWidth + 60) / 2, DesktopBootstrap.rowHeight + 10, (DesktopBootstrap.leftPanelWidth + 60) / 2, 20));
    this.thinkButton.addItemListener(this.thinkListener);
    this.contentPanel.add(this.talkButton); 
    this.contentPanel.add(this.thinkButton); 
    
    this.adjustText.setBounds(10, DesktopBootstrap.rowHeight + 35, DesktopBootstrap.leftPanelWidth + 60, 210);
    this.adjustText.setFont(DesktopBootstrap.inputFont); 
    this.adjustText.setLineWrap(true);
    this.adjustText.setWrapStyleWord(true);
    this.adjustText.setEditable(false);
    // Being read-only and painted with the dialog background, the text area reads as a label
    // rather than an input field.
    this.adjustText.setBackground(this.getBackground());
    this.adjustText.append(MessageDialogs.messages.getString("ADJUSTTXT1"));
    this.adjustText.append(MessageDialogs.messages.getString("ADJUSTTXT2"));
    this.adjustText.append(MessageDialogs.messages.getString("ADJUSTTXT3"));

    this.contentPanel.add(this.adjustText); 

    this.modeGroup.add(talkButton); 
    this.modeGroup.add(thinkButton); 
    // The item listeners are already attached, so selecting the starting button also sends an item
    // event to that button's listener. A locked host starts in think mode, any other host in talk
    // mode.
    if(host.isLocked) this.thinkButton.setSelected(true);
    else this.talkButton.setSelected(true);

    DesktopBootstrap.centerDialog(width, height, this);

    AdjustDialogButtonListener buttonListener = new AdjustDialogButtonListener(this);
    this.okButton.addActionListener(buttonListener);
    this.cancelButton.addActionListener(buttonListener);
    
    // Axis 0 is BoxLayout.X_AXIS. Glue before, between and after the buttons spreads them evenly
    // across the row.
    this.buttonPanel.setLayout(new BoxLayout(this.buttonPanel, 0));
    this.buttonPanel.add(Box.createHorizontalGlue());
    this.buttonPanel.add(this.okButton); 
    this.buttonPanel.add(Box.createHorizontalGlue()); 
    this.okButton.setText(MessageDialogs.messages.getString("OK"));
    this.cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
    this.buttonPanel.add(this.cancelButton);
    this.buttonPanel.add(Box.createHorizontalGlue());
    this.buttonPanel.setBounds(10, DesktopBootstrap.rowHeight + 270, DesktopBootstrap.leftPanelWidth + 60, 25);
    this.contentPanel.add(this.buttonPanel);

    // This must stay last, because on a modal dialog the call blocks until the dialog is hidden,
    // and code after it would only run once the user has closed it.
    setVisible(true);
    
  }
  final void applyAndHide() {
    
      // Stores the panel's chosen slot position as the host's icon before hiding, and the hiding
      // lets the blocked constructor return.
      host.setIcon(inputPanel.getSlotPosition());
      setVisible(false);
      
  }
  /**
   * Static accessor for code that holds the dialog but not the host reference.
   */
  static ElementDialog getHost(AdjustDialog dialog) { 
    
    return dialog.host;
    
  }
}
