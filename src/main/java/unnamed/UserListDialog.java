/*
 * A modal dialog lists user configuration records on 26 letter tabs, A to Z. All tabs share one
 * table, one button panel and two labels, which showTab moves onto the chosen tab's panel before
 * refilling the users vector from the session tracker by that letter. In MODE_USER_LIST every
 * listed config is counted; the other mode queries and counts records through the check-character
 * key. Next and Previous page through results kept in a VectorHistory. Add, modify, delete and
 * replace change records through other dialogs or the database, then refresh the current tab and
 * the count label.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * actionPerformed dispatches on the action command strings set on the seven buttons in the
 * constructor.
 */
public final class UserListDialog extends JDialog implements ActionListener {
	/**
	 * Makes addNotify grow the window by its insets only once.
	 */
	private boolean              layoutDone = false;
	private ConnectionHolder              session;
	JTabbedPane tabs = new JTabbedPane(JTabbedPane.BOTTOM);
	/**
	 * One panel per tab; the indexes match the tab indexes and the positions in alphabet.
	 */
	private JPanel[] tabPanels = new JPanel[26];
	private String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	/**
	 * Index of the tab last filled by showTab; paging, delete and modify refresh or repaint this
	 * tab.
	 */
	int currentTab;
	/**
	 * Contains the list of users to display
	 */
	private Vector          			users = new Vector();
	private LabSetupDialog editDialog;
	private JFrame    parentFrame;
	private String   userCountText = " ";
	private int mode;
	/**
	 * The constructor and showTab treat any mode other than MODE_USER_LIST as the without-license
	 * case, while the add and delete handlers test MODE_WITHOUT_LICENSE instead.
	 */
	public static int MODE_USER_LIST = 1;
	public static int MODE_WITHOUT_LICENSE = 2;
	private JScrollPane    scrollPane;
	private JTable         table = new JTable();
	private JPanel buttonPanel = new JPanel();
	private JButton        closeButton = new JButton();
	private JButton        addButton = new JButton();
	/**
	 * These three start disabled, are passed to tableModel.bindSelection with the selection model,
	 * and are disabled again by each handler that clears the selection.
	 */
	JButton				   deleteButton = new JButton();
	JButton				   modifyButton = new JButton();
	JButton				   replaceButton = new JButton();
	private JButton        nextButton = new JButton();
	private JButton        prevButton = new JButton();
	private JLabel         nameLabel = new JLabel();
	private JLabel         countLabel = new JLabel();
	private AccessTableModel    tableModel = new AccessTableModel(AccessTableModel.USER_LIST);
	private LayoutConstraints   panelBorder = new LayoutConstraints();
	ListSelectionModel  selectionModel;
	/**
	 * parent and app must be non-null, since the cursor is set on parent and the tracker and owner
	 * are reached through app.
	 */
	public UserListDialog(JFrame parent, int openingMode, ConnectionHolder app) {
		super(parent, true);

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		parentFrame = parent;
		mode = openingMode;

		session = app;
      getContentPane().setLayout(new BorderLayout());
		// Content size; addNotify later adds the frame insets around it.
		setSize(640, 415);
		// Goes through the overridden setVisible, which resets session.tracker, so session must be
		// assigned before this line.
		setVisible(false);
		table.setModel(tableModel);
		scrollPane = tableModel.createScrollPane(table);
		selectionModel = table.getSelectionModel();
		// The selection model must exist before binding, so this follows setModel.
		tableModel.bindSelection(selectionModel, deleteButton,
			modifyButton, replaceButton);
		// Absolute bounds are needed because showTab gives each tab panel a null layout.
		scrollPane.setBounds(0, 0, 628, 275);
		buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
		buttonPanel.setBounds(0, 290, 628, 30);
		nameLabel.setBounds(5, 322, 628, 20);
		countLabel.setBounds(5, 344, 628, 20);
		addButton.setText(MessageDialogs.messages.getString("ADDBUT"));
		addButton.setActionCommand("add");
		// Glue before each button spreads the buttons evenly across the row.
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(addButton);
		deleteButton.setText(MessageDialogs.messages.getString("REMOPER"));
		deleteButton.setActionCommand("del");
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(deleteButton);
		modifyButton.setText(MessageDialogs.messages.getString("MODIF"));
		modifyButton.setActionCommand("modif");
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(modifyButton);
		replaceButton.setText(MessageDialogs.messages.getString("CHANGEUSER"));
		replaceButton.setActionCommand("replace");
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(replaceButton);
		closeButton.setText(MessageDialogs.messages.getString("CLOSEW"));
		closeButton.setActionCommand("close");
		buttonPanel.add(Box.createHorizontalGlue());
		buttonPanel.add(closeButton);
		buttonPanel.add(Box.createHorizontalGlue());
		nextButton.setText(MessageDialogs.messages.getString("NEXT"));
		nextButton.setActionCommand("next");
		buttonPanel.add(nextButton);
		buttonPanel.add(Box.createHorizontalGlue());
		prevButton.setText(MessageDialogs.messages.getString("PREVIOUS"));
		prevButton.setActionCommand("prev");
		buttonPanel.add(prevButton);
		closeButton.addActionListener(this);
		modifyButton.addActionListener(this);
		deleteButton.addActionListener(this);
		addButton.addActionListener(this);
		replaceButton.addActionListener(this);
		nextButton.addActionListener(this);
		prevButton.addActionListener(this);
		deleteButton.setEnabled(false);
		modifyButton.setEnabled(false);
		replaceButton.setEnabled(false);
		// showTab enables Next when its query fills a page; Previous stays off until a Next has
		// been pressed.
		nextButton.setEnabled(false);
		prevButton.setEnabled(false);
		nameLabel.setText(MessageDialogs.messages.getString("CUSERNAME"));
		if (mode == MODE_USER_LIST)
		{
			setTitle(MessageDialogs.messages.getString("LISTUSER"));

			userCountText = listedUserCount();

			countLabel.setText(MessageDialogs.messages.getMessageWithArg("TOTUSERNB", userCountText));
		}
		else
		{
			setTitle(MessageDialogs.messages.getString("WITHOUTLICENSE"));
			userCountText = session.tracker.formatKey(Util.decodeCheckChar());

			// the displayed count is one less than the stored count
			int offset = Integer.decode(userCountText).intValue();

			offset--;

			userCountText = "" + offset;
			countLabel.setText(MessageDialogs.messages.getMessageWithArg("TOTNOLICUSER", userCountText));
		}
		parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        getContentPane().add("Center", tabs);

		tabs.setFont(DesktopBootstrap.sansFont);
		// Tab titles are single letters; each panel stays empty until showTab moves the shared
		// components onto it.
		for (int i=0;i<26;i++)
		{
			tabPanels[i] = new JPanel();
			tabs.addTab(alphabet.substring(i,i+1), null, tabPanels[i],null);
		}
		tabs.setSelectedIndex(0);
		showTab(0);
		// The change listener is added only after tab 0 is filled, so the setSelectedIndex above
		// reaches no listener.
		UserListTabChangeListener tabchangelistener= new UserListTabChangeListener(this);
		tabs.addChangeListener(tabchangelistener);
	} // UserListDialog constructor end

