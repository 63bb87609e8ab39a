/*
 * Keeps a Swing table of strings built from delimited text lines. Each row is a Vector of cell
 * strings in rows, matched at the same index by a Vector of Boolean flags in editable, and
 * columnNames holds the headers. insertRowWithDelimiter splits a line into tokens, widens
 * columnCount to the longest row seen and pads columnNames with blank headers; setColumns replaces
 * the headers and pads them to columnCount. rows and editable must stay index-aligned, so every
 * insert and remove changes both. Mutators fire the matching AbstractTableModel event;
 * insertRowWithDelimiter fires only when repaint is true.
 */
package unnamed;

import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public final class StringTableModel extends AbstractTableModel
                                     implements Serializable
{

   	/**
   	 * Token count of the longest row inserted so far; it only grows, even when rows are removed.
   	 */
   	private int columnCount = 0;
		private Vector rows = new Vector();
		private Vector editable = new Vector();
		private Vector columnNames = new Vector();
                
           public StringTableModel(){
           		super();
           	}

            // These methods always need to be implemented.
           	public final int getRowCount() {
                   return rows.size();
               }

               public final int getColumnCount() {
				   return columnCount;
               }
               
               /**
                * columnNames always has at least columnCount entries, because both
                * insertRowWithDelimiter and setColumns pad it with " ".
                */
               public final String getColumnName(int column) {
                   return (String) columnNames.elementAt(column);
               }


               
			private static Class stringClass;

			/**
			 * Every column reports String; the class is loaded on first use and cached in the
			 * static field.
			 */
			public final Class getColumnClass(int unused) {
    	if(stringClass == null)
	{
   	return stringClass = loadClass("java.lang.String");
	}

   	return stringClass;
               }


               public final Object getValueAt(int aRow, int aColumn) {
                  Vector tempVector =  (Vector)rows.elementAt(aRow);
                  // Rows shorter than the column count return null for the missing cells. Example:
                  // for row a,b in a three-column table, column 2 gives null.
                  if (aColumn >= tempVector.size()) {
                     return null;
                  }
                  return (String)tempVector.elementAt(aColumn);
               }

               /**
                * Only cells the row already has can be set, since Vector.setElementAt throws for
                * an index at or beyond the row's size; the cell's editable flag is set to TRUE as
                * well.
                */
               public final void setValueAt(Object aValue, int aRow, int aColumn) {
               	    Vector tempVector =  (Vector)rows.elementAt(aRow);
               		tempVector.setElementAt(aValue, aColumn);
               		tempVector =  (Vector)editable.elementAt(aRow);
               		tempVector.setElementAt(Boolean.TRUE,aColumn);
               		
               		this.fireTableCellUpdated(aRow,aColumn);
               }               
               // Don't need to implement this method unless your table's
               // editable.
               
               public final boolean isCellEditable(int aRow, int aColumn){
               	   // Reads the Boolean stored for this cell; every inserted token is stored with
               	   // TRUE.
               	   Vector tempVector =  (Vector)editable.elementAt(aRow);
               	   return ((Boolean) tempVector.elementAt(aColumn)).booleanValue();
               	   
               }

               // Adds a row to the table.               
               public final void insertRow (String aRowAsString, int row, boolean repaint)       {
                  this.insertRowWithDelimiter(aRowAsString,row,repaint,",");
               }               

               /**
                * row must lie between 0 and the current row count. StringTokenizer skips empty
                * fields, so a,,b yields two cells and b moves into column 1.
                */
               public final void insertRowWithDelimiter (String aRowAsString, int row, boolean repaint, String aDelimiter)  {
               	String string;
               	Vector tempVector;
               	Vector newVector;
               	int size;
               	newVector = new Vector();
               	rows.insertElementAt(newVector,row);
               	newVector = new Vector();
               	editable.insertElementAt(newVector,row);

               	StringTokenizer st = new StringTokenizer(aRowAsString, aDelimiter);
               			
       			// Widens columnCount before the loop; a row with fewer tokens leaves it unchanged.
       			columnCount = Math.max(columnCount, st.countTokens());			
               	while (st.hasMoreTokens()){
               			string = st.nextToken();
               			tempVector =  (Vector)rows.elementAt(row);
               			tempVector.addElement(string);
               			tempVector =  (Vector)editable.elementAt(row);
               			tempVector.addElement(Boolean.TRUE);

               			
               			tempVector =  (Vector)rows.elementAt(row);
               			
               			        			
               			size = tempVector.size();
               			// Adds one blank header each time the row grows past the header count.
               			// Example: with no headers, row x,y,z adds three.
               			if (size > columnNames.size()){
               				columnNames.addElement(" ");
               			}
               		}
               	
               // appendRow passes false here so that it can fire a narrower rows-inserted event
               // instead.
               if (repaint){
    			 this.fireTableDataChanged();     	
               }				               			
               
               }

               /**
                * Builds max(token count, columnCount) headers and fills the missing ones with " ".
                * Example: with columnCount 3, A,B gives A, B, " ". columnCount itself does not
                * change.
                */
               public final void setColumns (String columns, String aDelimiter)       {
				   int i;
               	   columnNames = new Vector();
               	   
               	   StringTokenizer st = new StringTokenizer(columns, aDelimiter);
			       int numberOfColumnTokens = st.countTokens();
			       
				for (i = 0; i < Math.max(numberOfColumnTokens, columnCount); i++) {
					if (st.hasMoreTokens()) {
						columnNames.addElement(st.nextToken());
					} else {
						columnNames.addElement(" ");
					}
				}
					
        
				// Structure change is fired first so views rebuild their columns before reloading
				// data.
				this.fireTableStructureChanged();				
                this.fireTableDataChanged();
				                            
               }

               public final void appendRow(String aRowAsString) {
				   
                  // The current size is the index just past the last row, so the new row lands at
                  // the end.
                  int row = rows.size();
                  insertRow(aRowAsString, row, false);
                  this.fireTableRowsInserted(row, row);
               }
               
               public final void removeRow(int row) {
                  rows.removeElementAt(row);
                  editable.removeElementAt(row);
                  this.fireTableRowsDeleted(row, row);
               }
               
               public final void clearRows() {
				   int number = rows.size();
                  rows.removeAllElements();
                  editable.removeAllElements();
                  // The count is taken before clearing, because the event needs the old last
                  // index.
                  this.fireTableRowsDeleted(0, number - 1);
               }

               public final int countRows()      {
                  return rows.size();
               }

               
                    /**
                     * Converts the checked ClassNotFoundException into an unchecked
                     * NoClassDefFoundError with the same message.
                     */
                    private static Class loadClass(String s)
     			{
        			try
        			{
        				return Class.forName(s);
        			}
        			catch(ClassNotFoundException classNotFound)
        			{
        				throw new NoClassDefFoundError(classNotFound.getMessage());
        			}
     			}

}
