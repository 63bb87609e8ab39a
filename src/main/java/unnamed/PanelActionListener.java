package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * A button-action listener that dispatches Select, Close, and Remove
 * clicks against the queried rows in a {@link SelectionDialog}.
 */
final class PanelActionListener implements ActionListener {

    private final SelectionDialog queryPanel;

    PanelActionListener(SelectionDialog queryPanel) {
        this.queryPanel = queryPanel;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source;
        // Buttons are matched by identity against the dialog's own fields; a source matching none
        // of them is ignored.
        if ((source = event.getSource()) == this.queryPanel.selectButton) {
            this.queryPanel.confirmSelection();
            return;
        }
        if (source == this.queryPanel.closeButton) {
            this.queryPanel.cancelSelection();
            return;
        }
        if (source == this.queryPanel.removeButton) {
            SelectionDialog dialog;
            // The lowest selected row is the one removed; with several rows selected, only that
            // row is reset and removed.
            int idx = (dialog = this.queryPanel).selectionModel.getMinSelectionIndex();
            ListWrapper selected = (ListWrapper) dialog.items.elementAt(idx);
            dialog.selected = selected;
            try {
                // reset runs before the vector removal, so if it throws DataAccessException the row stays
                // in the list and the table is left as it was.
                selected.reset();
                dialog.items.removeElementAt(idx);
                NameTableModel model;
                Vector items = dialog.items;
                (model = dialog.tableModel).rows = items;
                dialog.table.revalidate();
                dialog.scrollPane.repaint();
            } catch (DataAccessException exception) {
                new SqlErrorDialog(exception, "DELETEDATA", "Tquery",
                        "Querystring", "delbut_actionperformed");
                MessageDialogs.showMessage(null, "PRODUCT", "OPFAIL",
                        "", "ERROR");
            }
            return;
        }
    }
}
