/*
 * Turns mouse input on one ThumbnailPanel into popup menus, drag-and-drop and click actions, all
 * coordinated through the shared DesktopBootstrap.mainWindow. A press in the panel's image zone is
 * saved. A drag of more than 5 pixels publishes a payload through setDragSource, sets
 * mainWindow.dropFlag to 1 and records the panel as lastCell. A release away from the source hands
 * the point to the target's assignRange and sets dropFlag to 2, and the next mouseMoved builds the
 * drop-target string and resets it to 0. In edit mode, clicks instead drive the panel's
 * ScaleLayout; otherwise they dispatch processAction by hit zone, using double-click timing.
 */
package unnamed;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPopupMenu;

// mouse input handler for thumbnail panels
final class CanvasMouseListener implements MouseListener, MouseMotionListener {
    // external refs
    private final ThumbnailPanel panel;
    /**
     * Start point for the drag threshold; set by mousePressed only for presses inside the hit
     * zone, replaced on drag steps while no drag is active, and cleared to null when a drag starts
     * or the button is released.
     */
    private MouseEvent savedEvent;

    /**
     * Keeps the panel whose kind, sequence and popup every handler reads; popups are shown through
     * the panel's own popup field.
     */
    CanvasMouseListener(ThumbnailPanel panel, JPopupMenu popMenu) {
        this.panel = panel;
    }

    /**
     * Kinds V and Z never get a popup. The popup is checked before the side test, so it still
     * appears on panels whose side is not 0; only side-0 panels record a drag start.
     */
    public final void mousePressed(MouseEvent event) {
        // skip if in edit mode
        if (ThumbnailPanel.isEditMode(panel))
            return;

        // show popup if context menu triggered
        if (!panel.kind.equals("V") && !panel.kind.equals("Z")) {
            showPopupIfTriggered(event);
        }

        // nothing to track unless side is 0
        if (ThumbnailPanel.getSide(panel) != 0)
            return;

        // extract coordinates
        int px = event.getX();
        int py = event.getY();

        // hit test against image zone
        Rectangle zone = DesktopBootstrap.imageBounds;
        // Kinds T and e use the panel's own icon area instead of the shared image bounds, so for
        // them a drag can start only from that area.
        if (panel.kind.equals("T") || panel.kind.equals("e"))
            zone = ThumbnailPanel.getIconArea(panel);

        // store event if inside zone
        if (zone.contains(px, py))
            savedEvent = event;
    }

