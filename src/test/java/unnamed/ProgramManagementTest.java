package unnamed;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Administration › Program management (ListSelectionDialog, MODE_MAINTAIN) lists the program names
 * of the program table PRGNAME a page at a time (the pool's page size, 50 on HSQLDB); Next shows the
 * following page (fetchNextConfigNames), and no name is lost where a full page ends.
 */
public class ProgramManagementTest
{
	@Test
	public void nextPageGoesOnWithTheNameAfterTheFullPage() throws Exception
	{
		DocumentJobsDriver jobs = new DocumentJobsDriver().start();
		String url = ProgramDriver.onEdt(() -> DesktopBootstrap.mainWindow.session.getUrl());
		try (Connection other = DriverManager.getConnection(url, Util.current.getUserName(), Util.current.getPassword());
				PreparedStatement add = other.prepareStatement("INSERT INTO PRGNAME (CONFIGNAME, EXTENSION) VALUES (?, 'prg')"))
		{
			for (int i = 100; i < 220; i++)
			{
				add.setString(1, "program" + i);
				add.executeUpdate();
			}
		}
		List<String> names = List.of(ItemStripDriver.query("SELECT DISTINCT RTRIM(CONFIGNAME) FROM PRGNAME").split(","));

		jobs.driver.menu("PROGMANAGE");
		ListSelectionDialog dialog = jobs.driver.waitForWindow("program management", ListSelectionDialog.class);
		List<String> shown = new ArrayList<>(ProgramDriver.onEdt(() -> rows(dialog)));
		assertEquals(50, shown.size());
		for (int page = 2; page <= 3; page++)
		{
			String previousLast = shown.get(shown.size() - 1);
			jobs.driver.click(dialog, jobs.driver.text("NEXT"));
			jobs.driver.waitUntil("page " + page, () -> !rows(dialog).contains(previousLast));
			shown.addAll(ProgramDriver.onEdt(() -> rows(dialog)));
		}
		assertEquals(names, shown);
	}

	/** On the EDT: the names in the dialog's table, in their order. */
	private static List<String> rows(ListSelectionDialog dialog)
	{
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < dialog.table.getRowCount(); i++)
			rows.add(dialog.table.getValueAt(i, 0).toString().trim());
		return rows;
	}
}
