package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens a task dialog for a new task and adds the task to the element when it was confirmed.
 */
final class SubmitListener implements ActionListener {
    private final ElementDialog dialog;

    SubmitListener(ElementDialog dialog) {
        this.dialog = dialog;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        DbObject task = DbObject.create(dialog.element.database);
        TaskDialogController taskdialogcontroller = new TaskDialogController(task, true, dialog.owner,
                dialog.element.getParentSession(), dialog.element.database);
        taskdialogcontroller.show();
        if (taskdialogcontroller.changed) {
            if (dialog.element.addTask(task)) {
                // The persons of a new task were only collected; now that the task is stored, the
                // controller stores them as it does for an existing task.
                taskdialogcontroller.newTask = false;
                int count = taskdialogcontroller.tasks.size();
                for (int i = 0; i < count; i++)
                    taskdialogcontroller.addTask((BaseRecord) taskdialogcontroller.tasks.elementAt(i));
            }
            dialog.todoTable.revalidate();
        }
    }
}
