package symantec.itools.resources;

import java.util.ListResourceBundle;

// This is the English (base) language version.
public class ResBundle extends ListResourceBundle {

	static private Object[][] contents = {
		{ "put",	"Put" },
		{ "some",	"some" },
		{ "text",	"text" },
		{ "in",		"in" },
		{ "here",	"here" },
		{ "wizard_label_previous",	"< Back" },
		{ "wizard_label_next",		"Next >" },
		{ "wizard_label_finish",	"Finish" },
		{ "wizard_label_cancel",	"Cancel" },
		{ "wizard_label_help",		"Help" },
	};

	public Object[][] getContents() {
		return contents;
	}
}
