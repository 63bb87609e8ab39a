/*
 * A calendar panel that shows a month-name list and a year spinner above a seven-column day grid.
 * It paints the grid itself and uses no layout manager. The constructor loads the month names and
 * sets both controls from the starting date, and addNotify and removeNotify attach and detach the
 * mouse handler and the listener that both controls share. Each paint places the controls and
 * draws the grid and weekday letters unless a cell is selected, then draws the day numbers. Fields
 * such as selectedColumn, selectedRow, markedDay and the last-day cell carry state from one paint
 * to the next.
 */
package unnamed;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Date;

public final class CalendarPanel extends Panel {
  private ActionListener actionListener = null;
  protected SearchComboBox monthChoice;
  protected boolean compact;
  protected BoundedIncrement yearSpinner;
  protected Date date;
  private Date lastDate;
  private Color highlightColor;
  private int margin = 2;
  /**
   * Cell to highlight and turn into the new date on the next paint; -1 means none, and paint sets
   * both back to -1 when it ends.
   */
  protected int selectedColumn = -1;
  protected int selectedRow = -1;
  /**
   * Day number currently drawn highlighted, so the next paint can redraw it plain; below 1 means
   * the day of date is highlighted instead.
   */
  protected int markedDay = -1;
  /**
   * Cell of the month's last day as found by the previous paint; a selection after this cell is
   * dropped.
   */
  private int lastDayColumn = -1;
  private int lastDayRow = -1;
  /**
   * Weekday of the first of the month, 0 for Sunday as Date.getDay returns it; paint fills it only
   * while it is negative.
   */
  protected int firstWeekday = -1;
  /**
   * These sizes are recomputed on every paint from the compact flag and the font metrics.
   */
  private int headerHeight = -1;
  private int cellHeight = -1;
  protected int labelGap = -1;
  protected int topPadding = -1;
  protected int bottomPadding = -1;
  private CalendarDateListener selectionListener = null;
  private GridMouseHandler mouseHandler = null;

  /**
   * propertyChangeDispatcher enables adding/removing a propertyChangeListener to
   * this object.
   */
  private PropertyChangeDispatcher propertyChangeDispatcher;

  public CalendarPanel()
  {
    this(new Date());
  }

  public CalendarPanel(Date initialDate)
  {
    new VetoableChangeDispatcher(this);
    propertyChangeDispatcher = new PropertyChangeDispatcher(this);
    // super is called because this class's own setLayout discards its argument; a null layout lets
    // paint position the children by hand.
    super.setLayout(null);

    // Chooses between the two sets of fixed geometry used in paint.
    compact = SearchComboBox.isLegacyLook();

    date = initialDate;
    lastDate = date;
    monthChoice = new SearchComboBox();

    try {
      DateFormatSymbols symbols = new DateFormatSymbols();
      String months[] = symbols.getMonths();
      // iterate over months array loading combo box
      int numMonths = 12;
      // DateFormatSymbols.getMonths can return a thirteenth entry, so the count is capped at
      // twelve.
      if (months.length > 12) {
        numMonths = 12;
      } else {
        numMonths = months.length;
      }
      for (int i=0;i<numMonths;i++) {
        monthChoice.setValue(months[i]);
      }
    } catch(java.beans.PropertyVetoException e) {
    }
    add(monthChoice);
    yearSpinner = new BoundedIncrement();
    add(yearSpinner);

    try {
      yearSpinner.setMinimum(1900);
      yearSpinner.setMaximum(9999);
      // Date.getYear counts from 1900, so a year of 124 gives a spinner value of 2024.
      yearSpinner.setValue(1900+date.getYear());
      yearSpinner.setEditable(false);
      monthChoice.setSelectedIndex(0);
      // Date.getMonth is zero-based, which matches the order in which the month names were loaded.
      monthChoice.setSelectedIndex(date.getMonth());
    } catch(java.beans.PropertyVetoException e) {
    }

    if(PlatformChecks.isMac()) {
      highlightColor = Color.black;
    } else {
      highlightColor = Color.blue;
    }

    // The font is replaced only off the Mac; compact mode uses a smaller, plain face.
    if(!PlatformChecks.isMac()) {
      if(compact) {
        setFont(new Font("Dialog", Font.PLAIN, 9));
      } else {
        setFont(new Font("Dialog", Font.BOLD, 10));
      }
    }
  }

