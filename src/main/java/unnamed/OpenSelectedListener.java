/*
 * Opens a task dialog for the selected row of the element dialog's task list. It then clears the
 * selection and disables the detail and remove buttons.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenSelectedListener implements ActionListener {

    private final ElementDialog dialog;

    OpenSelectedListener(ElementDialog elementdialog) {
        dialog = elementdialog;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        int i;
        // An index of -1 means no row is selected, so nothing happens. Otherwise the index is used
        // directly into getTasks(), so the list rows must follow the vector order.
        if ((i = dialog.todoSelection.getMinSelectionIndex()) == -1) {
            return;
        }
        TaskDialogController taskdialogcontroller = new TaskDialogController((DbObject)dialog.element.getTasks().elementAt(i),
                false, dialog.owner, dialog.element.getParentSession(), dialog.element.database);
        taskdialogcontroller.show();
        dialog.todoSelection.clearSelection();
        dialog.todoDetailButton.setEnabled(false);
        dialog.todoRemoveButton.setEnabled(false);
    }
}
