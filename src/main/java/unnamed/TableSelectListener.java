/*
 * Handles the action that lets the user choose another configuration name and store it as their
 * location. It loads the names under a wait cursor and shows a ListSelectionDialog when any were
 * found. It then writes a record made by DataObjectFactory holding the upper-cased user and server
 * names and the chosen name. Only after that write does it change
 * DesktopBootstrap.userSettings.location and reload the file associations and the label in the
 * owning ElementDialog.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

final class TableSelectListener implements ActionListener {
    private final ElementDialog window;

    TableSelectListener(ElementDialog parent) {
        this.window = parent;
    }

    public final void actionPerformed(ActionEvent event) {
        Vector tableList = new Vector();
        String selectedTable = null;
        int result = 0;

        window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        tableList.removeAllElements();
        result = DesktopBootstrap.mainWindow.session.tracker.loadPrgnameConfigNames(tableList);
        window.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        // A count of zero or less shows a warning instead, leaving selectedTable null so the
        // method returns below.
        if (result > 0) {
            ListSelectionDialog dialog = new ListSelectionDialog(DesktopBootstrap.mainFrame, null, ListSelectionDialog.MODE_SELECT);
            dialog.setModal(true);
            dialog.setTitle(MessageDialogs.messages.getString("AFFASS"));
            selectedTable = dialog.showAndGetSelection();
            dialog.dispose();
        } else {
            MessageDialogs.showMessage(null, "PRODUCT", "NOASTABLE", " ", "WARNING");
        }

        if (selectedTable == null) {
            return;
        }
        // Choosing the current location writes nothing.
        if ( selectedTable.equals(DesktopBootstrap.userSettings.location)) {
            return;
        }

        // make a new userconfig
        FileRecordInterface newConfig = DataObjectFactory.create(DesktopBootstrap.mainWindow.session);
        newConfig.setTarget(DesktopBootstrap.userSettings.userName.toUpperCase());
        newConfig.setChecksum(DesktopBootstrap.userSettings.serverName.toUpperCase());
        try {
            // If flush fails, an error dialog is built with a key from the user and server names,
            // and the method returns before the location is set on the record or in the settings.
            newConfig.flush();
        } catch (DataAccessException e) {
            String key = "Userconfig key " + DesktopBootstrap.userSettings.userName + " " + DesktopBootstrap.userSettings.serverName;
            SqlErrorDialog dialog = new SqlErrorDialog(e, "FILLER", key, "elemdial", "filefill");
            return;
        }

        newConfig.setLocation(selectedTable);
        try {
            // A failure here still passes the record's data to updateField before the error dialog
            // and return, so the local location stays unchanged.
            if (newConfig.isReady()) {
                newConfig.clear();
                DesktopBootstrap.mainWindow.session.owner.updateField(newConfig.getData(), "userconfig");
            }
        } catch (DataAccessException e2) {
            DesktopBootstrap.mainWindow.session.owner.updateField(newConfig.getData(), "userconfig");
            String key = "Userconfig key " + DesktopBootstrap.userSettings.userName + " " + DesktopBootstrap.userSettings.serverName;
            SqlErrorDialog dialog = new SqlErrorDialog(e2, "UPDATE", key, "elemdial", "filefill 1");
            return;
        }

        // Reached when the update succeeded or isReady() was false; the local setting changes in
        // both cases.
        DesktopBootstrap.userSettings.location = selectedTable;
        Vector fileAssociations = new Vector();
        // The associations and label change only when the reload returns true; otherwise the old
        // associations stay while location already holds the new name.
        if (DesktopBootstrap.mainWindow.session.tracker.loadPrgnamesByConfigName(fileAssociations, DesktopBootstrap.userSettings.location)) {
            DesktopBootstrap.fileAssociations = fileAssociations;
            window.label2.setText(MessageDialogs.messages.getString("PROGTABLE") + " : " + selectedTable);
            window.panel2.revalidate();
        }
    }
}