  /**
   * Formats the current date in the long style.
   *
   * @return the formatted date
   */
  public String formatDate() {
    String stringDate;

    DateFormat formatter;
    // Uses the long date style of the default locale.
    formatter = DateFormat.getDateInstance(DateFormat.LONG);
    stringDate = formatter.format(date);
    return stringDate;
  }

  /**
   * addNotify()
   */
  public synchronized void addNotify() {
    super.addNotify();
    // The null checks keep repeated addNotify calls from registering the same listeners twice.
    if (mouseHandler == null) {
      mouseHandler = new GridMouseHandler(this);
      addMouseListener(mouseHandler);
    }
    if (selectionListener == null) {
      selectionListener = new CalendarDateListener(this);
      yearSpinner.addListener(selectionListener);
      monthChoice.addActionListener(selectionListener);
    }
  }

  /**
   * removeNotify()
   */
  public synchronized void removeNotify() {
    // Clearing the references lets a later addNotify register fresh listeners.
    if (mouseHandler != null) {
      removeMouseListener(mouseHandler);
      mouseHandler = null;
    }

    if (selectionListener != null) {
      yearSpinner.removeListener(selectionListener);
      monthChoice.removeActionListener(selectionListener);
      selectionListener = null;
    }
    super.removeNotify();
  }

  /**
   * Paints without clearing the background first.
   * @param g the graphics context
   */
  public void update(Graphics g)
  {
    // The default update clears the area first, and calling paint directly skips that step.
    paint(g);
  }

