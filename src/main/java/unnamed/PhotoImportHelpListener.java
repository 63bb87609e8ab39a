/*
 * Opens the help page "cre_0077.htm" through DesktopBootstrap.openHelpPage whenever an action
 * arrives, whatever its source.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PhotoImportHelpListener implements ActionListener
{
    private PhotoImportDialog owner;
    
    PhotoImportHelpListener (PhotoImportDialog helpimage) 
    {
        owner = helpimage;
    }
    
     // request the specified documentation
    
    public final void actionPerformed(ActionEvent actionevent) 
    {
        DesktopBootstrap.openHelpPage("cre_0077.htm");
    }
}
