/*
 * Fixed 50 by 65 panel that paints one icon, centred, for the element edited by its owning
 * ElementDialog. For entry code "e" the index is kept whole and the short setter uses the cell
 * hover icon. Any other index is reduced modulo 500 and looked up in
 * DesktopBootstrap.iconsByNumber, with the disabled tool icon when it falls past the table.
 * getIconIndex rebuilds the full number from that remainder and the frame of the owner's item
 * panel.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public final class ElementIconPanel extends JPanel {

    private Dimension size = new Dimension(50, 65);
    private int index = 0;
    private ImageIcon icon;
    private final ElementDialog owner;

    public ElementIconPanel(ElementDialog owner) {
        this.owner = owner;
    }

    /**
     * Short overload used to load an element: only an "f" entry at the default index tries the
     * element's own file icon first and falls back to the table entry when that is null, e.g. 1203
     * is stored as 203.
     */
    public final void setIconIndex(short icInx) {
        if (this.owner.element.getEntryCode().equals("e")) {
            index = icInx;
            this.icon = DesktopBootstrap.cellHoverIcon;
        } else {
            index = icInx % 500;
            if (index < DesktopBootstrap.iconsByNumber.length) {
                if (icInx == DesktopBootstrap.defaultIconIndex && this.owner.element.getEntryCode().equals("f")) {
                    this.icon = this.owner.element.getFileIcon();
                    if (this.icon == null) {
                        this.icon = DesktopBootstrap.iconsByNumber[index % 500];
                    }
                } else {
                    this.icon = DesktopBootstrap.iconsByNumber[index % 500];
                }
            } else {
                this.icon = DesktopBootstrap.toolDisabledIcon;
            }
        }
    }

    public final int getIconIndex() {
        // Example: stored remainder 203 with item panel frame 2 gives 203 + 2*500 = 1203; "e"
        // entries return the stored index unchanged.
        return this.owner.element.getEntryCode().equals("e") ? this.index : this.index + ItemImagePanel.getFrame(this.owner.itemPanel)*500;
    }

    public final Dimension getMinimumSize() {
        return this.size;
    }

    public final Dimension getMaximumSize() {
        return this.size;
    }

    public final Dimension getPreferredSize() {
        return this.size;
    }

    /**
     * Unlike the short overload, this one leaves the icon untouched for "e" entries and repaints
     * after every call.
     */
    public final void setIconIndex(int icInx) {
        if (this.owner.element.getEntryCode().equals("e")) {
            this.index = icInx;
        } else {
            this.index = icInx % 500;
            this.icon = index < DesktopBootstrap.iconsByNumber.length ? DesktopBootstrap.iconsByNumber[index % 500] : DesktopBootstrap.toolDisabledIcon;
        }
        this.repaint();
    }

    /**
     * The icon must have been set by a setIconIndex call before the first paint, since both sizes
     * are read from it.
     */
    public final void paint(Graphics g) {
        // Clear the existing icon
        g.setColor(getBackground());
        g.fillRect(0, 0, this.getSize().width, this.getSize().height);

        // get the height of the icon image
        int h;
        int th;
        // Icons smaller than the panel are centred, e.g. a 32 pixel high icon in the 65 pixel
        // panel gets th = (65-32)/2 = 16; larger ones start at 0 and are clipped.
        if ((h = this.icon.getIconHeight()) < size.height) {
            th = (size.height - h) / 2;
        } else {
            th = 0;
        }
        // get the width of the icon image
        int w;
        int tw;
        if ((w = this.icon.getIconWidth()) < size.width) {
            tw = (size.width - w) / 2;
        } else {
            tw = 0;
        }
        this.icon.paintIcon(this, g, tw, th);
    }
}
