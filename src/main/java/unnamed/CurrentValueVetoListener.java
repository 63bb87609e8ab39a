package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

/**
 * Internal VetoableChangeListener object that vetoes current values outside the legal range.
 *
 */
final class CurrentValueVetoListener implements VetoableChangeListener, Serializable
{
    /**
     * Model whose values are checked.
     */
    private final NumericRangeModel contentOwner; 

    /**
     * Constructs the listener for the given owner. 
     */
    CurrentValueVetoListener(NumericRangeModel contentOwner)
    {
        this.contentOwner = contentOwner;
    }

    /**
     * Vetoes illegal values.
     * 
     * @param evt the vetoable change event object
     */
    public final void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException
    {
        // throws NullPointerException, ClassCastException
        int i = ((Integer) evt.getNewValue()).intValue();
        // A veto keeps the old value. The message is the bundle text with the value appended and
        // no separator, e.g. the text followed by "42".
        if (!contentOwner.isValidValue(i))
        {
            throw new PropertyVetoException(String.valueOf(String.valueOf(contentOwner.resources.getString("InvalidCurrentValue"))).concat(String.valueOf(String.valueOf(i))), evt);
        }
    }
}
