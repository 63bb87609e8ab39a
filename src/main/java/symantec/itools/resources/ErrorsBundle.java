package symantec.itools.resources;

import java.util.ListResourceBundle;

// The error texts bundle; the program looks none of its keys up.
public class ErrorsBundle extends ListResourceBundle {

	static private Object[][] contents = {};

	public Object[][] getContents() {
		return contents;
	}
}
