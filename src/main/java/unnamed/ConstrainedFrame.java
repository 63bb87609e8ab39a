/*
 * Keeps a bar component one or two pixels high whatever height callers ask for, because reshape
 * stores the width in barWidth and chooses barHeight itself. setStyle reapplies the current bounds
 * after a real style change, so the one-pixel rule is checked against the new style.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;

public final class ConstrainedFrame extends BevelBorder2 {
    public ConstrainedFrame() {
        barHeight = 2;
    }

    public final void setStyle(int newStyle) throws PropertyVetoException {
        if (style != newStyle) {
            super.setStyle(newStyle);
            Rectangle bounds = this.getBounds();
            // A one-pixel bar switched to style 1 asks for height 1 here, and reshape still raises
            // it to 2.
            this.reshape(bounds.x, bounds.y, bounds.width, bounds.height == 1 ? 1 : 2);
            this.validate();
        }

    }

    public final void reshape(int x, int y, int width, int height) {
        barWidth = width;
        // only styles 2 and 3 may be drawn one pixel high
        if (height == 1 && (style == 2 || style == 3)) {
            barHeight = 1;
        } else {
            barHeight = 2;
        }

        super.reshape(x, y, width, barHeight);
    }

    public final Dimension getMinimumSize() {
        return new Dimension(2, 1);
    }

    public final Dimension getPreferredSize() {
        Dimension size = this.getSize();
        Dimension minimumSize = this.getMinimumSize();
        return new Dimension(Math.max(size.width, minimumSize.width), Math.max(size.height, minimumSize.height));
    }
}
