/*
 * Draws a fixed-size tool tile: an icon inside a TitledBorder whose title is the caption cut to
 * nine characters, with mouse and motion events sent to one MapMouseHandler. In wide mode the tile
 * places itself in a grid by its index and paints the text held in caption beside the icon;
 * otherwise the icon is centred in a 60-pixel square. containsPoint and assignRange take
 * main-window coordinates and compute the tile's offsets on first use, which needs the tile to be
 * on screen. update swaps the shown content in place without changing size or mode.
 */
package unnamed;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * JPanel subclass that draws an icon with a TitledBorder for
 * displaying a tool name inside the TitledBorder
 */
public final class TitledIconButton extends JPanel implements Schedulable {

    private Dimension size;
    private ImageIcon icon;
    private TitledBorder border;
    int index;
    String label;
    boolean active;
    boolean pinned;
    boolean hidden;
    /**
     * -1 marks that setBaseCoords has not run yet; containsPoint and assignRange check it before
     * converting coordinates.
     */
    int dragOffsetX;
    int dragOffsetY;
    private int originX;
    private int originY;
    private Rectangle bounds;
    private boolean wide;
    /**
     * Holds the url argument, not the caption argument; it is the text painted in wide mode.
     */
    private String caption;
    MapMouseHandler mouseHandler;

    /**
     * Construct a new TitledIconButton
     */
    public TitledIconButton(ImageIcon imageIcon, int index, String label, String caption, String tip, String url,
            boolean pinned, boolean hidden, Rectangle bounds, boolean isWide) {
        active = true;
        dragOffsetX = -1;
        dragOffsetY = 0;
        originX = 0;
        originY = 0;
        mouseHandler = new MapMouseHandler(this, null);

        String shortCaption;

        // Titles longer than nine characters are cut, e.g. "Spreadsheet" becomes "Spreadshe"; a
        // null caption throws here.
        if (caption.length() > 9) {
            shortCaption = caption.substring(0, 9);
        } else {
            shortCaption = caption;
        }
        this.pinned = pinned;
        this.hidden = hidden;
        this.index = index;
        this.label = label;

        this.border = new TitledBorder(shortCaption);
        this.border.setTitleFont(DesktopBootstrap.boldFont);
        if (tip != null) {
            super.setToolTipText(tip);
        }
        icon = imageIcon;
        if (!isWide) {
            // Normal tiles are 65x70 when the dialog is wider than 600, else 60x70.
            if (MessageDialogs.dialogSize.width > 600) {
                size = new Dimension(65, 70);
            } else {
                size = new Dimension(60, 70);
            }
        } else {
            size = new Dimension(180, 70);
            int i = index;
            JPanel panel = this;
            int height = (int) size.getHeight();
            int width = (int) size.getWidth();
            // With a list width of 540 there are 3 columns, so index 4 gets x = 1 + 1*180 = 181
            // and y = 1*70 + 1 = 71. The list must be at least 180 wide, or cols is zero.
            int cols = DesktopBootstrap.listBounds.width / width;
            int row = (i / cols) * height + 1;
            panel.setBounds(1 + i % cols * width, row, width, height);
        }

        super.setLayout(null);
        super.setBorder(border);
        super.addMouseListener(mouseHandler);
        super.addMouseMotionListener(mouseHandler);

        this.bounds = bounds;
        wide = isWide;
        this.caption = url;
    }


    void setBaseCoords() {
        originX = getX();
        originY = getY();
        // getLocationOnScreen needs the tile and the main window to be showing; the difference is
        // the tile's position relative to the main window.
        Point location = getLocationOnScreen();
        Point p1 = DesktopBootstrap.mainWindow.getLocationOnScreen();
        dragOffsetX = location.x - p1.x;
        dragOffsetY = location.y - p1.y;
    }

    /**
     * Get the maximum size of the JPanel
     */
    public final Dimension getMaximumSize() {
        return size;
    }

    /**
     * Get the minimum size of the JPanel
     */
    public final Dimension getMinimumSize() {
        return size;
    }

    /**
     * Get the preferred size of the JPanel
     */
    public final Dimension getPreferredSize() {
        return size;
    }

    public final String getLabel() {
        if (active) {
            return label;
        } else {
            return " ";
        }
    }

    public final boolean containsPoint(int x, int y) {
        if (dragOffsetX == -1) {
            setBaseCoords();
        }
        // Converts main-window coordinates to local ones: a tile at screen (300,200) and a window
        // at (100,50) give offset (200,150), so (210,160) tests local (10,10).
        return super.contains(x-dragOffsetX, y-dragOffsetY);
    }

