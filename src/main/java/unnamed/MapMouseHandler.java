/*
 * Handles mouse input on one TitledIconButton, both for opening tools and for drag-and-drop
 * between buttons in the main window. A click opens the tool named by the button label. A press on
 * a pinned, active button is remembered, and a drag of more than 5 pixels from it starts a drag
 * that registers the button as the source. Later drags set cursors by how classifyCodes rates the
 * component under the pointer. A release, or a move over a hidden, active button, completes the
 * drop through the window's shared fields.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

/**
 * Drag state is shared through mainWindow.dropFlag. A drag sets it to 1 and a release over a
 * component moves it to 2. A missing target, or the next move over a hidden panel, returns it to
 * 0.
 */
final class MapMouseHandler implements MouseListener, MouseMotionListener {
    /**
     * Set only while the button is pinned and active, and cleared by a release or when a drag
     * starts, so one press starts at most one drag.
     */
    private MouseEvent lastPress;
    private final TitledIconButton target;

    private MapMouseHandler(TitledIconButton target) {
        this.target = target;
    }

    public final void mouseClicked(MouseEvent event) {
        DesktopBootstrap.mainWindow.openTool(target.label);
    }

    public final void mousePressed(MouseEvent event) {
        if (target.pinned && target.active) {
            lastPress = event;
        }
        // For these labels the press alone opens the tool through mouseClicked.
        if (target.label.equals("v") || target.label.equals("y") || target.label.equals("1") || target.label.equals("4") || target.label.equals("x")) {
            mouseClicked(event);
        }
    }

    public final void mouseReleased(MouseEvent event) {
        lastPress = null;
        if (DesktopBootstrap.mainWindow.dropFlag == 1) {
            // A value of -1 marks the offsets as not set yet, so setBaseCoords runs before they
            // are read.
            if (target.dragOffsetX == -1) {
                target.setBaseCoords();
            }
            DesktopBootstrap.mainWindow.dropFlag = 2;
            target.setCursor(Cursor.getPredefinedCursor(0));
            // The offsets turn button-relative event coordinates into main-window coordinates:
            // offset 100,40 plus event 5,7 gives 105,47.
            int x = target.dragOffsetX + event.getX();
            int y = target.dragOffsetY + event.getY();
            // A component at that point must be a Schedulable, or the cast throws
            // ClassCastException.
            Schedulable dropTarget = (Schedulable)DesktopBootstrap.mainWindow.getComponentAt(x, y);
            if (dropTarget != null) {
                dropTarget.assignRange(x, y);
            } else {
                DesktopBootstrap.mainWindow.dropFlag = 0;
            }
            DesktopBootstrap.mainWindow.lastSelection = null;
        }
    }

    public final void mouseEntered(MouseEvent event) {}

    public final void mouseExited(MouseEvent event) {
        target.setCursor(Cursor.getPredefinedCursor(0));
    }

    public final void mouseMoved(MouseEvent event) {
        if (target.hidden && target.active) {
            // A drag still marked 1 is finished by calling the source button's own handler with
            // this event.
            if (DesktopBootstrap.mainWindow.dropFlag == 1 && DesktopBootstrap.mainWindow.lastSelection != null) {
                DesktopBootstrap.mainWindow.lastSelection.mouseHandler.mouseReleased(event);
            }
            if (DesktopBootstrap.mainWindow.dropFlag == 2 && DesktopBootstrap.classifyCodes(DesktopBootstrap.mainWindow.sourceType, target.label) != 0) {
                String param = new StringBuffer().append(target.label).append(" ").append(target.index).append(" ").append("0").toString();
                // Shows the wait cursor (Cursor.WAIT_CURSOR, 3) while setDropTarget runs, then the
                // default cursor (0).
                target.setCursor(Cursor.getPredefinedCursor(3));
                DesktopBootstrap.mainWindow.setDropTarget(param);
                target.setCursor(Cursor.getPredefinedCursor(0));
            }
            // Reset even when classifyCodes returned 0 and no drop target was set.
            if (DesktopBootstrap.mainWindow.dropFlag == 2) {
                DesktopBootstrap.mainWindow.dropFlag = 0;
            }
        }
    }

    public final void mouseDragged(MouseEvent event) {
        if (target.pinned && target.active) {
            int x = event.getX();
            int y = event.getY();
            // The move must exceed 5 pixels on either axis. A press at 10,10 and a drag to 16,10
            // start a drag; a drag to 15,15 does not.
            if (lastPress != null && (Math.abs(lastPress.getX() - x) > 5 || Math.abs(lastPress.getY() - y) > 5)) {
                String param = new StringBuffer().append(target.label).append(" ").append(target.index).append(" ").append("0").toString();
                target.setCursor(Cursor.getPredefinedCursor(13));
                DesktopBootstrap.mainWindow.dropFlag = 1;
                DesktopBootstrap.mainWindow.setDragSource(param);
                DesktopBootstrap.mainWindow.lastSelection = target;
                lastPress = null;
                return;
            }
            // While the pointer is still over this button, the cursor is left as it is.
            if (target.getComponentAt(x, y) == target) {
                return;
            }
            if (target.dragOffsetX == -1) {
                target.setBaseCoords();
            }
            int xd = target.dragOffsetX + x;
            int yd = target.dragOffsetY + y;
            Schedulable dropTarget = (Schedulable)DesktopBootstrap.mainWindow.getComponentAt(xd, yd);
            Component destItem = DesktopBootstrap.mainWindow.getComponentAt(xd, yd);
            if (dropTarget != null) {
                // A rating of 0 gives the crosshair cursor, 1 the move cursor and 2 or more the
                // hand cursor. Each is set on both the source and the component under the pointer.
                if (DesktopBootstrap.classifyCodes(DesktopBootstrap.mainWindow.sourceType, dropTarget.getLabel()) == 0) {
                    this.target.setCursor(Cursor.getPredefinedCursor(1));
                    destItem.setCursor(Cursor.getPredefinedCursor(1));
                    return;
                } else {
                    if (DesktopBootstrap.classifyCodes(DesktopBootstrap.mainWindow.sourceType, dropTarget.getLabel()) == 1) {
                        this.target.setCursor(Cursor.getPredefinedCursor(13));
                        destItem.setCursor(Cursor.getPredefinedCursor(13));
                        return;
                    }
                    if (DesktopBootstrap.classifyCodes(DesktopBootstrap.mainWindow.sourceType, dropTarget.getLabel()) >= 2) {
                        this.target.setCursor(Cursor.getPredefinedCursor(12));
                        destItem.setCursor(Cursor.getPredefinedCursor(12));
                        return;
                    }
                }
            }
            // Reached with no component under the pointer or with a negative rating; only the
            // source gets the crosshair cursor.
            this.target.setCursor(Cursor.getPredefinedCursor(1));
        }
    }

    /**
     * Package-visible route to the private constructor.
     */
    MapMouseHandler(TitledIconButton target, EmptyMarker marker) {
        this(target);
    }
}
