/*
 * Routes toolbar clicks of a SearchResultDialog by comparing the event source with the dialog's
 * button fields. Open, close and details call dialog methods. Send-all runs the main window's
 * deletion and empties the list. Next and previous page through results kept in a VectorHistory
 * held in the dialog's owner field, fetching a new page from the context tracker when the history
 * has none ahead.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

/**
 * Handles button-clicks on SearchResultDialog toolbar
 */
final class ToolbarListener implements ActionListener {
  private final SearchResultDialog owner;

  /**
   * Create listener.
   *
   * @param owner SearchResultDialog for which we're listening.
   */
  ToolbarListener(SearchResultDialog owner) {
    this.owner = owner;
  }

  /**
   * Run when button clicked.
   *
   * @param event button action
   */
  public final void actionPerformed(ActionEvent event) {
    Object src = event.getSource();
    if (src == owner.openButton) {
      owner.openSelected();
    } else if (src == owner.closeButton) {
      owner.cancelDialog();
    } else if (src == owner.detailsButton) {
      owner.deleteSelected();
    } else if (src == owner.sendAllButton) {
      SearchResultDialog self = owner;
      // The wait cursor is shown only while the main window's deletion runs, then reset to the
      // default.
      DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      DesktopBootstrap.mainWindow.deleteSelected();
      DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
      // The shown rows are cleared afterwards and the details button disabled, since no selection
      // remains.
      self.results.clear();
      self.tableModel.setRows(self.results);
      self.table.revalidate();
      self.selectionModel.clearSelection();
      self.detailsButton.setEnabled(false);
    } else if (src == owner.nextButton) {
      SearchResultDialog self = owner;
      // The first click creates the history and stores the current page; nulling results forces a
      // fresh page to load below.
      if (self.owner == null) {
        self.owner = new VectorHistory();
        self.owner.append(self.results);
        self.results = null;
      } else {
        self.results = self.owner.next();
      }
      // No stored page ahead: load a new one
      if (self.results == null) {
        self.results = new Vector<>();
        if (self.mode == 0) {
          self.context.tracker.fetchNextItems(self.results);
        } else {
          self.context.tracker.fetchNextElements(self.results);
        }
        self.owner.append(self.results);
      }
      // A page shorter than this limit means no more rows: with a limit of 50, a page of 30 rows
      // disables next.
      if (self.results.size() < DesktopBootstrap.mainWindow.session.owner.getPosition()) {
        self.nextButton.setEnabled(false);
      } else {
        self.nextButton.setEnabled(true);
      }
      self.previousButton.setEnabled(true);
      self.selectionModel.clearSelection();
      self.tableModel.setRows(self.results);
      self.table.revalidate();
      self.scrollPane.repaint();
    } else if (src == owner.previousButton) {
      SearchResultDialog self = owner;
      self.results = self.owner.previous();
      self.nextButton.setEnabled(true);
      // Previous stays enabled only while the history index is above zero, so an earlier page
      // exists.
      if (self.owner.index > 0) {
        self.previousButton.setEnabled(true);
      } else {
        self.previousButton.setEnabled(false);
      }
      self.tableModel.setRows(self.results);
      self.table.revalidate();
      self.selectionModel.clearSelection();
      self.scrollPane.repaint();
    }
  }
}
