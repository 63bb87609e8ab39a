/*
 * Forwards every action event to the owning dialog's setQuitMode, switching that dialog into quit
 * mode.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ConfirmQuitListener implements ActionListener
{
	private BackupOptionsDialog owner;

ConfirmQuitListener( BackupOptionsDialog aGUI )
{
	owner = aGUI;
}
/**
 * Invoked when an action occurs.
 */
public final void actionPerformed( ActionEvent event )
{
	owner.setQuitMode();
}
}
