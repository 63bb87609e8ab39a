/*
 * Builds a modal dialog that gathers the options for saving, or sending by phone, a photo set or a
 * cartoon, then turns the user's choices into plain fields for other code to read. The private
 * constructor picks its sections from two flags and lays out every component with absolute bounds,
 * stacking rows with a running yPosition cursor. display shows the dialog and, because it is
 * modal, blocks until confirm or dismiss hides it. confirm checks the inputs and fills width,
 * height, fullPath, the paper size, the layout counts and the recipient lists, hiding the dialog
 * only when every check passes. dismiss clears the path and recipient fields instead.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

/**
 * The layout depends on two constructor flags: sendToPhone replaces the directory and file-name
 * rows with subject, recipient and message rows, and cartoon replaces the fixed photo-size rows
 * with per-row and rows-per-page choices, cartoon sizes and a screen-size combo.
 */
public final class SavePhotoDialog extends JDialog
{
  private JLabel subjectLabel = new JLabel();
  private JTextField subjectField = new JTextField();
  private JLabel toLabel = new JLabel();
  /**
   * Package-visible, like the other non-private fields, so classes in the same package can read or
   * fill it.
   */
  JTextField toField = new JTextField();
  private JButton phoneBookButton = new JButton();
  private JLabel copyToLabel = new JLabel();
  JTextField copyToField = new JTextField();
  private JButton copyPhoneBookButton = new JButton();
  private JLabel mainLabel = new JLabel();
  private JTextArea mainTextArea = new JTextArea();
  /**
   * Used only on mainTextArea.
   */
  private Border textAreaBorder = BorderFactory.createBevelBorder(BevelBorder.LOWERED,Color.white,Color.white,new Color(124, 124, 124),new Color(178, 178, 178));
  private JLabel photoSizeHeaderLabel = new JLabel();
  private JLabel photosPerRowLabel = new JLabel();
  private JRadioButton perRow1Radio = new JRadioButton();
  JRadioButton perRow2Radio = new JRadioButton();
  JRadioButton perRow3Radio = new JRadioButton();
  JRadioButton perRow4Radio = new JRadioButton();
  JRadioButton perRow5Radio = new JRadioButton();
  private JLabel rowsPerPageLabel = new JLabel();
  private JRadioButton pageRows1Radio = new JRadioButton();
  JRadioButton pageRows2Radio = new JRadioButton();
  JRadioButton pageRows3Radio = new JRadioButton();
  JRadioButton pageRows4Radio = new JRadioButton();
  private JRadioButton size450Radio = new JRadioButton();
  private JRadioButton size540Radio = new JRadioButton();
  private JRadioButton size720Radio = new JRadioButton();
  JRadioButton defaultScreenSizeRadio = new JRadioButton();
  private JComboBox screenSizeCombo = new JComboBox();
  /**
   * These five item texts are kept in fields because confirm matches the combo's chosen item
   * against them with equals; the first also labels defaultScreenSizeRadio outside cartoon mode.
   */
  private String screenSizeItem = MessageDialogs.messages.getString("PHSCREENSIZE");
  private String size2048Item = MessageDialogs.messages.getString("S2048x1536");
  private String size2592Item = MessageDialogs.messages.getString("S2592x1944");
  private String size3264Item = MessageDialogs.messages.getString("S3264x2448");
  private String size4000Item = MessageDialogs.messages.getString("S4000x3000");
  private JRadioButton originalSizeRadio = new JRadioButton();
  private JTextField widthField = new JTextField();
  private JTextField heightField = new JTextField();
  private JLabel jLabel1 = new JLabel(" x ");
  private JCheckBox withoutTitleCheck = new JCheckBox();
  private JTextArea explainTextArea = new JTextArea();
  private JLabel photoSizeLabel = new JLabel();
  private JRadioButton reduceSizeRadio = new JRadioButton();
  private JRadioButton paperPrintRadio = new JRadioButton();
  private JButton okButton = new JButton();
  private JButton cancelButton = new JButton();
  private JButton helpButton = new JButton();
  private JRadioButton size900Radio = new JRadioButton();
  private JRadioButton size500Radio = new JRadioButton();
  private JRadioButton size800Radio = new JRadioButton();
  private JRadioButton size1024Radio = new JRadioButton();
  private JRadioButton size1280Radio = new JRadioButton();
  private JLabel internetSizeLabel = new JLabel();
  private JLabel directoryLabel = new JLabel();
  JTextField directoryField = new JTextField();
  private JButton browseButton = new JButton();
  private JLabel fileNameLabel = new JLabel();
  private JTextField fileNameField = new JTextField();
  private JPanel buttonPanel = new JPanel();
  private ButtonGroup sizeGroup = new ButtonGroup();
  private ButtonGroup reduceGroup = new ButtonGroup();
  private ButtonGroup perRowGroup = new ButtonGroup();
  private ButtonGroup pageRowsGroup = new ButtonGroup();
  /**
   * Outputs of confirm, in pixels, with two special pairs: 0x1 when originalSizeRadio is chosen,
   * and 1x0 for defaultScreenSizeRadio outside cartoon mode.
   */
  int width, height;
  /**
   * Stay 0 unless paperPrintRadio is chosen and both typed values parse to positive integers.
   */
  int paperWidth, paperHeight;
  /**
   * Only the cartoon layout offers these choices, starting at 3 per row and 2 rows per page.
   */
  int photosPerRow, rowsPerPage;
  /**
   * reduceSize starts false and confirm only ever sets it to true; withTitle is the opposite of
   * withoutTitleCheck.
   */
  boolean reduceSize, withTitle;
  /**
   * fullPath joins directoryPath, a separator when needed, and the cleaned fileName, with no
   * extension; dismiss sets it to null.
   */
  String directoryPath, fileName, fullPath;
  // for sending by phone
  String subjectText;
  /**
   * Recipients split from toField and copyToField on semicolons; null until confirm fills them in
   * send mode.
   */
  Vector toList, copyToList;
  String messageText, toText, copyToText;
  /**
   * Fixed by the constructor; they select the layout and decide which checks confirm runs.
   */
  boolean sendToPhone, cartoon;
  // GUI
  private int lineHeight, verticalGap, textAreaHeight, yPosition;
  /**
   * Makes the inset adjustment and centering in addNotify run once.
   */
  private boolean initialized;

