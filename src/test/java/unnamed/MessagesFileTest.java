package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.text.MessageFormat;
import java.util.PropertyResourceBundle;
import java.util.TreeSet;

import org.junit.Test;

/**
 * Loads both messages files of the program folder as MessageBundle does (a PropertyResourceBundle
 * over a FileInputStream): every value must be a MessageFormat pattern, and the two files must
 * hold the same keys.
 */
public class MessagesFileTest
{
	private static PropertyResourceBundle load(String name) throws Exception
	{
		FileInputStream in = new FileInputStream("src/main/app/" + name);
		try
		{
			PropertyResourceBundle bundle = new PropertyResourceBundle(in);
			for (String key : bundle.keySet())
				new MessageFormat(bundle.getString(key)).format(new Object[] {"a", "b"});
			return bundle;
		}
		finally
		{
			in.close();
		}
	}

	@Test
	public void bothFilesLoadFormatAndHoldTheSameKeys() throws Exception
	{
		assertEquals(new TreeSet<String>(load("mes_us.txt").keySet()), new TreeSet<String>(load("mes_fr.txt").keySet()));
	}
}
