/*
 * French bundle: ListResourceBundle looks up the text and wizard button labels in the static pairs
 * that getContents returns.
 */
package symantec.itools.resources;

import java.util.ListResourceBundle;

// This is the French language version.
public class ResBundle_fr extends ListResourceBundle {

	/**
	 * The here entry is an empty string, so looking it up yields empty text rather than a
	 * missing-resource error.
	 */
	static private Object[][] contents = {
		{ "put",	"Placer" },
		{ "some",	"du" },
		{ "text",	"texte" },
		{ "in",		"ici" },
		{ "here",	"" },
		{ "wizard_label_previous",	"< Retour" },
		{ "wizard_label_next",		"Prochain >" },
		{ "wizard_label_finish",	"Terminer" },
		{ "wizard_label_cancel",	"Annuler" },
		{ "wizard_label_help",		"Aide" },
	};

	public Object[][] getContents() {
		return contents;
	}
}