    /**
     * Each drag step does one of three things: start a drag when the pointer is more than 5 pixels
     * from savedEvent on either axis, otherwise move the start point while no drag is active, or,
     * once dropFlag is 1, pick a cursor from what lies under the hotspot. For example, a start at
     * (10,10) and a step to (16,10) give 6 > 5 and start the drag, while (15,14) does not.
     */
    public final void mouseDragged(MouseEvent event) {
        if (ThumbnailPanel.isEditMode(panel))
            return;

        if (ThumbnailPanel.getSide(panel) != 0)
            return;

        // panels of kind V are not dragged
        if (panel.kind.equals("V"))
            return;

        int mx = event.getX();
        int my = event.getY();

        // threshold check for drag start
        if (savedEvent != null
            && (Math.abs(savedEvent.getX()-mx) > 5
            || Math.abs(savedEvent.getY()-my) > 5)) {

            // begin drag
            if (ThumbnailPanel.isEditMode(panel))
                return;

            // build drag payload string
            String payload = new StringBuffer()
                .append(panel.kind)
                .append(" ")
                .append(panel.sequence)
                .append(" 0")
                .toString();

            // signal drag source state
            DesktopBootstrap.mainWindow.dropFlag = 1;
            // The payload is kind, sequence and a literal 0 separated by spaces, e.g. kind T with
            // sequence 4 gives "T 4 0"; dropFlag 1 tells the other handlers of every panel that a
            // drag is in progress.
            DesktopBootstrap.mainWindow.setDragSource(payload);
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
            // lastCell is the panel that mouseClicked and mouseMoved forward a release to while
            // dropFlag is 1.
            DesktopBootstrap.mainWindow.lastCell = panel;

            // auto-select on drag (unless already selected)
            if (!panel.highlighted)
                DesktopBootstrap.mainWindow.markCellSelected(
                    ThumbnailPanel.getIndex(panel), panel.sequence);

            // With the start point cleared and dropFlag at 1, the next step skips the threshold
            // test and goes to the hover branch instead of starting the drag again.
            savedEvent = null;
            return;
        }

        // no active drag: remember this event as the new start point
        if (DesktopBootstrap.mainWindow.dropFlag != 1) {
            // Because the start point follows every step, the 5-pixel threshold compares
            // consecutive events, so a drag starts only when a single step moves more than 5
            // pixels.
            savedEvent = event;
            return;
        }

        // check if hovering over own panel
        if (panel.getComponentAt(mx, my) == panel) {
            // While the pointer is still over the source panel, the move cursor stays and no
            // target lookup is done.
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
            return;
        }

        // resolve component under hotspot
        int hx = ThumbnailPanel.getHotX(panel) + mx;
        // Adding the hotspot offsets turns panel-relative coordinates into mainWindow coordinates,
        // e.g. hot (200,40) plus pointer (15,8) looks up (215,48).
        int hy = ThumbnailPanel.getHotY(panel) + my;

        Schedulable hostTarget;
        Component rawTarget;

        // The same component is read twice: as a Schedulable for its label, hit test and
        // assignRange, and as a plain Component to set its cursor.
        hostTarget = (Schedulable)DesktopBootstrap.mainWindow.getComponentAt(hx, hy);
        rawTarget = DesktopBootstrap.mainWindow.getComponentAt(hx, hy);

        if (hostTarget != null) {
            String targetLabel = hostTarget.getLabel();

            // classifyCodes compares the drag source type with the target label: 0 gives
            // crosshair, 1 move, 3 hand, and 2 gives hand only where the target's isOverlapping
            // accepts the point.
            switch (DesktopBootstrap.classifyCodes(DesktopBootstrap.mainWindow.sourceType, targetLabel)) {
                case 0:
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                    rawTarget.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
                    return;

                case 1:
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                    rawTarget.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                    return;

                case 2: // depends on the target's own hit test
                    if (hostTarget.isOverlapping(hx, hy)) {
                        panel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                        rawTarget.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    } else {
                        panel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                        rawTarget.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
                    }
                    return;

                case 3:
                    panel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    rawTarget.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
                    return;

                // Codes outside 0 to 3, like a null target, fall to the crosshair below, which
                // changes only the panel's cursor and leaves the target's cursor alone.
                default:
                    break;
            }
        }

        // fallback to crosshair cursor
        panel.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
    }

    // --- private helpers ---

    private void showPopupIfTriggered(MouseEvent event) {
        // isPopupTrigger fires on press on some platforms and on release on others, which is why
        // both mousePressed and mouseReleased call this helper.
        if (event.isPopupTrigger())
            panel.popup.show(event.getComponent(), event.getX(), event.getY());
    }

    /**
     * A release over the source panel cancels the drag (dropFlag 0, selection cleared). A release
     * elsewhere passes the mainWindow point to the target's assignRange and sets dropFlag to 2, so
     * the next mouseMoved completes the drop; with no Schedulable there, dropFlag returns to 0.
     * mouseClicked and mouseMoved also call this on lastCell.
     */
    public final void mouseReleased(MouseEvent event) {
        if (ThumbnailPanel.isEditMode(panel))
            return;


        // show popup if context menu triggered
        if (!panel.kind.equals("V") && !panel.kind.equals("Z")) {
            showPopupIfTriggered(event);
        }


        // clear saved press
        savedEvent = null;

        // check if released on self
        Component hit = panel.getComponentAt(event.getX(), event.getY());
        // getComponentAt with panel-relative coordinates returns the panel itself only when the
        // point is inside it and no child covers it.
        if (hit == panel && DesktopBootstrap.mainWindow.dropFlag == 1) {
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            DesktopBootstrap.mainWindow.dropFlag = 0;
            DesktopBootstrap.mainWindow.lastCell = null;
            DesktopBootstrap.mainWindow.selectionList.clearAll();
            return;
        }

        // drop onto target
        if (DesktopBootstrap.mainWindow.dropFlag == 1) {
            // 2 marks a pending drop; mouseMoved builds the drop-target action only when it sees
            // this value.
            DesktopBootstrap.mainWindow.dropFlag = 2;
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            int hx = ThumbnailPanel.getHotX(panel) + event.getX();
            int hy = ThumbnailPanel.getHotY(panel) + event.getY();

            Schedulable hostTarget = (Schedulable)DesktopBootstrap.mainWindow.getComponentAt(hx, hy);
            if (hostTarget != null)
                hostTarget.assignRange(hx, hy);
            else
                DesktopBootstrap.mainWindow.dropFlag = 0;

            // lastCell and the selection are cleared whether or not a target was found.
            DesktopBootstrap.mainWindow.lastCell = null;
            DesktopBootstrap.mainWindow.selectionList.clearAll();
        }
    }

