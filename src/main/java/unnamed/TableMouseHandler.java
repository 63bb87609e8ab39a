/*
 * Turns mouse presses and releases on a SelectableListPanel into selection changes and
 * handleItemClick calls, detecting double clicks along the way. Press and release share state
 * through the panel's fields: itemOffset counts presses not yet matched by a release, and dirty
 * marks a modifier-key selection made on press. focusIndex carries the row pressed in
 * single-select mode, and lastClickTime with lastPressTime remember the previous release. Each
 * release depends on what the matching press left in these fields.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

final class TableMouseHandler extends MouseAdapter implements Serializable {
    private final SelectableListPanel table;

    TableMouseHandler(SelectableListPanel tableRef) {
        this.table = tableRef;
    }

    public final void mousePressed(MouseEvent event) {
        int mouseX = event.getX();
        int mouseY = event.getY();
        int itemIndex = 0;

        table.requestFocus();
        // itemOffset is raised and dirty cleared before the position checks, so even a press
        // outside any row is counted and paired with the decrement in mouseReleased.
        table.itemOffset++;
        table.dirty = false;

        // Presses left of 0, at or beyond viewWidth, or on no row change nothing further.
        if (mouseX <= -1 || mouseX >= table.viewWidth) {
            return;
        }

        itemIndex = table.getIndexAtY(mouseY);
        if ( itemIndex == -1 ) {
            return;
        }

        // In multi-select mode Shift+Ctrl calls selectRange with true, Shift alone with false,
        // Ctrl toggles one row and a plain press selects one row; each modifier case sets dirty,
        // so the release only reports a click with -1 values. A vetoed change is ignored and the
        // panel is still repainted.
        if (table.multiSelect == true) {
            if (event.isShiftDown() == true && event.isControlDown() == true) {
                table.dirty = true;
                try {
                    table.selectRange(itemIndex, true);
                } catch (PropertyVetoException pve) {
                    // ignore
                }
            } else {
                if (event.isShiftDown() == true) {
                    table.dirty = true;
                    try {
                        table.selectRange(itemIndex, false);
                    } catch (PropertyVetoException pve) {
                        // ignore
                    }
                } else {
                    if (event.isControlDown() == true) {
                        table.dirty = true;
                        table.toggleSelection(itemIndex);
                    } else {
                        try {
                            table.setSelectedIndex(itemIndex, true);
                        } catch (PropertyVetoException pve) {
                            // ignore
                        }
                    }
                }
            }
        } else {
            // Recorded so that a release landing off any row still acts on this row.
            table.focusIndex = itemIndex;
            try {
                table.setSelectedIndex(itemIndex, true);
            } catch (PropertyVetoException pve) {
                // ignore
            }
        }

        table.repaint();
    }

    public final void mouseReleased(MouseEvent event) {
        int mouseX = event.getX();
        int mouseY = event.getY();
        boolean doubleClick = false;
        long currentTime = 0L;
        int itemIndex = 0;

        // A dirty press ends the gesture with handleItemClick(-1, -1, false) and skips the
        // selection and double-click logic.
        table.itemOffset--;
        if (table.dirty == true) {
            table.handleItemClick(-1, -1, false);
            return;
        }

        itemIndex = table.getIndexAtY(mouseY);
        // A release off any row or outside the width falls back to focusIndex, which only a
        // single-select press sets; with no such row nothing happens.
        if (itemIndex == -1 || mouseX < 0 || mouseX >= table.viewWidth) {
            table.itemOffset = 0;
            itemIndex = table.focusIndex;
            if (itemIndex == -1) {
                return;
            }
        }

        if (table.comboMode == true) {
            table.itemOffset = 0;
            doubleClick = false;
        } else if (table.itemOffset > 0) {
            table.itemOffset = 0;
            table.lastClickTime = -1L;
            table.lastPressTime = -1L;
            doubleClick = true;
        } else {
            currentTime = System.currentTimeMillis();
            // lastPressTime holds a row index here. A double click needs the same row within 250
            // ms of the stored release: a release on row 4 at 1000 ms, then another on row 4 at
            // 1200 ms, gives 1250 > 1200, a double click, and both fields reset to -1; at 1300 ms
            // it would be stored as a new first click.
            if (table.lastClickTime == -1L || table.lastPressTime != itemIndex) {
                table.lastClickTime = currentTime;
                table.lastPressTime = itemIndex;
                doubleClick = false;
            } else if (table.lastClickTime + 250L > currentTime) {
                table.lastClickTime = -1L;
                table.lastPressTime = -1L;
                doubleClick = true;
            } else {
                table.lastClickTime = currentTime;
                table.lastPressTime = itemIndex;
                doubleClick = false;
            }
        }

        if (table.selectedIndex != itemIndex) {
            try {
                table.setSelectedIndex(itemIndex, true);
            } catch (PropertyVetoException pve) {
                // ignore
            }
            table.repaint();
        }

        // In multi-select mode the reported row is selectedIndex, which differs from itemIndex
        // when setSelectedIndex was vetoed.
        if (table.multiSelect == true) {
            table.handleItemClick(mouseX, table.selectedIndex, doubleClick);
            table.anchorIndex = table.selectedIndex;
        } else {
            table.handleItemClick(mouseX, itemIndex, doubleClick);
            table.anchorIndex = itemIndex;
        }

        table.focusIndex = -1;
    }

    public final void mouseExited(MouseEvent event) {
        // Only a single-select panel in combo mode clears anchorIndex when the pointer leaves.
        if (table.multiSelect == false) {
            if (table.comboMode == true) {
                table.anchorIndex = -1;
            }
        }
    }
}
