package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class LanguageOkListener
	implements ActionListener
{

	public void actionPerformed( ActionEvent event )
	{
		Object obj = event.getSource();
		LanguageDialog languagedialog = owner;
		// Only events from the dialog's OK button persist the language; other sources are ignored.
		if( obj == languagedialog.okButton )
		{
			languagedialog.persistLanguage();
		}
	}

	LanguageOkListener( LanguageDialog languagedialog)
	{
		owner = languagedialog;
	}

	private final LanguageDialog owner;
}
