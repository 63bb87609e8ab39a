package unnamed;

import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

/**
 * A panel combining a text field, a drop-down arrow button and an item list.
 * When searchable, the text typed before the caret is matched against the list items.
 */

public final class SearchComboBox extends Panel{

	private ActionListener actionListener = null;
	protected TextField textField;
	protected ArrowEditor dropButton;
	protected SelectableListPanel itemList;
	private int maxItemWidth = 0;

	protected transient boolean busy = false;
	protected transient boolean listDown = false;

	protected boolean editable;
	protected boolean searchable;
	private boolean caseSensitive;

	private int boundsX;
	private int boundsY;
	private int boundsWidth;
	private int listHeight;
	private int buttonSize;
	private int margin;
	private int listOffset = 0;

	protected static transient boolean legacyLook = !PlatformChecks.isWindows() && !PlatformChecks.isMac() && !PlatformChecks.isLinux();

	private String searchPrefix;
	private String currentItem;
	private String textBeforeCaret;
	private int caretPosition;
	private int itemCount;
	private int itemIndex;

	private ToggleMouseHandler mouseHandler = null;
	private NavigationKeyListener listKeyHandler = null;
	private FieldKeyListener fieldKeyHandler = null;
	private ImageSelectListener buttonHandler = null;
	private FocusHandler focusHandler = null;
	private ComboItemListener itemHandler = null;

