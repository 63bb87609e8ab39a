/*
 * Paints one icon from a set chosen by the owning dialog's element entry code, drawn at a fixed
 * 130 by 120 size. setProgress turns a progress value into a frame index and hands it to
 * updateIconSet. updateIconSet picks the icon array from DesktopBootstrap, wraps the frame, and
 * stores the chosen icon in currentIcon. paint draws currentIcon, so updateIconSet must have run
 * at least once before the first paint.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public final class ItemImagePanel extends JPanel
  {
    /**
     * The same Dimension object is returned by all three size getters.
     */
    private Dimension size;
    private short frame;
    private ImageIcon currentIcon;
    ImageIcon icons[];
    private final ElementDialog context;

    public ItemImagePanel(ElementDialog elementdialog)
      {
        super();
        context = elementdialog;
        size = new Dimension(130, 120);
        frame = 0;
      }

    public final void setProgress(short word0)
      {
        // Each 500 units of progress advance one frame, so 1250 gives frame 2.
        frame = (short) (word0 / 500);
        updateIconSet(frame);
      }

    public final void updateIconSet(short word0)
      {
        frame = word0;
        String s = context.element.getEntryCode();
        // Code "e" uses a single icon and returns before the frame check, leaving icons unchanged.
        if (s.equals("e"))
          {
            currentIcon = DesktopBootstrap.toolHoverIcon;
            return;
          }
        // The codes are distinct, so at most one branch matches; any other code keeps the set from
        // the previous call.
        if (s.equals("c"))
          {
            icons = DesktopBootstrap.singleFocusIcons;
          }
        if (s.equals("b"))
          {
            icons = DesktopBootstrap.singleStateIcons;
          }
        if (s.equals("a"))
          {
            icons = DesktopBootstrap.focusIcons;
          }
        if (s.equals("d"))
          {
            icons = DesktopBootstrap.separatorIcons;
          }
        if (s.equals("T"))
          {
            icons = DesktopBootstrap.stateSelectedIcons;
          }
        if (s.equals("f"))
          {
            icons = DesktopBootstrap.stateHoverIcons;
          }
        if (s.equals("o"))
          {
            icons = DesktopBootstrap.statePressedIcons;
          }
        if (s.equals("p"))
          {
            icons = DesktopBootstrap.stateDisabledIcons;
          }
        if (s.equals("q"))
          {
            icons = DesktopBootstrap.stateIcons;
          }
        if (s.equals("n"))
          {
            icons = DesktopBootstrap.lockIcons;
          }
        if (s.equals("m"))
          {
            icons = DesktopBootstrap.unlockIcons;
          }
        if (s.equals("l"))
          {
            icons = DesktopBootstrap.sortIcons;
          }
        if (s.equals("k"))
          {
            icons = DesktopBootstrap.sortUpIcons;
          }
        if (s.equals("j"))
          {
            icons = DesktopBootstrap.sortDownIcons;
          }
        if (s.equals("i"))
          {
            icons = DesktopBootstrap.arrowIcons;
          }
        if (s.equals("h"))
          {
            icons = DesktopBootstrap.arrowHoverIcons;
          }
        if (s.equals("g"))
          {
            icons = DesktopBootstrap.arrowPressedIcons;
          }
        // A frame equal to or past the length resets to 0 rather than wrapping by remainder, so
        // frame 6 in a set of 4 gives 0, not 2.
        int i = icons.length;
        // frames past the end of the set start over at the first one
        if (frame >= i)
          {
            frame = 0;
          }
        currentIcon = icons[frame];
      }

    public final Dimension getMinimumSize()
      {
        return size;
      }

    public final Dimension getMaximumSize()
      {
        return size;
      }

    public final Dimension getPreferredSize()
      {
        return size;
      }

    public final void paint(Graphics g)
      {
        g.setColor(getBackground());
        g.fillRect(0, 0, getSize().width, getSize().height);
        int i = currentIcon.getIconWidth();
        int j = 0;
        // The icon is centred horizontally; a 100-pixel-wide icon gives x = (130 - 100) / 2 = 15,
        // and an icon 130 or wider is drawn at x = 0.
        if (i < size.width)
          {
            j = (size.width - i) / 2;
          }
        currentIcon.paintIcon(this, g, j, 10);
      }

    /**
     * Lets other classes in the package read the current frame index.
     */
    static short getFrame(ItemImagePanel iconpanel)
      {
        return iconpanel.frame;
      }
  }
