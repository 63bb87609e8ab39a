/*
 * Shows a date as locale-formatted text in a label, with a tool-icon button beside it, all inside
 * a lowered bevel border. setDate and getDate exchange the date as java.sql.Date, converting
 * through the shared DateFormat. Button clicks go to a DateLabelUpdater built with this panel.
 * When the label loses focus, its text is parsed back into date.
 */
package unnamed;

import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class DatePanel extends JPanel
                      implements FocusListener {
/**
 * ctor
 */
   public DatePanel() {
      super();
      setBorder(border);
      setLayout(new BoxLayout (this, BoxLayout.X_AXIS));
      setSize(90, 38);
      // Gives date a value before any parse, so the fallback in focusLost always has something to
      // format.
      date = new GregorianCalendar().getTime();
      text = format.format(date);
      label.setText(text);
      add(label);
      label.setBounds(2, 9, 50, 20);
      add(buttonPanel);
      buttonPanel.setBounds(54, 2, 28, 32);
      buttonPanel.setOpaque(false);
      buttonPanel.setLayout(new FlowLayout (FlowLayout.CENTER, 2, 2));
      buttonPanel.add(button);
      border.setLowered(1);
      setVisible(true);
      DateLabelUpdater lupd = new DateLabelUpdater(this);
      button.addActionListener (lupd);
      label.addFocusListener(this);
   }
/**
 * set date to display in panel
 * @param date date
 */
   public final void setDate (java.sql.Date date) {
      this.date = date;
      // The stored date is the one focusLost restores if the label text later stops parsing.
      text = format.format(this.date);
      label.setText(text);
      revalidate();
   }
/**
 * get date from panel
 * @return selected date, or null if the text cannot be parsed
 */
   public final java.sql.Date getDate() {
       text = label.getText();
       try {
          // A successful parse also replaces the stored date, so a later focusLost fallback uses
          // this value. On failure the stored date is left unchanged.
          date = format.parse(text);
       } catch (ParseException e) {
          return null;
       }
       java.sql.Date sqlDate = new java.sql.Date(date.getTime());
       return sqlDate;
   }
/**
 * validate date when the label loses focus
 * @param fe focus event
 */
   public final void focusLost (FocusEvent fe) {

       text = label.getText();
       try {
         date = format.parse(text);
       } catch (ParseException e) {
           // Writes back the last date that parsed or was set. For example, label text "abc" is
           // replaced by that date's formatted text.
           text = format.format(date);
           label.setText(text);
       }
   }
   public final void focusGained (FocusEvent fe) {
   }

   Date date;
   DateSelectDialog owner = null;
   String text=" ";
   DateFormat format = DateFormat.getDateInstance();
   JLabel label = new JLabel();
   private JPanel buttonPanel = new JPanel();
   JButton button = new JButton(DesktopBootstrap.toolIcon);
   private LoweredBevelBorder border = new LoweredBevelBorder();
}