    /**
     * In edit mode, clicks adjust the panel's ScaleLayout and return. Otherwise Z panels act at
     * once, a click during a drag becomes a release, Ctrl toggles selection, and other clicks need
     * a second click within 1000 ms before processAction runs for the hit zone.
     */
    public final void mouseClicked(MouseEvent event) {
        // edit mode: clicks on the scale layout controls
        if (ThumbnailPanel.isEditMode(panel)) {
            MouseEvent canvasEvt = event;
            CanvasMouseListener self = this;
            // iconZone here holds the panel's text area, which is the target of the freeze click
            // further down.
            Rectangle iconZone = ThumbnailPanel.getTextArea(panel);
            int sliderX = canvasEvt.getX();
            int sliderY = canvasEvt.getY();

            // layout in first mode
            if (ThumbnailPanel.getTextLayout(self.panel).isFirst()) {
                if (DesktopBootstrap.arrowDownBounds.contains(sliderX, sliderY)) {
                    // leave first mode, rebuild text area
                    ThumbnailPanel.getTextLayout(self.panel).setFirst(false);
                    // Every layout change below keeps the same order: change fields,
                    // updateOutputs, updateRects, then copy the outputs at the triangle position
                    // into the panel's text area and repaint.
                    ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                    ThumbnailPanel.getTextLayout(self.panel).updateRects();
                    ThumbnailPanel.setTextArea(
                        self.panel,
                        ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                            ThumbnailPanel.getTriangleX(self.panel),
                            ThumbnailPanel.getTriangleY(self.panel)) );
                    self.panel.repaint();
                    return;
                }

                // forward-state toggle
                ScaleLayout lay;
                // Only one of upperRect and lowerRect is tested, depending on forward: with
                // forward set, a click in upperRect clears it; otherwise a click in lowerRect sets
                // it. Either way position becomes click x minus bodyBounds.x (e.g. 130 - 30 = 100)
                // and frozen is cleared.
                if ( (lay = ThumbnailPanel.getTextLayout(self.panel)).forward ) {
                    if (ThumbnailPanel.getTextLayout(self.panel).upperRect.contains(sliderX, sliderY)) {
                        ThumbnailPanel.getTextLayout(self.panel).forward = false;
                        ThumbnailPanel.getTextLayout(self.panel).frozen = false;
                        ThumbnailPanel.getTextLayout(self.panel).position = sliderX - DesktopBootstrap.bodyBounds.x;
                        ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                        ThumbnailPanel.getTextLayout(self.panel).updateRects();
                        ThumbnailPanel.setTextArea(
                            self.panel,
                            ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                                ThumbnailPanel.getTriangleX(self.panel),
                                ThumbnailPanel.getTriangleY(self.panel)) );
                        self.panel.repaint();
                        return;
                    }
                } else {
                    if (ThumbnailPanel.getTextLayout(self.panel).lowerRect.contains(sliderX, sliderY)) {
                        ThumbnailPanel.getTextLayout(self.panel).forward = true;
                        ThumbnailPanel.getTextLayout(self.panel).frozen = false;
                        ThumbnailPanel.getTextLayout(self.panel).position = sliderX - DesktopBootstrap.bodyBounds.x;
                        ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                        ThumbnailPanel.getTextLayout(self.panel).updateRects();
                        ThumbnailPanel.setTextArea(
                            self.panel,
                            ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                                ThumbnailPanel.getTriangleX(self.panel),
                                ThumbnailPanel.getTriangleY(self.panel)) );
                        self.panel.repaint();
                        return;
                    }
                }

