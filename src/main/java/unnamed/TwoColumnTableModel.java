/*
 * A read-only Swing table model backed by two parallel Vectors, one per column, with headers
 * looked up in the message bundle from the two keys given to the constructor. addRows appends
 * pairs so both vectors grow together, and the row count follows the first vector.
 */
package unnamed;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public final class TwoColumnTableModel extends AbstractTableModel
{
    Vector firstColumn;
    Vector secondColumn;
    String columnNames[];

    public TwoColumnTableModel(MediaDialog dialog, String s, String s1)
    {
        firstColumn = new Vector();
        secondColumn = new Vector();
        columnNames = new String[2];
        columnNames[0] = MessageDialogs.messages.getString(s);
        columnNames[1] = MessageDialogs.messages.getString(s1);
    }

    // appends the paired elements of both vectors as rows
    public final void addRows(Vector lt, Vector runtime)
    {
        // The loop runs over lt's size, so runtime needs at least as many elements, or elementAt
        // throws ArrayIndexOutOfBoundsException. Extra elements in runtime are ignored.
        int i = lt.size();
        for(int j = 0; j < i; j++)
        {
            firstColumn.add(lt.elementAt(j));
            secondColumn.add(runtime.elementAt(j));
        }
	}
	
	public final int getColumnCount()
	{
		return 2;
	}

    public final String getColumnName(int index)
    {
        return columnNames[index];
    }

    public final int getRowCount()
    {
        if(firstColumn == null)
            return 0;
        else
            return firstColumn.size();
    }

    public final Object getValueAt(int index, int column)
    {
        switch(column)
        {
        case 0:
            // Stored elements must be Strings, or this cast throws ClassCastException.
            return (String)firstColumn.elementAt(index);

        case 1:
            return (String)secondColumn.elementAt(index);
        }
        // Only reached for a column index other than 0 or 1, which a JTable does not request
        // because getColumnCount returns 2.
        return "   ";
    }

    public final boolean isCellEditable(int rowIndex, int colum)
    {
        return false;
    }
}