	/**
	 * Resets the tracker on every show or hide; the close command calls super.setVisible directly
	 * and so skips this reset.
	 */
	public final void setVisible(boolean flag) {
		super.setVisible(flag);
		session.tracker.reset();
	} // setVisible end

	public final void addNotify() {
		// The size is read before super.addNotify, because insets are only known once the native
		// peer exists.
		Dimension d = getSize();

		super.addNotify();
		if (layoutDone) {
			return;
		}
		layoutDone = true;

		Insets insets = getInsets();

		// With insets of 30 on top and 8 on the other sides, 640 by 415 becomes 656 by 453, so the
		// content keeps its size.
		setSize(insets.left + insets.right + d.width,
			insets. top + insets.bottom + d.height);
		DesktopBootstrap.centerDialog(insets.left + insets.right + d.width,
			insets. top + insets.bottom + d.height, this);
	} // addNotify end

	/**
	 * index must be 0 to 25, since it indexes both alphabet and tabPanels.
	 */
	public final void showTab(int index)
	{
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		currentTab=index;
		String letter = alphabet.substring(index,index+1);
		int count;
		if (this.mode == UserListDialog.MODE_USER_LIST)
		{
			count = session.tracker.findUserConfigsByNamePrefix(users, letter);
		}
		else
		{
			count = session.tracker.countBySixArgs(users, MessageDialogs.getDefaultKey(),
				Util.decodeCheckChar(),
				LicenseKey.versionCode, letter, session.owner.getPosition());
		}
		// A count of -1 leaves the table showing its previous rows.
		if (count != -1)
		{
			tableModel.setRows(users);
		}
		// A full page turns Next on: for example a count of 50 with getPosition() returning 50
		// enables it.
		if (count >= session.owner.getPosition())
		{
			nextButton.setEnabled(true);
		}
		else
		{
			nextButton.setEnabled(false);
		}
		// Each tab refresh starts a new page sequence, so Previous is off.
		prevButton.setEnabled(false);

		// A Swing component has only one parent, so adding the shared components here removes them
		// from the tab panel that held them before.
		JPanel panel = tabPanels[index];
		panel.setLayout(null);
		panel.setBorder(panelBorder);
		panel.setBounds(6, 6, 536, 295);
		panel.add(scrollPane);
		panel.add(buttonPanel);
		panel.add(nameLabel);
		panel.add(countLabel);


		tabPanels[index].repaint();
		setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	} //showTab end

