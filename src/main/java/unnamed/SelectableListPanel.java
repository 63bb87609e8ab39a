/*
 * An AWT panel that draws a list of ListItem rows itself (a label, an optional image, and enabled,
 * selected, checked and dirty flags) and positions its own vertical and horizontal Scrollbars
 * under a null layout. Each public setter and most selection changes first fire a vetoable change,
 * then apply the new value, then fire a property change, so a veto listener can block the change
 * before any state moves. paint works out the row height, the number of visible rows and which
 * scrollbars are needed from the current bounds and font. It then draws a two-pixel bevel and the
 * rows starting at topIndex, clearing only dirty rows unless needsLayout forces a full clear.
 * Selection is stored twice, in each item's selected flag and in selectedIndex plus selectedCount,
 * and every selection method updates both.
 */
package unnamed;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.ItemSelectable;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.Scrollbar;
import java.awt.SystemColor;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public final class SelectableListPanel extends Panel implements ItemSelectable {
	/**
	 * Index of the item drawn in the top row; setTopIndex keeps it between 0 and items.size() -
	 * visibleRows.
	 */
	private int topIndex = 0;
	/**
	 * Pixel width of the item area: the panel width minus margin, and minus the vertical scrollbar
	 * when that bar is shown. Set in paint and used as the page step in scrollHorizontally.
	 */
	protected int viewWidth = 0;

	/**
	 * Font height plus one, recomputed by paint and sizeForRows.
	 */
	private int rowHeight = 0;

	/**
	 * 3 in combo mode and 0 otherwise; getIndexAtY maps any y above it to the row before topIndex.
	 */
	private int scrollZoneHeight = 0;

	/**
	 * Total border allowance, twice the inset, subtracted from both width and height.
	 */
	private int margin = 4;

	/**
	 * Distance of the content from each edge, matching the two-pixel bevel drawn in paint.
	 */
	private int inset = 2;

	private ActionListener actionListener = null;

	/**
	 * Listener chain built with AWTEventMulticaster; handleItemClick sends events to it.
	 */
	private ItemListener itemListener = null;

	/**
	 * Both scrollbars stay hidden until paint finds the content overflows.
	 */
	protected Scrollbar verticalScrollbar = null;

	protected Scrollbar horizontalScrollbar = null;

	/**
	 * ListItem objects in display order; every index used by this class refers to this Vector.
	 */
	protected Vector items;

	private Font itemFont;

	/**
	 * Metrics for the current font, refreshed in setFont, sizeForRows, addNotify and paint, and
	 * handed to each new ListItem so its label can be measured.
	 */
	private transient FontMetrics fontMetrics = null;

	/**
	 * Forces paint to clear the whole content area and every visible row. Scrolling, resizing,
	 * showing and font changes set it; the end of paint resets it.
	 */
	private transient boolean needsLayout = true;

	protected boolean multiSelect = false;

	private boolean pendingRepaint = false;

	/**
	 * These record the shown state of each scrollbar, so paint calls show or hide only when that
	 * state changes.
	 */
	private boolean verticalVisible = false;

	private boolean horizontalVisible = false;

	/**
	 * While true, update skips painting and the selection methods skip repaint; selectRange sets
	 * it around a call to setSelectedIndex.
	 */
	protected transient boolean suspendRepaint = false;

	/**
	 * When positive, preferred and minimum sizes use this many rows; otherwise they use the item
	 * count.
	 */
	private int preferredRows = -1;

	/**
	 * Preferred width in characters; sizeForRows multiplies it by half the width of "WN".
	 */
	private int charCount = 10;

	/**
	 * Number of whole rows that fit, set by paint; it stays -1 until the first paint.
	 */
	protected transient int visibleRows = -1;

	private int visibleIndex = -1;

	private transient int fontHeight;

	private transient int fontDescent;

	/**
	 * -1 when nothing is selected. In multi-select mode it is the most recently selected item, or
	 * the first item still selected after a toggle.
	 */
	protected transient int selectedIndex = -1;

	protected transient int anchorIndex = -1;

	protected transient int focusIndex = -1;

	/**
	 * Must equal the number of items whose selected flag is set, because getSelectedIndexes sizes
	 * its result from this count.
	 */
	private transient int selectedCount = 0;

	private int cachedWidth = 0;

	/**
	 * Width of the widest item: label width plus 6, plus 19 more when the item has an image. It is
	 * the maximum of the horizontal scrollbar.
	 */
	private int maxItemWidth = 0;

	/**
	 * Preferred width of the vertical scrollbar, read in addNotify and used as the thickness of
	 * both bars.
	 */
	private transient int scrollbarWidth = 0;

	/**
	 * Zero or negative pixel shift added to every x coordinate when drawing rows; the horizontal
	 * scrollbar value is its negation.
	 */
	private int horizontalOffset = 0;

	protected transient long lastClickTime = -1;

	protected transient long lastPressTime = -1;

	protected boolean comboMode = false;

	private boolean ignoreEvents = false;

	private boolean showVerticalScroll = true;

	private boolean showHorizontalScroll = true;

	/**
	 * Bevel colors derived from the background; paint rebuilds them when the background changes.
	 */
	private Color darkColor = null;

	private Color lightColor = null;

	private Color darkInnerColor = null;

	private Color lightInnerColor = null;

	private Color lastBackground = null;

	/**
	 * When PlatformChecks.isMac() is true these four colors are fixed values; otherwise they
	 * follow the system text colors.
	 */
	private Color selectionBackground = PlatformChecks.isMac() ? new Color(0, 0, 128) : SystemColor.textHighlight;

	private Color selectionForeground = PlatformChecks.isMac() ? Color.white : SystemColor.textHighlightText;

	private Color itemTextColor = PlatformChecks.isMac() ? Color.black : SystemColor.textText;

	private Color inactiveTextColor = PlatformChecks.isMac() ? Color.gray : SystemColor.textInactiveText;

	protected int itemOffset = 0;

	protected boolean dirty = false;

	private transient ResourceBundle resourceBundle;

	private TableMouseHandler mouseListener = null;

	private TableDragListener mouseMotionListener = null;

	private KeyNavigationAdapter keyListener = null;

	private ScrollBarListener scrollListener = null;

	/**
	 * Its listeners may throw PropertyVetoException, which stops a change before it is applied.
	 */
	private VetoableChangeDispatcher vetoSupport = new VetoableChangeDispatcher(this);

	private PropertyChangeDispatcher changeSupport = new PropertyChangeDispatcher(this);

	@SuppressWarnings("rawtypes")
	public SelectableListPanel() {
		this("", -1, false);
	}

	@SuppressWarnings("rawtypes")
	public SelectableListPanel(String s) {
		this(s, -1, false);
	}

	@SuppressWarnings("rawtypes")
	private SelectableListPanel(String s, int i, boolean flag) {
		this.items = new Vector();
		this.preferredRows = -1;
		this.multiSelect = false;
		// A null layout lets paint place the scrollbars with reshape.
		this.setLayout(null);
		this.verticalScrollbar = new Scrollbar();
		this.verticalScrollbar.setBackground(SystemColor.control);
		this.verticalScrollbar.hide();
		this.add(this.verticalScrollbar);
		// An orientation of 0 is Scrollbar.HORIZONTAL.
		this.horizontalScrollbar = new Scrollbar(0);
		this.horizontalScrollbar.setBackground(SystemColor.control);
		this.horizontalScrollbar.hide();
		this.add(this.horizontalScrollbar);
		// Remembers the starting background for the change check at the start of paint.
		this.lastBackground = this.getBackground();
	}

	/**
	 * A veto leaves comboMode unchanged. Enabling it reserves a 3-pixel zone at the top that
	 * getIndexAtY treats as the row above topIndex.
	 */
	public final void setComboMode(boolean newval) throws PropertyVetoException {
		if (this.comboMode != newval) {
			Boolean oldval = new Boolean(this.comboMode);
			Boolean newval2 = new Boolean(newval);
			this.vetoSupport.fireVetoableChange("ComboMode", oldval, newval2);
			this.comboMode = newval;
			this.scrollZoneHeight = newval ? 3 : 0;
			this.invalidate();
			this.changeSupport.firePropertyChange("ComboMode", oldval, newval2);
		}
	}

	/**
	 * This and setShowHorizontalScroll only allow or forbid a bar; paint still decides whether
	 * that bar is needed.
	 */
	public final void setShowVerticalScroll(boolean newval) throws PropertyVetoException {
		if (this.showVerticalScroll != newval) {
			Boolean oldval = new Boolean(this.showVerticalScroll);
			Boolean newval2 = new Boolean(newval);
			this.vetoSupport.fireVetoableChange("ShowVerticalScroll", oldval, newval2);
			this.showVerticalScroll = newval;
			this.invalidate();
			this.changeSupport.firePropertyChange("ShowVerticalScroll", oldval, newval2);
		}
	}

	public final void setShowHorizontalScroll(boolean newval) throws PropertyVetoException {
		if (this.showHorizontalScroll != newval) {
			Boolean oldval = new Boolean(this.showHorizontalScroll);
			Boolean newval2 = new Boolean(newval);
			this.vetoSupport.fireVetoableChange("ShowHorizontalScroll", oldval, newval2);
			this.showHorizontalScroll = newval;
			this.invalidate();
			this.changeSupport.firePropertyChange("ShowHorizontalScroll", oldval, newval2);
		}
	}

	@SuppressWarnings("rawtypes")
	private String[] getItemTexts() {
		SelectableListPanel panel = this;
		String texts[] = new String[panel.items.size()];
		for (int i = 0; i < texts.length; i++) {
			int j = i;
			SelectableListPanel current = this;
			texts[i] = current.getItemText(j);
		}

		return texts;
	}

	@SuppressWarnings("rawtypes")
	private boolean isItemEnabled(int i) {
		if (this.isValidIndex(i)) {
			ListItem item;
			return (item = (ListItem) this.items.elementAt(i)).enabled;
		}
		return false;
	}

	@SuppressWarnings("rawtypes")
	public final String getItemText(int i) {
		if (this.isValidIndex(i)) {
			return ((ListItem) this.items.elementAt(i)).label;
		}
		return null;
	}

	public final synchronized String getSelectedItem() {
		if (this.selectedIndex < 0) {
			return null;
		}
		int index = this.selectedIndex;
		SelectableListPanel panel = this;
		return panel.getItemText(index);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final synchronized void setSelectedIndex(int i, boolean flag) throws PropertyVetoException {
		Object obj = null;
		if (this.multiSelect) {
			// elementAt runs before any range check, so an out-of-range index throws
			// ArrayIndexOutOfBoundsException here.
			ListItem item = (ListItem) this.items.elementAt(i);
			int oldIndexes[] = this.getSelectedIndexes();
			Vector vector = new Vector<Integer>(oldIndexes.length);
			for (int k = 0; k < oldIndexes.length; k++) {
				vector.insertElementAt(new Integer(oldIndexes[k]), k);
			}

			vector.addElement(new Integer(i));
			int newIndexes[] = new int[vector.size()];
			for (int l = 0; l < vector.size(); l++) {
				newIndexes[l] = ((Integer) vector.elementAt(l)).intValue();
			}

			this.vetoSupport.fireVetoableChange("SelectedIndex", oldIndexes, newIndexes);
			// clearSelection fires its own veto; a veto there is swallowed, and item i is still
			// marked selected on top of the old selection.
			try {
				this.clearSelection();
			} catch (PropertyVetoException _ex) {
			}
			item.selected = true;
			item.dirty = true;
			this.selectedCount++;
			this.selectedIndex = i;
			this.changeSupport.firePropertyChange("SelectedIndex", oldIndexes, this.getSelectedIndexes());
		} else {
			int j = this.items.size();
			if (i < j && i > -1) {
				int[] oldIndexes = this.getSelectedIndexes();
				Object obj1 = null;
				int newIndexes[];
				(newIndexes = new int[1])[0] = i;
				this.vetoSupport.fireVetoableChange("SelectedIndexes", oldIndexes, newIndexes);
				ListItem current;
				// Records whether the target was already selected before every selected item is
				// cleared below.
				boolean flag1 = (current = (ListItem) this.items.elementAt(i)).selected;
				for (int i1 = 0; i1 < j; i1++) {
					ListItem other;
					if ((other = (ListItem) this.items.elementAt(i1)).selected) {
						other.selected = false;
						other.dirty = true;
					}
				}

				ListItem target;
				(target = (ListItem) this.items.elementAt(i)).selected = true;
				// An item that was already selected needs no clearing, so its row is not marked
				// dirty for repaint.
				if (flag1) {
					target.dirty = false;
				}
				this.selectedCount = 1;
				this.changeSupport.firePropertyChange("SelectedIndexes", oldIndexes, this.getSelectedIndexes());
			} else {
				// A negative or too-large index clears the selection and turns the index into -1.
				this.clearSelection();
				i = -1;
			}
		}
		this.selectedIndex = i;
		this.setVisibleIndex(i);
		if (!this.suspendRepaint) {
			this.repaint();
		}
	}

	public final synchronized int getSelectedIndex() {
		return this.selectedIndex;
	}

	@SuppressWarnings("rawtypes")
	private synchronized int[] getSelectedIndexes() {
		int[] indexes = new int[this.selectedCount];
		if (this.selectedCount == 1) {
			indexes[0] = this.selectedIndex;
		} else if (this.selectedCount > 1) {
			int i = 0;
			int j = this.items.size();
			for (int k = 0; k < j; k++) {
				ListItem item;
				if ((item = (ListItem) this.items.elementAt(k)).selected) {
					indexes[i++] = k;
					if (i == this.selectedCount) {
						return indexes;
					}
				}
			}

		}
		return indexes;
	}

	@SuppressWarnings("rawtypes")
	private synchronized String[] getSelectedItems() {
		String[] labels = new String[Math.max(1, this.selectedCount)];
		if (!this.multiSelect) {
			if (this.selectedIndex != -1) {
				labels[0] = ((ListItem) this.items.elementAt(this.selectedIndex)).label;
			}
		} else if (this.selectedCount > 0) {
			int i = 0;
			int j = this.items.size();
			for (int k = 0; k < j; k++) {
				ListItem item;
				if ((item = (ListItem) this.items.elementAt(k)).selected) {
					labels[i++] = item.label;
					if (i == this.selectedCount) {
						return labels;
					}
				}
			}

		}
		return labels;
	}

	/**
	 * Fulfils ItemSelectable by returning the selected labels rather than ListItem objects.
	 */
	public final Object[] getSelectedObjects() {
		return this.getSelectedItems();
	}

	/**
	 * Scrolls just enough to show newval. With topIndex 2 and 5 visible rows, newval 9 is past the
	 * last row (6), so the top becomes 9 - 5 + 1 = 5 and rows 5 to 9 are shown.
	 */
	public final synchronized void setVisibleIndex(int newval) throws PropertyVetoException {
		if (this.visibleIndex != newval) {
			Integer oldval = new Integer(this.visibleIndex);
			Integer newval2 = new Integer(newval);
			this.vetoSupport.fireVetoableChange("VisibleIndex", oldval, newval2);
			this.visibleIndex = newval;
			if (this.topIndex > newval) {
				this.setTopIndex(newval, true);
			} else if (newval >= this.topIndex + this.visibleRows) {
				this.setTopIndex((newval - this.visibleRows) + 1, true);
			}
			this.changeSupport.firePropertyChange("VisibleIndex", oldval, newval2);
		}
	}

	/**
	 * A new font changes every label width, so items are measured again and the horizontal scroll
	 * goes back to 0.
	 */
	public final synchronized void setFont(Font font) {
		super.setFont(font);
		Font font1;
		if ((font1 = this.getFont()) != null) {
			this.fontMetrics = this.getFontMetrics(font1);
			this.measureItems(this.fontMetrics);
			this.horizontalOffset = 0;
			this.needsLayout = true;
			this.invalidate();
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	public final synchronized void addItem(Image image, String label, boolean flag) throws PropertyVetoException {
		String[] oldTexts;
		{
			ListItem item = new ListItem(image, label, flag, this.fontMetrics, false);
			SelectableListPanel panel = this;
			String[] currentTexts = oldTexts = panel.getItemTexts();
			String[] newTexts = new String[currentTexts.length + 1];
			for (int i = 0; i < currentTexts.length; i++) {
				newTexts[i] = new String(currentTexts[i]);
			}

			newTexts[currentTexts.length] = new String(item.label);
			panel.vetoSupport.fireVetoableChange("ListItems", currentTexts, newTexts);
			// paint can move topIndex below zero when it steps back past the end, so the index is
			// restored to 0 here.
			if (panel.topIndex < 0) {
				panel.topIndex = 0;
			}
			panel.items.addElement(item);
			ListItem added = item;
			SelectableListPanel target = panel;
			int width = added.labelWidth + 6;
			if (added.image != null) {
				width += 19;
			}
			if (width > target.maxItemWidth) {
				target.maxItemWidth = width;
			}
			if (!panel.suspendRepaint) {
				panel.repaint();
			}
			panel.changeSupport.firePropertyChange("ListItems", oldTexts, panel.getItemTexts());
		}
	}

	public final int getItemCount() {
		return this.items.size();
	}

	/**
	 * Fires the veto and change events even when nothing is selected. It repaints even while
	 * suspendRepaint is set.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private synchronized void clearSelection() throws PropertyVetoException {
		int oldIndexes[] = this.getSelectedIndexes();
		int noIndexes[] = new int[0];
		this.vetoSupport.fireVetoableChange("SelectedIndexes", oldIndexes, noIndexes);
		// In single-select mode only the item at selectedIndex can be selected, so only that item
		// is cleared; multi-select mode checks every item.
		if (!this.multiSelect) {
			if (this.selectedIndex != -1) {
				ListItem item;
				(item = (ListItem) this.items.elementAt(this.selectedIndex)).selected = false;
				item.dirty = true;
			}
		} else {
			int i;
			for (int j = i = this.items.size(); j-- > 0;) {
				ListItem item;
				if ((item = (ListItem) this.items.elementAt(j)).selected) {
					item.selected = false;
					item.dirty = true;
				}
			}

		}
		this.selectedIndex = -1;
		this.selectedCount = 0;
		this.repaint();
		this.changeSupport.firePropertyChange("SelectedIndexes", oldIndexes, this.getSelectedIndexes());
	}

	public final int getRowHeight() {
		return this.rowHeight;
	}

	public final int getMargin() {
		return this.margin;
	}

	/**
	 * The result is never smaller than the current size in either dimension.
	 */
	private Dimension computeSize(int i) {
		Dimension dimension = this.sizeForRows(i);
		Dimension dimension1 = this.size();
		return new Dimension(Math.max(dimension.width, dimension1.width), Math.max(dimension.height, dimension1.height));
	}

	public final Dimension getPreferredSize() {
		if (this.preferredRows > 0) {
			return this.computeSize(this.preferredRows);
		}
		return this.computeSize(this.items.size());
	}

	@SuppressWarnings("rawtypes")
	public final Dimension sizeForRows(int i) {
		if ((this.itemFont = this.getFont()) != null) {
			this.fontMetrics = this.getFontMetrics(this.itemFont);
			if (this.fontMetrics != null) {
				this.fontHeight = this.fontMetrics.getHeight();
				this.rowHeight = this.fontHeight + 1;
				return new Dimension(
						3 + this.fontMetrics.stringWidth("WN") * this.charCount / 2 + 3, i * this.rowHeight + this.margin);
			}
		}
		// Without a font the size covers only the borders: 10 by 4 pixels.
		return new Dimension(3 + this.margin + 3, this.margin);
	}

	public final Dimension getMinimumSize() {
		if (this.preferredRows > 0) {
			return this.sizeForRows(this.preferredRows);
		}
		return this.sizeForRows(this.items.size());
	}

	public final Dimension preferredSize() {
		return this.getPreferredSize();
	}

	public final Dimension minimumSize() {
		return this.getMinimumSize();
	}

	/**
	 * Runs once a peer exists, so font metrics and scrollbar sizes can be read. Listeners are
	 * created only when absent, which prevents double registration; removeNotify sets them back to
	 * null.
	 */
	public final synchronized void addNotify() {
		super.addNotify();
		// ResourceBundle.getBundle throws MissingResourceException when the bundle cannot be
		// found.
		this.resourceBundle = ResourceBundle.getBundle("symantec.itools.resources.ErrorsBundle");
		// Read after super.addNotify, when the child scrollbars have peers.
		this.scrollbarWidth = this.verticalScrollbar.getPreferredSize().width;
		if (this.mouseListener == null) {
			this.mouseListener = new TableMouseHandler(this);
			this.addMouseListener(this.mouseListener);
		}
		if (this.mouseMotionListener == null) {
			this.mouseMotionListener = new TableDragListener(this);
			this.addMouseMotionListener(this.mouseMotionListener);
		}
		if (this.keyListener == null) {
			this.keyListener = new KeyNavigationAdapter(this);
			this.addKeyListener(this.keyListener);
		}
		if (this.scrollListener == null) {
			this.scrollListener = new ScrollBarListener(this);
			this.verticalScrollbar.addAdjustmentListener(this.scrollListener);
			this.horizontalScrollbar.addAdjustmentListener(this.scrollListener);
		}
		this.itemFont = this.getFont();
		this.fontMetrics = this.getFontMetrics(this.itemFont);
		this.fontHeight = this.fontMetrics.getHeight();
		this.measureItems(this.fontMetrics);
	}

	public final boolean isFocusTraversable() {
		return true;
	}

	public final synchronized void removeNotify() {
		if (this.mouseListener != null) {
			this.removeMouseListener(this.mouseListener);
			this.mouseListener = null;
		}
		if (this.mouseMotionListener != null) {
			this.removeMouseMotionListener(this.mouseMotionListener);
			this.mouseMotionListener = null;
		}
		if (this.keyListener != null) {
			this.removeKeyListener(this.keyListener);
			this.keyListener = null;
		}
		if (this.scrollListener != null) {
			this.verticalScrollbar.removeAdjustmentListener(this.scrollListener);
			this.horizontalScrollbar.removeAdjustmentListener(this.scrollListener);
			this.scrollListener = null;
		}
		super.removeNotify();
	}

	@SuppressWarnings("rawtypes")
	public final synchronized void setTopIndex(int i, boolean flag) {
		int j = this.topIndex;
		if (this.visibleRows == 0) {
			j = 0;
		} else {
			if (flag) {
				j = i;
			} else {
				switch (i) {
				case 1:
					j++;
					break;

				case 2:
					j--;
					break;

				case 3:
					j -= this.visibleRows;
					break;

				case 4:
					j += this.visibleRows;
					break;
				}
			}
			if (j < 0) {
				j = 0;
			} else if (j > this.items.size() - this.visibleRows && (j = this.items.size() - this.visibleRows) < 0) {
				j = 0;
			}
		}
		if (this.topIndex != j) {
			this.topIndex = j;
			// Moves the scrollbar thumb to match; needsLayout makes the next paint redraw every
			// row.
			this.verticalScrollbar.setValue(j);
			this.needsLayout = true;
			if (!this.suspendRepaint) {
				this.repaint();
			}
		}
	}

	/**
	 * With flag set, i is a positive pixel position and the offset becomes -i. Otherwise codes 1
	 * and 2 move the offset by one pixel and codes 3 and 4 by viewWidth. For example, with maximum
	 * 300, viewWidth 200 and offset -50, code 4 gives -250, which is clamped to -100.
	 */
	public final synchronized void scrollHorizontally(int i, boolean flag) {
		int j = this.horizontalOffset;
		if (flag) {
			j = -i;
		} else {
			switch (i) {
			case 1:
				j--;
				break;

			case 2:
				j++;
				break;

			case 3:
				j += this.viewWidth;
				break;

			case 4:
				j -= this.viewWidth;
				break;
			}
		}
		if (j > 0) {
			j = 0;
		} else if (-j > this.horizontalScrollbar.getMaximum() - this.viewWidth) {
			j = -(this.horizontalScrollbar.getMaximum() - this.viewWidth);
		}
		if (this.horizontalOffset != j) {
			this.horizontalOffset = j;
			this.horizontalScrollbar.setValue(-j);
			this.needsLayout = true;
			if (!this.suspendRepaint) {
				this.repaint();
			}
		}
	}

	/**
	 * Calls paint directly, without the background clear that Component.update does, so rows that
	 * are not dirty keep their pixels.
	 */
	public final synchronized void update(Graphics g) {
		if (!this.suspendRepaint) {
			this.paint(g);
		}
	}

	@SuppressWarnings("rawtypes")
	public final synchronized void paint(Graphics g) {
		int i = 0;
		int l = 0;
		int showVertical = 0;
		int k = 0;
		int showHorizontal = 0;
		int m = 0;
		int n = 0;
		Color color;
		// The bevel colors are rebuilt only when the background changed since the last paint.
		if (!ColorUtil.same(color = this.getBackground(), this.lastBackground)) {
			this.lastBackground = color;
			Color color1 = color;
			SelectableListPanel panel = this;
			panel.darkColor = ColorShades.dark(color1);
			panel.lightColor = ColorShades.light(color1);
			panel.darkInnerColor = ColorShades.inset(panel.darkColor, 0.20000000000000001D);
			panel.lightInnerColor = ColorShades.inset(panel.lightColor, 0.20000000000000001D);
		}
		Rectangle rectangle = this.bounds();
		// Metrics come from the Graphics font, which may differ from what setFont cached.
		this.itemFont = g.getFont();
		this.fontMetrics = g.getFontMetrics(this.itemFont);
		this.fontHeight = this.fontMetrics.getHeight();
		this.fontDescent = this.fontMetrics.getDescent();
		int itemCount = this.items.size();
		this.rowHeight = this.fontHeight + 1;
		// An empty list resets both scroll positions and shows no rows.
		if (itemCount == 0) {
			this.topIndex = 0;
			this.visibleRows = 0;
			this.horizontalOffset = 0;
		} else {
			int horizontalBarHeight;
			int verticalBarWidth;
			if (this.showHorizontalScroll && this.maxItemWidth > rectangle.width - this.margin) {
				showHorizontal = 1;
				horizontalBarHeight = this.scrollbarWidth;
			} else {
				showHorizontal = 0;
				horizontalBarHeight = 0;
			}
			// Integer division drops a partial row: a height of 100, no horizontal bar, margin 4
			// and rowHeight 16 give 96/16 = 6 rows.
			int rows = (rectangle.height - horizontalBarHeight - this.margin) / this.rowHeight;
			if (this.showVerticalScroll && itemCount > rows) {
				showVertical = 1;
				verticalBarWidth = this.scrollbarWidth;
				// The vertical bar narrows the content, so a label that fitted before may now need
				// the horizontal bar, which in turn reduces the row count again.
				if (showHorizontal == 0 && this.showHorizontalScroll
						&& this.maxItemWidth > rectangle.width - this.margin - verticalBarWidth) {
					showHorizontal = 1;
					horizontalBarHeight = this.scrollbarWidth;
					rows = (rectangle.height - horizontalBarHeight - this.margin) / this.rowHeight;
				}
			} else {
				showVertical = 0;
				verticalBarWidth = 0;
			}
			if (this.visibleRows != rows) {
				this.visibleRows = rows;
				this.needsLayout = true;
			}
			if (showVertical != 0) {
				this.verticalScrollbar.reshape(rectangle.width - this.scrollbarWidth - this.inset, this.inset,
						this.scrollbarWidth, rectangle.height - this.margin - horizontalBarHeight);
				// Arguments are value, visible amount, minimum and maximum, so the thumb covers
				// visibleRows out of itemCount.
				this.verticalScrollbar.setValues(this.topIndex, this.visibleRows, 0, itemCount);
				this.verticalScrollbar.setPageIncrement(this.visibleRows);
				this.viewWidth = rectangle.width - verticalBarWidth - this.margin;
				if (!this.verticalVisible) {
					this.verticalVisible = true;
					this.verticalScrollbar.show();
				}
			} else {
				this.viewWidth = rectangle.width - this.margin;
				if (this.verticalVisible) {
					this.verticalVisible = false;
					this.verticalScrollbar.hide();
				}
			}
			if (showHorizontal != 0) {
				this.horizontalScrollbar.reshape(this.inset, rectangle.height - this.scrollbarWidth - this.inset,
						rectangle.width - this.margin - verticalBarWidth, this.scrollbarWidth);
				// The value is the negated offset, because the offset is stored as zero or
				// negative.
				this.horizontalScrollbar.setValues(-this.horizontalOffset, this.viewWidth, 0, this.maxItemWidth);
				this.horizontalScrollbar.setPageIncrement(this.viewWidth);
				if (!this.horizontalVisible) {
					this.horizontalVisible = true;
					this.horizontalScrollbar.show();
				}
			} else if (this.horizontalVisible) {
				this.horizontalVisible = false;
				this.horizontalScrollbar.hide();
			}
		}
		// Otherwise only the dirty rows are cleared, in the loop below.
		if (itemCount == 0 || this.needsLayout) {
			g.clearRect(this.inset, this.inset, rectangle.width - this.margin - 1, rectangle.height - this.margin - 1);
		}
		// Light lines on the top and left and dark lines on the bottom and right, each two pixels
		// deep, make the raised border that inset and margin leave room for.
		g.setColor(this.lightColor);
		g.drawLine(0, 0, rectangle.width - 1, 0);
		g.drawLine(0, 0, 0, rectangle.height - 1);
		g.setColor(this.lightInnerColor);
		g.drawLine(1, 1, rectangle.width - 2, 1);
		g.drawLine(1, 1, 1, rectangle.height - 2);
		g.setColor(this.darkInnerColor);
		g.drawLine(1, rectangle.height - 2, rectangle.width - 2, rectangle.height - 2);
		g.drawLine(rectangle.width - 2, 1, rectangle.width - 2, rectangle.height - 2);
		g.setColor(this.darkColor);
		g.drawLine(0, rectangle.height - 1, rectangle.width - 1, rectangle.height - 1);
		g.drawLine(rectangle.width - 1, 0, rectangle.width - 1, rectangle.height - 1);
		// The clip keeps labels shifted by horizontalOffset from drawing over the border or the
		// vertical scrollbar.
		g.clipRect(this.inset, this.inset, this.viewWidth, rectangle.height - this.margin);
		int row = 0;
		// Once items are removed, the top may point past the end; it steps back by a page plus
		// one. With topIndex 10, 10 items and 4 visible rows, it becomes 5.
		if (this.topIndex >= itemCount) {
			this.topIndex -= this.visibleRows + 1;
		}
		int first = this.topIndex;
		// The end index is exclusive and never past the last item.
		int last = Math.min(this.topIndex + this.visibleRows, itemCount);
		for (int index = first; index < last && this.items.size() > 0; index++) {
			int rowTop = (row * this.rowHeight) + this.inset;
			int rowBottom = ((row + 1) * this.rowHeight) + this.inset;
			ListItem item;
			if ((item = (ListItem) this.items.elementAt(index)).dirty || this.needsLayout) {
				item.dirty = false;
				g.clearRect(this.inset, rowTop, this.viewWidth, this.rowHeight);
			}
			int textX;
			// An image takes a 19-pixel column plus a 2-pixel gap before the text.
			if (item.image != null) {
				textX = this.inset + 19 + 2;
			} else {
				textX = this.inset;
			}
			int indent;
			if (item.checked) {
				indent = 2;
			} else {
				indent = 0;
			}
			if (item.selected) {
				g.setColor(this.selectionBackground);
				// The highlight starts where the text starts and runs to the right edge, shifted
				// by the scroll offset.
				g.fillRect(this.horizontalOffset + textX + indent, rowTop, this.viewWidth - this.horizontalOffset, this.rowHeight);
				g.setColor(this.selectionForeground);
			} else if (item.enabled) {
				g.setColor(this.itemTextColor);
			} else {
				g.setColor(this.inactiveTextColor);
			}
			// The baseline sits fontDescent above the row's bottom edge.
			g.drawString(item.label, this.horizontalOffset + textX + indent + 2, rowBottom - this.fontDescent);
			if (item.image != null) {
				g.drawImage(item.image, this.horizontalOffset + this.inset + indent + 2, rowTop + 2, 19, this.rowHeight - 3, this);
			}
			if (item.checked) {
				g.setColor(item.textColor);
				// Checked items are indented by 2 pixels and framed in the item's own text color.
				g.drawRect(this.inset, rowTop, this.viewWidth, this.rowHeight);
			}
			row++;
		}

		this.needsLayout = false;
	}

	/**
	 * This and reshape both force a full redraw, since the area may be new or resized.
	 */
	public final synchronized void show() {
		this.needsLayout = true;
		super.show();
	}

	public final synchronized void reshape(int i, int j, int k, int l) {
		this.needsLayout = true;
		super.reshape(i, j, k, l);
	}

	public final synchronized void addItemListener(ItemListener itemlistener) {
		// AWTEventMulticaster.add with a null side returns the other listener, so one listener
		// needs no wrapper.
		this.itemListener = AWTEventMulticaster.add(this.itemListener, itemlistener);
	}

	public final synchronized void removeItemListener(ItemListener itemlistener) {
		this.itemListener = AWTEventMulticaster.remove(this.itemListener, itemlistener);
	}

	public final synchronized void addPropertyChangeListener(PropertyChangeListener propertychangelistener) {
		this.changeSupport.addPropertyChangeListener(propertychangelistener);
	}

	public final synchronized void removePropertyChangeListener(PropertyChangeListener propertychangelistener) {
		this.changeSupport.removePropertyChangeListener(propertychangelistener);
	}

	@SuppressWarnings("rawtypes")
	private boolean isValidIndex(int i) {
		if (i < 0 || i >= this.items.size()) {
			return false;
		}
		return true;
	}

	protected final String paramString() {
		return super.paramString() + ", selected=" + this.getSelectedItem();
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected final void selectRange(int i, boolean flag) throws PropertyVetoException {
		int j = 0;
		int l = 0;
		if (this.selectedIndex == -1) {
			this.setSelectedIndex(i, true);
		} else if (this.selectedIndex == i) {
			// Clicking the anchor again without flag reduces the selection to that item, with the
			// inner repaint suspended so only the repaint at the end runs.
			if (!flag) {
				this.suspendRepaint = true;
				this.setSelectedIndex(i, true);
				this.suspendRepaint = false;
			}
		} else if (this.selectedIndex < i) {
			if (!this.isItemEnabled(i)) {
				return;
			}
			// With flag set, only items selectedIndex+1 through i are scanned and selected; items
			// beyond that range keep their state.
			if (flag) {
				j = this.selectedIndex + 1;
				l = Math.min(this.items.size(), i + 1);
			} else {
				j = 0;
				l = this.items.size();
			}
			for (; j < l; j++) {
				ListItem item = (ListItem) this.items.elementAt(j);
				if (j < this.selectedIndex || j > i) {
					if (item.selected) {
						item.dirty = true;
						item.selected = false;
						this.selectedCount--;
					}
				} else if (!item.selected) {
					item.dirty = true;
					item.selected = true;
					this.selectedCount++;
				}
			}
		} else if (this.selectedIndex > i) {
			if (!this.isItemEnabled(i)) {
				return;
			}
			// With flag set, items 0 up to selectedIndex-1 are scanned, so selected items below i
			// are cleared and items i to selectedIndex-1 are selected.
			if (flag) {
				j = Math.min(this.items.size(), this.selectedIndex);
			} else {
				j = this.items.size();
			}
			for (l = 0; l < j; l++) {
				ListItem item = (ListItem) this.items.elementAt(l);
				if (l < i || l > this.selectedIndex) {
					if (item.selected) {
						item.dirty = true;
						item.selected = false;
						this.selectedCount--;
					}
				} else if (!item.selected) {
					item.dirty = true;
					item.selected = true;
					this.selectedCount++;
				}
			}

		}
		if (!this.suspendRepaint) {
			this.repaint();
		}
	}

	@SuppressWarnings("rawtypes")
	protected final void toggleSelection(int i) {
		ListItem item;
		if (!(item = (ListItem) this.items.elementAt(i)).enabled) {
			return;
		}
		if (item.selected) {
			item.selected = false;
			this.selectedCount--;
			if (this.selectedIndex == i) {
				this.selectedIndex = -1;
				for (int k = 0; k < this.items.size() && this.selectedCount > 0; k++) {
					if (((ListItem) this.items.elementAt(k)).selected) {
						this.selectedIndex = k;
						break;
					}
				}
			}
		} else {
			item.selected = true;
			this.selectedCount++;
			this.selectedIndex = i;
		}
		item.dirty = true;
		if (!this.suspendRepaint) {
			this.repaint();
		}
	}

	@SuppressWarnings("rawtypes")
	protected final int getIndexAtY(int i) {
		int j;
		if (i < this.scrollZoneHeight) {
			j = this.topIndex - 1;
		} else {
			j = ((i - this.scrollZoneHeight) / this.rowHeight) + this.topIndex;
		}
		if (j >= this.items.size()) {
			j = -1;
		} else if (j < 0) {
			j = 0;
		}
		return j;
	}

	@SuppressWarnings("rawtypes")
	private void measureItems(FontMetrics fontmetrics) {
		this.maxItemWidth = 0;
		int i = this.items.size();
		int j = 0;
		while (j < i) {
			ListItem item;
			(item = (ListItem) this.items.elementAt(j)).measure(fontmetrics);
			int width = item.labelWidth + 6;
			if (item.image != null) {
				width += 19;
			}
			if (width > this.maxItemWidth) {
				this.maxItemWidth = width;
			}
			j++;
		}
	}

	@SuppressWarnings("rawtypes")
	protected final void handleItemClick(int i, int j, boolean flag) {
		// A double click (flag true) returns here, so item listeners only hear single clicks.
		if (flag) {
			String s = "DoubleClicked";
			SelectableListPanel panel = this;
			return;
		}
		ListItem item;
		if (i >= 0 && i - this.horizontalOffset < 19 && (item = (ListItem) this.items.elementAt(j)).image != null) {
			String s1 = "ImageSelected";
			SelectableListPanel panel = this;
		}
		// The event carries the panel itself as its item and always has the state SELECTED.
		SelectableListPanel panel = this;
		if (panel.itemListener != null) {

			panel.itemListener.itemStateChanged(new ItemEvent(panel, ItemEvent.ITEM_STATE_CHANGED, panel, ItemEvent.SELECTED));
		}
	}

	@SuppressWarnings("rawtypes")
	protected final int moveAnchor(int i, boolean flag) {
		if (flag) {
			this.anchorIndex = i;
		} else {
			this.anchorIndex += i;
		}
		if (this.anchorIndex >= this.items.size()) {
			this.anchorIndex = this.items.size() - 1;
		} else if (this.anchorIndex < 0) {
			this.anchorIndex = 0;
		}
		return this.anchorIndex;
	}

	@SuppressWarnings("rawtypes")
	private void readObject(ObjectInputStream objectinputstream) throws IOException, ClassNotFoundException {
		objectinputstream.defaultReadObject();
		for (int i = 0; i < this.items.size(); i++) {
			this.items.elementAt(i);
		}

	}
}
