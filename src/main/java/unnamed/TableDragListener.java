/*
 * Turns mouse motion over a SelectableListPanel into selection changes. In combo mode, both moving
 * and dragging select the row under the pointer. Outside combo mode, a drag extends the range when
 * multiSelect is set and otherwise moves the single selection. anchorIndex remembers the last row
 * handled, so further events over the same row do nothing. Property vetoes from the panel are
 * swallowed and leave the selection as the panel keeps it.
 */
package unnamed;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyVetoException;
import java.io.Serializable;

final class TableDragListener
    implements MouseMotionListener, Serializable {
	private final SelectableListPanel table;
	
  TableDragListener(SelectableListPanel t)
  {
    table = t;
  }

  public final void mouseMoved(MouseEvent e)
  {
    // Plain moves matter only in single-select combo mode; every other case waits for a drag.
    if (!table.multiSelect)
    {
      final int x = e.getX();
      final int y = e.getY();
      int currSel = 0;

      // Only pointers within the panel's view width, 0 to viewWidth - 1, are handled.
      if ((x > - 1) && (x < table.viewWidth))
        if (table.comboMode)
        {
          currSel = table.getIndexAtY(y);
          if (currSel == - 1 || currSel == table.anchorIndex)
            return;                 // no row under the pointer, or no change
          // The anchor is updated before the selection call, so a vetoed change is not retried
          // over the same row.
          table.anchorIndex = currSel;

          try
          {
            table.setSelectedIndex(currSel, true);
          } catch (PropertyVetoException pve) {};
          table.repaint();
        }
    }
  }

  public final void mouseDragged(MouseEvent e)
  {
    final int x = e.getX();
    final int y = e.getY();
    int currSel = 0;

    // Outside combo mode, the anchor moves only after the selection call, including when that call
    // is vetoed.
    if ((x > - 1) && (x < table.viewWidth))
    {
      if (table.comboMode)
      {
        currSel = table.getIndexAtY(y);
        if (currSel == - 1 || currSel == table.anchorIndex)
          return;
        table.anchorIndex = currSel;

        try
        {
          table.setSelectedIndex(currSel, true);
        } catch (PropertyVetoException pve) {}
        table.repaint();
        return;
      }

      currSel = table.getIndexAtY(y);

      if (currSel == - 1 || currSel == table.anchorIndex)
        return;

      if (table.multiSelect)
      {
        // A drag with any modifier held, besides the dragging left button, leaves the range unchanged.
        if ((e.getModifiersEx() & ~MouseEvent.BUTTON1_DOWN_MASK) != 0)
          return;

        // hide the repaint until done repainting
        table.suspendRepaint = true;

        try
        {
          // The target row is scrolled into view first, with repainting suspended, and only then
          // is the range extended to it.
          table.setVisibleIndex(currSel);
        } catch (PropertyVetoException pve) {};

        table.suspendRepaint = false;

        try
        {
          table.selectRange(currSel, false);
        }
        catch (PropertyVetoException pve) {};
      } else {
        try
        {
          table.setSelectedIndex(currSel, true);
        }
        catch (PropertyVetoException pve) {};
      }
      table.anchorIndex = currSel;
    }
  }
}
