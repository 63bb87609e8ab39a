/*
 * Builds the left-hand tool panel: a bold title strip above a tabbed pane whose pages lay two
 * buttons out side by side. The buttons array holds them in tab order, so tab k owns buttons[2k]
 * and buttons[2k+1], and getComponentAt depends on that pairing. Sizes come from the width of
 * DesktopBootstrap.leftPanelBounds, and all labels and tooltips come from the message bundle.
 */
package unnamed;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.SoftBevelBorder;

/**
 * Left tool panel with five tabs, each holding two TitledIconButton buttons. A null layout places the
 * title and the tabs by absolute bounds.
 */
public final class ToolbarPanel extends JPanel {
	/**
	 * Tab placement 3 is SwingConstants.BOTTOM, so the tabs sit below the pages.
	 */
	private JTabbedPane tabs = new JTabbedPane(3);
	private JPanel tabPage1 = new JPanel();
	private JPanel tabPage2 = new JPanel();
	private JPanel tabPage3 = new JPanel();
	private JPanel tabPage4 = new JPanel();
	private JPanel tabPage5 = new JPanel();
	/**
	 * The array order must match the order the buttons are added to the tab pages, because hit
	 * testing maps the selected tab to array positions.
	 */
	private TitledIconButton[] buttons = new TitledIconButton[10];