	/**
	 * Acting events handling
	 */
	public final void actionPerformed(ActionEvent e)
	{
		// super.setVisible is used here so the tracker reset in the override does not run on
		// close.
		if (e.getActionCommand().equals("close"))
		{
			super.setVisible(false);
			dispose();
			return;
		}
		else if (e.getActionCommand().equals("next"))
		{
			// The first Next saves the current page in a new history and clears users so the page
			// after it is fetched; later Next presses reuse a stored forward page when next()
			// returns one.
			if (userHistory == null)
			{
				userHistory = new VectorHistory();
				userHistory.append(users);
				users = null;
			}
			else
			{
				users = userHistory.next();
			}

				// No stored forward page, so the tracker fetches one and the history records it.
				if (users == null)
				{
					users = new Vector();
					session.tracker.fetchNextUserConfigs(users);
					userHistory.append(users);
				}

				// A page shorter than the main window owner's position value is taken as the last
				// page, so Next is turned off.
				if (users.size() < DesktopBootstrap.mainWindow.session.owner.getPosition())
				{
					nextButton.setEnabled(false);
				}
				else
				{
					nextButton.setEnabled(true);
				}
				prevButton.setEnabled(true);

			// Setting tableModel content to given data.
			tableModel.setRows(users);
			// Rows have changed, so the old selection and the buttons tied to it are cleared.
			selectionModel.clearSelection();
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			replaceButton.setEnabled(false);

			table.revalidate();
			tabPanels[currentTab].repaint();

			return;
		}
		else if (e.getActionCommand().equals("prev"))
		{
			// Reachable only after a Next has created userHistory, since Previous starts disabled.
			users = userHistory.previous();

			nextButton.setEnabled(true);
			// Previous stays on until the history index is back at 0.
			if (userHistory.index > 0)
			{
				prevButton.setEnabled(true);
			}
			else
			{
				prevButton.setEnabled(false);
			}
			tableModel.setRows(users);
			selectionModel.clearSelection();
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			replaceButton.setEnabled(false);
			table.revalidate();
			tabPanels[currentTab].repaint();

			return;
		}
		else if (e.getActionCommand().equals("add"))
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			session.tracker.reset();

			DataObjectFactory record;

			int index = selectionModel.getMinSelectionIndex();

			// With a row selected, that row's record object itself is blanked and reused as the
			// template for the new user.
			if (index != -1)
			{
				record = (DataObjectFactory)users.elementAt(index);

				record.setChecksum("");
				record.setTarget("");
				record.setPort("");
				record.setUser("");
				record.setPassword("");
				record.setPath("");
				record.setExtension("");
				record.setMime("");
				record.setLabel("");
				record.setTag("");
				record.setComment("");

				record.setType((String)null);
				record.setOwner(null);
				record.setColumn(null);
				record.setHost(null);
				record.setSection(null);
				record.setZone(null);
				record.setCode(null);
				record.setIndex(null);
			}
			else
			{
				// Without a selection, a fresh record gets defaults: source 7 or 1 depending on
				// verboseLogging, an HSQL isolation then forcing modified and source to 1, and a
				// Derby isolation last setting source to 8.
				record = DataObjectFactory.create(session);
				record.setModified("2");
				if (DesktopBootstrap.verboseLogging)
				{
					record.setSource("7");
				}
				else
				{
					record.setSource("1");
				}
				if (session.getIsolation().matches(DatabaseVendor.HSQL))
				{
					record.setModified("1");
					record.setSource("1");
				}
				if (session.getIsolation().matches(DatabaseVendor.DERBY))
				{
				  record.setSource("8");

				}

				record.setCount(1);
			}

			// The argument 1 here differs from the 0 passed by the modify handler.
			editDialog = new LabSetupDialog(parentFrame, record,
				record.getHost(), record.getNote(),
				ApplicationFactory.getConfig().getCount(), record.getCount(),
				record.getTarget(), record.getModified(),
				DesktopBootstrap.verboseLogging, 1, session);

			editDialog.runDialog();

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// The first character of the note picks the tab. A note not starting with a letter A to
			// Z shows tab A.
			String s = record.getNote();
			if ( (s!=null) && (s.length()>0))
			{
				String c = s.substring(0,1);
				int i = Math.max(0, alphabet.indexOf(c));
				tabs.setSelectedIndex(i);
				showTab(i);
			}
			else
			{
				showTab(currentTab);
			}

			// The count label is recomputed after the change; the without-license branch shows the
			// formatted key as it is.
			String userType;
			if (mode == MODE_WITHOUT_LICENSE)
			{
				userType = Util.decodeCheckChar();
				userCountText = session.tracker.formatKey(userType);
				countLabel.setText(MessageDialogs.messages.getMessageWithArg("TOTNOLICUSER",
					userCountText));
			}
			else
			{
				userCountText = listedUserCount();
				countLabel.setText(MessageDialogs.messages.getMessageWithArg("TOTUSERNB",
					userCountText));
			}

			selectionModel.clearSelection();

			return;
		}
		else if (e.getActionCommand().equals("del"))
		{
			ElementBase accessIt;
			int index = selectionModel.getMinSelectionIndex();
			// Without a selected row nothing is deleted, but the tab and count label are still
			// refreshed below.
			if (index != -1)
			{
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				accessIt = null;

				DataObjectFactory userfile;

				userfile = (DataObjectFactory)users.elementAt(index);

				// These values are captured before the record is finished.
				String tablehost = userfile.getOwner();
				String telemHost = userfile.getIndex();
				String dirhostHost = userfile.getPort();
				String huser=userfile.getLocation();
				try
				{

					String licKeyHost = userfile.getChecksum();
					// When the record holds a non-default license key whose phone is not "U" and
					// whose contact email equals LicenseKey.fullCode, the email is set to
					// LicenseKey.evalCode and committed; a failure is logged and the deletion
					// continues.
					if (!licKeyHost.equals(MessageDialogs.getDefaultKey()))
					{
							ProfileFields dmLicKey=DbBean.create(session);
							dmLicKey.setStatus(licKeyHost);
						try {
							dmLicKey.close();
							dmLicKey.bindKey(userfile.getData());
							String strPhone = dmLicKey.getPhone();
							if(!strPhone.equals("U"))
							{
								if(dmLicKey.getContactEmail().equals(LicenseKey.fullCode))
									{
									dmLicKey.setContactEmail(LicenseKey.evalCode);
									dmLicKey.commit();
									}
							}
						}
						catch (DataAccessException ex)
						{
							MessageDialogs.logger.logp(Level.SEVERE, "Userlistdial", "462", "lickey.retrievex", ex);
						}
					}

					userfile.finish();
					session.owner.updateField(userfile.getData(),"userconfig");

				}
				catch (DataAccessException ex)
				{
					// On failure the owner is still updated with the record's data, an error
					// dialog is shown, and the handler returns without refreshing the tab.
					session.owner.updateField(userfile.getData(), "userconfig");
					String details = new StringBuffer()
					.append("Userconfig key ")
					.append(userfile.getNote())
					.toString();
					new SqlErrorDialog(ex, "DELETEDATA", details,
					"Userlistdial", "actionperformed");
					userfile = null;
					setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

					return;
				}

				try
				{
					// Locations starting with "wdefault" keep count at 1 and skip the lookup, so
					// their program names are never deleted here.
					int count = 1;
					if (!huser.startsWith("wdefault"))
					{
						Vector userVector = new Vector();
						count = session.tracker.findUserConfigsByConfigName(userVector, huser);
					}

					// Program names go only when no config with that name is found any more.
					if (count <= 0)
					{
						session.tracker.deleteProgramNamesByConfig(userfile.getLocation());
					}

					// The owner, index and port values from the record are each deleted as a tree,
					// in that order; the first failure stops the rest.
					accessIt = new ElementBase(tablehost, false, null, session);

					accessIt.deleteTree(false);

					accessIt = new ElementBase(telemHost, false, null, session);
					accessIt.deleteTree(false);

					accessIt = new ElementBase(dirhostHost, false, null, session);

					accessIt.deleteTree(false);

					MessageDialogs.showMessage(null, "PRODUCT",
					"DELCHANGE", " ", "WARNING");
				}
				catch (DataAccessException ex)
				{
					String details;

					// accessIt is still null when the failure came before the first ElementBase
					// was built.
					if (accessIt != null)
					{
						details = new StringBuffer()
						.append("Telem key ")
						.append(accessIt.getRecordKey())
						.toString();
					}
					else
					{
						details = "error while loading Telem";
					}

					new SqlErrorDialog(ex, "DELETEDATA", details,
					"Userlistdial", "actionperformed 2");
					userfile = null;
				}

			}

			selectionModel.clearSelection();
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			replaceButton.setEnabled(false);
			tabs.setSelectedIndex(currentTab);
			showTab(currentTab);
			String userType;

			if (mode == MODE_WITHOUT_LICENSE)
			{
				userType = Util.decodeCheckChar();
				userCountText = session.tracker.formatKey(userType);
				countLabel.setText(MessageDialogs.messages.getMessageWithArg("TOTNOLICUSER",
					userCountText));
			}
			else
			{
				userCountText = listedUserCount();
				countLabel.setText(MessageDialogs.messages.getMessageWithArg("TOTUSERNB",
					userCountText));
			}

			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			return;
		}
		/* Case when 'Modify' button pressed. */
		else if (e.getActionCommand().equals("modif"))
		{
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			int index = selectionModel.getMinSelectionIndex();

			// Only a selected row opens the edit dialog; the tab refreshes either way.
			if (index != -1)
			{
				DataObjectFactory record;
				record = (DataObjectFactory)users.elementAt(index);

				editDialog = new LabSetupDialog(parentFrame, record,
					record.getHost(), record.getNote(),
					ApplicationFactory.getConfig().getCount(), record.getCount(),
					record.getTarget(), record.getModified(),
					DesktopBootstrap.verboseLogging, 0, session);
				editDialog.setVisible(true);
//refreshing the userconfig fields in memory if same userconfig is changed
  if( (record.getHost()).equals(DesktopBootstrap.userSettings.serverName) && (record.getNote()).equals(DesktopBootstrap.userSettings.userName) )
	{
	ApplicationFactory.setConfig(record);
	}

			}
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			selectionModel.clearSelection();
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			replaceButton.setEnabled(false);
			tabs.setSelectedIndex(currentTab);
			showTab(currentTab);

			return;
		}
		/* To change Userconfig */
		else if (e.getActionCommand().equals("replace"))
		{
			int index = selectionModel.getMinSelectionIndex();
			// The selection is cleared before the index check, so even an early return leaves no
			// row selected.
			selectionModel.clearSelection();
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			replaceButton.setEnabled(false);
			DataObjectFactory newrecord = DataObjectFactory.create(session);
			boolean check = false;
			if (index == -1)
			{
				return;
			}
			DataObjectFactory  oldrecord = (DataObjectFactory)users.elementAt(index);
			AddFromPhoneDialog dialog = new AddFromPhoneDialog(
				DesktopBootstrap.mainFrame, true, "NEWUSER0");
			dialog.show();
			if (dialog.cancelled)
			{
				return;
			}
			// Both entered values are upper-cased before use.
			String phoneuj = dialog.getFirstNameValue().toUpperCase();
			String loginuj = dialog.getLastNameValue().toUpperCase();
			newrecord.setTarget(phoneuj);
			newrecord.setChecksum(loginuj);
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try
			{
				newrecord.flush();
			}
			catch (DataAccessException ex)
			{
				// check becomes true only when flush fails with METHOD_NO_RESULTS; any other
				// failure leaves it false.
				if (ex.getErrorCode().equals("METHOD_NO_RESULTS"))
				{
					check = true;
				}
			}
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

			if (check == false)
/************************************************************************/
/*	check stays false when the new user id is already in the database.	*/
/************************************************************************/
			{
				MessageDialogs.showMessage(null, "PRODUCT", "NEWUSERERR", " ",
				                          "WARNING");

				ConnectionHolder temporarySession;

				// The access-right changes below run on this session and are then passed to the
				// owner through updateField or setField.
				temporarySession = session.owner.getLastRow();

				// The selected record's access rights are moved to the entered values; on success
				// its license key gets the same evalCode change as in delete before it is
				// finished, and either outcome returns without refreshing the tab.
				if (replaceAccessRights(oldrecord.getNote(),
				                         oldrecord.getHost(), phoneuj,
				                         loginuj, temporarySession))
				{
					try
					{
					 String strlicenseid=oldrecord.getChecksum();
					 if (!strlicenseid.equals(MessageDialogs.getDefaultKey()))
						{
							ProfileFields dmLicKey=DbBean.create(session);
							dmLicKey.setStatus(strlicenseid);
							dmLicKey.close();
							dmLicKey.bindKey(oldrecord.getData());
							String strPhone = dmLicKey.getPhone();
							if(!strPhone.equals("U"))
							{
						 		if(dmLicKey.getContactEmail().equals(LicenseKey.fullCode))
						 			{
						 				dmLicKey.setContactEmail(LicenseKey.evalCode);
										dmLicKey.commit();
						 			}
							}
						}
					oldrecord.finish();
					}

					catch (DataAccessException ex)
					{
					MessageDialogs.logger.logp(Level.SEVERE, "Userlistdial", "661", "lickey.retrievex", ex);
				   }

					session.owner.updateField(temporarySession, "Accessright");
					session.owner.beginTransaction();

					return;
				}
				session.owner.setField(temporarySession, "Accessright");
				session.owner.beginTransaction();
				return;
			}
			DbProductHandler admin1 = DbProductHandler.createFor(session);
			admin1.setFirstName(loginuj);
			admin1.setName(phoneuj);

			try
			{
				// A failed retrieve opens PersonDialog so the entered person can be created before
				// the swap.
				admin1.retrieve();
			}
			catch (DataAccessException e1)
			{
				/* The user id is missing in database; create it.				*/
				PersonDialog dialog1 = new PersonDialog(
					DesktopBootstrap.mainFrame, PersonDialog.MODE_UPDATE,
					admin1, session);

				dialog1.showDialog();
			}
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The old record's note and host values move to newrecord through setTarget and
			// setChecksum, and the entered values go to oldrecord the same way.
			String tempn = oldrecord.getNote();
			String temph = oldrecord.getHost();
			newrecord.setTarget(tempn);
			newrecord.setChecksum(temph);
			oldrecord.setTarget(phoneuj);
			oldrecord.setChecksum(loginuj);
			oldrecord.setCreated("312");
			// On success the tab is picked from the first character of the old record's note, as
			// in the add handler.
			if (replaceUser(newrecord, oldrecord))
			{
				tempn = oldrecord.getNote();
				String s = tempn;
				String c=s.substring(0,1);
				int i = Math.max(0, alphabet.indexOf(c));
				tabs.setSelectedIndex(i);
				showTab(i);
			}
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	} //actionPerformed end