  /**
   * Lays out the month and year controls and draws the day grid.
   * @param g the graphics context
   */
  public void paint(Graphics g)
  {

    // inherit background
    if(!yearSpinner.getBackground().equals(getBackground())) {
      yearSpinner.setBackground(getBackground());
    }

    Dimension yearSize;
    yearSize = yearSpinner.getPreferredSize();
    // Right-aligned at the top: with a width of 250, a margin of 2 and a preferred width of 60,
    // the spinner starts at x=188.
    yearSpinner.setBounds(getSize().width-yearSize.width-margin, margin, yearSize.width, yearSize.height);

    FontMetrics fm = getFontMetrics(getFont());
    Rectangle bounds = bounds();

    if(compact) {
      monthChoice.reshape(12, 20, 100, 34);
      headerHeight = 70;
      cellHeight = fm.getHeight()+2;
      labelGap = 14;
      topPadding = 6;
      bottomPadding = 6;
    } else {
      Dimension cc;
      cc = monthChoice.getPreferredSize();
      monthChoice.setBounds(margin, margin, cc.width, cc.height);
      headerHeight = (margin + yearSize.height + 2);
      cellHeight = fm.getHeight();
      labelGap = 14;
      topPadding = 2;
      bottomPadding = 0;
    }

    // Seven columns share the width inside the margins, so a width of 250 gives (250-4)/7 = 35
    // pixels per column.
    int cellWidth = (bounds.width - (margin * 2)) / 7;
    // Seven rows: one for the weekday letters and six for the weeks. In compact mode a height of
    // 200 gives (200-70-2)/7 = 18.
    int rowHeight = (bounds.height - headerHeight - margin ) / 7;
    int borderWidth = (bounds.width - (margin * 2));

    // top line widths
    int xc = (cellWidth / 2);
    int xOffset = xc - (fm.stringWidth("S") / 2);
    int yOffset = headerHeight + labelGap;

    // render grid
    if (selectedColumn < 0) {
      int right = (bounds.width - margin);
      int bottom = headerHeight + (rowHeight * 7);
      g.setColor(Color.black);
      g.drawLine(margin, headerHeight, bounds.width - margin - 2, headerHeight);
      g.setColor(Color.lightGray);
      g.drawLine(margin, bottom, right - 3, bottom);
      g.setColor(Color.white);
      g.drawLine(margin+1, bottom+1, right - 2, bottom+1);
      g.setColor(Color.black);
      g.drawLine(margin, headerHeight, margin, bottom);
      g.setColor(Color.lightGray);
      g.drawLine(right-2, headerHeight, right-2, bottom);
      g.setColor(Color.white);
      g.drawLine(right-1, headerHeight, right-1, bottom);
      g.fillRect(margin+1, headerHeight + rowHeight, (borderWidth) -3, rowHeight * 6);
      g.setColor(Color.gray);
      g.fillRect(margin+1, headerHeight+1, borderWidth-3, rowHeight + 1);
      g.setColor(Color.white);

      int shadowOffset = 0;

      if(PlatformChecks.isMac()) {
        // On the Mac the letters are moved down to sit centred in the gray header row.
        shadowOffset = (rowHeight + 1) / 2 - fm.getHeight()/2;
      }

      g.drawString("S", xOffset, yOffset + shadowOffset - 1);
      g.drawString("M", cellWidth + (xc - (fm.stringWidth("M") / 2)),
        yOffset + shadowOffset - 1);
      g.drawString("T", (cellWidth * 2) + (xc - (fm.stringWidth("T") / 2)),
        yOffset + shadowOffset - 1);
      g.drawString("W", (cellWidth * 3) + (xc - (fm.stringWidth("W") / 2)),
        yOffset + shadowOffset - 1);
      g.drawString("T", (cellWidth * 4) + (xc - (fm.stringWidth("T") / 2)),
        yOffset + shadowOffset - 1);
      g.drawString("F", (cellWidth * 5) + (xc - (fm.stringWidth("F") / 2)),
        yOffset + shadowOffset - 1);
      g.drawString("S", (cellWidth * 6) + (xc - (fm.stringWidth("S") / 2)),
        yOffset + shadowOffset - 1);
    }

    new Date(date.getYear(),date.getMonth(),1);

    Date firstOfMonth = new Date(date.getYear(),date.getMonth(),1);
    // Unless this field is reset, it keeps the weekday from the first paint.
    if(firstWeekday < 0) {
      firstWeekday = firstOfMonth.getDay();
    }

    int dateField = -1;
    int counter = 1;
    int lastCounter = -1;
    int monthId = date.getMonth()+1;

    // With no marked day, today's number from date is highlighted. When a marked day exists it is
    // highlighted only if nothing was clicked; otherwise dateField stays -1.
    if(markedDay < 1) {
      dateField = date.getDate();
    } else {
      if(selectedColumn < 0) {
        dateField = markedDay;
      }
    }

    g.setColor(Color.black);
    endLoop:for(int weekCount = 0; weekCount < 6; weekCount++) {
      for(int day = 0; day < 7; day++) {
        // The check does not depend on the loop, so a selection after last paint's final day
        // clears the selection and stops at the first cell, before any number is drawn.
        if((lastDayRow >= selectedRow) && ((lastDayRow > selectedRow) || (lastDayColumn >= selectedColumn))) {
          // Leading cells before the first weekday are left blank; clicking one of them clears the
          // selection.
          if(weekCount == 0 && day < firstWeekday) {
            if(selectedColumn == day && selectedRow == weekCount) {
              selectedColumn = -1;
              selectedRow = -1;
              break endLoop;
            }
         } else {
            // character position
            int xPos = (xc-(fm.stringWidth(Integer.toString(counter))/2));
            xPos += (day*cellWidth);

            // line position
            int yPos = headerHeight+topPadding+4+bottomPadding;
            // With a non-compact header of 24, a row height of 20 and a font height of 13, week 0
            // gives 24+6+40-13 = 57.
            yPos += ((weekCount + 2) * rowHeight) - fm.getHeight();

            if(selectedColumn < 0 && dateField != counter) {

              if(counter < 10) {
                g.drawString(Integer.toString(counter), xPos, yPos);
              } else {
                g.drawString(Integer.toString(counter), xPos, yPos);
              }

            } else if((selectedColumn == day && selectedRow == weekCount) || dateField == counter) {

              // A click makes the clicked day the new date, keeping the year and month.
              if((selectedColumn == day && selectedRow == weekCount)) {
                int year = date.getYear();
                int month = date.getMonth();
                date = new Date();
                date = new Date();
                // Setting day 1 before the month keeps a day such as 31 from rolling over, for
                // example into May when the month is set to April.
                date.setDate(1);
                date.setYear(year);
                date.setMonth(month);
                date.setDate(counter);
              }
              g.setColor(highlightColor);

              // Single-digit numbers get a box 2 pixels wider.
              if(counter < 10) {
                g.fillRect(xPos, yPos - cellHeight + topPadding, fm.stringWidth(Integer.toString(counter)) + 2,
                  cellHeight);
              } else {
                g.fillRect(xPos, yPos - cellHeight + topPadding, fm.stringWidth(Integer.toString(counter)),
                  cellHeight);
              }

              // change text color to white
              g.setColor(Color.white);
              int editField = counter;
              g.drawString(Integer.toString(counter), xPos, yPos);
              lastCounter = counter;
              g.setColor(Color.black);

            } else if(counter == markedDay) {
              // The previously highlighted day is painted over in white with black text, which
              // erases the old highlight.
              g.setColor(Color.white);
              if(counter < 10) {
                g.fillRect(xPos, yPos - cellHeight + topPadding, fm.stringWidth(Integer.toString(counter)) + 2,
                  cellHeight);
              } else {
                g.fillRect(xPos, yPos - cellHeight + topPadding, fm.stringWidth(Integer.toString(counter)),
                  cellHeight);
              }
              g.setColor(Color.black);
              if(counter < 10) {
                g.drawString(Integer.toString(counter), xPos, yPos);
              } else {
                g.drawString(Integer.toString(markedDay), xPos, yPos);
              }
              markedDay = -1;
            }

            // Counting stops after day 31, after day 30 in April, June, September and November,
            // after day 29 in February, or after 28 in February of a common year.
            if(counter >= 31) {
              lastDayColumn = day;
              lastDayRow = weekCount;
              break endLoop;
            } else if(counter>=30 && (monthId==4 || monthId==6 || monthId==9 || monthId==11)) {
              lastDayColumn = day;
              lastDayRow = weekCount;
              break endLoop;
            } else if(counter>=29 && monthId==2) {
              lastDayColumn = day;
              lastDayRow = weekCount;
              break endLoop;
            } else if(counter>=28 && monthId==2) {
              // getYear() counts from 1900
              int year = date.getYear() + 1900;
              // Gregorian rule: 2000 is a leap year, but 1900 is not, so February 1900 ends at 28.
              boolean leapYear = ((year % 4) == 0 && (year % 100) != 0) || (year % 400) == 0;
              if(!leapYear) {
                lastDayColumn = day;
                lastDayRow = weekCount;
                break endLoop;
              }
            }
            counter++;
          }
        } else {
          selectedColumn = -1;
          selectedRow = -1;
          break endLoop;
        }
      }
    }

    if(markedDay < 0) {
      // Remembers the newly highlighted day so the next paint can unhighlight it.
      markedDay = lastCounter;
    }

    // Reset so that a repaint without a new click draws the full grid again.
    selectedColumn = -1;
    selectedRow = -1;

    if(!lastDate.equals(date)) {
      lastDate = date;
    }
  }

  /**
   * A fixed size of 250 by 200, the same as minimumSize.
   */
  public Dimension preferredSize(){
    return new Dimension(250, 200);
  }

  public Dimension minimumSize(){
    return new Dimension(250, 200);
  }

  /**
   * Ignores layout managers; child components are placed in paint().
   */
  public void setLayout(LayoutManager layout) {
  }

  /**
   * addPropertyChangeListener
   * @param listener
   */
  public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeDispatcher.addPropertyChangeListener(listener);
  }

  /**
   * removePropertyChangeListener
   * @param listener
   */
  public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
    propertyChangeDispatcher.removePropertyChangeListener(listener);
  }
}
