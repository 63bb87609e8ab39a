/*
 * Draws a one-pixel rectangular border in one of several styles, and counts only points on that
 * outline as inside it.
 */
package unnamed;

import java.awt.Graphics;

public class BevelBorder2 extends BorderBase {
    /**
     * Rows 0 and height-1 accept any x in 0..width-1; other rows accept only x of 0 or width-1,
     * with y in range. With width 4 and height 3, (0,1) is inside and (1,1) is not.
     */
    @Override
    public boolean contains(int x, int y) {
        if((y != 0) && (y != height - 1)) {
            if((x != 0) && (x != width - 1)) return false;
            return ((y >= 0) && (y < height))? true : false;
        }
        return ((x >= 0) && (x < width))? true : false;
    }
    
    @Override
    public void paint(Graphics paramGraphics) {
        super.paint(paramGraphics);
        // Clipping after super.paint keeps the lines within width and height.
        paramGraphics.clipRect(0, 0, width, height);
        int i = width - 1;
        int j = height - 1;
        // Style 0 puts shadow on the top and left edges, style 1 swaps the two colours, and 2 or
        // any other value draws a plain foreground rectangle.
        switch(style) {
            case 0:
                paramGraphics.setColor(shadow);
                paramGraphics.drawLine(0, j, 0, 0);
                paramGraphics.drawLine(0, 0, i, 0);
                paramGraphics.setColor(highlight);
                paramGraphics.drawLine(i, 0, i, j);
                paramGraphics.drawLine(i, j, 0, j);
                break;
            case 1:
                paramGraphics.setColor(highlight);
                paramGraphics.drawLine(0, j, 0, 0);
                paramGraphics.drawLine(0, 0, i, 0);
                paramGraphics.setColor(shadow);
                paramGraphics.drawLine(i, 0, i, j);
                paramGraphics.drawLine(i, j, 0, j);
                break;
            case 2:
                paramGraphics.setColor(getForeground());
                paramGraphics.drawRect(0, 0, i, j);
                break;
            default:
                paramGraphics.setColor(getForeground());
                paramGraphics.drawRect(0, 0, i, j);
            }
    }
}
