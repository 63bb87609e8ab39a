/*
 * Modal dialog where the user picks a look and feel, a font size and a stored appearance entry,
 * and then applies the choice. The constructor reads the shared settings object to preselect the
 * radios, fills the combo with type-6 children from a LookManager through fillCombo, and shows the
 * details of the default entry. Listener objects created at the end of the constructor receive
 * button and combo events and call back into this dialog. applyChanges writes the chosen entry
 * back as a record reference, test-loads the chosen look and feel, then changes settings and
 * serializes it to two files. getSelectedEntry searches the entries vector that fillCombo fills,
 * so fillCombo must run first.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Insets;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.UIManager;

final public class LookAndFeelDialog extends JDialog
{
/**
 * Shared settings object: the constructor reads it to preselect the radios, and applyChanges
 * changes it and writes it to disk, so the caller's object holds the new values.
 */
private  BackgroundSettings settings;
/**
 * Passed to the LookManager and to the ElementBase that applyChanges updates.
 */
private  ConnectionHolder environment;
private LookManager      optionsRepository;
/**
 * Name of the LookManager's current entry; fillCombo compares each child name with it.
 */
private  String currentValue = "";

/**
 * Row key taken from DesktopBootstrap.appearance; fillCombo uses it to find the default entry, and
 * applyChanges skips the record update when the selected key equals it.
 */
private  String defaultValue = "";
   /**
    * Tokens stored in settings.lookAndFeel instead of a class name; applyChanges maps them to
    * UIManager's cross-platform or system class name before installing.
    */
   static String crossPlatformLafName = "crossplatform";
   // Cross platform LAF

   static String systemLafName = "system";
   // System LAF

  private ImageNames valueHolder = new ImageNames();
  /**
   * Set by the first addNotify, so the inset enlargement and centering happen only once even if
   * addNotify runs again.
   */
  private boolean initialized = false;

private  JLabel titleLabel = new javax.swing.JLabel();

private  JRadioButton systemRadio = new javax.swing.JRadioButton();

private  JRadioButton crossPlatformRadio = new javax.swing.JRadioButton();
  JButton            okButton = new JButton();
  JButton            cancelButton = new JButton();
  JButton            helpButton = new JButton();

private  JPanel menuPanel;

private  JLabel menuLabel;

private  JLabel menuValueLabel;

private  JPanel dialogBoxPanel;

private  JLabel dialogBoxLabel;

private  JLabel dialogBoxValue;

private  JPanel itemImagePanel;

private  JLabel itemImageLabel;

private  JLabel itemImageValue;

private  JPanel areaPanel;

private  JLabel areaLabel;

private  JLabel areaValue;

private  JPanel applicationPanel;

private  JLabel applicationLabel;

private  JLabel applicationValue;

private  JPanel mainPanel;

private  JLabel mainLabel;

private  JLabel mainValue;

private  JLabel appearanceLabel = new javax.swing.JLabel();

private  JPanel comboPanel;

private  JComboBox usedAppCombo = new javax.swing.JComboBox();

private  JLabel usedAppLabel = new javax.swing.JLabel();

/**
 * Children of type 6 loaded by fillCombo; getSelectedEntry searches them by name, so this is null
 * until fillCombo has run.
 */
private  Vector  entries;
private  JLabel fontSizeLabel;

private  JRadioButton automaticFontRadio = new javax.swing.JRadioButton();

private  JRadioButton normalFontRadio = new javax.swing.JRadioButton();

private  JRadioButton bigFontRadio = new javax.swing.JRadioButton();

