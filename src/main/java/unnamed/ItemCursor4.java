package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

public final class ItemCursor4 extends com.ibm.ivj.eab.dab.n
{
public ItemCursor4()
{
	super();
}
public ItemCursor4(com.ibm.ivj.eab.dab.m inValue)
{
	super(inValue);
}
/**
 * Runs the named operation. deleteFetched() and updateFetched() are handled here,
 * any other name is passed on to the superclass.
 * @param methodName java.lang.String - Name of the operation.
 * @param inArgs java.lang.Object[] - Arguments of the operation.
 * @exception com.ibm.ivj.eab.dataaccess.DAException Thrown if the operation fails.
 */
public final void a(String methodName, Object[] inArgs) throws DAException
{
	// Delete the row the cursor is positioned on
	if (methodName.equals("deleteFetched()"))
	{
		// hand the call over by name instead of running it now
		if (!f() && j())
		{
			b(methodName, null);
			return;
		}
		PreparedStatement ps = null;
		try
		{
		  if (!l())
	  	    throw new DAException("CURSOR_NOT_OPEN");
		  if (!k())
	  	    throw new DAException("ROW_NOT_FETCHED");
		  String sql = "DELETE FROM "+Item.getSchema()+
		               "ITEM WHERE CURRENT OF "+b.getCursorName();
	  	  ps = b().d().prepareStatement(sql);
	  	  ps.executeUpdate();
	  }
	  catch (SQLException ex)
	  {
	    throw new DAException("ERROR_IN_METHOD"
	       ,"deleteFetched() "
	       ,ex);
	  }
	  finally
	  {
	    DatabaseAccess2.closeQuietly(ps, null);
	    a(false);
	  }
	  b(false);
	  ((Item) d).b(false);
	  e.b();
	}
	else	// Write the changed columns of the fetched row
	if (methodName.equals("updateFetched()"))
	{
		// hand the call over by name instead of running it now
		if (!f() && j())
		{
			b(methodName,null);
			return;
		}
		Item rec = (Item)d;
		PreparedStatement ps = null;
		try
        	{
          		if (!l())
            			throw new DAException("CURSOR_NOT_OPEN");
		  
          		if (!k())
                		throw new DAException("ROW_NOT_FETCHED");
          		if (!rec.p())
            			throw new DAException("NO_CHANGES_MADE");
          		if (b().a)
            			com.ibm.ivj.eab.dab.q.a = b().b;
          		String sql = Item.itemMeta.a(Item.getSchema()
            				,null
            				,rec.changedFlags);
          		ps = b().d().prepareStatement(sql+b.getCursorName());
          
 			int idx=1;
			if (rec.changedFlags[0])
			{
			  if (rec.getItemNumber()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
			  if (rec.getItemNumber().length()>10)
			    throw new DAException("INVALID_LENGTH", "itemnumber");
			  ps.setObject(idx++, rec.getItemNumber(),1);
			}
			if (rec.changedFlags[1])
			{
			  if (rec.getRoomNumber()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "roomnumber");
			  if (rec.getRoomNumber().length()>10)
			    throw new DAException("INVALID_LENGTH", "roomnumber");
			  ps.setObject(idx++, rec.getRoomNumber(),1);
			}
			if (rec.changedFlags[2])
			{
			  if (rec.getCabNumber()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "cabnumber");
			  if (rec.getCabNumber().length()>10)
			    throw new DAException("INVALID_LENGTH", "cabnumber");
			  ps.setObject(idx++, rec.getCabNumber(),1);
			}
			if (rec.changedFlags[3])
			{
			  if (rec.getBstackNumber()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "bstacknumber");
			  if (rec.getBstackNumber().length()>10)
			    throw new DAException("INVALID_LENGTH", "bstacknumber");
			  ps.setObject(idx++, rec.getBstackNumber(),1);
			}
			if (rec.changedFlags[4])
			{
			  if (rec.getBinderNumber()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "bindernumber");
			  if (rec.getBinderNumber().length()>10)
			    throw new DAException("INVALID_LENGTH", "bindernumber");
			  ps.setObject(idx++, rec.getBinderNumber(),1);
			}
			if (rec.changedFlags[5])
			{
			  if (rec.getFolderNumber()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "foldernumber");
			  if (rec.getFolderNumber().length()>10)
			    throw new DAException("INVALID_LENGTH", "foldernumber");
			  ps.setObject(idx++, rec.getFolderNumber(),1);
			}
			if (rec.changedFlags[6])
			{
			  if (rec.getCreationDate()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
			  ps.setDate(idx++,rec.getCreationDate());
			}
			if (rec.changedFlags[7])
			{
			  if (rec.getModifData()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
			  ps.setDate(idx++,rec.getModifData());
			}
			if (rec.changedFlags[8])
			{
			  if (rec.getItemState()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
			  if (rec.getItemState().length()>1)
			    throw new DAException("INVALID_LENGTH", "itemstate");
			  ps.setObject(idx++, rec.getItemState(),1);
			}
			if (rec.changedFlags[9])
			{
			  if (rec.getItemType()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
			  if (rec.getItemType().length()>1)
			    throw new DAException("INVALID_LENGTH", "itemtype");
			  ps.setObject(idx++, rec.getItemType(),1);
			}
			if (rec.changedFlags[10])
			{
			  if (rec.getItemName()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
			  if (rec.getItemName().length()>255)
			    throw new DAException("INVALID_LENGTH", "itemname");
			  ps.setObject(idx++, rec.getItemName(), Types.VARCHAR);
			}
			if (rec.changedFlags[11])
			{
			  if (rec.getContentType()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getContentType().length()>40)
			      throw new DAException("INVALID_LENGTH", "contenttype");
			    ps.setObject(idx++, rec.getContentType(), Types.VARCHAR);
                           }
			}
			if (rec.changedFlags[12])
			{
			  if (rec.getReference1()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getReference1().length()>40)
			      throw new DAException("INVALID_LENGTH", "reference1");
			    ps.setObject(idx++, rec.getReference1(), Types.VARCHAR);
                           }
			}
			if (rec.changedFlags[13])
			{
			  if (rec.getReference2()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getReference2().length()>40)
			      throw new DAException("INVALID_LENGTH", "reference2");
			    ps.setObject(idx++, rec.getReference2(), Types.VARCHAR);
                           }
			}
			if (rec.changedFlags[14])
			{
			  if (rec.getReference3()==null)
			    ps.setNull(idx++, Types.VARCHAR);
			  else {
			    if (rec.getReference3().length()>40)
			      throw new DAException("INVALID_LENGTH", "reference3");
			    ps.setObject(idx++, rec.getReference3(), Types.VARCHAR);
                           }
			}
			if (rec.changedFlags[15])
			{
			  if (rec.getAuthorName()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
			  if (rec.getAuthorName().length()>40)
			    throw new DAException("INVALID_LENGTH", "authorname");
			  ps.setObject(idx++, rec.getAuthorName(), Types.VARCHAR);
			}
			if (rec.changedFlags[16])
			{
			  if (rec.getAuthorFirstName()==null)
			    throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
			  if (rec.getAuthorFirstName().length()>30)
			    throw new DAException("INVALID_LENGTH", "authorfirstname");
			  ps.setObject(idx, rec.getAuthorFirstName(), Types.VARCHAR);
			}
          		ps.executeUpdate();
        	}
        	catch (SQLException ex)
        	{
          		throw new DAException("ERROR_IN_METHOD"
          			,"updateFetched() "
          			,ex);
        	}
        	finally
        	{
          		DatabaseAccess2.closeQuietly(ps, null);
          		a(false);
        	}
        	rec.b(false);
        	e.c();
	}
	else	super.a(methodName, inArgs);
}
protected final com.ibm.ivj.eab.dab.e a()
{
	// Creates a record for this cursor that shares its connection.
	Item rec = new Item();
	rec.setConnection(i());
	return rec;
}
protected final void a(boolean inValue)
{
	super.a(inValue);
}
public final com.ibm.ivj.eab.dab.m b() 
{
	if (i()!=null)
		return i();
	else if(Item.defaultContext()!=null)
		return Item.defaultContext();
	else {	
		return com.ibm.ivj.eab.dab.m.c();
	}
}
private static String fetchNext2()
{
  StringBuffer sb = new StringBuffer();
  sb.append("SELECT T1.ITEMNUMBER")
    .append(",                    T1.ROOMNUMBER")
    .append(",                    T1.CABNUMBER")
    .append(",                    T1.BSTACKNUMBER")
    .append(",                    T1.BINDERNUMBER")
    .append(",                    T1.FOLDERNUMBER")
    .append(",                    T1.CREATIONDATE")
    .append(",                    T1.MODIFDATA")
    .append(",                    T1.ITEMSTATE")
    .append(",                    T1.ITEMTYPE")
    .append(",                    T1.ITEMNAME")
    .append(",                    T1.CONTENTTYPE")
    .append(",                    T1.REFERENCE1")
    .append(",                    T1.REFERENCE2")
    .append(",                    T1.REFERENCE3")
    .append(",                    T1.AUTHORNAME")
    .append(",                    T1.AUTHORFIRSTNAME")
    .append("         FROM ")
    .append(Item.getSchema())
    .append("ITEM T1 ");
  return sb.toString();
}
protected final com.ibm.ivj.eab.dab.e c() 
{
	return new Item();
}
public final void a(String inCriteria)
	throws DAException
{
  // hand the call over by name instead of running it now
  if (!f() && j())
  {
    b("open(String)"
                  ,new Object[]{inCriteria});
    return;
  }
  try {

  	String sql;

	  if (b()==null)
  	  throw new DAException("NO_CONNECT_EXIST");
	  if (l())
  		h();
	  if (inCriteria==null)
  		inCriteria="";
	  sql = fetchNext2()+inCriteria;
  	a_2 = b().d().prepareStatement(sql);
	  g();
	  b = a_2.executeQuery();
	  c = new RowMapper3();
	  c(true);
  }
  catch (SQLException ex)
  {
    throw new DAException("OPEN_FAILED",ex);
  }
  finally
  {
  	a(false);
  } 
  e.a("open(String)");
}
public final void b(String inCriteria) 
	throws DAException
{
   // hand the call over by name instead of running it now
   if (!f() && j())
   {
     b("select(String)"
                   ,new Object[]{inCriteria});
     return;
   }
  try
  {
    String sql;

  if (b()==null)
    throw new DAException("NO_CONNECT_EXIST");
  if (l())
    h();
  if (inCriteria==null)
    inCriteria="";
  sql = fetchNext2()+inCriteria;
  a_2 = b().d().prepareStatement(sql);
  g();
  b = a_2.executeQuery();
  c = new RowMapper3();
   
  e();
  }
  catch (SQLException ex)
  {
    throw new DAException("SELECT_FAILED",ex);
  }
  finally
  {
  d();
  a(false);
  }
  e.b("select(String)");
}
}
