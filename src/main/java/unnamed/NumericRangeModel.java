package unnamed;

import java.awt.AWTEventMulticaster;
import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

/**
 * Spinner base: a text field showing the current value (getValue) and a pair of arrow buttons
 * that step it by increment between minimum and maximum. Each step sends an ActionEvent
 * ("ScrollUp" or "ScrollDown") to the listeners. The isValid checks tell which bounds and values
 * fit the range.
 */
public abstract class NumericRangeModel extends Panel {
    protected int minimum = 0;
    protected int maximum = 0;
    protected int increment = 1;
    protected int value = 0;
    protected int digits = 0;
    protected boolean notified = false;
    TextField textField = new TextField();
    ResourceBundle resources = ResourceBundle.getBundle("symantec.itools.resources.ErrorsBundle");
    private TwoButtonPanel buttons = new TwoButtonPanel();
    private SpinnerListener spinnerListener = null;
    private ActionListener actionListener = null;

    public NumericRangeModel() {
        super.setLayout(new BorderLayout());
        add(textField, BorderLayout.CENTER);
        add(buttons, BorderLayout.EAST);
    }

    /**
     * The current value as shown in the text field.
     */
    public abstract String getValue();

    /**
     * Whether the text field holds an acceptable value.
     */
    protected abstract boolean isValidInput();

    public void setMinimum(int newValue) throws PropertyVetoException {
        Integer oldValue = new Integer(minimum);
        minimum = newValue;
        firePropertyChange("Minimum", oldValue, new Integer(newValue));
    }

    public void setMaximum(int newValue) throws PropertyVetoException {
        Integer oldValue = new Integer(maximum);
        maximum = newValue;
        firePropertyChange("Maximum", oldValue, new Integer(newValue));
    }

    public final void setValue(int newValue) throws PropertyVetoException {
        Integer oldValue = new Integer(value);
        value = newValue;
        textField.setText(getValue());
        firePropertyChange("Current", oldValue, new Integer(newValue));
    }

    public final int getSelectedIndex() {
        return value;
    }

    final boolean isValidValue(int newValue) {
        return newValue >= minimum && newValue <= maximum;
    }

    final boolean isValidMaximum(int newMaximum) {
        return newMaximum >= minimum;
    }

    final boolean isAllowed(int newMinimum) {
        return newMinimum <= maximum;
    }

    public final void setEditable(boolean editable) {
        textField.setEditable(editable);
    }

    /**
     * Leaving the edit shows the current value again.
     */
    final void setEditing(boolean editing) {
        if (!editing) {
            textField.setText(getValue());
        }
    }

    final void increment() {
        value = Math.min(maximum, value + increment);
        textField.setText(getValue());
    }

    final void decrement() {
        value = Math.max(minimum, value - increment);
        textField.setText(getValue());
    }

    final void fireScrollEvent(String command) {
        if (actionListener != null) {
            actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, command));
        }
    }

    public final synchronized void addListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.add(actionListener, listener);
    }

    public final synchronized void removeListener(ActionListener listener) {
        actionListener = AWTEventMulticaster.remove(actionListener, listener);
    }

    public void addNotify() {
        super.addNotify();
        notified = true;
        textField.setColumns(digits);
        textField.setText(getValue());
        if (spinnerListener == null) {
            spinnerListener = new SpinnerListener(this);
            textField.addActionListener(spinnerListener);
            buttons.addActionListener(spinnerListener);
        }
    }
}
