/*
 * Swing action that picks its work from the owner window's zoomMode. Modes 3 and 2 call one owner
 * method each. Modes 5 and 4 build a PhotoExporter on currentPage or on the book; when it yields a
 * non-empty outputPath, they run an owner task through foxtrot.Worker with wait cursors on the
 * frame and item strip. Any other mode does nothing.
 */
package unnamed;

final class WorkerAction extends javax.swing.AbstractAction {
  
  private final unnamed.SlideShowWindow owner;
  
  public WorkerAction(unnamed.SlideShowWindow owner) {
    super();
    
    this.owner = owner;
  }

  public final void actionPerformed(java.awt.event.ActionEvent ae) {
    if (owner.zoomMode == 3) {
      owner.advanceSlide();
    }
    else if (owner.zoomMode == 2) {
      owner.stepForward();
    }
    else if (owner.zoomMode == 5) {
      owner.overlay = new unnamed.PhotoExporter(owner.currentPage, false);
      // A null or empty outputPath skips the task and the cursor changes, and overlay is still
      // cleared below.
      if (owner.overlay.outputPath != null && owner.overlay.outputPath.length() > 0) {
        owner.frame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        unnamed.DesktopBootstrap.mainWindow.itemStrip.setCursorAll(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        try {
          // foxtrot.Worker.post blocks this handler while the task runs and events keep being
          // dispatched, so the cursors are reset only after the task ends. Failures are reported.
          foxtrot.Worker.post(owner.advanceTask);
        } catch (java.lang.Exception e) {
          unnamed.MessageDialogs.logException(e, "OPFAIL", "", "workeraction", "actionperformed", "advancetask");
        }
        owner.frame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        unnamed.DesktopBootstrap.mainWindow.itemStrip.setCursorAll(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        owner.frame.revalidate();
      }
      // Cleared on both outcomes, so the exporter built in this handler does not outlive it.
      owner.overlay = null;
    }
    else if (owner.zoomMode == 4) {
      owner.overlay = new unnamed.PhotoExporter(owner.book, false);
      if (owner.overlay.outputPath != null && owner.overlay.outputPath.length() > 0) {
        int state = 0;
        Integer result = new Integer(0);
        
        owner.frame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        unnamed.DesktopBootstrap.mainWindow.itemStrip.setCursorAll(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
        try {
          // If post throws, the failure is reported and result stays 0. Only a positive count is
          // reported as finished.
          result = (Integer)foxtrot.Worker.post(owner.cursorTask);
        } catch (java.lang.Exception e) {
          unnamed.MessageDialogs.logException(e, "OPFAIL", "", "workeraction", "actionperformed", "cursortask");
        }
        // Here the frame is revalidated before the cursors are reset, the reverse of the order in
        // mode 5.
        owner.frame.revalidate();
        owner.frame.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        unnamed.DesktopBootstrap.mainWindow.itemStrip.setCursorAll(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
        state = result.intValue();
        if (state > 0) {
          // A count of 7 is shown as " 7". Zero or negative results, including the 0 left by a
          // failed post, show no message.
          unnamed.MessageDialogs.showMessage(unnamed.DesktopBootstrap.mainFrame, "PRODUCT", "OPFINISH", (new StringBuffer().append(" ").append(state).toString()), "INFORMATION");
        }
      }
      owner.overlay = null;
    }
  }
}
