package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

/**
 * package-visible inner class to validate the arrow indent
 */
final class ArrowIndentVetoer implements VetoableChangeListener, Serializable
{

	private final ArrowEditor editor;
	ArrowIndentVetoer(ArrowEditor parent)
	{
		editor = parent;
	}

	/**
	 * Vetoes any change that would render the arrow indentation outside of the
	 * approved value range.
	 */
	public final void vetoableChange (final PropertyChangeEvent theEvent)
			throws PropertyVetoException
	{
		final int indent = (Integer) theEvent.getNewValue();
		if(!editor.isValidIndent(indent))
			throw new PropertyVetoException(editor.resources.getString("InvalidArrowIndent") + indent, theEvent);// NOT NLS-1
	}
}
