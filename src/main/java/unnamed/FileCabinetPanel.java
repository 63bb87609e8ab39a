/*
 * Builds rows of titled icon buttons, one per slot, that mirror up to five element lists and
 * accept elements dropped into those slots. Each slot index maps to one list and a position in it,
 * and getItemAt, swapItem and updateButtonStates all share that mapping, so the slot ranges must
 * stay aligned with the group fields. In the scrolling layouts, showFiles records the list, label
 * mode and offset, and the scrollbar listener replays showFiles with a new offset.
 * updateButtonStates then enables or greys out each button from the entry code of the element it
 * shows, and swapItem writes a new element into a list, moves it in the hierarchy and refreshes
 * its button.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JTabbedPane;
import javax.swing.border.SoftBevelBorder;
import javax.swing.event.InternalFrameListener;

/**
 * Shows element lists as rows of TitledIconButton buttons. The tabbed constructor uses 56 slots: 0-7
 * standard, 8-47 five groups of eight, 48-55 extended. The list constructors use a single row of
 * at most eight slots.
 */
public final class FileCabinetPanel implements AdjustmentListener
{
	/**
	 * Scrolling popup layout with six slots in an internal frame and a vertical scrollbar beside
	 * them. The title key s is kept so that each scroll can hand it back to showFiles.
	 */
	public FileCabinetPanel(InternalFrameListener formatlistener, String s)
	{
		frame = null;
		group1 = null;
		group2 = null;
		group3 = null;
		group4 = null;
		group5 = null;
		offset = 0;
		rows = 7;
		scrollbar = new JScrollBar(1);
		titlekey = "";
		titlekey = s;
		// Closable only, not resizable, maximizable or iconifiable; showFiles sets the real title.
		frame = new JInternalFrame(" ", false, true, false, false);
		frame.setBounds(DesktopBootstrap.listBounds);
		frame.setLayer(JLayeredPane.POPUP_LAYER);
		// 2 is DISPOSE_ON_CLOSE, so closing the frame disposes it rather than hiding it.
		frame.setDefaultCloseOperation(2);
		standardPanel = new JPanel();
		// Six slots, indexes 0 to 5; rows is the highest slot index, so loops that run to rows
		// inclusive visit exactly nbuttons slots.
		nbuttons = 6;
		rows = 5;
		buttons = new TitledIconButton[nbuttons];
		scrollbar.setValue(0);
		scrollbar.setUnitIncrement(1);
		scrollbar.setBlockIncrement(3);
		// The visible amount equals the slot count, so the thumb spans one page; a click in the
		// track moves by three entries, and showFiles sets the maximum.
		scrollbar.setVisibleAmount(nbuttons);
		scrollbar.setMinimum(0);
		// Routes every scroll to adjustmentValueChanged, which redraws the slots from the new
		// offset.
		scrollbar.addAdjustmentListener(this);
		standardPanel.setBounds(0, 0, DesktopBootstrap.listBounds.width - 20, DesktopBootstrap.listBounds.height - 3);
		standardPanel.setLayout(null);
		// Fills slots 0 to 5 with placeholder buttons in label mode "I"; real entries arrive
		// through showFiles.
		fillStandardPanel(standardPanel, "I");
		frame.addInternalFrameListener(formatlistener);
		scrollbar.setVisible(true);
		// Axis 0 places the slot panel and the scrollbar side by side.
		frame.getContentPane().setLayout(new BoxLayout(frame.getContentPane(), 0));
		frame.getContentPane().add(standardPanel);
		frame.getContentPane().add(scrollbar);
	}

	/**
	 * Embedded layout: reuses the caller's panel and puts eight placeholder buttons, slots 0 to 7,
	 * in one horizontal row in label mode "X". This constructor creates no frame and adds the
	 * scrollbar to no container.
	 */
	public FileCabinetPanel(JPanel jpanel)
	{
		frame = null;
		group1 = null;
		group2 = null;
		group3 = null;
		group4 = null;
		group5 = null;
		offset = 0;
		rows = 7;
		scrollbar = new JScrollBar(1);
		titlekey = "";
		standardPanel = jpanel;
		nbuttons = rows + 1;
		buttons = new TitledIconButton[nbuttons];
		standardPanel.setLayout(new BoxLayout(standardPanel, 0));
		fillPanel(standardPanel, "X");
	}

