/*
 * Keeps a calendar panel's date in step with its month and year controls: a SearchComboBox source
 * takes the month from monthChoice, and the yearSpinner sets the year. Each branch then lowers the
 * day until the lenient Date stays in that month, resets firstWeekday to -1 and repaints.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

final class CalendarDateListener implements ActionListener {
   private final CalendarPanel calendar;

   CalendarDateListener(CalendarPanel calendar) {
      this.calendar = calendar;
   }

   public final void actionPerformed(ActionEvent event) {
      Object source;
      if ((source = event.getSource()) instanceof SearchComboBox) {
         int day = this.calendar.date.getDate();
         int month = this.calendar.monthChoice.getSelectedIndex();
         int year = this.calendar.date.getYear();
         this.calendar.date = new Date(year, month, day);

         // step the day back until it fits into the chosen month
         while(this.calendar.date.getMonth() != month) {
            // E.g. day 31 with month index 1 in a non-leap year rolls over to March 3, so day
            // drops to 28; markedDay is cleared only when such a step happens.
            --day;
            this.calendar.date = new Date(year, month, day);
            this.calendar.markedDay = -1;
         }

         this.calendar.firstWeekday = -1;
         this.calendar.repaint();
      }

      if (source == this.calendar.yearSpinner) {
         int day = this.calendar.date.getDate();
         int month = this.calendar.date.getMonth();
         int year = this.calendar.yearSpinner.getSelectedIndex() - 1900;
         this.calendar.date = new Date(year, month, day);

         while(this.calendar.date.getMonth() != month) {
            --day;
            this.calendar.date = new Date(year, month, day);
            this.calendar.markedDay = -1;
         }

         this.calendar.firstWeekday = -1;
         this.calendar.repaint();
      }

   }
}
