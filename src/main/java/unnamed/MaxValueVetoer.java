package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

// Vetoes a new maximum value that the owner model rejects.
final class MaxValueVetoer implements VetoableChangeListener, Serializable
{

    // private instance variables.

    private final NumericRangeModel owner; // Owner model.

    // Constructors.

    // Instantiate a vetoer for the specified model.
    MaxValueVetoer(NumericRangeModel configureOwner)
    {

        // The owner must not be null, because vetoableChange calls it on every event. Events must
        // carry an Integer new value; any other type fails the cast instead of being vetoed.
        owner = configureOwner;
    }

    // Public instance methods.

    // Confirm that the new value is valid.
    public final void vetoableChange(PropertyChangeEvent event)
            throws PropertyVetoException
    {

        // Retrieve the new value.
        int newMaximum = ((Integer) event.getNewValue()).intValue();

        // If the new maximum is invalid, veto the change.
        if (!owner.isValidMaximum(newMaximum))
        {
            // The message is the InvalidMaxValue text with the rejected number appended directly,
            // with no separator.
            throw new PropertyVetoException(String.valueOf(String
                    .valueOf(owner.resources.getString("InvalidMaxValue"))).concat( //$NON-NLS-1$
                    String.valueOf(String.valueOf(newMaximum))), event);
        }
    }
}
