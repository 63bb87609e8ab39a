package unnamed;

import com.ibm.ivj.eab.dataaccess.CursorDataAccess;
import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dataaccess.DatabaseConnection;
import com.ibm.ivj.eab.dataaccess.Modifiable;
import com.ibm.ivj.eab.dataaccess.UpdateSqlBuilder;

import java.sql.SQLException;

public final class TusnberCursor extends CursorDataAccess {
    public TusnberCursor() {
    }

    public TusnberCursor( DatabaseConnection databaseconnection ) {
        super( databaseconnection );
    }

    public final void execute(java.lang.String methodName , java.lang.Object[] args ) throws DAException {
        UserDepartment userdepartment;
        if( methodName.equals( "deleteFetched()" ) ) {
            if( !acquireBusy() && isScrollable() ) {
                startOperation( "deleteFetched()" , null );
            } else {
                try {
                    if( !isOpen() )
                        throw new DAException( "CURSOR_NOT_OPEN" );
                    if( !isFetched() )
                        throw new DAException( "ROW_NOT_FETCHED" );
                    java.lang.String sql = new StringBuffer( "DELETE FROM " ).append( UserDepartment.getSchemaPrefix() ).append( "TUSNBER WHERE CURRENT OF " ).append( resultSet.getCursorName() ).toString();
                    java.sql.PreparedStatement preparedstatement = createConnection().getJdbcConnection().prepareStatement( sql );
                    preparedstatement.executeUpdate();
                } catch( SQLException sqlexception ) {
                    throw new DAException( "ERROR_IN_METHOD" , "deleteFetched() " , sqlexception );
                } finally {
                    setBusy( false );
                }
                setModified( false );
                userdepartment = (UserDepartment)currentObject;
                userdepartment.setModified( false );
                log.notifyDeleted();
            }
        } else if( methodName.equals( "updateFetched()" ) ) {
            if( !acquireBusy() && isScrollable() ) {
                startOperation( "updateFetched()" , null );
            } else {
                userdepartment = (UserDepartment)currentObject;
                try {
                    if( !isOpen() )
                        throw new DAException( "CURSOR_NOT_OPEN" );
                    if( !isFetched() )
                        throw new DAException( "ROW_NOT_FETCHED" );
                    if( !userdepartment.isModified2() )
                        throw new DAException( "NO_CHANGES_MADE" );
                    if( createConnection().quotingIdentifiers )
                        UpdateSqlBuilder.quote = createConnection().identifierQuote;
                    java.lang.String sql = new StringBuffer( String.valueOf( UserDepartment.sqlBuilder.buildPositionedUpdate( UserDepartment.getSchemaPrefix() , userdepartment.getDataId().changedFlags , userdepartment.changedFlags ) ) ).append( resultSet.getCursorName() ).toString();
                    java.sql.PreparedStatement preparedstatement = createConnection().getJdbcConnection().prepareStatement( sql );
                    // Parameters are bound in column order: changed key column first, then changed data column
                    int index = 1;
                    if( userdepartment.getDataId().changedFlags[0] ) {
                        if( userdepartment.getDepartmentCode() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "depcod" );
                        if( userdepartment.getDepartmentCode().length() > 2 )
                            throw new DAException( "INVALID_LENGTH" , "depcod" );
                        preparedstatement.setObject( index , userdepartment.getDepartmentCode() , 1 );
                        index++;
                    }
                    if( userdepartment.changedFlags[0] ) {
                        if( userdepartment.getUserCode() == null )
                            throw new DAException( "COLUMN_NOT_NULLABLE" , "usercod" );
                        if( userdepartment.getUserCode().length() > 3 )
                            throw new DAException( "INVALID_LENGTH" , "usercod" );
                        preparedstatement.setObject( index , userdepartment.getUserCode() , 1 );
                    }
                    preparedstatement.executeUpdate();
                    preparedstatement.close();
                } catch( SQLException sqlexception ) {
                    throw new DAException( "ERROR_IN_METHOD" , "updateFetched() " , sqlexception );
                } finally {
                    setBusy( false );
                }
                userdepartment.setModified( false );
                log.notifyUpdated();
            }
        } else {
            super.execute( methodName , args );
        }
    }

    protected final Modifiable createObject() {
        UserDepartment data;
        (data = new UserDepartment()).setConnection( getConnection() );
        return data;
    }

    protected final void setBusy( boolean busy ) {
        super.setBusy( busy );
    }

    public final DatabaseConnection createConnection() {
        if( getConnection() != null )
            return getConnection();
        else if( UserDepartment.getDefaultConnection() != null )
            return UserDepartment.getDefaultConnection();
        else
            return DatabaseConnection.getInstance();
    }

    private static java.lang.String fetchNext2() {
        return new StringBuffer( "SELECT T1.DEPCOD,                    T1.USERCOD         FROM " ).append( UserDepartment.getSchemaPrefix() ).append( "TUSNBER T1 " ).toString();
    }

    protected final Modifiable newObject() {
        return new UserDepartment();
    }

    public final void open2( java.lang.String orderByClause ) throws DAException {
        if( !acquireBusy() && isScrollable() ) {
            startOperation( "open(String)" , new Object[] {
                orderByClause
            } );
        } else {
            try {
                if( createConnection() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );
                if( isOpen() )
                    close();
                if( orderByClause == null )
                    orderByClause = "";
                java.sql.Connection conn = createConnection().getJdbcConnection();
                statement = conn.prepareStatement( new StringBuffer( String.valueOf( fetchNext2() ) ).append( orderByClause ).toString() );
                doNothing();
                resultSet = statement.executeQuery();
                rowMapper = new PairRowReader();
                setOpen( true );
            } catch( SQLException sqlexception ) {
                throw new DAException( "OPEN_FAILED" , sqlexception );
            } finally {
                setBusy( false );
            }
            log.notifyOpened( "open(String)" );
        }
    }

    public final void select2( java.lang.String orderByClause ) throws DAException {
        if( !acquireBusy() && isScrollable() ) {
            startOperation( "select(String)" , new Object[] {
                orderByClause
            } );
        } else {
            try {
                if( createConnection() == null )
                    throw new DAException( "NO_CONNECT_EXIST" );
                if( isOpen() )
                    close();
                if( orderByClause == null )
                    orderByClause = "";
                java.sql.Connection conn = createConnection().getJdbcConnection();
                statement = conn.prepareStatement( new StringBuffer( String.valueOf( fetchNext2() ) ).append( orderByClause ).toString() );
                doNothing();
                resultSet = statement.executeQuery();
                rowMapper = new PairRowReader();
                getCount();
            } catch( SQLException sqlexception ) {
                throw new DAException( "SELECT_FAILED" , sqlexception );
            } finally {
                closeStatement();
                setBusy( false );
            }
            log.notifySelected( "select(String)" );
        }
    }


}
