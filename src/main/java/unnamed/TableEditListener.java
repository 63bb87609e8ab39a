/*
 * Action handler that opens a display-only PersonDialog for the person selected in an
 * ElementDialog's list, then clears the selection and disables the detail and remove buttons.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

final class TableEditListener implements ActionListener
{
    private final ElementDialog owner;

    TableEditListener(ElementDialog elem)
    {
        this.owner = elem;
    }

    public final void actionPerformed(ActionEvent e)
    {
        int i;
        // With nothing selected the index is -1 and the action does nothing.
        if ((i = ((this.owner).personsSelection).getMinSelectionIndex()) == -1)
            return;
        DbProductHandler f = DbProductHandler.createFor(DesktopBootstrap.mainWindow.session);
        Vector v = (this.owner).element.getAuthors();
        DocRecord r;
        // List rows show the element's authors first and then the items, so a row past the authors
        // maps into items; for example, with 3 authors, row 4 becomes items index 1.
        if (i < v.size())
            r = (DocRecord)v.elementAt(i);
        else
        {
            i -= v.size();
            r = (DocRecord)(this.owner).items.elementAt(i);
        }

        // The names are upper-cased before they are set on the handler.
        f.setFirstName(r.getFirstName().toUpperCase());
        f.setName(r.getName().toUpperCase());
        PersonDialog personDialog = new PersonDialog(DesktopBootstrap.mainFrame, PersonDialog.MODE_DISPLAY, f, DesktopBootstrap.mainWindow.session);
        personDialog.setVisible(true);
        ((this.owner).personsSelection).clearSelection();
        ((this.owner).personDetailButton).setEnabled(false);
        (this.owner).personRemoveButton.setEnabled(false);
        (this.owner).personsPanel.repaint();
    }
}
