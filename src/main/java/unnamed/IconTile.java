/*
 * A Swing panel drawing one tile: a fill in its stored colour with an icon on top, or, with no
 * icon, a sunken frame and a wrapped message. Both constructors attach the same mouse listener
 * built from this tile. One takes its icon by name from a ProductIconSet and keeps an IconPanel;
 * the other takes an ImageIcon and keeps a PickerDialog, leaving the other reference null.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public final class IconTile extends JPanel {
    ProductIconSet source;
    String         iconName;
    IconPanel      handler = null;
    PickerDialog    model = null;
    ImageIcon      icon = DesktopBootstrap.toolHoverIcon;
    private Color  color;
    private Rectangle bounds;
    short          style;
    private IconTileClickListener mouseHandler = new IconTileClickListener(this);

    public IconTile(ProductIconSet iconSet, String iconName, IconPanel panel, Rectangle rectangle, int style, java.awt.Color color) {
        this.source = iconSet;
        this.iconName = iconName;
        // A null name leaves the tile without an icon, so paint draws the frame and message
        // instead.
        if (this.iconName != null)
            this.icon = this.source.getIcon(this.iconName);
         else
            this.icon = null;
         this.handler = panel;
         this.style = (short) style;
         this.bounds = rectangle;
         this.color = color;
         super.setLocation(this.bounds.x, this.bounds.y);
         super.setSize(this.bounds.width, this.bounds.height);
         super.addMouseListener(this.mouseHandler);
         this.setOpaque(true);
         this.setVisible(true);
    }

    public IconTile(ImageIcon icon, PickerDialog dialog, int x, int y, int width, int height, short style, java.awt.Color color) {
        this.icon = icon;
        this.style = style;
        // Tiles built this way are always 120 by 85 pixels.
        this.bounds = new Rectangle(x, y, 120, 85);
        this.color = color;
        this.model = dialog;
        super.setLocation(this.bounds.x, this.bounds.y);
        super.setSize(this.bounds.width, this.bounds.height);
        super.addMouseListener(this.mouseHandler);
        this.setOpaque(true);
        this.setVisible(true);
    }

    /**
     * Stores the colour that paint fills with and repaints; the Swing background property itself
     * is not changed.
     */
    public final void setBackground(java.awt.Color color) {
        this.color = color;
        this.repaint();
    }

    public final void paint(Graphics g) {
        g.setColor(this.color);
        // Location and size are reapplied from the saved bounds on every paint, so a move or
        // resize made elsewhere is reverted at the next repaint.
        super.setLocation(this.bounds.x, this.bounds.y);
        super.setSize(this.bounds.width, this.bounds.height);
        g.fillRect(0, 0, this.bounds.width, this.bounds.height);
        if (this.icon != null)
            this.icon.paintIcon(this, g, 0, 0);
         else {
            // The frame is inset one pixel. The text starts 5 pixels from the left and 20 above
            // the bottom, within the width less 10.
            g.draw3DRect(1, 1, this.bounds.width - 3, this.bounds.height - 3, false);
            String msg = MessageDialogs.messages.getFormattedMessage("BACKGROUNDCOL");
            g.setColor(Color.BLACK);
            DesktopBootstrap.drawWrappedText(g, msg, 5, this.bounds.height - 20, this.bounds.width - 10, 7);
        }
    }
}
