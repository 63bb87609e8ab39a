package unnamed;

import java.io.Serializable;
import java.util.Vector;

import javax.swing.AbstractListModel;

/**<code>ItemListModel</code> implements a basic list model backed by a Vector,
 * to which elements can be appended.
 *
 */
public final class ItemListModel extends AbstractListModel implements Serializable {
	private Vector elements;
	
	/**
	 * Constructs a new, empty ItemListModel.
	 */
	public ItemListModel() {
		elements=new Vector();
	}//ItemListModel
	/**
	 * Returns an int representing the size of the list.
	 */
	public final int getSize() {
		return elements.size();
	}//getSize
	/**
	 * Returns the value at the specified index.
	 *  @param index int index into the list representing the element's position
	 */
	public final Object getElementAt(int index) {
		return elements.elementAt(index);
	}
	/**
	 * Adds the Object to the list of objects.  New elements are always added at the end of
	 * the list.
	 * @param item Object to add to the list
	 */
	public final void addElement(Object item) {
		// The new element's index is the old size, e.g. 3 for a list of three, fired as a
		// one-element interval.
		int index = elements.size();
		elements.addElement(item);
		// Fired after the add so listeners already see the new size.
		fireIntervalAdded(this, index, index);
	}//addElement
	
	public final String toString() {
		return elements.toString();
	}//toString

	
}
