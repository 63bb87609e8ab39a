/*
 * Supplies a read-only Swing table whose rows come from a Vector, in one of four modes: main,
 * reference, subject and subject-reference. The mode is fixed in the constructor and picks the
 * header array, the column count, the row class that getValueAt casts to, and the widths in
 * configureColumns. Headers come from MessageDialogs message keys, and configureColumns finds the
 * columns again by those same header texts. After bindControls, each selection change updates the
 * selected row and enables the action buttons, and selectRow drives the selection from code.
 */
package unnamed;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

public final class ResultsTableModel extends AbstractTableModel implements ListSelectionListener
{
	/**
	 * This is the caller's list itself, not a copy; null counts as no rows. Its elements must have
	 * the class that getValueAt expects for the mode.
	 */
	private Vector rows = null;
	private ListSelectionModel selectionModel = null;
	private JButton primaryButton;
	private JButton secondaryButton;
	/**
	 * These are not final, yet several methods test main mode as the literal 0, so MODE_MAIN has
	 * to stay 0. Any other mode value gives three columns, each titled with a single space, whose
	 * cells hold three spaces.
	 */
	public static int MODE_MAIN = 0;
	public static int MODE_SUBJECT = 1;
	public static int MODE_SUBJECT_REFERENCE = 2;
	public static int MODE_REFERENCE = 3;
	private int mode;
	/**
	 * Stays -1 until the first selection event; after that it keeps the last index that
	 * valueChanged worked out.
	 */
	private int selectedRow = -1;
	private String mainColumnNames[];
	private String referenceColumnNames[];
	private String subjectColumnNames[];
	private String subjectReferenceColumnNames[];
	
	

