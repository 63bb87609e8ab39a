package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Internal listener for date selection.
 */
final class DateLabelUpdater implements ActionListener {
    private final DatePanel owner;

    /**
     * Creates a listener for the given panel.
     * 
     * @param    datepanel The panel whose date this listener updates.
     */
    DateLabelUpdater(DatePanel datepanel) {
        this.owner = datepanel;
    }

    /**
     * Lets the user pick a date and shows it formatted in the panel.
     * 
     * @param    actionevent An event from the panel's button.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        Object obj;

        // Only events whose source is the panel's button are handled.
        if((obj = actionevent.getSource()) == owner.button) {
            // The dialog is created on first use, seeded with the panel's current date, and then
            // reused.
            if(owner.owner == null) {
                owner.owner = new DateSelectDialog(
                                        DesktopBootstrap.mainFrame,
                                        owner.date
                                    );
            }

            // The selected date replaces the panel's date and is formatted into the label.
            // revalidate lets the layout adjust to the new text width.
            owner.date           = owner.owner.selectDate();
            owner.text = owner.format.format(owner.date);
            owner.label.setText(owner.text);
            owner.revalidate();
        }
    }
}
