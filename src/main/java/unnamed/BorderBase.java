package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.beans.PropertyVetoException;

/**
 * Lightweight component that draws a line or frame in one of the bevel styles. It keeps its size in
 * width and height and takes its shadow and highlight colours from the background.
 */
public abstract class BorderBase extends Component {
    protected int width;
    protected int height;
    protected int style;
    protected int barHeight;
    protected int barWidth;
    protected Color shadow;
    protected Color highlight;

    public void setStyle(int newStyle) throws PropertyVetoException {
        style = newStyle;
        repaint();
    }

    public void reshape(int x, int y, int width, int height) {
        this.width = width;
        this.height = height;
        super.reshape(x, y, width, height);
    }

    public void paint(Graphics g) {
        Color background = getBackground();
        if (background != null) {
            shadow = background.darker();
            highlight = background.brighter();
        }
    }
}
