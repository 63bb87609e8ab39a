/*
 * Opens the query help page when the owner's mode is 0 or 4. In any other mode the action does
 * nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class HelpQueryListener implements ActionListener {

  private final SearchResultDialog owner; 

  HelpQueryListener(SearchResultDialog owner) 
  {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent actionEvent)
  {
    if(this.owner.mode == 0 || this.owner.mode == 4)
      DesktopBootstrap.openHelpPage("query_re.htm");
  }
}
