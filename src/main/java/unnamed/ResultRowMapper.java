package unnamed;

import java.sql.ResultSet;
import java.sql.SQLException;

final class ResultRowMapper implements com.ibm.ivj.eab.dab.g {
	// Copies the five columns of the current row into the entity,
	// setting each field to null where the column is SQL NULL.
	public final void a(com.ibm.ivj.eab.dab.e entity, ResultSet resultSet) throws SQLException {
		// Throws ClassCastException if the entity is not a TaskPersEntity.
		TaskPersEntity persEntity = (TaskPersEntity) entity;
		persEntity.setName(resultSet.getString(1));
		// wasNull reports only the last column read, so each check has to follow its own getString
		// directly.
		if (resultSet.wasNull()) {
			persEntity.setName(null);
		}
		persEntity.setFirstname(resultSet.getString(2));
		if (resultSet.wasNull()) {
			persEntity.setFirstname(null);
		}
		persEntity.loadType(resultSet.getString(3));
		if (resultSet.wasNull()) {
			persEntity.loadType(null);
		}
		persEntity.setTaskkey(resultSet.getString(4));
		if (resultSet.wasNull()) {
			persEntity.setTaskkey(null);
		}
		persEntity.loadState(resultSet.getString(5));
		if (resultSet.wasNull()) {
			persEntity.loadState(null);
		} 
	}
}
