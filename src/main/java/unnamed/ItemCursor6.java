package unnamed;

import com.ibm.ivj.eab.dataaccess.CursorDataAccess;
import com.ibm.ivj.eab.dataaccess.DAException;
import com.ibm.ivj.eab.dataaccess.DatabaseConnection;
import com.ibm.ivj.eab.dataaccess.Modifiable;
import com.ibm.ivj.eab.dataaccess.UpdateSqlBuilder;

import java.sql.PreparedStatement;
import java.sql.SQLException;

public final class ItemCursor6 extends CursorDataAccess {

	public ItemCursor6() {
		super();
	}

	public ItemCursor6(DatabaseConnection connection) {
		super(connection);
	}

	public final void execute(String method, Object[] args) throws DAException {
		/*
		 	Execute this method on this database.
		 */
		if (method.equals("deleteFetched()")) {
			// Deletes the current object on this cursor
			if (!acquireBusy() && isScrollable()) {
				startOperation("deleteFetched()", null);
			} else {
				PreparedStatement statement = null;
				try {
					if (!isOpen()) {
						throw new DAException("CURSOR_NOT_OPEN");
					}
					if (!isFetched()) {
						throw new DAException("ROW_NOT_FETCHED");
					}
					String query = "DELETE FROM "
						+ ItemRecord2.getSchema() +"\"ITEM\" WHERE CURRENT OF "
						+ resultSet.getCursorName();
					statement = createConnection().getJdbcConnection().prepareStatement(query);
					statement.executeUpdate();
				} catch (SQLException e) {
					 throw new DAException("ERROR_IN_METHOD", "deleteFetched() ", e);
				} finally {
					setBusy(false);
				}
				setModified(false);
				((ItemRecord2)currentObject).setModified(false);
				log.reset();
			}
		} else if (method.equals("updateFetched()")) {
			// Updates the current object on this cursor
			if (!acquireBusy() && isScrollable()) {
				startOperation("updateFetched()", null);
			} else {
				ItemRecord2 row = (ItemRecord2) currentObject;
				PreparedStatement statement = null;
				try {
					if (!isOpen()) {
						throw new DAException("CURSOR_NOT_OPEN");
					}
					if (!isFetched()) {
						throw new DAException("ROW_NOT_FETCHED");
					}
					if (!(row.isModified2())) {
						throw new DAException("NO_CHANGES_MADE");
					}
					if (createConnection().quotingIdentifiers) {
						UpdateSqlBuilder.quote = createConnection().identifierQuote;
					}
					String sqlText = ItemRecord2.tableDescriptor.getUpdateSql(ItemRecord2.getSchema(), null, row.changeFlags)
							+ resultSet.getCursorName();
					statement = createConnection().getJdbcConnection().prepareStatement(
						sqlText);
					int count = 1;
			if (row.changeFlags[0]) {
				if (row.getItemNumber() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemnumber");
				}
				if (row.getItemNumber().length() > 10) {
					throw new DAException("INVALID_LENGTH", "itemnumber");
				}
				statement.setObject(count++,
						row.getItemNumber(),
						java.sql.Types.CHAR);
			}
			if (row.changeFlags[1]) {
				if (row.getRoomNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getRoomNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "roomnumber");
					}
					statement.setObject(count++,
							row.getRoomNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[2]) {
				if (row.getCabNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getCabNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "cabnumber");
					}
					statement.setObject(count++,
							row.getCabNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[3]) {
				if (row.getBstackNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getBstackNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "bstacknumber");
					}
					statement.setObject(count++,
							row.getBstackNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[4]) {
				if (row.getBinderNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getBinderNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "bindernumber");
					}
					statement.setObject(count++,
							row.getBinderNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[5]) {
				if (row.getFolderNumber() == null) {
					statement.setNull(count++, java.sql.Types.CHAR);
				} else {
					if (row.getFolderNumber().length() > 10) {
						throw new DAException("INVALID_LENGTH", "foldernumber");
					}
					statement.setObject(count++,
							row.getFolderNumber(),
							java.sql.Types.CHAR);
				}
			}
			if (row.changeFlags[6]) {
				if (row.getCreationDate() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "creationdate");
				}
				statement.setObject(count++,
						row.getCreationDate(),
						java.sql.Types.TIMESTAMP);
			}
			if (row.changeFlags[7]) {
				if (row.getModifData() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "modifdata");
				}
				statement.setObject(count++,
						row.getModifData(),
						java.sql.Types.TIMESTAMP);
			}
			if (row.changeFlags[8]) {
				if (row.getItemState() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemstate");
				}
				if (row.getItemState().length() > 1) {
					throw new DAException("INVALID_LENGTH", "itemstate");
				}
				statement.setObject(count++,
						row.getItemState(),
						java.sql.Types.CHAR);
			}
			if (row.changeFlags[9]) {
				if (row.getItemType() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemtype");
				}
				if (row.getItemType().length() > 1) {
					throw new DAException("INVALID_LENGTH", "itemtype");
				}
				statement.setObject(count++,
						row.getItemType(),
						java.sql.Types.CHAR);
			}
			if (row.changeFlags[10]) {
				if (row.getItemName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "itemname");
				}
				if (row.getItemName().length() > 255) {
					throw new DAException("INVALID_LENGTH", "itemname");
				}
				statement.setObject(count++,
						row.getItemName(),
						java.sql.Types.VARCHAR);
			}
			if (row.changeFlags[11]) {
				if (row.getContentType() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getContentType().length() > 40) {
						throw new DAException("INVALID_LENGTH", "contenttype");
					}
					statement.setObject(count++,
							row.getContentType(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[12]) {
				if (row.getReference1() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getReference1().length() > 40) {
						throw new DAException("INVALID_LENGTH", "reference1");
					}
					statement.setObject(count++,
							row.getReference1(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[13]) {
				if (row.getReference2() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getReference2().length() > 40) {
						throw new DAException("INVALID_LENGTH", "reference2");
					}
					statement.setObject(count++,
							row.getReference2(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[14]) {
				if (row.getReference3() == null) {
					statement.setNull(count++, java.sql.Types.VARCHAR);
				} else {
					if (row.getReference3().length() > 40) {
						throw new DAException("INVALID_LENGTH", "reference3");
					}
					statement.setObject(count++,
							row.getReference3(),
							java.sql.Types.VARCHAR);
				}
			}
			if (row.changeFlags[15]) {
				if (row.getAuthorName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "authorname");
				}
				if (row.getAuthorName().length() > 40) {
					throw new DAException("INVALID_LENGTH", "authorname");
				}
				statement.setObject(count++,
						row.getAuthorName(),
						java.sql.Types.VARCHAR);
			}
			if (row.changeFlags[16]) {
				if (row.getAuthorFirstName() == null) {
					throw new DAException("COLUMN_NOT_NULLABLE", "authorfirstname");
				}
				if (row.getAuthorFirstName().length() > 30) {
					throw new DAException("INVALID_LENGTH", "authorfirstname");
				}
				statement.setObject(count,
						row.getAuthorFirstName(),
						java.sql.Types.VARCHAR);
			}
					statement.executeUpdate();
					statement.close();
				} catch (SQLException e) {
					throw new DAException("ERROR_IN_METHOD", "updateFetched() ", e);
				} finally {
					setBusy(false);
				}

				row.setModified(false);

				log.clear();
			}
		} else {
			// Not one of my methods so pass the parameters to super class for processing
			super.execute(method, args);
		}
	}

	protected final Modifiable createObject() {
		ItemRecord2 result = new ItemRecord2();
		result.setConnection(getConnection());
		return result;
	}

	protected final void setBusy(boolean isBusy) {
		super.setBusy(isBusy);
	}

	public final DatabaseConnection createConnection() {
		if (getConnection() != null) {
			return getConnection();
		} else if (ItemRecord2.getDefaultConnection() != null) {
			return ItemRecord2.getDefaultConnection();
		} else {
			return DatabaseConnection.getInstance();
		}
	}

	private static String selectSql() {
		return "SELECT T1.\"ITEMNUMBER\"," +
								"                    T1.\"ROOMNUMBER\"," +
								"                    T1.\"CABNUMBER\"," +
								"                    T1.\"BSTACKNUMBER\"," +
								"                    T1.\"BINDERNUMBER\"," +
								"                    T1.\"FOLDERNUMBER\"," +
								"                    T1.\"CREATIONDATE\"," +
								"                    T1.\"MODIFDATA\"," +
								"                    T1.\"ITEMSTATE\"," +
								"                    T1.\"ITEMTYPE\"," +
								"                    T1.\"ITEMNAME\"," +
								"                    T1.\"CONTENTTYPE\"," +
								"                    T1.\"REFERENCE1\"," +
								"                    T1.\"REFERENCE2\"," +
								"                    T1.\"REFERENCE3\"," +
								"                    T1.\"AUTHORNAME\"," +
								"                    T1.\"AUTHORFIRSTNAME\"" +
								"         FROM " + ItemRecord2.getSchema() + "\"ITEM\" T1 ";
	}

	protected final Modifiable newObject() {
			Modifiable result = new ItemRecord2();
		 return result;
	}

	public final void open2(String whereClause) throws DAException {
		if (!acquireBusy() && isScrollable()) {
			startOperation("open(String)", new Object[]{whereClause});
		} else {
			try {
				if (createConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (isOpen()) {
					close();
				}
				if (whereClause == null) {
					whereClause = "";
				}
				statement = createConnection().getJdbcConnection().prepareStatement(
					selectSql() + whereClause);
				doNothing();
				resultSet = statement.executeQuery();
				rowMapper = new EbRowMapper();
				setOpen(true);
			} catch (SQLException e) {
				throw new DAException("OPEN_FAILED", e);
			} finally {
				setBusy(false);
			}
			log.countByKey("open(String)");
		}
	}

	public final void select2(String whereClause) throws DAException {
		if (!acquireBusy() && isScrollable()) {
			startOperation("select(String)", new Object[]{whereClause});
		} else {
			try {
				if (createConnection() == null) {
					throw new DAException("NO_CONNECT_EXIST");
				}
				if (isOpen()) {
					close();
				}
				if (whereClause == null) {
					whereClause = "";
				}
				statement = createConnection().getJdbcConnection().prepareStatement(
					selectSql() + whereClause);
				doNothing();
				resultSet = statement.executeQuery();
				rowMapper = new EbRowMapper();
				getCount();
			} catch (SQLException e) {
				throw new DAException("SELECT_FAILED", e);
			} finally {
				closeStatement();
				setBusy(false);
			}
			log.lookupByKey("select(String)");
		}
	}
}