	private VetoableChangeDispatcher vetoSupport = new VetoableChangeDispatcher(this);
	private PropertyChangeDispatcher changeSupport = new PropertyChangeDispatcher(this);

/** Constructs a non-editable, non-searchable SearchComboBox with the list hidden.
 */
public SearchComboBox() {
	this(false, false);
}

/**
 * Constructor with both editable and searchable settings.
 * @param newEditable the new value of the editable property
 * @param newSearchable the new value of the searchable property
 */
private SearchComboBox(boolean newEditable, boolean newSearchable) {
	super();
	margin = 1;
	super.setLayout(null);
	textField = new TextField("");
	textField.setEditable(false);
	textField.setBackground(Color.white);
	dropButton = new ArrowEditor(3);
	try {
		dropButton.setRaised(false);
	} catch (PropertyVetoException vetoEx) {}
	dropButton.setEnabled(false);
	itemList = new SelectableListPanel("ILB");
	itemList.hide();
	try {
		itemList.setComboMode(true);
		itemList.setShowHorizontalScroll(false);
		itemList.setShowVerticalScroll(true);
	} catch (PropertyVetoException vetoEx) {}
	add(itemList);
	add(textField);
	add(dropButton);
	listHeight = 0;
	try {
		// editable property
		if (editable != newEditable) {
			Boolean oldBoolean = new Boolean(editable);
			Boolean newBoolean = new Boolean(newEditable);
			vetoSupport.fireVetoableChange("editable", oldBoolean, newBoolean);
			editable = newEditable;
			textField.setEditable(editable || searchable);
			changeSupport.firePropertyChange("editable", oldBoolean, newBoolean);
		}
		// searchable property
		if (searchable != newSearchable) {
			Boolean oldBoolean = new Boolean(searchable);
			Boolean newBoolean = new Boolean(newSearchable);
			vetoSupport.fireVetoableChange("searchable", oldBoolean, newBoolean);
			searchable = newSearchable;
			textField.setEditable(editable || searchable);
			changeSupport.firePropertyChange("searchable", oldBoolean, newBoolean);
		}
	} catch (PropertyVetoException vetoEx) {}
	caseSensitive = true;
}

/**
 * Sets the font used for all components of the SearchComboBox.
 * @param newFont the new font of the SearchComboBox
 */
public synchronized void setFont(Font newFont) {
	super.setFont(newFont);
	textField.setFont(newFont);
	itemList.setFont(newFont);
	repaint();
}

/**
 * @return the index of the selected item
 */
public final int getSelectedIndex() {
	return itemList.getSelectedIndex();
}

/**
 * @return true when none of the known platforms was detected
 */
public static boolean isLegacyLook() {
	return legacyLook;
}

/**
 * Adds an item with the given label to the list and enables the drop button.
 * @param newValue the label of the new item
 */
public synchronized void setValue(String newValue)
throws PropertyVetoException {
	setValueInternal(null, newValue, true);
}

/**
 * Adds the label to the list and recomputes the length of the longest label.
 */
private synchronized void setValueInternal(Image image, String labelName, boolean primary)
throws PropertyVetoException {
	itemList.addItem(null, labelName, true);
	dropButton.setEnabled(true);
	maxItemWidth = 0;
	int max = itemList.getItemCount();
	String[] array = new String[max];
	for (int index = 0; index < max; index++) {
		array[index] = itemList.getItemText(index);
	}
	for (int index = 0; index < array.length; index++) {
		maxItemWidth = Math.max(array[index].length(), maxItemWidth);
	}
}

/**
 * Sets the selected item given the zero based index and shows it in the text field.
 * If the index is not between 0 and getItemCount(), the selection is not changed.
 * @param highlightIndex the zero-based index of the selected item
 */
public synchronized void setSelectedIndex(int highlightIndex)
throws PropertyVetoException {
	if ((highlightIndex >= 0) && (highlightIndex < itemList.getItemCount())) {
		itemList.setSelectedIndex(highlightIndex, true);
		textField.setText(itemList.getSelectedItem());
		if (legacyLook) {
			repaint();
		}
	}
}

/**
 * Shows or hides the drop-down list and resizes the component to fit it.
 * @param newListDown the new value of the listDown property
 */
public void setListDown(boolean newListDown) throws PropertyVetoException {
	if (listDown != newListDown) {
		Boolean oldBoolean = new Boolean(listDown);
		Boolean newBoolean = new Boolean(newListDown);
		vetoSupport.fireVetoableChange("listDown", oldBoolean, newBoolean);
		listDown = newListDown;
		if (listDown) {
			itemList.show();
			listOffset = 1;
		} else {
			itemList.hide();
			listOffset = 0;
		}
		layoutComponents();
		super.reshape(boundsX, boundsY, boundsWidth,listHeight + buttonSize + listOffset);
		invalidate();
		changeSupport.firePropertyChange("listDown", oldBoolean, newBoolean);
	}
}

/**
 * Moves and resizes this component.
 * The new location of the top-left corner is specified by x and y,
 * and the new size is specified by width and height.
 * @param xSize the new x-coordinate of this component
 * @param ySize the new y-coordinate of this component
 * @param width the new width of this component
 * @param height the new height of this component
 */
public synchronized void reshape(int xSize, int ySize, int width, int height) {
	super.reshape(xSize, ySize, width, height);
	boundsX = xSize;
	boundsY = ySize;
	boundsWidth = width;
	layoutComponents();
}

/**
 * paints this SearchComboBox
 * @param g the specified Graphics window
 */
public void paint(Graphics g) {
	super.paint(g);
	layoutComponents();
}

/**
 * @return the preferred width and height of the SearchComboBox
 */
public final Dimension getPreferredSize() {
	layoutComponents();
	int newWidth = textField.getPreferredSize(maxItemWidth).width;
	if (listDown) {
		return new Dimension((newWidth + buttonSize) + margin, (buttonSize + listOffset) + listHeight);
	} else {
		return new Dimension((newWidth + buttonSize) + margin, buttonSize);
	}
}

/**
 * @return the minimum width and height of the SearchComboBox
 */
public final Dimension getMinimumSize() {
	return getPreferredSize();
}

/**
 * Registers the internal listeners on the child components.
 */
public synchronized void addNotify() {
	super.addNotify();
	if (mouseHandler == null) {
		mouseHandler = new ToggleMouseHandler(this);
		itemList.addMouseListener(mouseHandler);
		textField.addMouseListener(mouseHandler);
	}
	if (listKeyHandler == null) {
		listKeyHandler = new NavigationKeyListener(this);
		itemList.addKeyListener(listKeyHandler);
	}
	if (fieldKeyHandler == null) {
		fieldKeyHandler = new FieldKeyListener(this);
		textField.addKeyListener(fieldKeyHandler);
	}
	if (itemHandler == null) {
		itemHandler = new ComboItemListener(this);
		itemList.addItemListener(itemHandler);
	}
	if (buttonHandler == null) {
		buttonHandler = new ImageSelectListener(this);
		dropButton.addActionListener(buttonHandler);
	}
	if (focusHandler == null) {
		focusHandler = new FocusHandler(this);
		addFocusListener(focusHandler);
		dropButton.addFocusListener(focusHandler);
		textField.addFocusListener(focusHandler);
	}
}

/**
 * Removes the internal listeners from the child components.
 */
public synchronized void removeNotify() {
	if (mouseHandler != null) {
		itemList.removeMouseListener(mouseHandler);
		textField.removeMouseListener(mouseHandler);
		mouseHandler = null;
	}
	if (listKeyHandler != null) {
		itemList.removeKeyListener(listKeyHandler);
		listKeyHandler = null;
	}
	if (fieldKeyHandler != null) {
		textField.removeKeyListener(fieldKeyHandler);
		fieldKeyHandler = null;
	}
	if (itemHandler != null) {
		itemList.removeItemListener(itemHandler);
		itemHandler = null;
	}
	if (buttonHandler != null) {
		dropButton.removeActionListener(buttonHandler);
		buttonHandler = null;
	}
	if (focusHandler != null) {
		removeFocusListener(focusHandler);
		dropButton.removeFocusListener(focusHandler);
		textField.removeFocusListener(focusHandler);
		focusHandler = null;
	}
	super.removeNotify();
}

/**
 * Ignores any layout manager; the components are positioned by layoutComponents().
 */
public void setLayout(LayoutManager LayoutManager) {
}

/**
 * Validates this container and repositions its components.
 */
public void validate() {
	super.validate();
	layoutComponents();
}

/**
 * Adds the specified action listener to receive
 * action events from this SearchComboBox.
 * @param listener the action listener
 */
public synchronized void addActionListener(ActionListener listener) {
	actionListener = AWTEventMulticaster.add(actionListener, listener);
}

/**
 * Removes the specified action listener so it no longer
 * receives action events from this SearchComboBox.
 * @param listener the action listener
 */
public synchronized void removeActionListener(ActionListener listener) {
	actionListener = AWTEventMulticaster.remove(actionListener, listener);
}

/**
 * Adds the specified property change listener to receive
 * property change events from this SearchComboBox.
 * @param listener the property change listener
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
	changeSupport.addPropertyChangeListener(listener);
}

/**
 * Removes the specified property change listener so it no longer
 * receives property change events from this SearchComboBox.
 * @param listener the property change listener
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
	changeSupport.removePropertyChangeListener(listener);
}

/**
 * Fires an action with the specified command as the action command.
 * @param command the action command
 */
protected void fireActionCommand(String command) {
	if (actionListener != null) {
		actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
	}
}

/**
 * Fires an action with no action command.
 */
protected void fireAction() {
	fireActionCommand(null);
}

/**
 * Positions the various components of this SearchComboBox.
 */
private void layoutComponents() {
	Dimension size = size();
	Dimension buttonPreferred = dropButton.getPreferredSize();
	Dimension fieldSize = textField.getPreferredSize();
	buttonSize = Math.max(buttonPreferred.width, buttonPreferred.height);
	if (fieldSize.height > buttonSize) {
		buttonSize = fieldSize.height;
	}
	textField.reshape(0, 0, (size.width - 1) - buttonSize - margin, fieldSize.height);
	dropButton.setBounds(size.width - buttonSize,0, buttonSize, buttonSize);
	dropButton.setArrowInsets(1, 1, 4, 3);
	if (listDown) {
		int dHeight;
		if (getParent() != null) {
			dHeight = ((getParent().bounds().height - boundsY) - buttonSize) - listOffset;
			int d = itemList.getMinimumSize().height;
			if (dHeight < d) {
				int m = itemList.getMargin();
				int rowHeight = itemList.getRowHeight();
				listHeight = itemList.sizeForRows((dHeight - m) / rowHeight).height;
			} else {
				listHeight = d;
			}
		} else {
			listHeight = itemList.getMinimumSize().height;
		}
		itemList.reshape(0, buttonSize + listOffset, size.width, listHeight);
	} else {
		listHeight = 0;
	}
}

/**
 * When searchable, selects the first list item that starts with the text before
 * the caret and, if not editable, fills the text field with the best match.
 */
protected void autoComplete() {

	if (searchable) {
		caretPosition = textField.getSelectionStart();
		textBeforeCaret = textField.getText().substring(0, caretPosition);
		if (caseSensitive) {
			searchPrefix = textBeforeCaret;
		} else {
			searchPrefix = textBeforeCaret.toUpperCase();
		}
		itemCount = itemList.getItemCount();
		itemIndex = 0;
		int maxMatched = searchPrefix.length();
		boolean foundItem = false;
		int highCount = 0;
		String bestItem = "";
		if (maxMatched > 0) {
			while (itemIndex < itemCount) {
				if (caseSensitive) {
					currentItem = itemList.getItemText(itemIndex);
				} else {
					currentItem = itemList.getItemText(itemIndex).toUpperCase();
				}
				for (int pos = 1; pos <= maxMatched; pos++) {
					String currentPrefix = searchPrefix.substring(0, pos);
					if (currentItem.startsWith(currentPrefix)) {
						foundItem = true;
						try {
							itemList.setSelectedIndex(itemIndex, true);
						} catch (PropertyVetoException vetoEx) {
						}
						if (highCount < pos) {
							highCount = pos;
							bestItem = currentItem;
						}
					} else {
						foundItem = false;
						itemIndex++;
						break;
					}
				}
				if (foundItem) {
					break;
				}
			}
			if (!editable) {
				textField.setText(bestItem);
				if (itemIndex == itemCount) {
					textField.select(highCount, highCount);
				} else {
					textField.select(caretPosition, caretPosition);
				}
				if (textField.getSelectionStart() == 0) {
					textField.setText("");
				}
			}
		}
	}
	textField.getText();
}
}
