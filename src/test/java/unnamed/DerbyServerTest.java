package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;

import org.apache.derby.drda.NetworkServerControl;
import org.apache.derby.tools.ij;
import org.junit.BeforeClass;

/**
 * The jobs of a new user on Derby (see ServerDatabaseJobs): the Derby network server runs in the
 * test JVM, on a new database DESKTPDB whose tables the schema script makes as the README says.
 */
public class DerbyServerTest extends ServerDatabaseJobs
{
	public DerbyServerTest()
	{
		super("Derby - Cloudscape (sqlDESKTOPserver)", "jdbc:derby://localhost:1527/DESKTPDB", "SQLDESKT.", "derby.sql");
	}

	@BeforeClass
	public static void startServer() throws Exception
	{
		System.setProperty("derby.system.home", Files.createTempDirectory(Paths.get("target"), "derby").toString());
		NetworkServerControl server = new NetworkServerControl();
		server.start(null);
		new ProgramDriver().waitUntil("Derby network server", () -> {
			try
			{
				server.ping();
				return true;
			}
			catch (Exception notYet)
			{
				return false;
			}
		});
		try (Connection connection = DriverManager.getConnection("jdbc:derby://localhost:1527/DESKTPDB;create=true", "sqldesktop", "psw");
				FileInputStream script = new FileInputStream("target/sql/derby.sql"))
		{
			assertEquals("Errors in the schema script", 0, ij.runScript(connection, script, "UTF-8", System.out, "UTF-8"));
		}
	}
}
