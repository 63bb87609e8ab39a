package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RefreshListener5
	implements ActionListener
{

	public void actionPerformed( ActionEvent event )
	{
		// Imports the dialog's current element again, passing true as the last argument.
		DesktopBootstrap.importElement(owner, owner.element, true);
	}

	RefreshListener5( ElementDialog elementdialog)
	{
		owner = elementdialog;
	}

	private final ElementDialog owner;
}
