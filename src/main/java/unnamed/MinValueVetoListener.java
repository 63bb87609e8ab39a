/*
 * Vetoes a change on a NumericRangeModel when its isAllowed rejects the new integer value, so the
 * change is refused before it takes effect.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

// veto out-of-range min value changes
final class MinValueVetoListener implements VetoableChangeListener, Serializable {

    private final NumericRangeModel bean;

    MinValueVetoListener(NumericRangeModel owner) {
        bean = owner;
    }

    // reject value if allowedness check fails
    public final void vetoableChange(PropertyChangeEvent event) throws PropertyVetoException {
        // The new value must be an Integer; the veto message is the InvalidMinValue resource text
        // followed directly by the value, e.g. that text then -5.
        int newVal = ((Integer)event.getNewValue()).intValue();

        if(!bean.isAllowed(newVal)) {
            String veto = String.valueOf(String.valueOf(bean.resources.getString("InvalidMinValue"))).concat(String.valueOf(String.valueOf(newVal)));
            throw new PropertyVetoException(veto, event);
        }
    }
}
