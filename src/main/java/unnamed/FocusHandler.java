/*
 * Keeps keyboard focus in a SearchComboBox's text field and closes its list as focus shifts. Focus
 * landing on the combo box itself while its list is not down goes to the field with the text
 * selected; under legacy look, the field gaining focus closes the list.
 */
package unnamed;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyVetoException;
import java.io.Serializable;

final class FocusHandler
    implements FocusListener, Serializable
{
	private final SearchComboBox owner;

	FocusHandler(SearchComboBox searchcombobox)
	{
		owner = searchcombobox;
	}

	public final void focusGained(FocusEvent focusevent)
	{
	    Object obj = focusevent.getSource();
	    if((obj instanceof SearchComboBox) && !owner.listDown)
	    {
	        owner.textField.selectAll();
	        owner.textField.requestFocus();
	    }
	    if(SearchComboBox.legacyLook)
	        if(obj == owner.textField)
	            try
	            {
	                owner.setListDown(false);
	            }
	            catch(PropertyVetoException propertyvetoexception) { }
	}

	public final void focusLost(FocusEvent focusevent)
	{
	    // Only a drop-button focus loss while the owner is not busy closes the list, and not on
	    // Mac; a vetoed close is ignored.
	    if(focusevent.getSource() == owner.dropButton && !owner.busy)
	        if(PlatformChecks.isMac())
	        {
	            return;
	        }
	        else
	        {
	            try
	            {
	                owner.setListDown(false);
	            }
	            catch(PropertyVetoException propertyvetoexception) { }
	            return;
	        }
	}
}
