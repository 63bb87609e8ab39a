/*
 * Extends SoftBevelBorder with getters for its four bevel colors. The constructor passes 0,
 * BevelBorder.RAISED, and setLowered sets bevelType to 1, BevelBorder.LOWERED.
 */
package unnamed;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.border.SoftBevelBorder;

/**
 * A SoftBevelBorder whose colors can be queried.
 */
public final class ColoredBevelBorder extends SoftBevelBorder implements Serializable {

  public ColoredBevelBorder() {
    super(0);
  }

  public final void setLowered(int j) {
    bevelType = 1;
  }

  public final Color getHighlightOuterColor() {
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
