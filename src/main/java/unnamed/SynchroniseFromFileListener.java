package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SynchroniseFromFileListener
	implements ActionListener
{

	public void actionPerformed( ActionEvent event )
	{
		// Imports a file the user chooses into the dialog's current element (true as the last argument).
		DesktopBootstrap.importElement(owner, owner.element, true);
	}

	SynchroniseFromFileListener( ElementDialog elementdialog)
	{
		owner = elementdialog;
	}

	private final ElementDialog owner;
}
