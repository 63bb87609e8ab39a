/*
 * Routes actions for a SearchComboBox. An event from an ArrowEditor flips the owner's listDown
 * through setListDown, and a PropertyVetoException from that call is caught and ignored. Any other
 * event whose command is "ImageSelected" is fired again by the owner under the same command.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyVetoException;
import java.io.Serializable;

// toggles the owner's list when its arrow is pressed, forwards image selections
final class ImageSelectListener
    implements ActionListener, Serializable
{
    private final SearchComboBox owner;
    
    ImageSelectListener(SearchComboBox s)
    {
        owner = s;
    }

    public final void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        if(source instanceof ArrowEditor)
            try
            {
                owner.setListDown(!owner.listDown);
            }
            catch(PropertyVetoException ex) { }
        else
        if(e.getActionCommand().equals("ImageSelected"))
            owner.fireActionCommand("ImageSelected");
    }
}