	public ToolbarPanel() {
		super.setBounds(DesktopBootstrap.leftPanelBounds);
		// 1 is BevelBorder.LOWERED.
		super.setBorder(new SoftBevelBorder(1));
		JPanel panel = new JPanel();
		JLabel label;
		(label = new JLabel(MessageDialogs.messages.getString("OTOOLS"))).setFont(DesktopBootstrap.boldFont);
		panel.add(label);
		super.setLayout(null);
		// Axis 0 is BoxLayout.X_AXIS, so each page lines its two buttons up horizontally.
		this.tabPage1.setLayout(new BoxLayout(this.tabPage1, 0));
		this.tabPage2.setLayout(new BoxLayout(this.tabPage2, 0));
		this.tabPage3.setLayout(new BoxLayout(this.tabPage3, 0));
		this.tabPage4.setLayout(new BoxLayout(this.tabPage4, 0));
		this.tabPage5.setLayout(new BoxLayout(this.tabPage5, 0));
		// The int argument of each button runs 0 to 3 and then 6 to 11, so it differs from the
		// array position from buttons[4] on. getComponentAt uses the array position only.
		this.buttons[0] = new TitledIconButton(DesktopBootstrap.logoIcon, 0, "v", MessageDialogs.messages.getString("TRASH"),
				MessageDialogs.messages.getString("TRASHTIP"), " ", false, true, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[1] = new TitledIconButton(DesktopBootstrap.splashIcon, 1, "8", MessageDialogs.messages.getString("MEMO"),
				MessageDialogs.messages.getString("MEMOTIP"), " ", true, false, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[2] = new TitledIconButton(DesktopBootstrap.searchIcon, 2, "4", MessageDialogs.messages.getString("NEW"),
				MessageDialogs.messages.getString("NEWTIP"), " ", false, false, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[3] = new TitledIconButton(DesktopBootstrap.refreshIcon, 3, "3", MessageDialogs.messages.getString("TODO"),
				MessageDialogs.messages.getString("TODOTIP"), " ", false, false, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[4] = new TitledIconButton(DesktopBootstrap.aboutIcon, 6, "6", MessageDialogs.messages.getString("COPY"),
				MessageDialogs.messages.getString("COPYTIP"), " ", false, true, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[5] = new TitledIconButton(DesktopBootstrap.helpIcon, 7, "1", MessageDialogs.messages.getString("PHONEBOOK"),
				MessageDialogs.messages.getString("PHONEBOOKTIP"), " ", false, false, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[6] = new TitledIconButton(DesktopBootstrap.printIcon, 8, "y", MessageDialogs.messages.getString("BCASE"),
				MessageDialogs.messages.getString("BCASETIP"), " ", false, true, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[7] = new TitledIconButton(DesktopBootstrap.saveIcon, 9, "x", MessageDialogs.messages.getString("BCASE1"),
				MessageDialogs.messages.getString("BCASE1TIP"), " ", false, true, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[8] = new TitledIconButton(DesktopBootstrap.exportIcon, 10, "u", MessageDialogs.messages.getString("EMAILI"),
				MessageDialogs.messages.getString("EMAILITIP"), " ", false, false, DesktopBootstrap.leftPanelBounds,
				false);
		this.buttons[9] = new TitledIconButton(DesktopBootstrap.importIcon, 11, "z", MessageDialogs.messages.getString("EMAILO"),
				MessageDialogs.messages.getString("EMAILOTIP"), " ", true, true, DesktopBootstrap.leftPanelBounds,
				false);
		this.tabPage1.add(this.buttons[0]);
		// The spacer between a page's two buttons is added only when the dialog width is above
		// 600.
		if (MessageDialogs.dialogSize.width > 600)
			this.tabPage1.add(Box.createVerticalStrut(5));

		this.tabPage1.add(this.buttons[1]);
		this.tabPage2.add(this.buttons[2]);
		if (MessageDialogs.dialogSize.width > 600)
			this.tabPage2.add(Box.createVerticalStrut(5));

		this.tabPage2.add(this.buttons[3]);
		this.tabPage3.add(this.buttons[4]);
		if (MessageDialogs.dialogSize.width > 600)
			this.tabPage3.add(Box.createVerticalStrut(5));

		this.tabPage3.add(this.buttons[5]);
		this.tabPage4.add(this.buttons[6]);
		if (MessageDialogs.dialogSize.width > 600)
			this.tabPage4.add(Box.createVerticalStrut(5));

		this.tabPage4.add(this.buttons[7]);
		this.tabPage5.add(this.buttons[8]);
		if (MessageDialogs.dialogSize.width > 600)
			this.tabPage5.add(Box.createVerticalStrut(5));

		this.tabPage5.add(this.buttons[9]);
		this.tabs.setFont(DesktopBootstrap.sansFont);
		// All five tabs share the OTOOLSTIP tooltip, and their titles are just the page numbers.
		this.tabs.addTab("1", null, this.tabPage1, MessageDialogs.messages.getString("OTOOLSTIP"));
		this.tabs.addTab("2", null, this.tabPage2, MessageDialogs.messages.getString("OTOOLSTIP"));
		this.tabs.addTab("3", null, this.tabPage3, MessageDialogs.messages.getString("OTOOLSTIP"));
		this.tabs.addTab("4", null, this.tabPage4, MessageDialogs.messages.getString("OTOOLSTIP"));
		this.tabs.addTab("5", null, this.tabPage5, MessageDialogs.messages.getString("OTOOLSTIP"));
		super.add(panel);
		// Both children are inset 3 pixels on the left and are 5 pixels narrower than the panel.
		// The title fills y 1 to 21, and the 92-pixel-high tabs start right below it.
		int width = (int) DesktopBootstrap.leftPanelBounds.getWidth();
		panel.setBounds(3, 1, width - 5, 20);
		super.add(this.tabs);
		this.tabs.setBounds(3, 21, width - 5, 92);
	}

	/**
	 * Only the two buttons on the selected tab are tested, and the point is passed to
	 * containsPoint unchanged. Any other point, including one on the title or the tab headers,
	 * gives null.
	 */
	public final Component getComponentAt(int x, int y) {
		// each tab page holds two buttons
		int first = this.tabs.getSelectedIndex() << 1;

		// The first button is tested, then index moves to first + 1 only if that test missed. For
		// example, with tab 3 selected first is 6, so buttons[6] and then buttons[7] are checked.
		boolean hit;
		int index;
		for (hit = this.buttons[index = first].containsPoint(x, y); index < first + 1 && !hit; hit = this.buttons[index += 1]
				.containsPoint(x, y))
			;

		// hit is true only for the button at index, so that button is returned.
		if (!hit)
			return null;
		else
			return this.buttons[index];
	}
}
