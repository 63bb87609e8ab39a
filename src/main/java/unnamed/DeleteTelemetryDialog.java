/*
 * Shows a modal list of telemetry entries of type "w" and deletes the one the user picks, refusing
 * while any user configuration still refers to it. The constructor loads the first page through
 * the session tracker and opens a ResultsDialog with this object as its listener. actionPerformed
 * then handles the dialog's OK, Cancel, Next and Previous commands. The items vector is shared by
 * both and must stay aligned row for row with the dialog's table, because a selected row index is
 * used directly as a vector index.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

/**
 * This class lists the telemetry panels and deletes the selected one.
 */
public final class DeleteTelemetryDialog implements ActionListener {

  /**
   * Entries of the page currently shown, in table row order. The vector is replaced on paging and
   * shrinks when a row is deleted.
   */
  private Vector items = new Vector();
  private ResultsDialog panel;
  /**
   * Null until the first Next press, which seeds it with the first page. It then holds every page
   * visited, so moving back and forth does not query again.
   */
  private VectorHistory history = null;

  /**
   * Constructor for the dialog box
   */
  public DeleteTelemetryDialog(JFrame parent) {
    int count = 0;
    // The wait cursor covers only the blocking lookup on the parent and is restored before the
    // dialog opens.
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    count = DesktopBootstrap.mainWindow.session.tracker.findTelemsByType(items, "w");
    parent.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

    // findTelemsByType fills items and returns the number found. With zero found, a warning is
    // shown instead of the dialog, and panel stays null.
    if (count > 0) {
      panel = new ResultsDialog(parent, this, items, "REMOPER", "CLOSEW");
      panel.setModal(true);
      panel.setTitle(MessageDialogs.messages.getMessage("AFFPAN"));
      panel.showDialog();
    }
    else {
      MessageDialogs.showMessage(null, "PRODUCT", "NOPANEL", " ", "WARNING");
    }
  } // end of constructor

  /**
   * Event handler for selection of telemetry
   *
   * @param event
   *          the actionEvent object
   */
  public final void actionPerformed(ActionEvent event) {
    String actionCommand;
    // The command is captured once and compared by four separate if statements rather than an
    // else-if chain, so each handled string must stay distinct.
    if ((actionCommand = event.getActionCommand()).equals("OKBUT")) {
      panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      ListSelectionModel selector;
      int number;
      // getMinSelectionIndex gives the first selected row, or -1 when nothing is selected; in that
      // case only the cursor is restored.
      if ((number = (selector = panel.table.getSelectionModel()).getMinSelectionIndex())
          >= 0) {
        ProductBase tabitem;
        String name;
        name = (tabitem = (ProductBase)items.elementAt(number)).getPrimkey();
        Vector vector = new Vector();
        int usage;
        // Any user configuration still referencing this entry's primary key blocks the delete. The
        // tracker is reset and neither the table nor items is changed.
        if ((usage = DesktopBootstrap.mainWindow.session.tracker.findUserConfigsByPanel(vector, name)) >
            0) {
          panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
          MessageDialogs.showMessage(null, "PRODUCT", "STILLINUSE", " ", "WARNING");
          DesktopBootstrap.mainWindow.session.tracker.reset();
          return;
        }
        else {
          try {
            ElementBase profile;
            (profile = new ElementBase(
                name, false, null, DesktopBootstrap.mainWindow.session)).deleteTree(false);
          }
          catch (DataAccessException exception) {
            // On a failed delete the error dialog names the key, the tracker is reset, and the row
            // is kept in both the table and items.
            String text4;
            text4 = new StringBuffer().append("Telem key ").append(name).toString();
            new SqlErrorDialog(exception, "DELETEDATA", text4, "Delpan", "actionperformed");
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            DesktopBootstrap.mainWindow.session.tracker.reset();
            return;
          }
          // The table row and the vector entry are removed at the same index only after the delete
          // succeeds, which keeps the two aligned.
          panel.tableModel.removeRow(number);
          items.removeElementAt(number);
          panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
      }
      else {
        panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      }
    }
    if (actionCommand.equals("CANBUT")) {
      // Cancel disposes the dialog and resets the tracker, as the in-use and error paths also do.
      panel.dispose();
      DesktopBootstrap.mainWindow.session.tracker.reset();
    }
    if (actionCommand.equals("NEXTBUT")) {
      // Next: get the next page and display it. If the last page was already shown, Next will get it
      // from the database, otherwise take it from the history
      if (history == null) {
        // On the first Next, page one is stored and items is cleared so that the fetch below loads
        // page two. Later presses take history.next(); a null result there also leads to a fresh
        // fetch, which is appended.
        history = new VectorHistory();
        history.append(items);
        items = null;
      }
      else {
        items = history.next();
      }
      if (items == null) {
        items = new Vector();
        DesktopBootstrap.mainWindow.session.tracker.fetchNextElements(items);
        history.append(items);
      }
      panel.populateTable(items, true);
    }
    if (actionCommand.equals("PREVBUT")) {
      // Previous: retrieve the previous page and display it
      items = history.previous();
      // A history index above zero passes true to populateTable and index zero passes false. Next
      // always passes true.
      if (history.index > 0) {
        panel.populateTable(items, true);
      }
      else {
        panel.populateTable(items, false);
      }
    }
  } // end of actionPerformed
} // end of DeleteTelemetryDialog class