	public ResultsTableModel(int m)
	{
		// Every header array starts with a single space as the title of the icon column. Each
		// reference title is the REFERENCE text followed by a space and 1, 2 or 3. Main mode has 8
		// columns, reference 6, subject 4 and subject-reference 3.
		mainColumnNames = (new String[] {
			" "
		, MessageDialogs.messages.getMessage("CONTENTTYPE")
		, MessageDialogs.messages.getMessage("ITEMNAME")
		, (new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 1").toString()
		, MessageDialogs.messages.getMessage("UTSK")
		, MessageDialogs.messages.getMessage("AUTHORNAME")
		, (new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 2").toString()
		, (new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 3").toString()
		});
		referenceColumnNames = (new String[] {
			" "
		, MessageDialogs.messages.getMessage("CONTENTTYPE")
		, MessageDialogs.messages.getMessage("ITEMNAME")
		, (new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 1").toString()
		, (new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 2").toString()
		, (new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 3").toString()
		});
		subjectColumnNames = (new String[] {
			" "
		, MessageDialogs.messages.getMessage("CONTENTTYPE")
		, MessageDialogs.messages.getMessage("ITEMNAME")
		, MessageDialogs.messages.getMessage("SUBJECT")
		});
		// The headers read CONTENTTYPE then SUBJECT, while getValueAt fills these two columns from
		// the element's label and name.
		subjectReferenceColumnNames = (new String[] {
			" "
		, MessageDialogs.messages.getMessage("CONTENTTYPE")
		, MessageDialogs.messages.getMessage("SUBJECT")
		});
		mode = m;
	}

	public final void setRows(Vector v)
	{
		// Only stores the list; no table change event is fired here.
		rows = v;
	}

	public final void bindControls(ListSelectionModel listselectionmodel, JButton jbutton, JButton jbutton1)
	{
		// Must run before any selection change or selectRow, because both use the model and the
		// buttons. jbutton is enabled only in main and reference modes, and jbutton1 in every
		// mode.
		primaryButton = jbutton;
		secondaryButton = jbutton1;
		selectionModel = listselectionmodel;
		// Mode 0 is ListSelectionModel.SINGLE_SELECTION, so at most one row is selected and the
		// minimum index is that row.
		selectionModel.setSelectionMode(0);
		selectionModel.addListSelectionListener(this);
	}

	public final void valueChanged(ListSelectionEvent listselectionevent)
	{
		// the event's first index may be the row that lost the selection
		int index = selectionModel.getMinSelectionIndex();
		// With row 3 selected, the minimum index is 3. Once the selection is cleared it is -1, and
		// the event's first index is used instead.
		selectedRow = index != -1 ? index : listselectionevent.getFirstIndex();
		// Buttons are only ever enabled here and never disabled, even when the selection becomes
		// empty.
		secondaryButton.setEnabled(true);
		if(mode == 0 || mode == MODE_REFERENCE)
			primaryButton.setEnabled(true);
	}

	public final int getSelectedRow()
	{
		return selectedRow;
	}

	public final void selectRow(int i)
	{
		// Needs setRows and bindControls first. With 5 rows, selectRow(5) and selectRow(-1) do
		// nothing, while selectRow(2) selects only row 2; that fires valueChanged, which sets
		// selectedRow to 2.
		if(i == -1 || i >= rows.size())
		{
			return;
		} else
		{
			selectionModel.setSelectionInterval(i, i);
			return;
		}
	}

	
	// TableModel 
	public final Class getColumnClass(int i)
	{
		Object obj;
		// The class is taken from the column's value in row 0, such as the icon's class for column
		// 0; a null cell there falls back to String.
		if((obj = getValueAt(0, i)) != null)
			return getValueAt(0, i).getClass();
		String s = " ";
		return s.getClass();
	}

	public final int getColumnCount()
	{
		// MODE_SUBJECT gives 4 columns, for example, and an unknown mode gives 3.
		if(mode == MODE_REFERENCE)
			return referenceColumnNames.length;
		if(mode == 0)
			return mainColumnNames.length;
		if(mode == MODE_SUBJECT)
			return subjectColumnNames.length;
		if(mode == MODE_SUBJECT_REFERENCE)
			return subjectReferenceColumnNames.length;
		else
			return 3;
	}

	public final String getColumnName(int i)
	{
		// An index past the end of the mode's header array throws ArrayIndexOutOfBoundsException.
		if(mode == 0)
			return mainColumnNames[i];
		if(mode == MODE_REFERENCE)
			return referenceColumnNames[i];
		if(mode == MODE_SUBJECT)
			return subjectColumnNames[i];
		if(mode == MODE_SUBJECT_REFERENCE)
			return subjectReferenceColumnNames[i];
		else
			return " ";
	}

	public final int getRowCount()
	{
		if(rows == null)
			return 0;
		else
			return rows.size();
	}

	/**
	 * The row type depends on mode: ItemWrapperFactory in main, ProductBase in reference and subject,
	 * ElementBase in subject-reference. Any other type throws ClassCastException. Unlisted columns
	 * show three spaces.
	 */
	public final Object getValueAt(int i, int j)
	{
		// In every mode, column 0 maps a one-letter type code to an entry of
		// DesktopBootstrap.iconsByNumber; T and e share one icon, and any other code gets
		// toolHoverIcon.
		if(mode == 0)
		{
			ItemWrapperFactory wrapperfactory = (ItemWrapperFactory)rows.elementAt(i);
			switch(j)
			{
			case 0: 
				String s;
				if((s = wrapperfactory.getItemType()).equals("f"))
					return DesktopBootstrap.iconsByNumber[100];
				if(s.equals("g"))
					return DesktopBootstrap.iconsByNumber[123];
				if(s.equals("h"))
					return DesktopBootstrap.iconsByNumber[122];
				if(s.equals("i"))
					return DesktopBootstrap.iconsByNumber[121];
				if(s.equals("j"))
					return DesktopBootstrap.iconsByNumber[120];
				if(s.equals("k"))
					return DesktopBootstrap.iconsByNumber[119];
				if(s.equals("l"))
					return DesktopBootstrap.iconsByNumber[118];
				if(s.equals("m"))
					return DesktopBootstrap.iconsByNumber[117];
				if(s.equals("n"))
					return DesktopBootstrap.iconsByNumber[116];
				if(s.equals("o"))
					return DesktopBootstrap.iconsByNumber[101];
				if(s.equals("p"))
					return DesktopBootstrap.iconsByNumber[102];
				if(s.equals("q"))
					return DesktopBootstrap.iconsByNumber[103];
				if(s.equals("b"))
					return DesktopBootstrap.iconsByNumber[105];
				if(s.equals("a"))
					return DesktopBootstrap.iconsByNumber[106];
				if(s.equals("c"))
					return DesktopBootstrap.iconsByNumber[107];
				if(s.equals("d"))
					return DesktopBootstrap.iconsByNumber[108];
				if(s.equals("T") || s.equals("e"))
					return DesktopBootstrap.iconsByNumber[104];
				else
					return DesktopBootstrap.toolHoverIcon;

			case 1: // '\001'
				return wrapperfactory.getContentType();

			case 2: // '\002'
				return wrapperfactory.getItemName();

			case 3: // '\003'
				return wrapperfactory.getReference1();

			case 4: // '\004'
				String s2;
				// Item state "0" shows the NO message, and any other state, such as "1", shows
				// YES.
				if((s2 = wrapperfactory.getItemState()).equals("0"))
					return MessageDialogs.messages.getMessage("NO");
				else
					return MessageDialogs.messages.getMessage("YES");

			case 5: // '\005'
				return wrapperfactory.getAuthorName();

			case 6: // '\006'
				return wrapperfactory.getReference2();

			case 7: // '\007'
				return wrapperfactory.getReference3();
			}
			return "   ";
		}
		if(mode == MODE_REFERENCE)
		{
			// Reference mode reads the same type codes from getType, then five ProductBase text
			// fields.
			ProductBase productbase = (ProductBase)rows.elementAt(i);
			switch(j)
			{
			case 0: // '\0'
				String s1;
				if((s1 = productbase.getType()).equals("f"))
					return DesktopBootstrap.iconsByNumber[100];
				if(s1.equals("g"))
					return DesktopBootstrap.iconsByNumber[123];
				if(s1.equals("h"))
					return DesktopBootstrap.iconsByNumber[122];
				if(s1.equals("i"))
					return DesktopBootstrap.iconsByNumber[121];
				if(s1.equals("j"))
					return DesktopBootstrap.iconsByNumber[120];
				if(s1.equals("k"))
					return DesktopBootstrap.iconsByNumber[119];
				if(s1.equals("l"))
					return DesktopBootstrap.iconsByNumber[118];
				if(s1.equals("m"))
					return DesktopBootstrap.iconsByNumber[117];
				if(s1.equals("n"))
					return DesktopBootstrap.iconsByNumber[116];
				if(s1.equals("o"))
					return DesktopBootstrap.iconsByNumber[101];
				if(s1.equals("p"))
					return DesktopBootstrap.iconsByNumber[102];
				if(s1.equals("q"))
					return DesktopBootstrap.iconsByNumber[103];
				if(s1.equals("b"))
					return DesktopBootstrap.iconsByNumber[105];
				if(s1.equals("a"))
					return DesktopBootstrap.iconsByNumber[106];
				if(s1.equals("c"))
					return DesktopBootstrap.iconsByNumber[107];
				if(s1.equals("d"))
					return DesktopBootstrap.iconsByNumber[108];
				if(s1.equals("T") || s1.equals("e"))
					return DesktopBootstrap.iconsByNumber[104];
				else
					return DesktopBootstrap.toolHoverIcon;

			case 1: // '\001'
				return productbase.getTypelem();

			case 2: // '\002'
				return productbase.getName();

			case 3: // '\003'
				return productbase.getRef1();

			case 4: // '\004'
				return productbase.getRef2();

			case 5: // '\005'
				return productbase.getRef3();
			}
			return "   ";
		}
		if(mode == MODE_SUBJECT)
		{
			// Uses the same icon chain as reference mode but has no "d" case, so "d" gets
			// toolHoverIcon here.
			ProductBase productbase1 = (ProductBase)rows.elementAt(i);
			switch(j)
			{
			case 0: // '\0'
				String s3;
				if((s3 = productbase1.getType()).equals("f"))
					return DesktopBootstrap.iconsByNumber[100];
				if(s3.equals("g"))
					return DesktopBootstrap.iconsByNumber[123];
				if(s3.equals("h"))
					return DesktopBootstrap.iconsByNumber[122];
				if(s3.equals("i"))
					return DesktopBootstrap.iconsByNumber[121];
				if(s3.equals("j"))
					return DesktopBootstrap.iconsByNumber[120];
				if(s3.equals("k"))
					return DesktopBootstrap.iconsByNumber[119];
				if(s3.equals("l"))
					return DesktopBootstrap.iconsByNumber[118];
				if(s3.equals("m"))
					return DesktopBootstrap.iconsByNumber[117];
				if(s3.equals("n"))
					return DesktopBootstrap.iconsByNumber[116];
				if(s3.equals("o"))
					return DesktopBootstrap.iconsByNumber[101];
				if(s3.equals("p"))
					return DesktopBootstrap.iconsByNumber[102];
				if(s3.equals("q"))
					return DesktopBootstrap.iconsByNumber[103];
				if(s3.equals("b"))
					return DesktopBootstrap.iconsByNumber[105];
				if(s3.equals("a"))
					return DesktopBootstrap.iconsByNumber[106];
				if(s3.equals("c"))
					return DesktopBootstrap.iconsByNumber[107];
				if(s3.equals("T") || s3.equals("e"))
					return DesktopBootstrap.iconsByNumber[104];
				else
					return DesktopBootstrap.toolHoverIcon;

			case 1: // '\001'
				return productbase1.getTypelem();

			case 2: // '\002'
				return productbase1.getName();

			case 3: // '\003'
				// The subject column shows getObjet.
				return productbase1.getObjet();
			}
			return "   ";
		}
		if(mode == MODE_SUBJECT_REFERENCE)
		{
			// Icons come from getEntryCode; as in subject mode, there is no "d" case.
			ElementBase elementbase = (ElementBase)rows.elementAt(i);
			switch(j)
			{
			case 0: // '\0'
				String s4;
				if((s4 = elementbase.getEntryCode()).equals("f"))
					return DesktopBootstrap.iconsByNumber[100];
				if(s4.equals("g"))
					return DesktopBootstrap.iconsByNumber[123];
				if(s4.equals("h"))
					return DesktopBootstrap.iconsByNumber[122];
				if(s4.equals("i"))
					return DesktopBootstrap.iconsByNumber[121];
				if(s4.equals("j"))
					return DesktopBootstrap.iconsByNumber[120];
				if(s4.equals("k"))
					return DesktopBootstrap.iconsByNumber[119];
				if(s4.equals("l"))
					return DesktopBootstrap.iconsByNumber[118];
				if(s4.equals("m"))
					return DesktopBootstrap.iconsByNumber[117];
				if(s4.equals("n"))
					return DesktopBootstrap.iconsByNumber[116];
				if(s4.equals("o"))
					return DesktopBootstrap.iconsByNumber[101];
				if(s4.equals("p"))
					return DesktopBootstrap.iconsByNumber[102];
				if(s4.equals("q"))
					return DesktopBootstrap.iconsByNumber[103];
				if(s4.equals("b"))
					return DesktopBootstrap.iconsByNumber[105];
				if(s4.equals("a"))
					return DesktopBootstrap.iconsByNumber[106];
				if(s4.equals("c"))
					return DesktopBootstrap.iconsByNumber[107];
				if(s4.equals("T") || s4.equals("e"))
					return DesktopBootstrap.iconsByNumber[104];
				else
					return DesktopBootstrap.toolHoverIcon;

			case 1: // '\001'
				return elementbase.getLabel();

			case 2: // '\002'
				return elementbase.getName();
			}
			return "   ";
		} else
		{
			// With an unknown mode, every cell holds three spaces.
			return "   ";
		}
	}

	public final boolean isCellEditable(int i, int j)
	{
		// No cell can be edited in any mode.
		return false;
	}

	/**
	 * The table must already show this model, because each TableColumn is found by its header
	 * text, and JTable.getColumn throws IllegalArgumentException when no column has that
	 * identifier.
	 */
	public final JScrollPane configureColumns(JTable jtable)
	{
		if(mode == 0)
		{
			// Mode 0 is JTable.AUTO_RESIZE_OFF, so the preferred widths are kept and the scroll
			// pane scrolls sideways when they are wider than it. Rows are 38 pixels high in every
			// known mode.
			jtable.setAutoResizeMode(0);
			jtable.setRowHeight(38);
			TableColumn tablecolumn;
			(tablecolumn = jtable.getColumn(" ")).setPreferredWidth(40);
			TableColumn tablecolumn1;
			(tablecolumn1 = jtable.getColumn(MessageDialogs.messages.getMessage("CONTENTTYPE"))).setPreferredWidth(85);
			TableColumn tablecolumn2;
			(tablecolumn2 = jtable.getColumn(MessageDialogs.messages.getMessage("ITEMNAME"))).setPreferredWidth(160);
			TableColumn tablecolumn3;
			(tablecolumn3 = jtable.getColumn((new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 1").toString())).setPreferredWidth(80);
			TableColumn tablecolumn4;
			(tablecolumn4 = jtable.getColumn((new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 2").toString())).setPreferredWidth(80);
			TableColumn tablecolumn5;
			(tablecolumn5 = jtable.getColumn((new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 3").toString())).setPreferredWidth(80);
			TableColumn tablecolumn6;
			(tablecolumn6 = jtable.getColumn(MessageDialogs.messages.getMessage("UTSK"))).setPreferredWidth(80);
			TableColumn tablecolumn7;
			(tablecolumn7 = jtable.getColumn(MessageDialogs.messages.getMessage("AUTHORNAME"))).setPreferredWidth(122);
		} else
		if(mode == MODE_REFERENCE)
		{
			jtable.setAutoResizeMode(0);
			jtable.setRowHeight(38);
			TableColumn tablecolumn8;
			(tablecolumn8 = jtable.getColumn(" ")).setPreferredWidth(40);
			TableColumn tablecolumn10;
			(tablecolumn10 = jtable.getColumn(MessageDialogs.messages.getMessage("CONTENTTYPE"))).setPreferredWidth(125);
			TableColumn tablecolumn11;
			(tablecolumn11 = jtable.getColumn(MessageDialogs.messages.getMessage("ITEMNAME"))).setPreferredWidth(202);
			TableColumn tablecolumn12;
			(tablecolumn12 = jtable.getColumn((new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 1").toString())).setPreferredWidth(120);
			TableColumn tablecolumn13;
			(tablecolumn13 = jtable.getColumn((new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 2").toString())).setPreferredWidth(120);
			TableColumn tablecolumn14;
			(tablecolumn14 = jtable.getColumn((new StringBuffer()).append(MessageDialogs.messages.getMessage("REFERENCE")).append(" 3").toString())).setPreferredWidth(120);
		} else
		if(mode == MODE_SUBJECT)
		{
			jtable.setAutoResizeMode(0);
			jtable.setRowHeight(38);
			TableColumn tablecolumn15;
			(tablecolumn15 = jtable.getColumn(" ")).setPreferredWidth(43);
			TableColumn tablecolumn16;
			(tablecolumn16 = jtable.getColumn(MessageDialogs.messages.getMessage("CONTENTTYPE"))).setPreferredWidth(105);
			TableColumn tablecolumn17;
			(tablecolumn17 = jtable.getColumn(MessageDialogs.messages.getMessage("ITEMNAME"))).setPreferredWidth(220);
			TableColumn tablecolumn18;
			(tablecolumn18 = jtable.getColumn(MessageDialogs.messages.getMessage("SUBJECT"))).setPreferredWidth(269);
		} else
		if(mode == MODE_SUBJECT_REFERENCE)
		{
			jtable.setAutoResizeMode(0);
			jtable.setRowHeight(38);
			TableColumn tablecolumn9;
			(tablecolumn9 = jtable.getColumn(" ")).setPreferredWidth(43);
			TableColumn tablecolumn19;
			(tablecolumn19 = jtable.getColumn(MessageDialogs.messages.getMessage("CONTENTTYPE"))).setPreferredWidth(130);
			TableColumn tablecolumn20;
			(tablecolumn20 = jtable.getColumn(MessageDialogs.messages.getMessage("SUBJECT"))).setPreferredWidth(420);
		}
		// With an unknown mode, the table goes into the pane with no layout changes.
		JScrollPane jscrollpane;
		(jscrollpane = new JScrollPane()).setOpaque(true);
		// Adding the table to the viewport makes it the view that the pane scrolls.
		jscrollpane.getViewport().add(jtable);
		return jscrollpane;
	}
}