private ButtonGroup fontGroup = new ButtonGroup();
private javax.swing.JPanel buttonPanel = new javax.swing.JPanel();
private ButtonGroup       lafGroup = new ButtonGroup();

   public LookAndFeelDialog(JFrame p_owner, BackgroundSettings settings,ConnectionHolder t)
   {  super(p_owner, true);



   //Initializing instances.
   this.settings=settings;   
   environment=t;
   optionsRepository = new LookManager(environment);
   currentValue=optionsRepository.getCurrent().getName();
   defaultValue = DesktopBootstrap.appearance.rowKey;
   // Null layout: every component below is placed with absolute setBounds inside the 500 by 520
   // area, which addNotify later grows by the window insets.
   getContentPane().setLayout(null);

   setSize(500,520);

   setVisible(false);

   setTitle(MessageDialogs.messages.getMessage("LAFEEL"));

   titleLabel.setText(MessageDialogs.messages.getMessage("LAFEELTITLE"));
   getContentPane().add(titleLabel);
   titleLabel.setBounds(12, 12, 420, 24);
   systemRadio.setText(MessageDialogs.messages.getMessage("SYSTEMLAF"));
   getContentPane().add(systemRadio);
   systemRadio.setBounds(20, 48, 400, 30);

   crossPlatformRadio.setText(MessageDialogs.messages.getMessage("CROSSPFLAF"));
   getContentPane().add(crossPlatformRadio);
   crossPlatformRadio.setBounds(20, 90, 400, 30);

   lafGroup.add(systemRadio);
   lafGroup.add(crossPlatformRadio);

   // The stored value may be a full class name or one of the two tokens; any value not tested here
   // leaves both radios unselected.
   if(this.settings.lookAndFeel.equals("javax.swing.plaf.metal.MetalLookAndFeel"))
   {
    crossPlatformRadio.setSelected(true);
   }

   if(this.settings.lookAndFeel.equals("com.sun.java.swing.plaf.windows.WindowsLookAndFeel"))
   {
    systemRadio.setSelected(true);
   }

   if(this.settings.lookAndFeel.equals("com.sun.java.swing.plaf.mac.MacLookAndFeel"))
   {
    systemRadio.setSelected(true);
   }

   if(this.settings.lookAndFeel.equals("com.sun.java.swing.plaf.motif.MotifLookAndFeel"))
   {
    systemRadio.setSelected(true);
   }

   if(this.settings.lookAndFeel.equals(this.systemLafName))
   {
    systemRadio.setSelected(true);
   }

   if(this.settings.lookAndFeel.equals(this.crossPlatformLafName))
   {
    crossPlatformRadio.setSelected(true);
   }

   comboPanel = new JPanel();
   getContentPane().add(comboPanel);
   comboPanel.setBounds(0, 145, 500, 25);
   comboPanel.setLayout(new BoxLayout(comboPanel, BoxLayout.X_AXIS));
   usedAppCombo.setEditable(false);
   comboPanel.add(Box.createHorizontalGlue());
   comboPanel.add(usedAppLabel);
   comboPanel.add(Box.createHorizontalGlue());
   comboPanel.add(usedAppCombo);
   comboPanel.add(Box.createHorizontalGlue());
   usedAppLabel.setVisible(true);
   usedAppCombo.setVisible(true);
   // Lightweight popups are disabled, so the combo's list is not drawn as a lightweight component
   // inside the dialog.
   usedAppCombo.setLightWeightPopupEnabled(false);

   usedAppLabel.setText(MessageDialogs.messages.getMessage("SELUSEDAPP"));
   appearanceLabel.setBounds(20, 180, 480, 25);
   appearanceLabel.setText(MessageDialogs.messages.getMessage(
                                   "APPEARENCECOMPO"));
   getContentPane().add(appearanceLabel);
   // Each row below is a null-layout panel with a caption at x 0 and a value label at x 261;
   // showEntry fills the value labels.
   menuPanel = new JPanel();
   getContentPane().add(menuPanel);
   menuPanel.setBounds(20, 215, 480, 25);
   menuLabel = new JLabel(MessageDialogs.messages.getMessage("CMENUNAME"));
   menuValueLabel = new JLabel();
   menuPanel.setLayout(null);
   menuPanel.add(menuLabel);
   menuPanel.add(menuValueLabel);
   menuLabel.setBounds(0, 0, 260, 20);
   menuValueLabel.setBounds(261, 0, 200, 20);
   mainPanel = new JPanel();
   getContentPane().add(mainPanel);
   mainPanel.setBounds(20, 245, 480, 25);
   mainLabel = new JLabel(MessageDialogs.messages.getMessage("CMAINNAME"));
   mainValue = new JLabel();
   mainPanel.setLayout(null);
   mainPanel.add(mainLabel);
   mainPanel.add(mainValue);
   mainLabel.setBounds(0, 0, 260, 20);
   mainValue.setBounds(261, 0, 200, 20);
   applicationPanel = new JPanel();
   getContentPane().add(applicationPanel);
   applicationPanel.setBounds(20, 275, 480, 25);
   applicationLabel = new JLabel(MessageDialogs.messages.getMessage(
                                         "CAPPLINAME"));
   applicationValue = new JLabel();
   applicationPanel.setLayout(null);
   applicationPanel.add(applicationLabel);
   applicationPanel.add(applicationValue);
   applicationLabel.setBounds(0, 0, 260, 20);
   applicationValue.setBounds(261, 0, 200, 20);
   areaPanel = new JPanel();
   getContentPane().add(areaPanel);
   areaPanel.setBounds(20, 305, 480, 25);
   areaLabel = new JLabel(MessageDialogs.messages.getMessage("CWKAREANAME"));
   areaValue = new JLabel();
   areaPanel.setLayout(null);
   areaPanel.add(areaLabel);
   areaPanel.add(areaValue);
   areaLabel.setBounds(0, 0, 260, 20);
   areaValue.setBounds(261, 0, 200, 20);
   dialogBoxPanel = new JPanel();
   getContentPane().add(dialogBoxPanel);
   dialogBoxPanel.setBounds(20, 335, 480, 25);
   dialogBoxLabel = new JLabel(MessageDialogs.messages.getMessage(
                                       "CDIALBXNAME"));
   dialogBoxValue = new JLabel();
   dialogBoxPanel.setLayout(null);
   dialogBoxPanel.add(dialogBoxLabel);
   dialogBoxPanel.add(dialogBoxValue);
   dialogBoxLabel.setBounds(0, 0, 260, 20);
   dialogBoxValue.setBounds(261, 0, 200, 20);
   itemImagePanel = new JPanel();
   getContentPane().add(itemImagePanel);
   itemImagePanel.setBounds(20, 365, 480, 25);
   itemImageLabel = new JLabel(MessageDialogs.messages.getMessage(
                                       "CITEMIMAGENAME"));
   itemImageValue = new JLabel();
   itemImagePanel.setLayout(null);
   itemImagePanel.add(itemImageLabel);
   itemImagePanel.add(itemImageValue);
   itemImageLabel.setBounds(0, 0, 260, 20);
   itemImageValue.setBounds(261, 0, 200, 20);
   fontSizeLabel = new JLabel(MessageDialogs.messages.getMessage("FONTSIZE"));
   getContentPane().add(fontSizeLabel);
   fontSizeLabel.setBounds(20, 410, 480, 20);
   automaticFontRadio.setText(MessageDialogs.messages.getMessage(
                                      "AUTOMATICFONT"));
   getContentPane().add(automaticFontRadio);
   automaticFontRadio.setBounds(20, 430, 140, 30);
   normalFontRadio.setText(MessageDialogs.messages.getMessage("NORMALFONT"));
   getContentPane().add(normalFontRadio);
   normalFontRadio.setBounds(170, 430, 120, 30);
   bigFontRadio.setText(MessageDialogs.messages.getMessage("BIGFONT"));
   getContentPane().add(bigFontRadio);
   bigFontRadio.setBounds(300, 430, 100, 30);
   fontGroup.add(automaticFontRadio);
   fontGroup.add(normalFontRadio);
   fontGroup.add(bigFontRadio);

   // Font sizes 0, 10 and 12 select automatic, normal and big; any other stored size leaves no
   // font radio selected, and applyChanges then keeps the old size.
   if(this.settings.fontSize == 0)
   {
    automaticFontRadio.setSelected(true);
   }

   if(this.settings.fontSize == 10)
   {
    normalFontRadio.setSelected(true);
   }

   if(this.settings.fontSize == 12)
   {
    bigFontRadio.setSelected(true);
   }

   okButton.setText(MessageDialogs.messages.getMessage("OK"));
   cancelButton.setText(MessageDialogs.messages.getMessage("CANCEL"));
   helpButton.setText(MessageDialogs.messages.getMessage("HELP"));
   buttonPanel.setBounds(5, 480, 435, 30);
   getContentPane().add(buttonPanel);
   buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
   buttonPanel.add(Box.createHorizontalGlue());
   buttonPanel.add(okButton);
   buttonPanel.add(Box.createHorizontalGlue());
   buttonPanel.add(cancelButton);
   buttonPanel.add(Box.createHorizontalGlue());
   buttonPanel.add(helpButton);
   buttonPanel.add(Box.createHorizontalGlue());

   // Filling the combo box
   String defTable = this.fillCombo(6,currentValue,defaultValue,usedAppCombo);

   // Showing the data according to combobox
   ElementBase selectedValue = optionsRepository.findChild(6,defTable);
   // defTable is the plain name of the entry matching the default key, or empty when none matched;
   // showEntry returns early when the lookup yields null.
   showEntry(selectedValue);

   // One listener serves all three buttons
   LookAndFeelButtonDispatcher buttonListener = new LookAndFeelButtonDispatcher(this);
   // The listeners are attached only after the combo is filled and the first entry shown, so the
   // item events fired while filling do not reach them.
   LookAndFeelComboListener comboListener = new LookAndFeelComboListener(this);
   okButton.addActionListener(buttonListener);
   cancelButton.addActionListener(buttonListener);
   helpButton.addActionListener(buttonListener);
   usedAppCombo.addItemListener(comboListener);
  }

   public final void setVisible(boolean flag)
   {
      super.setVisible(flag);
   }

  /**
   * Adds a label for each type-6 child and returns the plain name of the child equal to defKey, or
   * empty if there is none. A child equal to defKey gets a suffix and is held out of the loop;
   * after the loop it is inserted at index 0 and selected. A child equal only to curKey gets a
   * different suffix and stays in place. Example: children A, B, C with curKey B and defKey C give
   * items C plus suffix, A, B plus suffix, and the method returns C.
   */
  private String      fillCombo(int recordType, String curKey,
                               String defKey,JComboBox parentContainer)
  {
   ElementBase     dt;

   int             i;
   String          curFound = "";
   String          defFound = "";

   // Getting the records of type 6
   entries = optionsRepository.getChildren(6);
   int num = entries.size();

   for(i = 0; i < num; i++)
   {
    dt = (ElementBase) entries.elementAt(i);

    String key = dt.getName();

    if(key.equals(curKey))
    {
     if(key.equals(defKey))
     {
      defFound = key;
      key = key + " " + MessageDialogs.messages.getMessage("DEFANDCUR");
      curFound = key;
     }
     else
     {
      key = key + " " + MessageDialogs.messages.getMessage("DEFAULTVAL");
     }

    }
    else
    {
     if(key.equals(defKey))
     {
      defFound  = key;
      key = key + " " + MessageDialogs.messages.getMessage("CURRENTVAL");
      curFound = key;
     }

    }

    // The default entry's labelled text is held back here so it appears once, at index 0.
    if (!key.equals(curFound))
    {
        parentContainer.addItem(key);
    }

   }

   // When no child equals defKey, curFound is still empty, so an empty item is inserted on top and
   // selected.
   parentContainer.insertItemAt(curFound, 0);
   parentContainer.setSelectedIndex(0);

   return defFound;
  }

   public final void showEntry(ElementBase elt)
             // Displaying the details of a record
   {
    // No entry (the empty top item) has no details to show.
    if (elt == null)
     return;
    // Built from the repository and the element; its six key fields are copied into the value
    // labels.
    RowDescriptor  rb = new RowDescriptor(optionsRepository,elt);

    menuValueLabel.setText(rb.keyA);
    mainValue.setText(rb.keyE);
    dialogBoxValue.setText(rb.keyB);
    itemImageValue.setText(rb.keyF);
    areaValue.setText(rb.keyC);
    applicationValue.setText(rb.keyD);
    this.repaint();

   }

     final public ElementBase getSelectedEntry()
     { int selectedIndex = usedAppCombo.getSelectedIndex();

      // A negative index (no selection) falls back to the top item.
      if (selectedIndex<0) selectedIndex = 0;

      String newKey = (String)usedAppCombo.getItemAt(selectedIndex);

      // Getting the keyname from the strings
      int i;
      // A '(' after the first character marks where the suffix starts; the text from it on is cut
      // off and the rest trimmed, so an item 'Blue (x)' becomes 'Blue'. Text with no '(' is only
      // trimmed.
      if((i = newKey.indexOf("(")) > 0)
      {
       newKey = newKey.substring(0,i);
      }
      newKey = newKey.trim();

      ElementBase dt = null;
      // found stays true while the search goes on and turns false at the first entry whose name
      // matches; if it is still true afterwards there was no match and null is returned, as for
      // the empty top item.
      boolean found = true;
      i = 0;
      int size = entries.size();
      while(found && (i < size))
      {
        dt = (ElementBase) entries.elementAt(i);
        i++;
        if(dt.getName().equals(newKey))
        {
         found = false;
        }

      }

      if (found) return null;

      return dt;
     }


       public final void addNotify() {                        // Enlarges the dialog by its insets once and centers it

         // The size is read before the peer exists because insets are only known after
         // super.addNotify; the first call then grows the dialog by the insets so the content area
         // keeps the 500 by 520 set in the constructor, and centers it.
         Dimension size = getSize();
 	         super.addNotify();
                        if (initialized)
                            return;
                        initialized = true;
                        Insets insets = getInsets();
                        setSize(insets.left + insets.right + size.width,
                                insets.top + insets.bottom + size.height);

                         DesktopBootstrap.centerDialog(insets.left + insets.right + size.width, insets.top + insets.bottom + size.height, this);

       }

   /**
    * Opens the help page and closes the dialog without saving anything.
    */
   final void showHelp()
   {
     DesktopBootstrap.openHelpPage("landf.htm");
     super.setVisible(false);
   }

   /**
    * Hides the dialog; settings and the stored entry stay unchanged.
    */
   final void cancel()
   {
     super.setVisible(false);
   }

   /**
    * Runs in three stages, each of which can stop early: update the stored entry reference, test
    * the chosen look and feel, then save settings. A failure in either of the first two is logged
    * and returns with the dialog still open and settings untouched; a save failure shows a
    * message, but the dialog still closes.
    */
   final void applyChanges()
   {
      ElementBase selectedElt = getSelectedEntry();
      // A null selection, such as the empty top item, maps to the default key, which skips the
      // record update below.
      String selectedKey = (selectedElt == null) ? defaultValue : selectedElt.getName();

      String path = ApplicationFactory.getConfig().getPort();
      try
      {
      ElementBase upDate = new ElementBase(path , false, null,environment);

      // A key equal to the DEFAULTVAL message text clears the reference; any other key is stored
      // as name#recordKey of the matching type-6 child, so name Blue with record key 7 gives
      // 'Blue#7'.
      if(!selectedKey.equals(defaultValue))
      {
       if(selectedKey.equals(MessageDialogs.messages.getMessage(
                                     "DEFAULTVAL")))
       {
        upDate.setReference("");
       }
       else
       {
        ElementBase elt = optionsRepository.findChild(6,selectedKey);
        String key = elt.getName() + "#" + elt.getRecordKey();
        upDate.setReference(key);
       }

       upDate.updateRecord();
      }

     }
     catch(Exception e)
      {
       MessageDialogs.logException(e,"MODLOOKER","","Lafeeldial","okbutton","updatetelem");
       return;
      }
      String localPath = DesktopBootstrap.dataDir;

      File srcFile = new File(localPath, "user.dat");

      File mainFile = new File(localPath, "user0.dat");
      String selectedLaf = "";

      // With neither radio selected, the name stays empty and the empty string is passed to
      // setLookAndFeel.
      if(this.crossPlatformRadio.isSelected())
      {
       selectedLaf = crossPlatformLafName;
      }

      if(this.systemRadio.isSelected())
      {
       selectedLaf = systemLafName;
      }
      String setLafNew = selectedLaf;

      if(selectedLaf.equals(this.crossPlatformLafName))
      {
       setLafNew = UIManager.getCrossPlatformLookAndFeelClassName();
      }
      else if(selectedLaf.equals(this.systemLafName))
           {
            setLafNew = UIManager.getSystemLookAndFeelClassName();
           }

      try
      {
       // Installing the new class first checks that it loads; settings change only after this
       // succeeds.
       UIManager.setLookAndFeel(setLafNew);
      }
      catch(Exception e)
      {
        MessageDialogs.logException(e,"LOOKANDFEEL",selectedLaf,"Lafeeldial","okbutton","setLookAndFeel");
        return;
      }

      // The old value is mapped the same way as the new one, since it too may be a token or a
      // class name; an error while reinstalling it is ignored so saving still happens.
      String setLafOld = settings.lookAndFeel;

      if(settings.lookAndFeel.equals(this.crossPlatformLafName))
      {
       setLafOld = UIManager.getCrossPlatformLookAndFeelClassName();
      }
      else
      {
       if(settings.lookAndFeel.equals(this.systemLafName))
       {
        setLafOld = UIManager.getSystemLookAndFeelClassName();
       }
      }

      try
      {

       // restore the previous look and feel once the new one is known to work
       UIManager.setLookAndFeel(setLafOld);
      }
      catch(Exception e)
      {
       }

      // The token, not the resolved class name, is stored; the constructor recognises both forms.
      settings.lookAndFeel = selectedLaf;

      // Only a selected radio changes fontSize.
      if(this.automaticFontRadio.isSelected())
      {
       settings.fontSize = 0;
      }

      if(this.normalFontRadio.isSelected())
      {
       settings.fontSize = 10;
      }

      if(this.bigFontRadio.isSelected())
      {
       settings.fontSize = 12;
      }

      try
      {
       ObjectOutputStream outStream;

       // The same serialized settings go to user.dat and then user0.dat in the data directory;
       // each stream is closed in its own finally, and a failure on the first file skips the
       // second.
       outStream = new ObjectOutputStream(new FileOutputStream(srcFile));
       try
       {
        outStream.writeObject(this.settings);
       }
       finally
       {
        outStream.close();
       }

       outStream = new ObjectOutputStream(new FileOutputStream(mainFile));
       try
       {
        outStream.writeObject(this.settings);
       }
       finally
       {
        outStream.close();
       }

      }
      catch(Exception e)
      {
       MessageDialogs.showMessage(DesktopBootstrap.mainFrame, "PRODUCT", "OPFAIL",
                         "", "ERROR");
      }
      // Hides the dialog whether or not the save worked.
      super.setVisible(false);
   }
}