  /**
   * Builds every component with absolute bounds under a null layout; sendPh and cart choose the
   * sections, and fn seeds the subject or file-name field.
   */
  private SavePhotoDialog(JFrame frame, String title, boolean modal, boolean sendPh, boolean cart, String fn)
  {
    // The title passed here is replaced by setTitle below.
    super(frame, title, false);
    paperWidth = paperHeight = 0;
    reduceSize = false;
    withTitle = true;
    fullPath = null;
    toList = copyToList = null;
    lineHeight = 20;
    verticalGap = 3;
    textAreaHeight = 100;
    yPosition = 0;
    initialized = false;
    try
    {
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
      String sFormat;
      sendToPhone = sendPh;
      fileName = fn;
      cartoon = cart;
      // Four titles: cartoon or bulk, each in a send and a save form.
      if (cart)
        if (sendToPhone)
          sFormat = MessageDialogs.messages.getString("SENDCARTOONT");
        else
          sFormat = MessageDialogs.messages.getString("SAVECARTOONT");
      else
        if (sendToPhone)
          sFormat = MessageDialogs.messages.getString("SENDBULKT");
        else
          sFormat = MessageDialogs.messages.getString("SAVEBULKT");
      setTitle(sFormat);
      getContentPane().setLayout(null);
      // Modal, so setVisible(true) in display blocks the caller until confirm or dismiss hides the
      // dialog, after which the output fields can be read.
      setModal(true);
      // These heights are fixed numbers, not taken from the final yPosition, so adding rows means
      // raising them; cartoon mode needs room for its extra rows.
      if (sendToPhone)
        setSize(615 ,565 + (cartoon ? 105 : 0));
      else
        setSize(615, 320 + (cartoon ? 110 : 0));
      setVisible(false);

      yPosition = 10;
      if (sendToPhone)
      {
    	subjectLabel.setText(MessageDialogs.messages.getString("SUBJECTPH"));
        subjectLabel.setBounds(new Rectangle(15, yPosition, 125, lineHeight));
        yPosition += lineHeight+verticalGap;
        // The subject starts as the name passed to the constructor.
        subjectField.setText(fileName);
        subjectField.setBounds(new Rectangle(15, yPosition, 573, lineHeight));
        yPosition += lineHeight+verticalGap;
        toLabel.setText(MessageDialogs.messages.getString("SENDTOPH"));
        toLabel.setBounds(new Rectangle(15, yPosition, 421, lineHeight));
        yPosition += lineHeight+verticalGap;
        toField.setText("");
        toField.setBounds(new Rectangle(15, yPosition, 460, lineHeight));
        phoneBookButton.setBounds(new Rectangle(480, yPosition, 115, lineHeight));
        phoneBookButton.setText(MessageDialogs.messages.getString("PHONEBOOK"));
        // Each phone-book button gets its own ProductAddListener on this dialog; they differ by
        // action command, DEST for the to row and COPY for the copy row.
        phoneBookButton.setActionCommand("DEST");
        phoneBookButton.addActionListener(new ProductAddListener(this));
        yPosition += lineHeight+verticalGap;
        copyToLabel.setText(MessageDialogs.messages.getString("COPYTOPH"));
        copyToLabel.setBounds(new Rectangle(15, yPosition, 421, lineHeight));
        yPosition += lineHeight+verticalGap;
        copyToField.setText("");
        copyToField.setBounds(new Rectangle(15, yPosition, 460, lineHeight));
        copyPhoneBookButton.setBounds(new Rectangle(480, yPosition, 115, lineHeight));
        copyPhoneBookButton.setText(MessageDialogs.messages.getString("PHONEBOOK"));
        copyPhoneBookButton.setActionCommand("COPY");
        copyPhoneBookButton.addActionListener(new ProductAddListener(this));
        yPosition += lineHeight+verticalGap;
        mainLabel.setText(MessageDialogs.messages.getString("MAIN"));
        mainLabel.setBounds(new Rectangle(15, yPosition, 140, lineHeight));
        yPosition += lineHeight+verticalGap;
        mainTextArea.setBorder(textAreaBorder);
        mainTextArea.setText("");
        mainTextArea.setLineWrap(true);
        mainTextArea.setWrapStyleWord(true);
        mainTextArea.setEditable(true);
        // The text area is textAreaHeight, 100 pixels, tall, so the cursor moves 103 pixels past
        // it.
        mainTextArea.setBounds(new Rectangle(15, yPosition, 573, textAreaHeight));
        yPosition += textAreaHeight+verticalGap;
      }
      else
      {
        directoryLabel.setText(MessageDialogs.messages.getString("DIRTOSAVE"));
        directoryLabel.setBounds(new Rectangle(15, yPosition, 392, lineHeight));
        yPosition += lineHeight+verticalGap;
        directoryField.setText("");
        directoryField.setBounds(new Rectangle(15, yPosition, 447, lineHeight));
        browseButton.setBounds(new Rectangle(488, yPosition, 106, lineHeight));
        browseButton.setText(MessageDialogs.messages.getString("PARCOUR"));
        // The listener gets this dialog; directoryField is package-visible for it.
        browseButton.addActionListener(new DirectoryChooserListener(this));
        yPosition += lineHeight+verticalGap;
        fileNameLabel.setText(MessageDialogs.messages.getString("FNWEXT"));
        fileNameLabel.setBounds(new Rectangle(15, yPosition, 357, lineHeight));
        yPosition += lineHeight+verticalGap;
        fileNameField.setText(fileName);
        fileNameField.setBounds(new Rectangle(15, yPosition, 446, lineHeight));
        yPosition += lineHeight+verticalGap;
      }
      // Non-cartoon sizes: four fixed sizes, the screen size, the original size and four internet
      // sizes, all in one ButtonGroup so only one is selected, starting with
      // defaultScreenSizeRadio.
      if (!cartoon)
      {
        photoSizeHeaderLabel.setText(MessageDialogs.messages.getString("PHOTOBKSZ"));
        photoSizeHeaderLabel.setBounds(new Rectangle(15, yPosition, 383, lineHeight));
        yPosition += lineHeight+verticalGap;

        size450Radio.setText("450x408");
        size450Radio.setBounds(new Rectangle(15, yPosition, 90, lineHeight));
        size540Radio.setText("540x489");
        size540Radio.setBounds(new Rectangle(120, yPosition, 90, lineHeight));
        size720Radio.setText("720x652");
        size720Radio.setBounds(new Rectangle(225, yPosition, 90, lineHeight));
        size900Radio.setText("900x815");
        size900Radio.setBounds(new Rectangle(330, yPosition, 90, lineHeight));
        defaultScreenSizeRadio.setText(MessageDialogs.messages.getString("PHSCREENSIZE"));
        defaultScreenSizeRadio.setBounds(new Rectangle(425, yPosition, 151, lineHeight));
        yPosition += lineHeight+verticalGap;

        originalSizeRadio.setText(MessageDialogs.messages.getString("ORGPHSZ"));
        originalSizeRadio.setBounds(new Rectangle(15, yPosition, 500, lineHeight));
        yPosition += lineHeight+verticalGap;

        internetSizeLabel.setText(MessageDialogs.messages.getString("SZFORINTERNET"));
        internetSizeLabel.setBounds(new Rectangle(15, yPosition, 549, lineHeight));
        yPosition += lineHeight+verticalGap;
        size500Radio.setText("500x375");
        size500Radio.setBounds(new Rectangle(15, yPosition, 90, lineHeight));
        size800Radio.setText("800x600");
        size800Radio.setBounds(new Rectangle(120, yPosition, 90, lineHeight));
        size1024Radio.setText("1024x768");
        size1024Radio.setBounds(new Rectangle(225, yPosition, 90, lineHeight));
        size1280Radio.setText("1280x1024");
        size1280Radio.setBounds(new Rectangle(325, yPosition, 90, lineHeight));

        // Five extra pixels separate the size block from the next group.
        yPosition += lineHeight+verticalGap+5;
        sizeGroup.add(size450Radio);
        sizeGroup.add(size540Radio);
        sizeGroup.add(size720Radio);
        sizeGroup.add(size900Radio);
        sizeGroup.add(size500Radio);
        sizeGroup.add(size800Radio);
        sizeGroup.add(size1024Radio);
        sizeGroup.add(size1280Radio);
        sizeGroup.add(defaultScreenSizeRadio);
        sizeGroup.add(originalSizeRadio);
        defaultScreenSizeRadio.setSelected(true);
      }
      else
      {
        // Cartoon mode reuses the size450, size540 and size720 radios with smaller labels,
        // 270x218, 360x290 and 450x363, and confirm maps them by the cartoon flag; size900Radio,
        // size1280Radio and originalSizeRadio get no bounds in this mode.
        photosPerRowLabel.setText(MessageDialogs.messages.getString("PHOTOPERROW"));
        photosPerRowLabel.setBounds(new Rectangle(15, yPosition, 483, lineHeight));
        yPosition += lineHeight+verticalGap;

        perRow1Radio.setText("1");
        perRow1Radio.setBounds(new Rectangle(25, yPosition, 91, lineHeight));
        perRow2Radio.setText("2");
        perRow2Radio.setBounds(new Rectangle(120, yPosition, 91, lineHeight));
        perRow3Radio.setText("3");
        perRow3Radio.setBounds(new Rectangle(215, yPosition, 91, lineHeight));
        perRow4Radio.setText("4");
        perRow4Radio.setBounds(new Rectangle(315, yPosition, 91, lineHeight));
        perRow5Radio.setText("5");
        perRow5Radio.setBounds(new Rectangle(415, yPosition, 91, lineHeight));
        yPosition += lineHeight+verticalGap+5;
        perRowGroup.add(perRow1Radio);
        perRowGroup.add(perRow2Radio);
        perRowGroup.add(perRow3Radio);
        perRowGroup.add(perRow4Radio);
        perRowGroup.add(perRow5Radio);
        perRow3Radio.setSelected(true);

        rowsPerPageLabel.setText(MessageDialogs.messages.getString("ROWPERPGE"));
        rowsPerPageLabel.setBounds(new Rectangle(15, yPosition, 483, lineHeight));
        yPosition += lineHeight+verticalGap;

        pageRows1Radio.setText("1");
        pageRows1Radio.setBounds(new Rectangle(25, yPosition, 91, lineHeight));
        pageRows2Radio.setText("2");
        pageRows2Radio.setBounds(new Rectangle(120, yPosition, 91, lineHeight));
        pageRows3Radio.setText("3");
        pageRows3Radio.setBounds(new Rectangle(215, yPosition, 97, lineHeight));
        pageRows4Radio.setText("4");
        pageRows4Radio.setBounds(new Rectangle(315, yPosition, 151, lineHeight));
        yPosition += lineHeight+verticalGap+5;
        pageRowsGroup.add(pageRows1Radio);
        pageRowsGroup.add(pageRows2Radio);
        pageRowsGroup.add(pageRows3Radio);
        pageRowsGroup.add(pageRows4Radio);
        pageRows2Radio.setSelected(true);

        photoSizeHeaderLabel.setText(MessageDialogs.messages.getString("CARTOONSZ"));
        photoSizeHeaderLabel.setBounds(new Rectangle(15, yPosition, 383, lineHeight));
        yPosition += lineHeight+verticalGap;
        size450Radio.setText("270x218");
        size450Radio.setBounds(new Rectangle(25, yPosition, 91, lineHeight));
        size450Radio.addActionListener(new NoOpActionListener(this));
        size540Radio.setText("360x290");
        size540Radio.setBounds(new Rectangle(120, yPosition, 91, lineHeight));
        size540Radio.addActionListener(new NoOpActionListener(this));
        size720Radio.setText("450x363");
        size720Radio.setBounds(new Rectangle(215, yPosition, 91, lineHeight));
        size720Radio.addActionListener(new NoOpActionListener(this));
        size500Radio.setText("500x375");
        size500Radio.setBounds(new Rectangle(315, yPosition, 90, lineHeight));
        defaultScreenSizeRadio.addActionListener(new NoOpActionListener(this));
        size500Radio.addActionListener(new NoOpActionListener(this));
        size800Radio.setText("800x600");
        size800Radio.setBounds(new Rectangle(410, yPosition, 90, lineHeight));
        size800Radio.addActionListener(new NoOpActionListener(this));
        yPosition += lineHeight+verticalGap;
        size1024Radio.setText("1024x768");
        size1024Radio.setBounds(new Rectangle(25, yPosition, 90, lineHeight));
        size1024Radio.addActionListener(new NoOpActionListener(this));
        yPosition += lineHeight+verticalGap;

        defaultScreenSizeRadio.setText(MessageDialogs.messages.getString("DEFSCREENSIZE"));
        defaultScreenSizeRadio.setBounds(new Rectangle(15, yPosition, 250, lineHeight));
        defaultScreenSizeRadio.addActionListener(new NoOpActionListener(this));
        // Five pixels taller than a text row.
        screenSizeCombo.setBounds(new Rectangle(267, yPosition, 330, lineHeight+5));
        // Shows the list in a heavyweight popup window rather than a lightweight one.
        screenSizeCombo.setLightWeightPopupEnabled(false);
        screenSizeCombo.addItem(screenSizeItem);
        screenSizeCombo.addItem(size2048Item);
        screenSizeCombo.addItem(size2592Item);
        screenSizeCombo.addItem(size3264Item);
        screenSizeCombo.addItem(size4000Item);
        yPosition += lineHeight+verticalGap+5;

        // This group leaves out size900Radio, size1280Radio and originalSizeRadio, so in cartoon
        // mode they stay unselected and their branches in confirm do not run.
        sizeGroup.add(size450Radio);
        sizeGroup.add(size540Radio);
        sizeGroup.add(size720Radio);
        sizeGroup.add(defaultScreenSizeRadio);
        sizeGroup.add(size500Radio);
        sizeGroup.add(size800Radio);
        sizeGroup.add(size1024Radio);
        defaultScreenSizeRadio.setSelected(true);
      }

      // Shared by both modes: reducing file size or printing on paper of the typed width x height;
      // reduceGroup starts with neither radio selected.
      photoSizeLabel.setText(MessageDialogs.messages.getString("PHRSZ"));
      photoSizeLabel.setBounds(new Rectangle(15, yPosition, 549, lineHeight));
      yPosition += lineHeight+verticalGap;

      reduceSizeRadio.setText(MessageDialogs.messages.getString("REDUCEFSZ"));
      reduceSizeRadio.setBounds(new Rectangle(25, yPosition, 140, lineHeight));
      paperPrintRadio.setText(MessageDialogs.messages.getString("PAPERPRINT"));
      paperPrintRadio.setBounds(new Rectangle(180, yPosition, 250, lineHeight));
      widthField.setBounds(new Rectangle(435, yPosition, 70, lineHeight));
      jLabel1.setBounds(new Rectangle(505, yPosition, 15, lineHeight));
      heightField.setBounds(new Rectangle(520, yPosition, 70, lineHeight));

      widthField.setText(MessageDialogs.messages.getString("WIDTH"));
      heightField.setText(MessageDialogs.messages.getString("HEIGHT"));
      yPosition += lineHeight+verticalGap+5;

      reduceGroup.add(reduceSizeRadio);
      reduceGroup.add(paperPrintRadio);
      // The title check box gets bounds only in cartoon mode.
      if (cartoon)
      {
        withoutTitleCheck.setText(MessageDialogs.messages.getString("WITHOUTTITLE"));
        withoutTitleCheck.setBounds(new Rectangle(15, yPosition, 549, lineHeight));
        yPosition += lineHeight+verticalGap+10;
      }

      // A read-only text area two rows tall, lineHeight<<1 or 40 pixels, placed above the buttons.
      if (sendToPhone)
      {
        explainTextArea.setFont(DesktopBootstrap.inputFont);
        explainTextArea.setLineWrap(true);
        explainTextArea.setWrapStyleWord(true);
        explainTextArea.setEditable(false);
        explainTextArea.setBounds(15, yPosition, 549, (lineHeight<<1));
        if (cartoon)
          explainTextArea.setText(MessageDialogs.messages.getString("SAVESENDEXPLAIN1"));
        else
          explainTextArea.setText(MessageDialogs.messages.getString("SAVESENDEXPLAIN"));
        yPosition += (lineHeight<<1)+verticalGap+10;
      }
      // Glue before, between and after the three buttons spreads them evenly across the 573-pixel
      // panel.
      buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
      buttonPanel.setBounds(15, yPosition, 573, 30);
      buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(okButton);
      buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(cancelButton);
      buttonPanel.add(Box.createHorizontalGlue());
      buttonPanel.add(helpButton);
      buttonPanel.add(Box.createHorizontalGlue());

      okButton.setText(MessageDialogs.messages.getString("OK"));
      okButton.addActionListener(new SavePhotoConfirmListener(this));
      cancelButton.setText(MessageDialogs.messages.getString("CANCEL"));
      cancelButton.addActionListener(new SavePhotoCancelListener(this));
      helpButton.setText(MessageDialogs.messages.getString("HELP"));
      helpButton.addActionListener(new SavePhotoHelpListener(this));

      // Components that get no bounds in the current mode, such as directoryField in send mode,
      // keep zero-size bounds under the null layout and do not show, even though several are added
      // in every mode below.
      if (sendToPhone)
      {
        getContentPane().add(subjectLabel);
        getContentPane().add(subjectField);
        getContentPane().add(toLabel);
        getContentPane().add(toField);
        getContentPane().add(phoneBookButton);
        getContentPane().add(copyToLabel);
        getContentPane().add(copyToField);
        getContentPane().add(copyPhoneBookButton);
        getContentPane().add(mainLabel);
        getContentPane().add(mainTextArea);
        getContentPane().add(explainTextArea);
      }
      getContentPane().add(photoSizeHeaderLabel);
      getContentPane().add(size450Radio);
      getContentPane().add(size540Radio);
      getContentPane().add(size720Radio);
      getContentPane().add(defaultScreenSizeRadio);
      if (!cartoon)
        getContentPane().add(originalSizeRadio);
      else
      {
        getContentPane().add(photosPerRowLabel);
        getContentPane().add(perRow1Radio);
        getContentPane().add(perRow2Radio);
        getContentPane().add(perRow3Radio);
        getContentPane().add(perRow4Radio);
        getContentPane().add(perRow5Radio);
        getContentPane().add(rowsPerPageLabel);
        getContentPane().add(pageRows1Radio);
        getContentPane().add(pageRows2Radio);
        getContentPane().add(pageRows3Radio);
        getContentPane().add(pageRows4Radio);
        getContentPane().add(screenSizeCombo);
      }
      getContentPane().add(photoSizeLabel);
      getContentPane().add(reduceSizeRadio);
      getContentPane().add(paperPrintRadio);
      getContentPane().add(widthField);
      getContentPane().add(jLabel1);
      getContentPane().add(heightField);
      getContentPane().add(withoutTitleCheck);
      getContentPane().add(buttonPanel);
      getContentPane().add(size900Radio);
      getContentPane().add(size500Radio);
      getContentPane().add(size800Radio);
      getContentPane().add(size1024Radio);
      getContentPane().add(size1280Radio);
      getContentPane().add(directoryLabel);
      getContentPane().add(internetSizeLabel);
      getContentPane().add(directoryField);
      getContentPane().add(browseButton);
      getContentPane().add(fileNameLabel);
      getContentPane().add(fileNameField);
    }
    catch(Exception e)
    {
      // A failure while building is printed and leaves the dialog partly built.
      e.printStackTrace();
    }
  }

