package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveRoomListener
    implements ActionListener
{
   
    // owned ElementDialog
    
    private final ElementDialog owner;

    // attach onto specified ElementDialog
    
    RemoveRoomListener(ElementDialog dialog)
    {
        owner = dialog;
    }

    // remove the selected row's object from the element
    
    public final void actionPerformed(ActionEvent actionevent)
    {
        int index;
        // getMinSelectionIndex returns -1 when no row is selected, and the click is then ignored.
        if((index = owner.todoSelection.getMinSelectionIndex()) == -1)
            return;
        // The row index is used directly as an index into getTasks(), so table rows are assumed to
        // follow that order.
        DbObject o = (DbObject)owner.element.getTasks().elementAt(index);
        owner.element.removeTask(o);
        owner.todoTable.revalidate();
        owner.todoSelection.clearSelection();
        owner.todoDetailButton.setEnabled(false);
        owner.todoRemoveButton.setEnabled(false);
    }
}
