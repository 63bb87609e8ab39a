/*
 * Shows a page of product records in a modal table of name, key and comment, with OK, Cancel, Next
 * and Previous buttons. All four buttons report to the one listener passed to the constructor,
 * using the commands OKBUT, CANBUT, NEXTBUT and PREVBUT, so that caller decides on paging or
 * closing and can refill the table through populateTable. Button and column labels come from the
 * MessageDialogs bundle, and the parent shows a wait cursor while the dialog is built.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

// A Dialog to display search Results in a table
// The records are passed to the Dialog in a Vector in its Constructor

public final class ResultsDialog extends JDialog {
   /**
    * Stops addNotify from enlarging the dialog by the window insets a second time if it runs
    * again.
    */
   private boolean sizeAdjusted = false;
   private JScrollPane scrollPane = new JScrollPane();
   JTable table = new JTable();
   StringTableModel tableModel = new StringTableModel();
   private JButton okButton = new JButton();
   private JButton cancelButton = new JButton();
   private JButton nextButton = new JButton();
   private JButton previousButton = new JButton();
   private JPanel buttonPanel = new JPanel();

   public ResultsDialog(JFrame parent, ActionListener l, Vector records, String ok, String cancel) {
     super(parent, true);
     Cursor cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
     parent.setCursor(cursor);
     // With a null layout each child is placed only by its setBounds values. The 406 by 304 size
     // is the content area that addNotify later grows by the insets.
     getContentPane().setLayout(null);
     setSize(406,304);
     setVisible(false);
     scrollPane.setOpaque(true);
     scrollPane.setBounds(10,36,386,192);
     table.setModel(tableModel);
     scrollPane.getViewport().add(table);
     getContentPane().add(scrollPane);
     // ok and cancel are looked up as keys in the message bundle, so callers pass keys rather than
     // display text.
     okButton.setText(MessageDialogs.messages.getString(ok));
     okButton.setActionCommand("OKBUT");
     cancelButton.setText(MessageDialogs.messages.getString(cancel));
     cancelButton.setActionCommand("CANBUT");
     nextButton.setText(MessageDialogs.messages.getString("NEXT"));
     nextButton.setActionCommand("NEXTBUT");
     previousButton.setText(MessageDialogs.messages.getString("PREVIOUS"));
     previousButton.setActionCommand("PREVBUT");
     buttonPanel.setBounds(5,252,396,30);
     getContentPane().add(buttonPanel);
     buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
     buttonPanel.add(okButton);
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(cancelButton);
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(nextButton);
     buttonPanel.add(Box.createHorizontalGlue());
     buttonPanel.add(previousButton);
     okButton.addActionListener(l);
     cancelButton.addActionListener(l);
     nextButton.addActionListener(l);
     previousButton.addActionListener(l);

     populateTable(records, false);
     // The headers are joined with commas and split again by setColumns on the same delimiter.
     String columns =  MessageDialogs.messages.getString("NAME") + "," + MessageDialogs.messages.getString("IDPNL") + "," + MessageDialogs.messages.getString("COMMENT");
     tableModel.setColumns(columns, ",");
     cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
     parent.setCursor(cursor); 
   }

   // Published method to display the supplied records in the Dialog
   // Columns are separated by tabs, so a comma in a name or comment stays in its column
   public final void populateTable(Vector records, boolean previous) { 
      int n = records.size();
      // Example: with a current position of 20, a page of 20 or more records enables Next and a
      // page of 19 disables it.
      if (n >= Util.current.getPosition()) nextButton.setEnabled(true);
      else nextButton.setEnabled(false);
      if (previous == true) previousButton.setEnabled(true);
      else previousButton.setEnabled(false);
      
      int i, campos = tableModel.getRowCount();
      // Old rows are cleared first, so each call replaces the page instead of adding to it.
      if (campos>0) tableModel.clearRows();
      if (0 < n) {
         // Elements must be ProductBase, or the cast fails. The first record is inserted at row 0
         // with false as the third argument and each later one with true, and an empty vector
         // leaves the table empty.
         DataRecord person = (ProductBase)records.elementAt(0);
         // Padding with spaces and cutting to 12 characters gives a fixed-width name. "Smith" gets
         // 7 trailing spaces, a 15-character name loses its last 3, and a null name shows as
         // "null" padded.
         String s = (person.getName() + "                       ");
         String result = s.substring(0, 12);
         // A missing postit becomes three spaces, so each row still has three tab-separated cells.
         if (person.getPostit() != null) {
           result = result + "\t" + person.getPrimkey() + "\t" + person.getPostit();
         }
         else {
           result = result + "\t" + person.getPrimkey() + "\t   ";
         }
         tableModel.insertRowWithDelimiter(result,0,false,"\t");
      }
      for (i = 1; i < n; i++) {
         DataRecord person =  (ProductBase)records.elementAt(i);
         String s = (person.getName() + "                       ");
         String result = s.substring(0, 12);
         if (person.getPostit() != null) {
           result = result + "\t" + person.getPrimkey() + "\t" + person.getPostit();
         }
         else {
           result = result + "\t" + person.getPrimkey() + "\t   ";
         }
         tableModel.insertRowWithDelimiter(result,i,true,"\t");
      }
      table.validate();
      scrollPane.repaint();
   }              
  
   // Called when the window first appears
   // Used to center the Window
   public final void addNotify() {
     // The size is read before super.addNotify(), because the insets are only known once the
     // native peer exists.
     Dimension d = getSize();
     super.addNotify();
     if (sizeAdjusted) return;
     sizeAdjusted = true;
     Insets insets = getInsets();
     setSize(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height);
     DesktopBootstrap.centerDialog(insets.left + insets.right + d.width, insets.top + insets.bottom + d.height, this);
   }
   
   // Published method for displaying the dialog
   public final void showDialog() {
     // The dialog is modal, so this call blocks until it is hidden, and refreshViews runs only
     // after that.
     super.setVisible(true);
     DesktopBootstrap.mainWindow.refreshViews();
   }
}
