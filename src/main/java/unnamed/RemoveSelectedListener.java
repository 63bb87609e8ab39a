package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the selected person from the element.
 */
final class RemoveSelectedListener implements ActionListener {
    private final ElementDialog owner;

    RemoveSelectedListener(ElementDialog dialog) {
        owner = dialog;
    }

    public final void actionPerformed(ActionEvent actionevent) {
        int index;
        // Acts on the lowest selected row; with no selection (-1) the click does nothing.
        if ((index = owner.personsSelection.getMinSelectionIndex()) == -1)
            return;
        DocRecord person = (DocRecord) owner.element.getAuthors().elementAt(index);
        owner.element.removeAuthor(person);
        owner.personsTable.revalidate();
        owner.personsSelection.clearSelection();
        owner.personDetailButton.setEnabled(false);
        owner.personRemoveButton.setEnabled(false);
    }
}
