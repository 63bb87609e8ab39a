/*
 * Builds a modal Swing dialog that shows one task's name, start and end dates, status,
 * description, result and list of persons, filling each control from the TaskDialogController
 * passed to the constructor. The constructor stacks the rows in a vertical BoxLayout, adds up each
 * row's preferred height and keeps the widest row so it can size and center the dialog, then loads
 * the person table from the controller's tasks list. The dialog handles the person buttons, the OK
 * button and the status combo itself. OK checks both dates before passing the event on to the
 * controller, while Cancel goes straight to the controller.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Date;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;

/** Display and allow the editing of Task details
    in a modal dialog box.
*/
 public final class TaskDialog extends JDialog
  implements ActionListener, ItemListener 
 {
 /** Set after the add dialog has run, so the repeated event of the
  twice registered add listener is swallowed.
  */
  private boolean addPending = false;

  /**
   * Public, as are descriptionArea, resultArea, startDate, endDate and status, so edited values
   * are reachable from outside; the constructor fills it from the record's phone value.
   */
  public JTextField nameField = new JTextField(35);
  private TaskDialogController controller;
  private JLabel nameLabel = new JLabel(MessageDialogs.messages.getString("TKNAME"));
  private JPanel namePanel = new JPanel();
  private JLabel descriptionLabel =
    new JLabel(MessageDialogs.messages.getString("DESCRIPTION"));
  public JTextArea descriptionArea = new JTextArea(3, 75);
  private JScrollPane descriptionScroll = new JScrollPane(descriptionArea,
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  private JPanel descriptionBorderPanel = new JPanel();
  private JLabel resultLabel = new JLabel(MessageDialogs.messages.getString("RESULT"));
  public JTextArea resultArea = new JTextArea(3, 75);
  private JScrollPane resultScroll = new JScrollPane(resultArea,
      ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
      ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
  private JPanel resultBorderPanel = new JPanel();
  private JTable personTable;
  private JPanel personPanel = new JPanel();
  private JScrollPane personScroll;
  private JButton okButton = new JButton(MessageDialogs.messages.getString("OK"));
  private JButton cancelButton = new JButton(MessageDialogs.messages.getString("CANCEL"));
  private JButton addButton = new JButton(MessageDialogs.messages.getString("ADDPERS"));
  private JButton removeButton = new JButton(MessageDialogs.messages.getString("REMOPER"));
  private JButton detailButton = new JButton(MessageDialogs.messages.getString("DDETAIL"));
  private JPanel buttonPanel = new JPanel();
  private JPanel personButtonPanel = new JPanel();
  private DatePanel startDatePicker = new DatePanel();
  private DatePanel endDatePicker = new DatePanel();
  private JLabel startLabel = new JLabel(MessageDialogs.messages.getString("SDATE"));
  private JLabel endLabel = new JLabel(MessageDialogs.messages.getString("EDATE"));
  private JLabel statusLabel = new JLabel(MessageDialogs.messages.getString("STATUS"));
  private JComboBox statusCombo = new JComboBox();
  private JPanel datePanel = new JPanel();
  private ListSelectionModel selectionModel;
  public Date startDate = null;
  public Date endDate = null;
  /**
   * Index of the chosen status; holds 50 until itemStateChanged stores a selected index from 0 to
   * 2.
   */
  public byte status = 50;
  /**
   * Starting width and height in pixels; the constructor grows both as rows are added.
   */
  private int preferredWidth = 500;
  private int preferredHeight = 20;
  /**
   * Reused to hold the preferred size of whichever row was just added.
   */
  private Dimension preferredSize;
  /**
   * The same object as controller, since both are set from the constructor argument; it receives
   * the Cancel event directly and the OK event only after the date check.
   */
  private TaskDialogController initialRecord;

  /** Create the dialog view.
  */
  public TaskDialog(JFrame parent, String title,
                    TaskDialogController record)
  {
    super(parent, true);
    super.setTitle(title);
    initialRecord = record;
    // The parent shows a wait cursor while the dialog is built and the table is loaded; the last
    // constructor line sets it back to the default cursor.
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    controller = initialRecord;
    JPanel contentPane = (JPanel) this.getContentPane();
    this.setBackground(Color.lightGray);
    // Use a Box Layout in this container, so we can make each component fill
    // the width of the container.
    contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
    contentPane.setBorder(new EmptyBorder(15,5,5,5));
    namePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    namePanel.add(nameLabel);
    nameLabel.setFont(DesktopBootstrap.boldFont);
    namePanel.add(Box.createHorizontalStrut(10));
    nameField.setText(initialRecord.phone);
    namePanel.add(nameField);
    contentPane.add(namePanel);
    // Each row adds its preferred height plus 6 pixels, and the widest row so far sets
    // preferredWidth. The description and result rows add only height.
    preferredSize = namePanel.getPreferredSize();
    preferredHeight += (preferredSize.height +6);
    if(preferredWidth < preferredSize.width)
      preferredWidth = preferredSize.width;

    datePanel.setLayout(new FlowLayout(FlowLayout.LEFT));
    datePanel.setBorder(new EmptyBorder(3,0,3,0));
    datePanel.add(startLabel);
    startLabel.setFont(DesktopBootstrap.boldFont);
    datePanel.add(Box.createHorizontalStrut(5));
    datePanel.add(startDatePicker);
    startDatePicker.setDate(initialRecord.created);
    datePanel.add(Box.createHorizontalStrut(10));
    datePanel.add(endLabel);
    endLabel.setFont(DesktopBootstrap.boldFont);
    endDatePicker.setDate(initialRecord.modified);
    datePanel.add(Box.createHorizontalStrut(5));
    datePanel.add(endDatePicker);
    datePanel.add(Box.createHorizontalStrut(10));
    
    // Make the Combo Box.
    statusCombo.addItem(MessageDialogs.messages.getString("DONE"));
    statusCombo.addItem(MessageDialogs.messages.getString("TODO"));
    statusCombo.addItem(MessageDialogs.messages.getString("IPG"));
    statusCombo.addItemListener(this);
    // The listener is registered before this call, so a mode that changes the selection updates
    // status at once. Keeping the first item selected fires no selection event, so status stays at
    // 50.
    statusCombo.setSelectedIndex(initialRecord.mode);
    datePanel.add(statusLabel);
    statusLabel.setFont(DesktopBootstrap.boldFont);
    datePanel.add(Box.createHorizontalStrut(5));
    datePanel.add(statusCombo);
    
    contentPane.add(datePanel);
    preferredSize = datePanel.getPreferredSize();
    preferredHeight += (preferredSize.height +6);
    if(preferredWidth < preferredSize.width)
      preferredWidth = preferredSize.width;

    JPanel descriptionRow = new JPanel();
    descriptionRow.setLayout(new FlowLayout(FlowLayout.LEFT));
    descriptionRow.setBorder(new EmptyBorder(3,0,3,0));
    descriptionRow.add(descriptionLabel);
    descriptionLabel.setFont(DesktopBootstrap.boldFont);

    descriptionArea.setText(initialRecord.name);

    descriptionBorderPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    descriptionBorderPanel.setLayout(new BorderLayout());
    descriptionBorderPanel.add("Center", descriptionScroll);
    descriptionRow.add(descriptionBorderPanel);
    contentPane.add(descriptionRow);
    preferredSize = descriptionRow.getPreferredSize();
    preferredHeight += (preferredSize.height +6);

    JPanel resultRow = new JPanel();
    resultRow.setLayout(new FlowLayout(FlowLayout.LEFT));
    resultRow.setBorder(new EmptyBorder(3,0,3,0));
    resultRow.add(resultLabel);
    resultLabel.setFont(DesktopBootstrap.boldFont);

    resultArea.setText(initialRecord.note);

    resultBorderPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
    resultBorderPanel.setLayout(new BorderLayout());
    resultBorderPanel.add("Center", resultScroll);
    resultRow.add(resultBorderPanel);
    contentPane.add(resultRow);
    preferredSize = resultRow.getPreferredSize();
    preferredHeight += (preferredSize.height +6);
    contentPane.add(Box.createVerticalStrut(5));

    personPanel.setLayout(new BoxLayout(personPanel, BoxLayout.Y_AXIS));
    personPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));

    // The model works in person mode and is given the table's selection model together with the
    // detail and remove buttons.
    AccessTableModel accessTableModel =
      new AccessTableModel(AccessTableModel.PERSON_MODE);
      
    personTable = new JTable(accessTableModel);
    personScroll = accessTableModel.createScrollPane(personTable);
    selectionModel = personTable.getSelectionModel();
    accessTableModel.bindSelection(selectionModel, detailButton, removeButton, null);
    // The person list is fixed at 110 pixels tall. Its width is preferredWidth at this point: the
    // wider of the name and date rows, or at least 500.
    Dimension dimension = new Dimension(0,0);
    dimension.height = 110;
    dimension.width = preferredWidth;
    personScroll.setPreferredSize(dimension);
    JComponent personsHeader =
      new JLabel(MessageDialogs.messages.getString("PERSONS"));
    ((JLabel) personsHeader).setHorizontalAlignment(SwingConstants.CENTER);
    personsHeader.setFont(DesktopBootstrap.boldFont);

    personButtonPanel.setLayout(new BoxLayout(personButtonPanel, BoxLayout.X_AXIS));
    personButtonPanel.setBorder(new EmptyBorder(3,0,3,0));
    personButtonPanel.add(Box.createHorizontalGlue());
    personButtonPanel.add(detailButton);
    detailButton.setActionCommand("dirbut");
    detailButton.addActionListener(this);
    personButtonPanel.add(Box.createHorizontalGlue());
    personButtonPanel.add(addButton);
    addButton.setActionCommand("addper");
    addButton.addActionListener(this);
    personButtonPanel.add(Box.createHorizontalGlue());
    personButtonPanel.add(removeButton);
    removeButton.setActionCommand("remoper");
    removeButton.addActionListener(this);
    personButtonPanel.add(Box.createHorizontalGlue());
    // Both buttons start disabled; the remove and detail handlers disable them again after
    // clearing the selection.
    detailButton.setEnabled(false);
    removeButton.setEnabled(false);

    personPanel.add(personsHeader);
    personPanel.add(personScroll);
    personPanel.add(personButtonPanel);
    contentPane.add(personPanel);
    preferredSize = personPanel.getPreferredSize();
    // The person panel adds 20 pixels of spacing instead of 6.
    preferredHeight += preferredSize.height + 20;
    if(preferredWidth < preferredSize.width)
      preferredWidth = preferredSize.width;

    buttonPanel.setLayout(new BoxLayout(buttonPanel,BoxLayout.X_AXIS));
    buttonPanel.setBorder(new EmptyBorder(3,0,3,0));
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(okButton);
    okButton.setActionCommand("oktaskdis");
    okButton.addActionListener(this);
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(cancelButton);
    cancelButton.setActionCommand("canceltaskdis");
    // Cancel goes to initialRecord rather than this dialog, so it skips the date check that OK
    // goes through.
    cancelButton.addActionListener(initialRecord);
    buttonPanel.add(Box.createHorizontalGlue());
    contentPane.add(buttonPanel);
    preferredSize = buttonPanel.getPreferredSize();

    preferredHeight += (preferredSize.height +6);
    if(preferredWidth < preferredSize.width)
      preferredWidth = preferredSize.width;
    
    startDatePicker.setEnabled(true);
    endDatePicker.setEnabled(true);
    // The add listener is registered a second time; addPending swallows
    // the repeated event.
    addButton.addActionListener(this);
    // The width is never less than 540, and 50 more is added when centering. Rows at most 480 wide
    // give a 590-pixel dialog; a 600-wide row gives 650.
    if(preferredWidth <540)
      preferredWidth = 540;
    DesktopBootstrap.centerDialog(preferredWidth+50, preferredHeight, this);
    // The dialog is left hidden so the constructor returns; because it is modal, showing it later
    // blocks the caller until it closes.
    setVisible(false);
    // The table rows come from controller.tasks, the same list that the add and remove handlers
    // change before revalidating the table.
    accessTableModel.setRows(controller.tasks);
    personTable.revalidate();
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }

//===========================ActionListener===================================
  public final void actionPerformed(ActionEvent evt)
  {
    // Dispatches on the action command strings set in the constructor: addper, remoper, dirbut and
    // oktaskdis.
    if(evt.getActionCommand().equals("addper"))
    {
      // Avoid duplicate dialogs.
      if(addPending)
      {
        addPending = false;
        return;
      }

      AddFromPhoneDialog addDialog =
        new AddFromPhoneDialog(DesktopBootstrap.mainFrame, true, "ADDPERS");
      addDialog.show();
      // Set whether or not the user cancelled, because the second delivery of the same click
      // arrives in both cases.
      addPending = true;      
      if(!addDialog.cancelled) 
      {
        ItemRecord5 record = addDialog.buildRecord();
        BaseRecord tp =
          BaseRecord.create(DesktopBootstrap.mainWindow.session);
        // Ensure the data is initially upper case.
        tp.setFirstName(record.getFirstName().toUpperCase());
        tp.setName(record.getName().toUpperCase());
        // Type and state get a single space rather than being left unset.
        tp.setType(" ");
        tp.setState(" ");
        controller.addTask(tp);
      }
      addDialog.dispose();
      personTable.revalidate();
      personScroll.repaint();
      return;
    }
    if(evt.getActionCommand().equals("remoper"))
    {
      // The lowest selected row is used; -1 means nothing is selected and returns at once.
      int index = selectionModel.getMinSelectionIndex();
      if(index == -1) return;
      // An index past the end of the list skips the removal but still clears the selection and
      // disables the buttons below.
      if(index < controller.tasks.size())
      {
        UserConfigRecord person = (BaseRecord) controller.tasks.elementAt(index);
        controller.tasks.removeElementAt(index);
        // While the row is being deleted, the person is bound to the open transaction so that the
        // delete joins it. It is then bound back to controller.secondHolder.
        if(controller.holder != null)
          person.setConnection(controller.holder);
        // For a new task the row is only dropped from the list. Otherwise it is deleted in the
        // database, and the owner's taskpers field is updated on both the success path and the
        // error path; an error also opens an SqlErrorDialog keyed by the person's name.
        if(!controller.newTask)
        {
          try
          {
            person.delete();
            controller.secondHolder.owner.updateField(person.getConnection(), "taskpers");
          }
          catch(DataAccessException ex)
          {
            controller.secondHolder.owner.updateField(person.getConnection(), "taskpers");
            String message = "Taskpers key " + person.getName();
            new SqlErrorDialog(ex, "DEL", message, "taskdata", "remopers");
          }
        }
        // The connection is swapped back only under the same non-null holder test as the first
        // swap.
        if(controller.holder != null)
          person.setConnection(controller.secondHolder);
      }
      personTable.revalidate();
      selectionModel.clearSelection();
      detailButton.setEnabled(false);
      removeButton.setEnabled(false);
    }
    if(evt.getActionCommand().equals("dirbut"))
    {// Bring up the directory for the selected person.
      // Returns without action when nothing is selected or the row lies beyond the end of the
      // list.
      int position = selectionModel.getMinSelectionIndex();
      if(position == -1 || position >= controller.tasks.size()) return;
      // A new handler gets the upper-cased first name and name of the selected record and is shown
      // in a PersonDialog in display mode.
      DbProductHandler bu1 = DbProductHandler.createFor(DesktopBootstrap.mainWindow.session);
      UserConfigRecord record = position >= controller.tasks.size()
        ? null : (BaseRecord) controller.tasks.elementAt(position);
      bu1.setFirstName(record.getFirstName().toUpperCase());
      bu1.setName(record.getName().toUpperCase());
      PersonDialog dialog = new PersonDialog(DesktopBootstrap.mainFrame, 
          PersonDialog.MODE_DISPLAY, bu1, DesktopBootstrap.mainWindow.session);
      dialog.setVisible(true);
      // After the person dialog, the selection is cleared and both row buttons go back to
      // disabled.
      selectionModel.clearSelection();
      detailButton.setEnabled(false);
      removeButton.setEnabled(false);
    }
    if(evt.getActionCommand().equals("oktaskdis"))
    {
      // Both dates must be set. If either is missing, a message is shown and the dialog stays
      // open; otherwise the oktaskdis event is forwarded to initialRecord.
      startDate = startDatePicker.getDate();
      endDate = endDatePicker.getDate();
      if((startDate == null) || (endDate == null))
      {
        MessageDialogs.showMessage(null, "PRODUCT", "MISFIELD", "DATE", "ERROR");
        return;
      }
      initialRecord.actionPerformed(evt);
    }
  }

//===========================ItemListener===================================
  public final void itemStateChanged(ItemEvent iEvent)
  {
    if(iEvent.getStateChange() != ItemEvent.SELECTED)
      return;
    status = (byte) statusCombo.getSelectedIndex();
  }
}