	/**
	 * Runs the record changes on the owner's last-row session and then moves access rights; every
	 * return path first sets the target record's data back to session.
	 */
	private boolean replaceUser(DataObjectFactory from, DataObjectFactory to)
	{
		String oldHost = from.getNote();
		String oldName = from.getHost();
		String newNote = to.getNote();
		String newHost = to.getHost();
		ConnectionHolder temporarySession = session.owner.getLastRow();
		to.setData(temporarySession);
		try
		{
			to.initialize();
			//Changing owner of license key to a new owner
			String strlicenseid=to.getChecksum();
			// For a non-default license key whose phone is not "U" and whose contact email equals
			// LicenseKey.fullCode, the key's note and title are set to the target record's note
			// and host.
			if (!strlicenseid.equals(MessageDialogs.getDefaultKey()))
			{
				ProfileFields dmLicKey=DbBean.create(session);
				dmLicKey.setStatus(strlicenseid);
				dmLicKey.bindKey(to.getData());
				dmLicKey.close();
				String strPhone = dmLicKey.getPhone();
				if(!strPhone.equals("U"))
				{
					if(dmLicKey.getContactEmail().equals(LicenseKey.fullCode))
					{
						dmLicKey.setNote(to.getNote());
						dmLicKey.setTitle(to.getHost());
						dmLicKey.commit();
					}
				}
			}

			from.finish();
		}
		catch (DataAccessException ex)
		{
			String details = new StringBuffer().append("Userconfig key ").append(to.getNote()).toString();
			new SqlErrorDialog(ex, "ADD", details, "Userlistdial", "replaceuser");
			session.owner.setField(from.getData(), "userconfig");
			session.owner.beginTransaction();
			to.setData(session);
			return false;
		}

		if (replaceAccessRights(oldHost, oldName, newNote, newHost, temporarySession))
		{
			session.owner.updateField(to.getData(), "userconfig");
			session.owner.beginTransaction();
			to.setData(session);
			return true;
		}
		session.owner.setField(temporarySession, "Accessright");
		session.owner.beginTransaction();
		to.setData(session);
		return false;
	} //replaceUser end

