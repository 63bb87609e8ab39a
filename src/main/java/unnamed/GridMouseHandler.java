/*
 * Turns a mouse press into the selected cell of a 7-column grid, skipping the first row band below
 * the top margin.
 */
package unnamed;

import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class GridMouseHandler extends MouseAdapter {
  GridMouseHandler(CalendarPanel calendarPanel) {
    this.panel = calendarPanel;
  }
  public final synchronized void mousePressed(MouseEvent mouseEvent) {
    int digitAdjust = 0;

    int x = mouseEvent.getX();
    int y = mouseEvent.getY();

    Rectangle bounds = this.panel.bounds();

    int top = 0;

    // Each press also writes layout fields. Compact panels use a 70-pixel top and set labelGap and
    // the paddings. Other panels use 40 and set only bottomPadding.
    if (this.panel.compact) {
      top = 70;
      this.panel.labelGap = 14;
      this.panel.topPadding = 6;
      this.panel.bottomPadding = 6;
    } else {
      top = 40;
      this.panel.bottomPadding = 0;
    }

    // a racs 7x7 cellabol all
    int cellHeight = (bounds.height - top - 14) / 7;
    int cellWidth = (bounds.width - 32) / 7;

    // Example: compact, 172x224 bounds gives cellWidth (172-32)/7=20 and cellHeight
    // (224-70-14)/7=20; a press at x=60, y=115 selects column min(6,(60-16)/20)=2 and row
    // (115-70-20)/20=1.
    if ((x >= 15) && (x < bounds.width - 15) && (y >= top + cellHeight) && (y < bounds.height - 14)) {
      this.panel.selectedColumn = Math.min(6, (x - 16) / cellWidth);
      this.panel.selectedRow = ((y - top - cellHeight) / cellHeight);
      this.panel.repaint();
      this.panel.firstWeekday = -1;
    }
  }
  private final CalendarPanel panel;
}
