/*
 * Clears the owner frame's four default source settings (driver, URL, password and user id) and
 * then calls applySourceType, so that call sees all four as null.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetFieldsListener implements ActionListener {

  private final ConnectionFrame owner; 

  ResetFieldsListener(ConnectionFrame owner) 
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    this.owner.defaultSourceDriver = null;
    this.owner.defaultSourceUrl = null;
    this.owner.defaultSourcePassword = null;
    this.owner.defaultSourceUserId = null;
    this.owner.applySourceType();
  }
}