	/**
	 * Each found right is deleted and added again with the new name and first name; zero found
	 * returns true.
	 */
	private boolean replaceAccessRights(String oldHost, String oldName,
		String newNote, String newHost, ConnectionHolder temporarySession)
	{
		AccessRightRecord record = null;
		Vector          vector = new Vector();
		int             count = session.tracker.findAccessRightsByUser(vector, oldName, oldHost);
		int             index = 0;

		if (count > 0)
		{
			// Only the first record found gets the temporary session through setDefaultConnection.
			record = (AccessRightRecord)vector.elementAt(0);
			record.setDefaultConnection(temporarySession);
		}
		for (; index < count; index++)
		{
			record = (AccessRightRecord)vector.elementAt(index);
			try
			{
				record.delete();
				record.setName(newNote);
				record.setFirstName(newHost);
				record.add();
			}
			catch (DataAccessException ex)
			{
				String details = new StringBuffer()
					.append("Accesright key ")
					.append(record.getElemKey())
					.toString();

				new SqlErrorDialog(ex, "ADD", details,
					"Userlistdial", "replaceaccessright");
				record.setDefaultConnection(session);
				return false;
			}
		}
		// The last record touched gets session back as its default connection.
		if (record != null)
		{
			record.setDefaultConnection(session);
		}
		return true;

	} //replaceAccessRights end

	/**
	 * Created by the first Next press and never reset by showTab.
	 */
	private VectorHistory       userHistory = null;

	/** The displayed count of users is one less than the stored count: the *SYSTEM row is not listed. */
	private String listedUserCount()
	{
		// For example a stored count of "12" shows "11"; Integer.decode throws
		// NumberFormatException on text that is not a number.
		return "" + (Integer.decode(session.tracker.countUserConfigRows()).intValue() - 1);
	}
} // class UserListDialog
