package unnamed;

/** The jobs of a new user on MariaDB (see ServerDatabaseJobs): the server and its database as .ci/run makes them. */
public class MariadbServerTest extends ServerDatabaseJobs
{
	public MariadbServerTest()
	{
		super("Mysql", "jdbc:mariadb://localhost:3306/desktpdb", "", "mariadb.sql");
	}
}
