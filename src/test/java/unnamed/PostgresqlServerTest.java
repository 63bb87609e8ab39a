package unnamed;

/** The jobs of a new user on PostgreSQL (see ServerDatabaseJobs): the server and its database as .ci/run makes them. */
public class PostgresqlServerTest extends ServerDatabaseJobs
{
	public PostgresqlServerTest()
	{
		super("postgresql", "jdbc:postgresql://localhost:5432/desktpdb", "", "postgresql.sql");
	}
}