    public final boolean isOverlapping(int x, int y) {
        return false;
    }

    public final void assignRange(int x, int y) {
        if (dragOffsetX == -1) {
            setBaseCoords();
        }
        // Builds a synthetic event relative to the origin and the stored bounds, e.g. x 150,
        // originX 100 and bounds.x 20 give 30, and passes it to the handler as a move.
        MouseEvent e = new MouseEvent(this, 0, 0L, 0,
                (x - originX) - bounds.x,
                (y - originY) - bounds.y, 1, false);
        mouseHandler.mouseMoved(e);
    }

    /**
     * Update the contents of the panel
     */
    public final void update(ImageIcon icon, int bounds, String label, String caption,
            String tip, String url, boolean pinned, boolean hidden) {
        // Cursor 3 is WAIT_CURSOR and 0 is DEFAULT_CURSOR, so the wait cursor shows while the
        // fields change.
        setCursor(Cursor.getPredefinedCursor(3));
        String shortCaption;

        if (caption.length() > 9) {
            shortCaption = caption.substring(0, 9);
        } else {
            shortCaption = caption;
        }
        border.setTitle(shortCaption);

        this.pinned = pinned;
        this.hidden = hidden;

        // The int named bounds becomes the grid index, but size, wide and the stored Rectangle
        // stay as they were, so a wide tile is not moved.
        index = bounds;
        this.label = label;
        this.caption = url;
        super.setToolTipText(tip);
        this.icon = icon;
        repaint();
        setCursor(Cursor.getPredefinedCursor(0));
    }

    /**
     * paint() draws the icon, in wide mode with the wrapped caption
     * beside it, and overlays the disabled icon when inactive.
     */
    public final void paint(Graphics graphics) {
        graphics.setColor(getBackground());
        graphics.fillRect(0, 0, getSize().width, getSize().height);
        if (!wide) {
            Graphics graphics1 = graphics;
            TitledIconButton panel = this;
            if (icon != null) {
                int dy = 2;
                int h = panel.icon.getIconHeight();
                // Icons under 60 pixels are centred in a 60-pixel square, e.g. height 32 gives dy
                // = 14; larger icons sit at offset 2.
                if (h < 60) {
                    dy = (60 - h) / 2;
                }
                int dx = 2;
                int w = panel.icon.getIconWidth();
                if (w < 60) {
                    dx = (60 - w) / 2;
                }
                panel.icon.paintIcon(panel, graphics1, dx, dy);
            }

            // The disabled icon is drawn over the tile icon only when there is an icon and the
            // tile is inactive.
            if (panel.icon != null && !panel.active) {
                int dy = 2;
                int h = DesktopBootstrap.toolDisabledIcon.getIconHeight();
                if (h < 60) {
                    dy = (60 - h) / 2;
                }
                int dx = 2;
                int w = DesktopBootstrap.toolDisabledIcon.getIconWidth();
                if (w < 60) {
                    dx = (60 - w) / 2;
                }
                DesktopBootstrap.toolDisabledIcon.paintIcon(panel, graphics1, dx, dy);
             }
        } else {
            Graphics graphics1 = graphics;
            TitledIconButton panel = this;
            if (icon != null) {
                int height = (int) size.getHeight();
                int width = (int) size.getWidth();

                int dy = 2;
                int h = panel.icon.getIconHeight();
                if (h < 60) {
                    dy = (60 - h) / 2;
                }
                panel.icon.paintIcon(panel, graphics1, 2, dy);

                graphics1.setFont(DesktopBootstrap.italicFont);
                if (panel.active)
                    graphics1.setColor(Color.black);
                else
                    graphics1.setColor(Color.lightGray);

                int dx = 2;
                // Text starts 8 pixels right of the icon: a 32-wide icon in a 180x70 tile gives dx
                // = 42 and a text box of 132x58 at y 10.
                dx += panel.icon.getIconWidth() + 8;
                DesktopBootstrap.drawWrappedText(graphics1, panel.caption, dx, 10, width - dx - 6, height - 12);
            }

            if (panel.icon != null && !panel.active) {
                int dy = 2;
                int h = DesktopBootstrap.toolDisabledIcon.getIconHeight();
                if (h < 60) {
                    dy = (60 - h) / 2;
                }
                int dx = 2;
                DesktopBootstrap.toolDisabledIcon.getIconWidth();
                DesktopBootstrap.toolDisabledIcon.paintIcon(panel, graphics1, dx, dy);
            }
        }
        // The border is drawn last so the background fill does not cover it.
        paintBorder(graphics);
    }


}
