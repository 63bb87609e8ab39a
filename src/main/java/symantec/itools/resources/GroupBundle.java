/*
 * Bundle of English display names for component group keys; ListResourceBundle looks each key up
 * in the static pairs that getContents returns.
 */
package symantec.itools.resources;

import java.util.ListResourceBundle;

public class GroupBundle extends ListResourceBundle {

	static private Object[][] groups = {
		{"GroupAWTAdditions", "AWT Additions"},
		{"GroupAWTMultimedia", "AWT Multimedia"},
		{"GroupShape", "Shape"},
		{"GroupPreDefinedTF", "Predefined TextFields"},
		{"GroupSwingAdditions", "Swing Additions"},
	};

	public Object[][] getContents() {
		return groups;
	}
}