	/**
	 * Tabbed layout: a lowered bevel header holds a title label above a tab pane whose tabs sit at
	 * the bottom (placement 3). Tab order is standard, then one tab per non-null group, then
	 * extended, and findButtonAt treats tab k as owning slots 8k to 8k+7.
	 */
	public FileCabinetPanel(ElementList list1, ElementList list2, ElementList list3, ElementList list4, ElementList list5)
	{
		frame = null;
		group1 = null;
		group2 = null;
		group3 = null;
		group4 = null;
		group5 = null;
		offset = 0;
		rows = 7;
		scrollbar = new JScrollBar(1);
		titlekey = "";
		mainPanel = new JPanel();
		mainPanel.setBounds(DesktopBootstrap.headerBounds);
		mainPanel.setBorder(new SoftBevelBorder(1));
		standardPanel = new JPanel();
		extendedPanel = new JPanel();
		groupPanel1 = new JPanel();
		groupPanel2 = new JPanel();
		groupPanel3 = new JPanel();
		groupPanel4 = new JPanel();
		groupPanel5 = new JPanel();
		// rows stays 7 here, so addGroup and findButtonAt work in blocks of eight slots within the
		// 56.
		nbuttons = 56;
		buttons = new TitledIconButton[nbuttons];
		tabs = new JTabbedPane(3);
		JPanel titlePanel = new JPanel();
		JLabel jlabel;
		jlabel = new JLabel(MessageDialogs.messages.getString("OFILES"));
		jlabel.setFont(DesktopBootstrap.boldFont);
    	// The retry count is read only once, at construction, so a later change does not update
    	// this label.
    	if (DesktopBootstrap.retryCount == 8) {
    		jlabel.setText(MessageDialogs.messages.getString("NOLICENSEVAL"));
    		jlabel.setForeground(Color.RED);
    	}
		titlePanel.add(jlabel);
		mainPanel.setLayout(null);
		mainPanel.add(titlePanel);
		// Dialogs up to 600 pixels wide get a fixed width of 470 for the title and tabs. Wider
		// dialogs follow the header bounds less 5, so a 900-wide header gives 895.
		if (MessageDialogs.dialogSize.width <= 600)
		{
			titlePanel.setBounds(3, 1, 470, 20);
			tabs.setBounds(3, 21, 470, 92);
		} else
		{
			int i = (int)DesktopBootstrap.headerBounds.getWidth();
			titlePanel.setBounds(3, 1, i - 5, 20);
			tabs.setBounds(3, 21, i - 5, 92);
		}
		mainPanel.add(tabs);
		standardPanel.setLayout(new BoxLayout(standardPanel, 0));
		extendedPanel.setLayout(new BoxLayout(extendedPanel, 0));
		groupPanel1.setLayout(new BoxLayout(groupPanel1, 0));
		groupPanel2.setLayout(new BoxLayout(groupPanel2, 0));
		groupPanel3.setLayout(new BoxLayout(groupPanel3, 0));
		groupPanel4.setLayout(new BoxLayout(groupPanel4, 0));
		groupPanel5.setLayout(new BoxLayout(groupPanel5, 0));
		// Slots 0 to 7 are fixed type buttons labelled A to H, outside the set of labels that
		// updateButtonStates resolves through getItemAt.
		buttons[0] = new TitledIconButton(DesktopBootstrap.iconsByNumber[103], 0, "A", MessageDialogs.messages.getString("FILINGCAB1"), MessageDialogs.messages.getString("FILINGCABTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[1] = new TitledIconButton(DesktopBootstrap.iconsByNumber[102], 1, "B", MessageDialogs.messages.getString("BINDERSTACK1"), MessageDialogs.messages.getString("BINDERSTACKTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[2] = new TitledIconButton(DesktopBootstrap.iconsByNumber[101], 2, "C", MessageDialogs.messages.getString("BINDER1"), MessageDialogs.messages.getString("BINDERTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[3] = new TitledIconButton(DesktopBootstrap.iconsByNumber[100], 3, "D", MessageDialogs.messages.getString("DOCUMENT1"), MessageDialogs.messages.getString("DOCUMENTTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[4] = new TitledIconButton(DesktopBootstrap.iconsByNumber[104], 4, "E", MessageDialogs.messages.getString("PHOTO"), MessageDialogs.messages.getString("PHOTOTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[5] = new TitledIconButton(DesktopBootstrap.iconsByNumber[105], 5, "F", MessageDialogs.messages.getString("INTERNET"), MessageDialogs.messages.getString("INTERNETTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[6] = new TitledIconButton(DesktopBootstrap.iconsByNumber[107], 6, "H", MessageDialogs.messages.getString("NEWS"), MessageDialogs.messages.getString("NEWSTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[7] = new TitledIconButton(DesktopBootstrap.iconsByNumber[106], 7, "G", MessageDialogs.messages.getString("APPLICATION"), MessageDialogs.messages.getString("APPLITIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		standardPanel.add(buttons[0]);
		standardPanel.add(buttons[1]);
		standardPanel.add(buttons[2]);
		standardPanel.add(buttons[3]);
		standardPanel.add(buttons[4]);
		standardPanel.add(buttons[5]);
		standardPanel.add(buttons[6]);
		standardPanel.add(buttons[7]);
		tabs.setFont(DesktopBootstrap.sansFont);
		tabs.addTab(MessageDialogs.messages.getString("STANDARD"), null, standardPanel, MessageDialogs.messages.getString("OFILESTIP"));
		// With flag false this creates buttons in slots 8 to 47 and appends one tab per group. It
		// must run after the standard tab and before the extended tab so that the tab indexes stay
		// in slot order.
		setFileGroups(list1, list2, list3, list4, list5, false);
		// The extended buttons take slots 48 to 55 in the array but carry their own index, 0 to 7,
		// and labels L to S.
		buttons[48] = new TitledIconButton(DesktopBootstrap.iconsByNumber[116], 0, "L", MessageDialogs.messages.getString("INTERCAL01"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[49] = new TitledIconButton(DesktopBootstrap.iconsByNumber[117], 1, "M", MessageDialogs.messages.getString("INTERCAL02"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[50] = new TitledIconButton(DesktopBootstrap.iconsByNumber[118], 2, "N", MessageDialogs.messages.getString("INTERCAL03"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[51] = new TitledIconButton(DesktopBootstrap.iconsByNumber[119], 3, "O", MessageDialogs.messages.getString("INTERCAL04"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[52] = new TitledIconButton(DesktopBootstrap.iconsByNumber[120], 4, "P", MessageDialogs.messages.getString("INTERCAL05"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[53] = new TitledIconButton(DesktopBootstrap.iconsByNumber[121], 5, "Q", MessageDialogs.messages.getString("INTERCAL06"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[54] = new TitledIconButton(DesktopBootstrap.iconsByNumber[122], 6, "R", MessageDialogs.messages.getString("INTERCAL07"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		buttons[55] = new TitledIconButton(DesktopBootstrap.iconsByNumber[123], 7, "S", MessageDialogs.messages.getString("INTERCAL08"), MessageDialogs.messages.getString("INTERCALTIP"), " ", true, false, DesktopBootstrap.headerBounds, false);
		extendedPanel.add(buttons[48]);
		extendedPanel.add(buttons[49]);
		extendedPanel.add(buttons[50]);
		extendedPanel.add(buttons[51]);
		extendedPanel.add(buttons[52]);
		extendedPanel.add(buttons[53]);
		extendedPanel.add(buttons[54]);
		extendedPanel.add(buttons[55]);
		tabs.addTab(MessageDialogs.messages.getString("STANDARDEX"), null, extendedPanel, MessageDialogs.messages.getString("OFILESTIP"));
	}

	/**
	 * Stores the five lists and fills block k (slots 8k to 8k+7) from list k. With flag false it
	 * builds buttons and adds tabs; with flag true it rewrites the existing buttons in place and
	 * renames tab k, which must already exist. A null list is stored, but its block and tab are
	 * skipped.
	 */
	public void setFileGroups(ElementList list1, ElementList list2, ElementList list3, ElementList list4, ElementList list5, boolean flag)
	{
		group1 = list1;
		group2 = list2;
		group3 = list3;
		group4 = list4;
		group5 = list5;
		if (group1 != null)
			addGroup(group1, 8, groupPanel1, "9", flag, 1);
		if (group2 != null)
			addGroup(group2, 16, groupPanel2, "9", flag, 2);
		if (group3 != null)
			addGroup(group3, 24, groupPanel3, "9", flag, 3);
		if (group4 != null)
			addGroup(group4, 32, groupPanel4, "9", flag, 4);
		if (group5 != null)
			addGroup(group5, 40, groupPanel5, "9", flag, 5);
	}

	/**
	 * Returns the button under point (i, j) on the selected tab, or null. The standard tab at
	 * index 0 is not searched. For tab k it tests slots 8k up to 8k+rows and returns the first
	 * hit, so tab 2 with rows 7 covers slots 16 to 23.
	 */
	public Component findButtonAt(int i, int j)
	{
		int k = tabs.getSelectedIndex();
		if (k == 0)
			return null;
		// each tab owns a block of eight buttons
		int first = k << 3;
		int l = first;
		boolean flag = buttons[l].containsPoint(i, j);
		// The first slot is tested before the loop, and each pass advances and then tests, so the
		// scan stops on the first match with l pointing at it.
		while (l < first + rows && !flag)
		{
			l++;
			flag = buttons[l].containsPoint(i, j);
		}

		if (!flag)
			return null;
		else
			return buttons[l];
	}

	/**
	 * Rewrites the existing button in slot i to show elementbase under label mode s. The entry
	 * code picks a localized type name, and unknown codes keep a blank; codes Y and Z mark an
	 * empty slot with no icon. Mode "X" shows the element name, mode "9" a drop-to-create message
	 * and any other mode a drop-to-retrieve message.
	 */
	private void configureButton(ElementBase elementbase, int i, String s)
	{
		TitledIconButton iconpanel = buttons[i];
		String typeName = " ";
		String role = elementbase.getEntryCode();
		if (role.equals("q"))
			typeName = MessageDialogs.messages.getString("FILINGCAB1");
		if (role.equals("p"))
			typeName = MessageDialogs.messages.getString("BINDERSTACK1");
		if (role.equals("o"))
			typeName = MessageDialogs.messages.getString("BINDER1");
		if (role.equals("n"))
			typeName = MessageDialogs.messages.getString("INTERCAL01");
		if (role.equals("m"))
			typeName = MessageDialogs.messages.getString("INTERCAL02");
		if (role.equals("l"))
			typeName = MessageDialogs.messages.getString("INTERCAL03");
		if (role.equals("k"))
			typeName = MessageDialogs.messages.getString("INTERCAL04");
		if (role.equals("j"))
			typeName = MessageDialogs.messages.getString("INTERCAL05");
		if (role.equals("i"))
			typeName = MessageDialogs.messages.getString("INTERCAL06");
		if (role.equals("h"))
			typeName = MessageDialogs.messages.getString("INTERCAL07");
		if (role.equals("g"))
			typeName = MessageDialogs.messages.getString("INTERCAL08");
		if (role.equals("f"))
			typeName = MessageDialogs.messages.getString("DOCUMENT1");
		if (role.equals("b"))
			typeName = MessageDialogs.messages.getString("INTERNET");
		if (role.equals("c"))
			typeName = MessageDialogs.messages.getString("NEWS");
		if (role.equals("a"))
			typeName = MessageDialogs.messages.getString("APPLICATION");
		if (role.equals("Y") || role.equals("Z"))
		{
			ImageIcon imageicon = null;
			// For empty slots, modes 9 and X keep the entry code as the button label, so
			// updateButtonStates later reads Y or Z there; other modes label the slot with s
			// itself.
			if (s.equals("9"))
				iconpanel.update(imageicon, i, role, "     ", MessageDialogs.messages.getString("EMPTY"), " ", false, true);
			else
			if (s.equals("X"))
				iconpanel.update(imageicon, i, role, "     ", MessageDialogs.messages.getString("EMPTY"), " ", false, false);
			else
				iconpanel.update(imageicon, i, s, "     ", null, " ", false, true);
		} else
		{
			short iconNumber = elementbase.getIconNumber();
			// A negative icon number falls back to 104, and numbers wrap modulo 500, so 612
			// selects entry 112.
			if (iconNumber < 0)
				iconNumber = 104;
			int j = iconNumber % 500;
			ImageIcon icon;
			// Indexes past the icon table get the disabled tool icon instead of failing on the
			// array lookup.
			if (j < DesktopBootstrap.iconsByNumber.length)
			{
				// Documents (code f) on the default icon use their own file icon when one is
				// available, otherwise the table entry.
				if (j == DesktopBootstrap.defaultIconIndex && elementbase.getEntryCode().equals("f"))
				{
					icon = elementbase.getFileIcon();
					if (icon == null)
						icon = DesktopBootstrap.iconsByNumber[j];
				} else
				{
					icon = DesktopBootstrap.iconsByNumber[j];
				}
			} else
			{
				icon = DesktopBootstrap.toolDisabledIcon;
			}
			if (s.equals("X"))
				iconpanel.update(icon, i, s, typeName, elementbase.getName(), " ", false, false);
			else
			if (s.equals("9"))
				iconpanel.update(icon, i, s, typeName, MessageDialogs.messages.getMessageWithArg("DROPTOCREATE", elementbase.getName()), elementbase.getName(), true, false);
			else
				iconpanel.update(icon, i, s, typeName, MessageDialogs.messages.getMessageWithArg("DROPTORETRIEVE", elementbase.getName()), elementbase.getName(), true, false);
		}
	}

	/**
	 * Builds a new button for slot i with the same type-name and icon rules as configureButton; a
	 * null element is treated as code Y and gives an empty slot. It differs in the constructor's
	 * last flag, which is true for modes other than X and 9. In mode 9 it passes a blank in place
	 * of the element name.
	 */
	private static TitledIconButton createButton(ElementBase elementbase, int i, String s)
	{
		TitledIconButton iconpanel = null;
		String typeName = " ";
		String role = "Y";
		if (elementbase != null)
			role = elementbase.getEntryCode();
		if (role.equals("q"))
			typeName = MessageDialogs.messages.getString("FILINGCAB1");
		if (role.equals("p"))
			typeName = MessageDialogs.messages.getString("BINDERSTACK1");
		if (role.equals("o"))
			typeName = MessageDialogs.messages.getString("BINDER1");
		if (role.equals("n"))
			typeName = MessageDialogs.messages.getString("INTERCAL01");
		if (role.equals("m"))
			typeName = MessageDialogs.messages.getString("INTERCAL02");
		if (role.equals("l"))
			typeName = MessageDialogs.messages.getString("INTERCAL03");
		if (role.equals("k"))
			typeName = MessageDialogs.messages.getString("INTERCAL04");
		if (role.equals("j"))
			typeName = MessageDialogs.messages.getString("INTERCAL05");
		if (role.equals("i"))
			typeName = MessageDialogs.messages.getString("INTERCAL06");
		if (role.equals("h"))
			typeName = MessageDialogs.messages.getString("INTERCAL07");
		if (role.equals("g"))
			typeName = MessageDialogs.messages.getString("INTERCAL08");
		if (role.equals("f"))
			typeName = MessageDialogs.messages.getString("DOCUMENT1");
		if (role.equals("b"))
			typeName = MessageDialogs.messages.getString("INTERNET");
		if (role.equals("c"))
			typeName = MessageDialogs.messages.getString("NEWS");
		if (role.equals("a"))
			typeName = MessageDialogs.messages.getString("APPLICATION");
		if (role.equals("Y") || role.equals("Z"))
		{
			ImageIcon imageicon = null;
			if (s.equals("9"))
				iconpanel = new TitledIconButton(imageicon, i, role, "     ", MessageDialogs.messages.getString("EMPTY"), " ", false, true, DesktopBootstrap.headerBounds, false);
			else
			if (s.equals("X"))
				iconpanel = new TitledIconButton(imageicon, i, role, "     ", MessageDialogs.messages.getString("EMPTY"), " ", false, false, DesktopBootstrap.headerBounds, false);
			else
				iconpanel = new TitledIconButton(imageicon, i, role, "     ", null, " ", false, true, DesktopBootstrap.headerBounds, true);
		} else
		{
			short iconNumber = elementbase.getIconNumber();
			if (iconNumber < 0)
				iconNumber = 104;
			int j = iconNumber % 500;
			ImageIcon icon;
			if (j < DesktopBootstrap.iconsByNumber.length)
			{
				if (j == DesktopBootstrap.defaultIconIndex && elementbase.getEntryCode().equals("f"))
				{
					icon = elementbase.getFileIcon();
					if (icon == null)
						icon = DesktopBootstrap.iconsByNumber[j];
				} else
				{
					icon = DesktopBootstrap.iconsByNumber[j];
				}
			} else
			{
				icon = DesktopBootstrap.toolDisabledIcon;
			}
			if (s.equals("X"))
			{
				iconpanel = new TitledIconButton(icon, i, s, typeName, elementbase.getName(), " ", false, false, DesktopBootstrap.headerBounds, false);
			} else
			{
				if (s.equals("9"))
				{
					String tooltip = MessageDialogs.messages.getMessageWithArg("DROPTOCREATE", elementbase.getName());
					iconpanel = new TitledIconButton(icon, i, s, typeName, tooltip, " ", true, false, DesktopBootstrap.headerBounds, false);
				} else
				{
					iconpanel = new TitledIconButton(icon, i, s, typeName, MessageDialogs.messages.getMessageWithArg("DROPTORETRIEVE", elementbase.getName()), elementbase.getName(), true, false, DesktopBootstrap.headerBounds, true);
				}
			}
		}
		return iconpanel;
	}

	/**
	 * Returns the index of the first button whose hidden flag is set, or -1 if none is set. The
	 * counter moves past each button before the test, so a hit on slot 3 leaves i at 4 and i - 1
	 * gives 3; with no hit, i is reset to 0 and the result is -1. Every slot below nbuttons must
	 * hold a button.
	 */
	public int findFreeSlot()
	{
		boolean flag = false;
		int i = 0;
		do
		{
			if (i >= nbuttons || flag)
				break;
			TitledIconButton iconpanel = buttons[i];
			flag = iconpanel.hidden;
			i++;
		} while (true);
		if (!flag)
			i = 0;
		return i - 1;
	}

	/**
	 * Creates rows + 1 placeholder buttons from lastElement, one per slot starting at 0, and adds
	 * them to the panel in slot order.
	 */
	private void fillPanel(JPanel jpanel, String s)
	{
		for (int i = 0; i <= rows; i++)
		{
			buttons[i] = createButton(DesktopBootstrap.lastElement, i, s);
			jpanel.add(buttons[i]);
		}

	}

	/**
	 * Works like fillPanel but covers slots 0 to 5, matching the six-slot frame layout.
	 */
	private void fillStandardPanel(JPanel jpanel, String s)
	{
		for (int i = 0; i <= 5; i++)
		{
			buttons[i] = createButton(DesktopBootstrap.lastElement, i, s);
			jpanel.add(buttons[i]);
		}

	}

	/**
	 * Sets each button's active flag from key s and the entry code of what the button shows, then
	 * repaints it. Key r enables all buttons. Keys q, p, o, n, m, l, k, j, i, h and g form a
	 * ladder in which each key disables the codes of the key before it plus one uppercase and one
	 * lowercase code. T enables only E and e, e disables all, and any other key leaves the flags
	 * unchanged.
	 */
	public void updateButtonStates(String s)
	{
		int i = 0;
		int count;
		// The tabbed layout checks all 56 slots. The list layouts check only as many slots as
		// group1 holds, capped at rows + 1, so three entries with rows 7 give three slots; group1
		// must already be set, as showFiles does.
		if (nbuttons > 8)
			count = nbuttons;
		else
		{
			count = group1.size();
			if (count > rows + 1)
				count = rows + 1;
		}
		do
		{
			if (i >= count)
				break;
			TitledIconButton iconpanel = buttons[i];
			if (iconpanel != null)
			{
				String role = iconpanel.label;
				// Buttons labelled with a mode (9, I, 7, J or K) rather than a code take their
				// code from the element behind the slot, found through getItemAt.
				if (role.equals("9") || role.equals("I") || role.equals("7") || role.equals("J") || role.equals("K"))
				{
					ElementBase elementbase = getItemAt(i, false);
					role = elementbase.getEntryCode();
				}
				if (s.equals("r"))
				{
					iconpanel.active = true;
					iconpanel.repaint();
				} else
				{
					// With key q, slots with code q or A are disabled, while a slot with code p
					// stays active.
					if (s.equals("q"))
					{
						if (role.equals("q") || role.equals("A"))
							iconpanel.active = false;
						else
							iconpanel.active = true;
						iconpanel.repaint();
					} else
					{
						if (s.equals("p"))
						{
							if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p"))
								iconpanel.active = false;
							else
								iconpanel.active = true;
							iconpanel.repaint();
						} else
						{
							// Key o disables q, A, B, p, C and o, so a slot holding code n stays
							// active.
							if (s.equals("o"))
							{
								if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o"))
									iconpanel.active = false;
								else
									iconpanel.active = true;
								iconpanel.repaint();
							} else
							{
								if (s.equals("n"))
								{
									if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n"))
										iconpanel.active = false;
									else
										iconpanel.active = true;
									iconpanel.repaint();
								} else
								{
									if (s.equals("m"))
									{
										if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m"))
											iconpanel.active = false;
										else
											iconpanel.active = true;
										iconpanel.repaint();
									} else
									{
										if (s.equals("l"))
										{
											if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m") || role.equals("N") || role.equals("l"))
												iconpanel.active = false;
											else
												iconpanel.active = true;
											iconpanel.repaint();
										} else
										{
											if (s.equals("k"))
											{
												if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m") || role.equals("N") || role.equals("l") || role.equals("O") || role.equals("k"))
													iconpanel.active = false;
												else
													iconpanel.active = true;
												iconpanel.repaint();
											} else
											{
												if (s.equals("j"))
												{
													if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m") || role.equals("N") || role.equals("l") || role.equals("O") || role.equals("k") || role.equals("P") || role.equals("j"))
														iconpanel.active = false;
													else
														iconpanel.active = true;
													iconpanel.repaint();
												} else
												{
													if (s.equals("i"))
													{
														if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m") || role.equals("N") || role.equals("l") || role.equals("O") || role.equals("k") || role.equals("P") || role.equals("j") || role.equals("Q") || role.equals("i"))
															iconpanel.active = false;
														else
															iconpanel.active = true;
														iconpanel.repaint();
													} else
													{
														if (s.equals("h"))
														{
															if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m") || role.equals("N") || role.equals("l") || role.equals("O") || role.equals("k") || role.equals("P") || role.equals("j") || role.equals("Q") || role.equals("i") || role.equals("R") || role.equals("h"))
																iconpanel.active = false;
															else
																iconpanel.active = true;
															iconpanel.repaint();
														} else
														{
															if (s.equals("g"))
															{
																if (role.equals("q") || role.equals("A") || role.equals("B") || role.equals("p") || role.equals("C") || role.equals("o") || role.equals("L") || role.equals("n") || role.equals("M") || role.equals("m") || role.equals("N") || role.equals("l") || role.equals("O") || role.equals("k") || role.equals("P") || role.equals("j") || role.equals("Q") || role.equals("i") || role.equals("R") || role.equals("h") || role.equals("S") || role.equals("g"))
																	iconpanel.active = false;
																else
																	iconpanel.active = true;
																iconpanel.repaint();
															} else
															{
																if (s.equals("T"))
																{
																	if (role.equals("E") || role.equals("e"))
																		iconpanel.active = true;
																	else
																		iconpanel.active = false;
																	iconpanel.repaint();
																} else
																{
																	if (s.equals("e"))
																	{
																		iconpanel.active = false;
																		iconpanel.repaint();
																	}

																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			i++;
		} while (true);
		return;
	}

	/**
	 * Puts up to rows + 1 entries of the list into consecutive slots starting at i, so a list of
	 * three starting at 16 fills slots 16 to 18 only. With flag false it creates buttons, adds
	 * them to jpanel and appends a tab; with flag true it rewrites the existing buttons and
	 * retitles tab j.
	 */
	private void addGroup(ElementList elementlist, int i, JPanel jpanel, String s, boolean flag, int j)
	{
		for (int l = 0; l <= rows && l < elementlist.size(); l++)
		{
			ElementBase elementbase = elementlist.getElementAt(l);
			if (flag)
				configureButton(elementbase, i + l, s);
			else
			{
				buttons[i + l] = createButton(elementbase, i + l, s);
				jpanel.add(buttons[i + l]);
			}
		}

		String title;
		// The tab title is the parent's name cut to 12 characters, so "Quarterly Reports" becomes
		// "Quarterly Re".
		if ((title = elementlist.parent.getName()).length() > 12)
			title = title.substring(0, 12);
		// tabs exists only in the tabbed layout; the rename branch below has no such check, so
		// flag true requires that layout.
		if (tabs != null && !flag)
			tabs.addTab(title, null, jpanel, MessageDialogs.messages.getString("OFILESTIP"));
		if (flag)
		{
			tabs.setTitleAt(j, title);
			tabs.repaint();
		}
	}

	/**
	 * Shows elementlist from position i in the scrolling layouts. s is a message key for the frame
	 * title and s1 is the label mode for every slot; the list and s1 are stored so that scrolling
	 * can redraw. With rows 5, ten entries and offset 3, slots 0 to 5 show entries 3 to 8, and
	 * slots past the end of the list get the lastElement placeholder.
	 */
	public void showFiles(String s, ElementList elementlist, String s1, int i)
	{
		if (frame != null)
			frame.setTitle(MessageDialogs.messages.getString(s));
		// offset is stored before the scrollbar moves, so an adjustment event raised by setValue
		// with the same value makes adjustmentValueChanged return without redrawing again.
		offset = i;
		int j = 0;
		group1 = elementlist;
		code = s1;
		// A null list counts as empty: the scrollbar hides and every slot gets the placeholder.
		if (elementlist != null)
			j = elementlist.size();
		// The scrollbar appears only when the list is longer than one row of rows + 1 slots, and
		// its maximum is the list size.
		if (j > rows + 1)
		{
			scrollbar.setValue(offset);
			scrollbar.setMaximum(j);
			scrollbar.setVisible(true);
		} else
		{
			scrollbar.setVisible(false);
		}
		int k;
		for (k = 0; k <= rows && k + offset < j; k++)
		{
			ElementBase elementbase = elementlist.getElementAt(k + offset);
			configureButton(elementbase, k, s1);
		}

		// k continues from where the list ran out.
		for (; k <= rows; k++)
		{
			ElementBase placeholder = DesktopBootstrap.lastElement;
			configureButton(placeholder, k, s1);
		}

		return;
	}

	/**
	 * Maps slot i to its list and position. Slots 40 and up read group5 at i - 40, and lower
	 * blocks of eight step down to group2 at 16, so slot 27 gives group3 entry 3. Slots below 16
	 * read group1; null is returned for i at or beyond nbuttons.
	 */
	public ElementBase getItemAt(int i, boolean flag)
	{
		if (i >= nbuttons)
			return null;
		ElementBase elementbase = null;
		if (i >= 40)
			elementbase = group5.getElementAt(i - 40);
		else
		if (i >= 32)
			elementbase = group4.getElementAt(i - 32);
		else
		if (i >= 24)
			elementbase = group3.getElementAt(i - 24);
		else
		if (i >= 16)
			elementbase = group2.getElementAt(i - 16);
		else
		{
			// Single-list layouts index group1 from the scroll offset; the tabbed layout has it
			// start at slot 8.
			if (nbuttons > 8)
				elementbase = group1.getElementAt(i - 8);
			else
				elementbase = group1.getElementAt(i + offset);
		}
		return elementbase;
	}

	/**
	 * Stores elementbase in slot i through swapItem and deletes the element it displaced with the
	 * replace-all action. deleteTree(true) runs on the incoming element before the swap, even when
	 * swapItem returns null and nothing is displaced or deleted.
	 */
	public void placeItem(ElementBase elementbase, int i, String s)
	{
		elementbase.deleteTree(true);
		ElementBase previous = swapItem(elementbase, i, s);
		if (previous != null)
			previous.delete(DocfileElement.ACTION_REPLACE_ALL);
	}

	/**
	 * Replaces the entry behind group slot i with elementbase and returns the previous entry.
	 * Slots 8 to 15 map to group1, 16 to 23 to group2 and so on, with j being i minus the block
	 * start, so slot 19 writes group2 position 3. Slots below 8, and at or beyond nbuttons, return
	 * null and change nothing.
	 */
	public ElementBase swapItem(ElementBase elementbase, int i, String s)
	{
		ElementBase parent = null;
		ElementBase previous = null;
		if (i >= nbuttons)
			return null;
		int j = 0;
		if (i >= 40)
		{
			j = i - 40;
			parent = group5.parent;
			previous = group5.getElementAt(j);
			group5.setElementAt(elementbase, j);
		} else
		if (i >= 32)
		{
			j = i - 32;
			parent = group4.parent;
			previous = group4.getElementAt(j);
			group4.setElementAt(elementbase, j);
		} else
		if (i >= 24)
		{
			j = i - 24;
			parent = group3.parent;
			previous = group3.getElementAt(j);
			group3.setElementAt(elementbase, j);
		} else
		if (i >= 16)
		{
			j = i - 16;
			parent = group2.parent;
			previous = group2.getElementAt(j);
			group2.setElementAt(elementbase, j);
		} else
		if (i >= 8)
		{
			j = i - 8;
			parent = group1.parent;
			previous = group1.getElementAt(j);
			group1.setElementAt(elementbase, j);
		} else
		{
			return null;
		}
		// After the list write, the element is moved under the group's parent at position j in the
		// main window session, and its button is redrawn in label mode s.
		ApplicationFactory.moveHierarchy(parent, elementbase, j, DesktopBootstrap.mainWindow.session, true);
		configureButton(elementbase, i, s);
		return previous;
	}

	/**
	 * Scrollbar callback: redraws the slots from the new value using the title key, list and mode
	 * saved by the last showFiles; an unchanged value is ignored.
	 */
	public void adjustmentValueChanged(AdjustmentEvent adjustmentevent)
	{
		int i = adjustmentevent.getValue();
		if (i == offset)
		{
			return;
		} else
		{
			showFiles(titlekey, group1, code, i);
			return;
		}
	}

	/**
	 * Header container of the tabbed layout holding the title and tabs; the other constructors
	 * leave it null.
	 */
	JPanel mainPanel;
	/**
	 * Popup frame of the six-slot layout; it is null otherwise, which showFiles checks before
	 * setting a title.
	 */
	JInternalFrame frame;
	private JTabbedPane tabs;
	private JPanel standardPanel;
	private JPanel groupPanel1;
	private JPanel groupPanel2;
	private JPanel groupPanel3;
	private JPanel groupPanel4;
	private JPanel groupPanel5;
	private JPanel extendedPanel;
	/**
	 * List for the first group tab in the tabbed layout, and the scrolled list in the other
	 * layouts, where showFiles replaces it.
	 */
	ElementList group1;
	ElementList group2;
	ElementList group3;
	ElementList group4;
	ElementList group5;
	/**
	 * List position shown in slot 0 of the scrolling layouts; getItemAt adds it for low slots when
	 * nbuttons is 8 or less.
	 */
	int offset;
	/**
	 * One button per slot, indexed by slot number; every slot-based method reads this array.
	 */
	private TitledIconButton buttons[];
	/**
	 * Slot count, which is 6, 8 or 56; values above 8 mark the tabbed layout in updateButtonStates
	 * and getItemAt.
	 */
	int nbuttons;
	/**
	 * Highest slot index within one row, so each row has rows + 1 slots: 5 in the frame layout and
	 * 7 otherwise.
	 */
	private int rows;
	/**
	 * Label mode from the last showFiles call, reused when scrolling.
	 */
	private String code;
	private JScrollBar scrollbar;
	/**
	 * Message key for the frame title, passed back to showFiles on each scroll.
	 */
	private String titlekey;
}
