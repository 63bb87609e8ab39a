package unnamed;

import javax.swing.border.BevelBorder;

/**
 * Raised bevel border that exposes its colors.
 */

public final class ThemeBevelBorder extends javax.swing.border.BevelBorder implements java.io.Serializable {

    /**
     * Always raised. With no colors given, BevelBorder leaves its four color fields null and
     * derives them from the component when painting, so the getters below can return null.
     */
    public ThemeBevelBorder() {
        super(BevelBorder.RAISED);
    }


    /**
     * Returns the highlightOuter property
     */
    public final java.awt.Color getHighlightOuterColor() {
        return highlightOuter;
    }


    /**
     * Returns the highlightInner property
     */
    public final java.awt.Color getHighlightInnerColor() {
        return highlightInner;
    }


    /**
     * Returns the shadowInner property
     */
    public final java.awt.Color getShadowInnerColor() {
        return shadowInner;
    }


    /**
     * Returns the shadowOuter property
     */
    public final java.awt.Color getShadowOuterColor() {
        return shadowOuter;
    }
}
