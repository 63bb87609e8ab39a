/*
 * Makes a Swing CompoundBorder whose inner and outer borders can be replaced after construction by
 * writing the protected fields it inherits; the getters read those same fields.
 */
package unnamed;

import java.io.Serializable;

import javax.swing.border.Border;
import javax.swing.border.CompoundBorder;

/**
 * Only the implicit no-argument constructor exists, so both borders start null until set.
 */
public final class SettableCompoundBorder extends CompoundBorder implements Serializable {
   public final void setInsideBorder(Border insideBorder) {
      this.insideBorder = insideBorder;
   }

   public final Border getInsideBorder() {
      return this.insideBorder;
   }

   public final void setOutsideBorder(Border outsideBorder) {
      this.outsideBorder = outsideBorder;
   }

   public final Border getOutsideBorder() {
      return this.outsideBorder;
   }
}
