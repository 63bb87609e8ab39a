package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// Closing the wizard window acts like its Cancel button: the settings are marked as not taken.
final class CancelOnCloseListener extends WindowAdapter {

    private final ConnectionWizardDialog owner;

    CancelOnCloseListener(ConnectionWizardDialog wizard) {
        owner = wizard;
    }

    public final void windowClosing(WindowEvent windowevent) {
        owner.dirty = true;
        owner.actionListener.actionPerformed(new ActionEvent(this, 1, "Cancel"));
    }
}
