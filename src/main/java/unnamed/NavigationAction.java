/*
 * Responds to an action on a SlideShowWindow according to its zoomMode. Modes 2 and 3 move
 * currentIndex back and hand over to the window's stepping methods. Modes 5 and 4 build a
 * PhotoExporter into the window's overlay and run a task through Foxtrot's Worker under a wait
 * cursor, then restore the cursor and clear the overlay. Any other mode does nothing.
 */
package unnamed;

import foxtrot.Worker;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class NavigationAction extends AbstractAction {
    private final SlideShowWindow navigator;

    public NavigationAction(SlideShowWindow navigator) {
        this.navigator = navigator;
    }
    
    @Override
    public final void actionPerformed(ActionEvent paramActionEvent) {
        // The index goes back two and is clamped at 0 before stepForward; from index 1 it becomes
        // 0, not -1.
        if(navigator.zoomMode == 2) {
            navigator.currentIndex = navigator.currentIndex - 2;
            if(navigator.currentIndex < 0) navigator.currentIndex = 0;
            navigator.stepForward();
        } else
            if(navigator.zoomMode == 3) {
                // With no title pending, the index moves back one step; falling below 0 calls
                // start() instead of advanceSlide().
                if(!navigator.titlePending) {
                    navigator.currentIndex = navigator.currentIndex - 1;
                    if(navigator.currentIndex < 0) {
                        navigator.start();
                        return;
                    }
                    navigator.advanceSlide();
                    return;
                }
                // With a title pending, a slide whose comment is non-empty is shown as is;
                // otherwise the index moves back once more and titlePending is cleared. For
                // example, from index 3 with no comment on element 2, the index ends at 1.
                navigator.currentIndex = navigator.currentIndex - 1;
                if(navigator.currentIndex < 0) {
                    navigator.start();
                    return;
                }
                ElementBase slideBase;
                String str;
                if(((str = (slideBase = navigator.book.getElementAt(navigator.currentIndex)).getComment()) != null) && (str.length() > 0)) {
                    navigator.advanceSlide();
                    return;
                }
                navigator.currentIndex = navigator.currentIndex - 1;
                navigator.titlePending = false;
                navigator.advanceSlide();
            } else
                if(navigator.zoomMode == 5) {
                    // The exporter works from the current page here and from the whole book in
                    // mode 4. When pieces is null, no task runs and only the overlay is cleared.
                    navigator.overlay = new PhotoExporter(navigator.currentPage, true);
                    if(navigator.overlay.pieces != null) {
                        navigator.frame.setCursor(Cursor.getPredefinedCursor(3));
                        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
                        try {
                            // Exceptions from the task are reported, and the frame is still
                            // revalidated and the cursor reset. Cursor 3 is the wait cursor and 0
                            // the default.
                            Worker.post(navigator.fetchTask);
                        } catch(Exception localException) {
                            MessageDialogs.logException(localException, "OPFAIL", "", "navigationaction", "actionperformed", "fetchtask");
                        }
                        // Reached whether the task finished or threw, since its exceptions are
                        // caught and logged above; Worker.post returns only after the task ends.
                        navigator.frame.revalidate();
                        navigator.frame.setCursor(Cursor.getPredefinedCursor(0));
                        DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                    }
                    navigator.overlay = null;
                } else
                    if(navigator.zoomMode == 4) {
                        navigator.overlay = new PhotoExporter(navigator.book, true);
                        if(navigator.overlay.pieces != null) {
                            navigator.frame.setCursor(Cursor.getPredefinedCursor(3));
                            DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(3));
                            int i;
                            // renderTask is posted only when exportCartoon() returns a positive
                            // count; the cursor is restored either way.
                            if((i = navigator.overlay.exportCartoon()) > 0) {
                                try {
                                    Worker.post(navigator.renderTask);
                                } catch(Exception localException1) {
                                    MessageDialogs.logException(localException1, "OPFAIL", "", "navigationaction", "actionperformed", "rendertask");
                                }
                            }
                            navigator.frame.revalidate();
                            navigator.frame.setCursor(Cursor.getPredefinedCursor(0));
                            DesktopBootstrap.mainWindow.itemStrip.setCursorAll(Cursor.getPredefinedCursor(0));
                        }
                        navigator.overlay = null;
                    }
        }
}