                // main scale zone
                if (ThumbnailPanel.getTextLayout(self.panel).mainRect.contains(sliderX, sliderY)) {
                    // A click in mainRect moves position the same way but leaves forward as it is.
                    ThumbnailPanel.getTextLayout(self.panel).position = sliderX - DesktopBootstrap.bodyBounds.x;
                    ThumbnailPanel.getTextLayout(self.panel).frozen = false;
                    ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                    ThumbnailPanel.getTextLayout(self.panel).updateRects();
                    ThumbnailPanel.setTextArea(
                        self.panel,
                        ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                            ThumbnailPanel.getTriangleX(self.panel),
                            ThumbnailPanel.getTriangleY(self.panel)) );
                    self.panel.repaint();
                    return;
                }
            }

            // layout not in first mode
            if (!ThumbnailPanel.getTextLayout(self.panel).isFirst()) {
                // This block runs only if the first-mode block matched nothing; setFirst there
                // returns at once, so one click never toggles first mode twice.
                if (DesktopBootstrap.arrowUpBounds.contains(sliderX, sliderY)) {
                    // enter first mode
                    ThumbnailPanel.getTextLayout(self.panel).setFirst(true);
                    ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                    ThumbnailPanel.getTextLayout(self.panel).updateRects();
                    ThumbnailPanel.setTextArea(
                        self.panel,
                        ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                            ThumbnailPanel.getTriangleX(self.panel),
                            ThumbnailPanel.getTriangleY(self.panel)) );
                    self.panel.repaint();
                    return;
                }

                // forward-state toggle
                ScaleLayout lay;
                if ( (lay = ThumbnailPanel.getTextLayout(self.panel)).forward ) {
                    if (ThumbnailPanel.getTextLayout(self.panel).upperRect.contains(sliderX, sliderY)) {
                        ThumbnailPanel.getTextLayout(self.panel).forward = false;
                        ThumbnailPanel.getTextLayout(self.panel).position = sliderX - DesktopBootstrap.bodyBounds.x;
                        ThumbnailPanel.getTextLayout(self.panel).frozen = false;
                        ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                        ThumbnailPanel.getTextLayout(self.panel).updateRects();
                        ThumbnailPanel.setTextArea(
                            self.panel,
                            ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                                ThumbnailPanel.getTriangleX(self.panel),
                                ThumbnailPanel.getTriangleY(self.panel)) );
                        self.panel.repaint();
                        return;
                    }
                } else {
                    if (ThumbnailPanel.getTextLayout(self.panel).lowerRect.contains(sliderX, sliderY)) {
                        ThumbnailPanel.getTextLayout(self.panel).forward = true;
                        ThumbnailPanel.getTextLayout(self.panel).position = sliderX - DesktopBootstrap.bodyBounds.x;
                        ThumbnailPanel.getTextLayout(self.panel).frozen = false;
                        ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                        ThumbnailPanel.getTextLayout(self.panel).updateRects();
                        ThumbnailPanel.setTextArea(
                            self.panel,
                            ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                                ThumbnailPanel.getTriangleX(self.panel),
                                ThumbnailPanel.getTriangleY(self.panel)) );
                        self.panel.repaint();
                        return;
                    }
                }

                // main scale zone
                if (ThumbnailPanel.getTextLayout(self.panel).mainRect.contains(sliderX, sliderY)) {
                    ThumbnailPanel.getTextLayout(self.panel).position = sliderX - DesktopBootstrap.bodyBounds.x;
                    ThumbnailPanel.getTextLayout(self.panel).frozen = false;
                    ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                    ThumbnailPanel.getTextLayout(self.panel).updateRects();
                    ThumbnailPanel.setTextArea(
                        self.panel,
                        ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                            ThumbnailPanel.getTriangleX(self.panel),
                            ThumbnailPanel.getTriangleY(self.panel)) );
                    self.panel.repaint();
                    return;
                }
            }

            // freeze on text area
            if (iconZone.contains(sliderX, sliderY)) {
                // A click in the text area sets frozen; the position-setting controls above clear
                // it.
                ThumbnailPanel.getTextLayout(self.panel).frozen = true;
                ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                ThumbnailPanel.getTextLayout(self.panel).updateRects();
                ThumbnailPanel.setTextArea(
                    self.panel,
                    ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                        ThumbnailPanel.getTriangleX(self.panel),
                        ThumbnailPanel.getTriangleY(self.panel)) );
                self.panel.repaint();
                return;
            }

            // level slider bar
            if (DesktopBootstrap.scrollbarBounds.contains(sliderX, sliderY)) {
                // Level is click y relative to bodyBounds.y, e.g. 90 - 20 = 70; unlike the other
                // branches, this one falls through to the shared return.
                ThumbnailPanel.getTextLayout(self.panel).setLevel(sliderY - DesktopBootstrap.bodyBounds.y);
                ThumbnailPanel.getTextLayout(self.panel).updateOutputs();
                ThumbnailPanel.getTextLayout(self.panel).updateRects();
                ThumbnailPanel.setTextArea(
                    self.panel,
                    ThumbnailPanel.getTextLayout(self.panel).copyOutputs(
                        ThumbnailPanel.getTriangleX(self.panel),
                        ThumbnailPanel.getTriangleY(self.panel)) );
                self.panel.repaint();
            }
            return;
        }

        // mouse hit zone: -1=none, 1=text, 2=button, 3=icon
        int mouseZone = -1;

        // Z panels run processAction with zone 3 and no Alt on any click, skipping selection,
        // double-click timing and the busy check.
        if (panel.kind.equals("Z")) {
            // special panel: direct action
            DesktopBootstrap.mainWindow.processAction(panel.kind,
                    ThumbnailPanel.getIndex(panel), 3, false);
            DesktopBootstrap.mainWindow.selectionList.clearAll();
            return;
        }

        // A click arriving while a drag is active is forwarded as a release to the drag source, so
        // its drop or cancel logic still runs.
        if (DesktopBootstrap.mainWindow.dropFlag == 1) {
            // drag mode active
            if (DesktopBootstrap.mainWindow.lastCell != null)
                DesktopBootstrap.mainWindow.lastCell.mouseHandler.mouseReleased(event);
            return;
        }

        // Ctrl+click selects an unselected panel. For a selected one it finds the selectionList
        // entry with the same index and sequence, clears that cell's highlight and removes the
        // entry.
        if (event.isControlDown()) {
            // ctrl+click: toggle selection on single panel
            if (!panel.highlighted) {
                DesktopBootstrap.mainWindow.markCellSelected(
                    ThumbnailPanel.getIndex(panel), panel.sequence);
                return;
            }

            MyDesktopPane window = DesktopBootstrap.mainWindow;
            BackupList list = window.selectionList;
            int index = ThumbnailPanel.getIndex(panel);
            int count = panel.sequence;
            boolean scan = true;
            int i = 0;

            // scan stops the loop right after the first removal, so no later element is visited at
            // a shifted index.
            for (int n = list.items.size(); i < n && scan; i++) {
                IndexTracker entry;

                if ( (entry = (IndexTracker)list.items.elementAt(i)).getIndex() == index && entry.getCount() == count ) {
                    scan = false;
                    // The cell to unhighlight is fetched from itemStrip by index rather than taken
                    // from this listener's panel.
                    ThumbnailPanel thumb = DesktopBootstrap.mainWindow.itemStrip.getCellAt(index);
                    thumb.clearHighlight();
                    list.items.removeElementAt(i);
                }
            }
            return;
        }

        // double-click detection
        long now, delta;
        // The first click stores the time. Clicks within 1000 ms of it raise the count, and a
        // later click restarts at count 1: clicks at t=0 and t=400 give count 2 and go on, while
        // t=0 and t=1500 leave count 1.
        now = System.currentTimeMillis();

        if (ThumbnailPanel.getTimestamp(panel) == 0L)
            ThumbnailPanel.setTimestamp(panel, now);

        if ( (delta = now - ThumbnailPanel.getTimestamp(panel)) < 1000L ) {
            ThumbnailPanel.incrementClickCount(panel);
        } else {
            ThumbnailPanel.setClickCount(panel, 1);
            ThumbnailPanel.setTimestamp(panel, now);
        }

        // single click without ctrl: deselect all
        if (ThumbnailPanel.getClickCount(panel) < 2) {
            // An action also proceeds when AWT reports a click count of 2 or more, even if the
            // panel's own count is below 2; a plain single click clears the whole selection.
            if (event.getClickCount() < 2) {
                if (!event.isControlDown())
                    DesktopBootstrap.mainWindow.selectionList.clearAll();
                return;
            }
        }

        // busy guard
        if (DesktopBootstrap.mainWindow.busy)
            return;

        // hit test mouse position
        int mx = event.getX();
        int my = event.getY();
        boolean altState = false;
        altState = event.isAltDown();

        // The defaults are the shared header and image bounds; kind e panels use their own text
        // and icon areas.
        Rectangle textZone = DesktopBootstrap.topHeaderBounds;
        Rectangle iconZone = DesktopBootstrap.imageBounds;

        if (panel.kind.equals("e")) {
            textZone = ThumbnailPanel.getTextArea(panel);
            iconZone = ThumbnailPanel.getIconArea(panel);
        }

        // Alt only beeps here; its state is passed on to processAction.
        if (altState)
            Toolkit.getDefaultToolkit().beep();

        // resolve hit target
        if (textZone.contains(mx, my))
            mouseZone = 1;
        else if (DesktopBootstrap.buttonBounds.contains(mx, my))
            mouseZone = 2;
        else {
            // Zone order matters: text wins over button and button over icon. T panels count as
            // icon anywhere outside text and button, so they never stay at -1.
            if (iconZone.contains(mx, my))
                mouseZone = 3;
            if (panel.kind.equals("T"))
                mouseZone = 3;
        }

        // dispatch action
        if (ThumbnailPanel.getSide(panel) != 0) {
            // Panels whose side is not 0 always act with zone 3 whatever was hit, with a wait
            // cursor around the call; busy is set true and not cleared by this listener.
            DesktopBootstrap.mainWindow.busy = true;
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            DesktopBootstrap.mainWindow.processAction(
                panel.kind, ThumbnailPanel.getIndex(panel), 3, altState);
            panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            ThumbnailPanel.setClickCount(panel, 0);
            ThumbnailPanel.setTimestamp(panel, 0L);
        } else if (mouseZone > -1) {
            // Side-0 panels act only when the click hit a zone; mainFrame is repainted before the
            // action runs.
            DesktopBootstrap.mainWindow.busy = true;
            DesktopBootstrap.mainFrame.repaint();
            DesktopBootstrap.mainWindow.processAction(
                panel.kind, ThumbnailPanel.getIndex(panel), mouseZone, altState);
        }

        // reset double-click tracking
        ThumbnailPanel.setClickCount(panel, 0);
        // After an action, the count and time are zeroed so the next click starts a fresh
        // double-click window.
        ThumbnailPanel.setTimestamp(panel, 0L);
    }

    // nothing to do on enter
    public final void mouseEntered(MouseEvent event) {}

    /**
     * Restoring the default cursor keeps a drag cursor set on this panel from persisting after the
     * pointer leaves.
     */
    public final void mouseExited(MouseEvent event) {
        // reset cursor on mouse exit
        panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Completes a drag on the panel under the pointer. While dropFlag is 1, a move forwards a
     * release to lastCell, which may set dropFlag to 2; any other value is then reset to 0, and
     * with 2 this panel becomes the drop target.
     */
    public final void mouseMoved(MouseEvent event) {
        if (ThumbnailPanel.isEditMode(panel))
            return;

        // forward as release to last cell during drag
        if (DesktopBootstrap.mainWindow.dropFlag == 1
            && DesktopBootstrap.mainWindow.lastCell != null)
            DesktopBootstrap.mainWindow.lastCell.mouseHandler.mouseReleased(event);

        // Resetting to 0 here means a drag that did not reach the pending-drop state ends on the
        // next plain move.
        if (DesktopBootstrap.mainWindow.dropFlag != 2) {
            DesktopBootstrap.mainWindow.dropFlag = 0;
            return;
        }

        // handle drop
        panel.requestFocus();
        // Zone 1 for a point in the image zone (icon area for kind T), else 2; the action string
        // is kind, index and zone, e.g. "T 3 1".
        int mouseZone = 2;

        int mx = event.getX();
        int my = event.getY();

        Rectangle zone = DesktopBootstrap.imageBounds;
        if (panel.kind.equals("T"))
            zone = ThumbnailPanel.getIconArea(panel);
        if (zone.contains(mx, my))
            mouseZone = 1;

        String action = new StringBuffer()
            .append(panel.kind).append(" ")
            .append(ThumbnailPanel.getIndex(panel)).append(" ")
            .append(mouseZone).toString();

        panel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The wait cursor spans only the setDropTarget call; dropFlag then goes back to 0, so the
        // drop is handled once.
        DesktopBootstrap.mainWindow.setDropTarget(action);
        panel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        DesktopBootstrap.mainWindow.dropFlag = 0;
    }
}
