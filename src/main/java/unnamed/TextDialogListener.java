package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listener for the buttons of a memo dialog.
 */
final class TextDialogListener implements ActionListener {
    private final MemoDialog owner;

    /**
     * Creates listener associated with the given dialog.
     *
     * @param    memodialog A dialog this listener associated with.
     */
    TextDialogListener(MemoDialog memodialog) {
        owner = memodialog;
    }

    /**
     * Closes the dialog, keeping the trimmed input for the ok button
     * and marking it for the discard button.
     *
     * @param    actionevent Event from one of the dialog's buttons.
     */
    public final void actionPerformed(ActionEvent actionevent) {
        Object obj;

        if((obj = actionevent.getSource()) == owner.okButton) {
            owner.text = owner.textArea.getText();

            // Input longer than maxFieldLength is cut to its first maxFieldLength characters.
            if(   owner.text != null
               && owner.text.length() > DesktopBootstrap.maxFieldLength
            ) {
                owner.text = owner.text.substring(
                                   0, DesktopBootstrap.maxFieldLength
                               );
            }

            // Empty input is stored as a single space, so OK never leaves an empty text.
            if(owner.text.length() == 0) {
                owner.text = " ";
            }

            // OK leaves changed false. Discard sets it true and leaves text unchanged.
            owner.changed = false;
            owner.setVisible(false);
        } else if(obj == owner.discardButton) {
            owner.changed = true;
            owner.setVisible(false);
        }
    }
}
