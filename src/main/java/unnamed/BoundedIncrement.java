/*
 * Integer range model that forces its step to 1 at construction, starts with bounds 0 and 10, and
 * keeps a digit width equal to the longer decimal form of the two bounds. addNotify computes that
 * width first; after that, setMinimum and setMaximum recompute it only once the inherited notified
 * flag is true. Typed text counts as valid only when it parses as an int inside the current
 * bounds. Listeners are registered on both the inherited support and a local dispatcher.
 */
package unnamed;

import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;
import java.io.Serializable;

public final class BoundedIncrement extends NumericRangeModel
    implements Serializable {
    /**
     * Local dispatchers used by the constructor to announce the forced increment; the
     * PropertyChangeDispatcher also receives every listener added through this class.
     */
    private VetoableChangeDispatcher vetoableSupport = new VetoableChangeDispatcher(this);
    private PropertyChangeDispatcher changeSupport = new PropertyChangeDispatcher(this);

    public BoundedIncrement() {

        // The vetoable event fires before the assignment, so a veto skips both the assignment and
        // the change event; the veto is then swallowed and the old increment stays.
        try {
            if (1 != this.increment) {
                Integer obj0 = new Integer(this.increment);
                Integer obj1 = new Integer(1);
                this.vetoableSupport.fireVetoableChange("increment", obj0, obj1);
                this.increment = 1;
                this.changeSupport.firePropertyChange("increment", obj0, obj1);
            }
        } catch (PropertyVetoException ex) {
        }

        // Bounds are written to the fields directly, so no veto, no change event and no digit
        // recalculation happens here.
        this.minimum = 0;
        this.maximum = 10;
    }

    public final void setMinimum(int newValue)
    throws PropertyVetoException {
        super.setMinimum(newValue);

        if (this.notified) {
            // Example: minimum -5 and maximum 100 give lengths 2 and 3, so digits becomes 3; a
            // minus sign counts as a character.
            this.digits = Math.max(Integer.toString(this.minimum).length(), Integer.toString(this.maximum).length());
        }
    }

    public final void setMaximum(int newValue)
    throws PropertyVetoException {
        super.setMaximum(newValue);

        if (this.notified) {
            this.digits = Math.max(Integer.toString(this.minimum).length(), Integer.toString(this.maximum).length());
        }
    }

    public final String getValue() {
        return Integer.toString(this.value);
    }

    public final void addNotify() {
        // Width is computed before super.addNotify so it is in place whatever the superclass does
        // during notification.
        this.digits = Math.max(Integer.toString(this.minimum).length(), Integer.toString(this.maximum).length());
        String s = Integer.toString(this.value);
        super.addNotify();
        // Editing is switched off only after the superclass has finished its own notification
        // work.
        this.setEditable(false);
    }

    /**
     * Registering on both sources means a listener hears inherited events and the increment events
     * fired by this class; removal mirrors this.
     */
    public final synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
        super.addPropertyChangeListener(listener);
        this.changeSupport.addPropertyChangeListener(listener);
    }

    public final synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        super.removePropertyChangeListener(listener);
        this.changeSupport.removePropertyChangeListener(listener);
    }

    protected final boolean isValidInput() {
        boolean flag = false;

        try {
            String numtext = this.textField.getText();
            // new Integer throws NumberFormatException for empty, non-numeric or out-of-int text;
            // the catch turns that into false. Example with bounds 0..10: "7" is valid, "11" and
            // "abc" are not.
            Integer num = new Integer(numtext);

            if ((num.intValue() >= this.minimum) && (num.intValue() <= this.maximum)) {
                flag = true;
            }
        } catch (Exception ex) {
            flag = false;
        }

        return flag;
    }
}