  /**
   * The fixed title string passed here is replaced in the private constructor.
   */
  public SavePhotoDialog(JFrame frame, boolean sendPh, boolean cart, String fn)
  {
    this(frame, "savephotodial", false, sendPh, cart, fn);
  }

  /**
   * Blocks until the dialog is hidden, because the constructor made it modal.
   */
  public final void display()
  {
    super.setVisible(true);
  }

  /**
   * The size set in the constructor is meant for the interior, so it is read before the native
   * peer exists; once super.addNotify has made the insets known, the window is grown by them. For
   * 615x320 with insets of 8 left, 8 right, 31 top and 8 bottom, the window becomes 631x359 and is
   * centered at that size.
   */
  public final void addNotify()
  {
    Dimension x;

    x = getSize();
    super.addNotify();
    if (initialized)
      return;
    // Set before resizing; later calls still run super.addNotify but then return at once.
    initialized = true;
    Insets insets = getInsets();
    setSize(insets.left + insets.right + x.width, insets.top + insets.bottom + x.height);

    DesktopBootstrap.centerDialog(insets.left + insets.right + x.width, insets.top + insets.bottom + x.height, this);
  }

  /**
   * Each early return shows an error or gets a refusal and leaves the dialog open, so the user can
   * correct the form; values set before that return stay changed. The order is path and overwrite
   * check, size, layout counts, screen size, title, cartoon scaling, paper size, then recipients.
   */
  public final void confirm()
  {
    int n;

    if (!sendToPhone)
    {
      directoryPath = directoryField.getText();
      // An empty directory shows a MISFIELD error naming the DIRTOSAVE label.
      if ((directoryPath == null) || (directoryPath.length() <= 0))
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("DIRTOSAVE"), "ERROR");
        return;
      }
      fileName = fileNameField.getText();
      if ((fileName == null) || (fileName.length() <= 0))
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("FNWEXT"), "ERROR");
        return;
      }
      // The name is cleaned twice: first by sanitizeFileName, then each character in
      // illegalFileChars is replaced with an underscore.
      fileName = DesktopBootstrap.sanitizeFileName(fileName);
      fileName = DesktopBootstrap.replaceIllegalChars(fileName, DesktopBootstrap.illegalFileChars, "_".charAt(0));
      // For example, directory "photos" and name "trip" give "photos" plus the separator plus
      // "trip"; a directory already ending in the separator gets none added.
      if (directoryPath.endsWith(DesktopBootstrap.fileSeparator))
        fullPath = directoryPath + fileName;
      else
        fullPath = directoryPath + DesktopBootstrap.fileSeparator + fileName;
      // The ".jpg" suffix is added only for this existence check; fullPath keeps no extension.
      File file = new File(fullPath + ".jpg");
      if (file.exists())
      {
        n = MessageDialogs.showQuestion((JFrame) null, "PRODUCT", "QUERYOVER", fullPath + ".jpg", (String) null, "WARNING");
        // A result of 0 returns without hiding the dialog; any other answer goes on with the
        // existing file as target.
        if (n==0)
          return;
      }
    }
    // All size radios in use share one ButtonGroup, so at most one of these branches applies; the
    // first three pairs depend on cartoon mode.
    if (size450Radio.isSelected())
      if (!cartoon)
      {
        width = 450;
        height = 408;
      }
      else
      {
        width = 270;
        height = 218;
      }
    if (size540Radio.isSelected())
      if (!cartoon)
      {
        width = 540;
        height = 489;
      }
      else
      {
        width = 360;
        height = 290;
      }
    if (size720Radio.isSelected())
      if (!cartoon)
      {
        width = 720;
        height = 652;
      }
      else
      {
        width = 450;
        height = 363;
      }
    if (size900Radio.isSelected())
    {
      width = 900;
      height = 815;
    }
    if (size500Radio.isSelected())
    {
      width = 500;
      height = 375;
    }
    if (size800Radio.isSelected())
    {
      width = 800;
      height = 600;
    }
    if (size1024Radio.isSelected())
    {
      width= 1024;
      height = 768;
    }
    if (size1280Radio.isSelected())
    {
      width = 1280;
      height = 1024;
    }
    // The original size is marked by the pair 0x1.
    if (originalSizeRadio.isSelected())
    {
      width = 0;
      height = 1;
    }
    // Outside cartoon mode none of these radios is ever selected, so photosPerRow and rowsPerPage
    // keep their earlier values, 0 at first.
    if (perRow1Radio.isSelected())
      photosPerRow = 1;
    if (perRow2Radio.isSelected())
      photosPerRow = 2;
    if (perRow3Radio.isSelected())
      photosPerRow = 3;
    if (perRow4Radio.isSelected())
      photosPerRow = 4;
    if (perRow5Radio.isSelected())
      photosPerRow = 5;
    if (pageRows1Radio.isSelected())
      rowsPerPage = 1;
    if (pageRows2Radio.isSelected())
      rowsPerPage = 2;
    if (pageRows3Radio.isSelected())
      rowsPerPage = 3;
    if (pageRows4Radio.isSelected())
      rowsPerPage = 4;
    // Outside cartoon mode this gives the pair 1x0; in cartoon mode the combo entry decides the
    // size.
    if (defaultScreenSizeRadio.isSelected())
    {
      width = 1;
      height = 0;
      if (cartoon)
      {
        // getSelectedIndex is -1 when nothing is selected, so this falls back to item 0, the
        // screen-size entry, which takes MessageDialogs.dialogSize.
        n = screenSizeCombo.getSelectedIndex();
        if (n < 0)
          n = 0;
        String scs = (String)screenSizeCombo.getItemAt(n);
        if (scs.equals(screenSizeItem))
        {
          width = MessageDialogs.dialogSize.width;
          height = MessageDialogs.dialogSize.height;
        }
        if (scs.equals(size2048Item))
        {
          width = 2048;
          height = 1536;
        }
        if (scs.equals(size2592Item))
        {
          width = 2592;
          height = 1944;
        }
        if (scs.equals(size3264Item))
        {
          width = 3264;
          height = 2448;
        }
        if (scs.equals(size4000Item))
        {
          width = 4000;
          height = 3000;
        }
      }
    }
    if (withoutTitleCheck.isSelected())
      withTitle = false;
    else
      withTitle = true;
    // Scales a chosen cartoon size to a whole page: a border of scale*4 pixels, truncated, is
    // added to each side, width is multiplied by photosPerRow plus 15, height by rowsPerPage. With
    // 270x218, 3 per row, 2 rows and leftPanelWidth 540, scale is 0.5, the border is 2, width
    // becomes 272*3+15 = 831 and height 220*2 = 440. Default-screen choices and the 0-height pair
    // are skipped.
    if ((cartoon) && (height != 0) && (!defaultScreenSizeRadio.isSelected()))
    {
      double scale = (double)width/DesktopBootstrap.leftPanelWidth;
      width = (int)(scale * 4.0) + width;
      width = ((width) * photosPerRow) + 15;
      height = (int)(scale * 4.0) + height;
      height = height * rowsPerPage;
    }
    if (reduceSizeRadio.isSelected())
      reduceSize = true;
    // Outside cartoon mode, paper printing forces 900x815 over any size chosen above; then both
    // typed values must parse and be positive.
    if (paperPrintRadio.isSelected())
    {
      if (!cartoon)
      {
        width = 900;
        height = 815;
      }
      String ws = widthField.getText();
      try
      {
        // The Integer object is unboxed back to an int.
        paperWidth = new Integer(Integer.parseInt(ws));
      }
      catch(Exception e)
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("PAPERSIZE"), "ERROR");
        return;
      }
      String hs = heightField.getText();
      try
      {
        paperHeight = new Integer(Integer.parseInt(hs));
      }
      catch(Exception e)
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("PAPERSIZE"), "ERROR");
        return;
      }
      if ((paperHeight <= 0)||(paperWidth <= 0))
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("PAPERSIZE"), "ERROR");
        return;
      }
    }
    else
      paperHeight = paperWidth = 0;
    // Send mode needs at least one recipient text; the message and subject are taken as typed,
    // even if empty.
    if (sendToPhone)
    {
      messageText = mainTextArea.getText();
      subjectText = subjectField.getText();
      toText = toField.getText();
      if ((toText ==null) || (toText.length()<=0))
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", MessageDialogs.messages.getString("SENDTOPH"), "ERROR");
        return;
      }
      // Tokens split on semicolons with the delimiters dropped: "a;b;;c" gives a, b and c, spaces
      // stay inside tokens, and a text of only semicolons passes the empty check but gives an
      // empty toList.
      StringTokenizer st = new StringTokenizer(toText, ";", false);
      int c = st.countTokens();
      toList = new Vector();
      for(int i=0; i<c; i++)
      {
        String s = st.nextToken();
        toList.add(s);
      }
      copyToText = copyToField.getText();
      // An empty copy field yields an empty copyToList.
      if ((copyToText ==null) || (copyToText.length() < 0))
        ;
      else
      {
        StringTokenizer st1 = new StringTokenizer(copyToText, ";", false);
        int c1 = st1.countTokens();
        copyToList = new Vector();
        for(int i=0; i<c1; i++)
        {
          String s = st1.nextToken();
          copyToList.add(s);
        }
      }
    }
    // Hiding here releases the caller blocked in display; this is the only success exit.
    super.setVisible(false);
  }

  /**
   * The cancel path: afterwards fullPath and toList are null and fileName and directoryPath are
   * empty strings.
   */
  public final void dismiss()
  {
    fullPath = null;
    fileName = directoryPath = "";
    toList = null;
    super.setVisible(false);
  }


  protected final void processWindowEvent(WindowEvent windowevent)
  {
    // 201 is WindowEvent.WINDOW_CLOSING; dismiss runs before super so the fields are cleared
    // before DISPOSE_ON_CLOSE disposes the window.
    if (windowevent.getID() == 201)
    {
      dismiss();
    }
    super.processWindowEvent(windowevent);
  }
}
