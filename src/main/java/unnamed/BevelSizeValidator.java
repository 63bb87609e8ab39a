/*
 * Vetoes a bevel-size property change when the owning BevelSettings rejects the proposed size,
 * using the owner's localized "InvalidBevelSize" text followed by the rejected number as the veto
 * message.
 */
package unnamed;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.Serializable;

final class BevelSizeValidator implements VetoableChangeListener,Serializable
{
    private final BevelSettings owner;


   BevelSizeValidator(BevelSettings owner)
   {
     this.owner = owner;
   }


   public final void vetoableChange(PropertyChangeEvent evt)
                              throws PropertyVetoException
  {
     // A null new value or one that is not an Integer throws here, before any validation.
     int newBevelSize = ((Integer)evt.getNewValue()).intValue();
     if(!this.owner.isValidBevelSize(newBevelSize))
       throw new PropertyVetoException(new StringBuffer().append(this.owner.messages.getString("InvalidBevelSize")).append(newBevelSize).toString(), evt);
   }

}
