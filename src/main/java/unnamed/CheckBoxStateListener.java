/*
 * When the watched item becomes selected (state change 1, ItemEvent.SELECTED), clears the dialog's
 * confirmed flag, disables its removed-name area and hides its note area. Deselection does
 * nothing.
 */
package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class CheckBoxStateListener implements ItemListener {
    private ImportDialog panel;

    CheckBoxStateListener(final ImportDialog panel)
    {
        this.panel = panel;
    }

    public final void itemStateChanged(final ItemEvent event)
    {
        if(event.getStateChange() == 1)
        {
            panel.confirmed = false;
            panel.removedNameArea.setEnabled(false);
            panel.noteArea.setVisible(false);
        }
    }

}
