package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * The help commands open Doc/help/<language>/<page> of the program folder target/
 * (DesktopBootstrap.openHelpPage and openHelpFile, language english or french), and the readme
 * Doc/readme.htm or Doc/lisezmoi.htm (sqldesktop.openReadme). Every page the code names ships.
 */
public class HelpPagesTest
{
	@Test
	public void everyHelpPageTheCodeNamesShipsInBothLanguages() throws Exception
	{
		Set<String> pages = new TreeSet<>();
		Pattern call = Pattern.compile("openHelp(?:Page|File)\\(\"([^\"]+)\"\\)");
		try (Stream<Path> sources = Files.walk(Paths.get("src/main/java")))
		{
			for (Path source : (Iterable<Path>) sources.filter(p -> p.toString().endsWith(".java"))::iterator)
				for (Matcher m = call.matcher(Files.readString(source)); m.find();)
					pages.add(m.group(1));
		}
		assertTrue(pages.contains("helpset.htm"));

		File doc = new File("target/Doc");
		List<String> missing = new ArrayList<>();
		for (String page : pages)
			for (String language : new String[] {"english", "french"})
				if (!new File(doc, "help/" + language + "/" + page).isFile())
					missing.add(language + "/" + page);
		for (String readme : new String[] {"readme.htm", "lisezmoi.htm"})
			if (!new File(doc, readme).isFile())
				missing.add(readme);
		assertEquals(List.of(), missing);
	}
}
