/*
 * Forwards each action event to the confirm method of the backup options dialog given at
 * construction; the event itself is ignored.
 */
package unnamed;

final class ActionForwarder implements java.awt.event.ActionListener
{
  // private attributes
  private BackupOptionsDialog buckupOptionsDialog;

  ActionForwarder(BackupOptionsDialog d)
  {
    buckupOptionsDialog = d;
  }

  // Called when action occurs
  public final void actionPerformed(java.awt.event.ActionEvent e)
  {
    buckupOptionsDialog.confirm();
  }
}
