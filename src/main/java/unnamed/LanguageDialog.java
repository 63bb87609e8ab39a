/*
 * Modal dialog that lets the user pick English or French, stores the choice in the shared
 * BackgroundSettings and writes those settings to disk. The constructor lays out a prompt, two
 * grouped radio buttons preselected from the current locale, and an OK button wired to a
 * LanguageOkListener built with this dialog. persistLanguage sets the locale, reloads messages,
 * writes user.dat and then user0.dat, and hides the dialog.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Provides a dialog to select the current locale,
 * and persists the preference.
 */
public final class LanguageDialog extends JDialog {
  private JLabel promptLabel;
  private JRadioButton englishRadio, frenchRadio;
  JButton okButton;
  private JPanel buttonPanel;
  private ButtonGroup languageGroup;
  private BackgroundSettings info;
  private boolean sized = false;
  public LanguageDialog(JFrame parent, BackgroundSettings info) {
    super(parent, true);
    promptLabel  = new JLabel();
    englishRadio  = new JRadioButton("English", DesktopBootstrap.buttonDisabledIcon);
    frenchRadio   = new JRadioButton("Fran\u00e7ais", DesktopBootstrap.buttonHoverDisabledIcon);
    okButton     = new JButton();
    buttonPanel     = new JPanel();
    languageGroup = new ButtonGroup();
    this.info = info;
    // With a null layout, each component is placed by the absolute setBounds calls below inside a
    // 425x182 area.
    getContentPane().setLayout(null);
    setSize(425,182);
    setVisible(false);
    setTitle(MessageDialogs.messages.getMessage("LANG"));
    promptLabel.setText(MessageDialogs.messages.getMessage("SELLANG"));
    getContentPane().add(promptLabel);
    promptLabel.setBounds(10,24,410,24);
    getContentPane().add(englishRadio);
    englishRadio.setBounds(12,84,132,40);
    getContentPane().add(frenchRadio);
    frenchRadio.setBounds(216,84,132,40);
    languageGroup.add(englishRadio);
    languageGroup.add(frenchRadio);
    englishRadio.setSelectedIcon(DesktopBootstrap.buttonIcon);
    frenchRadio.setSelectedIcon(DesktopBootstrap.buttonHoverIcon);
    // Any locale whose language is "fr", such as fr_CA, preselects French; every other language
    // falls back to English.
    if (this.info.locale.getLanguage().equals("fr")){
      frenchRadio.setSelected(true);
    }else{
      englishRadio.setSelected(true);
    }
    okButton.setText(MessageDialogs.messages.getMessage("OK"));
    buttonPanel.setBounds(5,144,395,30);
    getContentPane().add(buttonPanel);
    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(okButton);
    buttonPanel.add(Box.createHorizontalGlue());
    LanguageOkListener ojbl = new LanguageOkListener(this);
    okButton.addActionListener(ojbl);
  }

  public final void setVisible(boolean b) {
    super.setVisible(b);
  }

  /**
   * Runs its sizing once, after the peer exists and the insets are known. The window grows by the
   * insets to keep the 425x182 content area and is then centered. With insets of 8 left and right,
   * 30 top and 8 bottom, it becomes 441x220.
   */
  public final void addNotify() {
    Dimension size = getSize();
    super.addNotify();
    if (sized) return;
    sized = true;
    Insets insets = getInsets();
    setSize(insets.left + insets.right + size.width,insets.top +
    insets.bottom + size.height);
    DesktopBootstrap.centerDialog(insets.left + insets.right + size.width,insets.top + insets.bottom + size.height,this);
  }

  /**
   * Saves the locale preference.
   */
  final void persistLanguage(){
    final BackgroundSettings info1 = info;
    final File ivc    = new File(DesktopBootstrap.dataDir, "user.dat");
    final File ivc0   = new File(DesktopBootstrap.dataDir, "user0.dat");
    // The button group lets only one radio be selected, so at most one of these branches assigns
    // the locale.
    if (frenchRadio.isSelected()){
      info1.locale = Locale.FRENCH;
    }
    if (englishRadio.isSelected()){
      info1.locale = Locale.ENGLISH;
    }
    try {
      // A failure to load messages is ignored, so the choice is still saved.
      MessageDialogs.loadMessages(info1.locale, DesktopBootstrap.fileSeparator ,DesktopBootstrap.appDir);
    } catch(Exception e){}
    ObjectOutputStream out = null;
    try {
      // user.dat is written first and the backup user0.dat second. If either write fails, an
      // OPFAIL error dialog is shown and closeStream releases whichever stream is open.
      out = new ObjectOutputStream(new FileOutputStream(ivc));
      out.writeObject(info1);
      out.close();
      //--- cache a backup ---
      out = new ObjectOutputStream(new FileOutputStream(ivc0));
      out.writeObject(info1);
      out.close();
    }catch(Exception e){
      MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL","","ERROR");
    }finally{
      DesktopAssociationIndexer.closeStream(out);
    }
    // The dialog is hidden whether or not saving succeeded.
    this.setVisible(false);
  }
}
