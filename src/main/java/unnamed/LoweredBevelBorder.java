/*
 * A Swing bevel border that is built as RAISED; setLowered switches it to LOWERED, and four
 * getters return the inherited highlight and shadow colours.
 */
package unnamed;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.border.BevelBorder;

public final class LoweredBevelBorder extends BevelBorder implements Serializable {

    public LoweredBevelBorder() {
        super(RAISED);
    }

    public final void setLowered(int bevelType) {
        // The argument is ignored, so every call sets LOWERED.
        this.bevelType = LOWERED;
    }

    public final Color getHighlightOuterColor() {
        // With this constructor BevelBorder leaves all four colour fields null, so each of these
        // getters returns null.
        return highlightOuter;
    }

    public final Color getHighlightInnerColor() {
        return highlightInner;
    }

    public final Color getShadowInnerColor() {
        return shadowInner;
    }

    public final Color getShadowOuterColor() {
        return shadowOuter;
    }

}
