/*
 * Shows a thumbnail of the image file selected in a JFileChooser. The constructor registers the
 * component as a property listener on the chooser. propertyChange records the chosen file in file
 * and clears icon. loadPreview decodes the file with ImageIO and shrinks anything wider than 90
 * pixels through scaleImage, and paintComponent centres the cached icon. The file and icon fields
 * are the shared state: a null icon means no preview is ready, and painting then calls loadPreview
 * again.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

public final class ImagePreview extends JComponent implements
        PropertyChangeListener
{
    /**
     * Null until a decode succeeds; propertyChange resets it so the preview of an earlier
     * selection is not painted for a new one.
     */
    private ImageIcon icon = null;
    private File file = null;

    public ImagePreview(JFileChooser fc)
    {
        setPreferredSize(new Dimension(100, 50));
        // set the size of the preview component
        fc.addPropertyChangeListener(this);
    }

    private void loadPreview()
    {
        if (file == null)
        {
            icon = null;
            return;
        }
        File f = new File(file.getPath());
        BufferedImage iii;
        try
        {
            // Any read failure, including an I/O error, is treated the same as ImageIO returning
            // null for a format it cannot decode.
            iii = ImageIO.read(f);
        }
        catch (Exception cc)
        {
            iii = null;
        }

        // When no image was decoded, icon is left as it was; both callers reach here only with
        // icon null, so it stays null.
        if (iii != null)
        {
            if (iii.getWidth() > 90)
            {
                int oldWidth = iii.getWidth();
                // Keeps the aspect ratio with integer maths, multiplying before dividing: 300x200
                // gives 200*90/300 = 60. A very flat image such as 1000x5 gives height 0, which
                // scaleImage cannot allocate, so it returns null and no preview is shown.
                int newHeight = iii.getHeight() * 90 / oldWidth;
                BufferedImage scaled;
                if ((scaled = scaleImage(iii, 90, newHeight)) == null)
                {
                    icon = null;
                    return;
                }
                icon = new ImageIcon(scaled);
            }
            else
            {
                icon = new ImageIcon(iii);
            }
        }
    }

    private static BufferedImage scaleImage(BufferedImage i, int newWidth,
            int newHeigh)
    {
        int width;
        int height;

        BufferedImage resized;
        int imageType;
        try
        {
            width = i.getWidth();
            height = i.getHeight();

            // A TYPE_CUSTOM source makes the BufferedImage constructor throw, and the catch turns
            // that into null.
            imageType = i.getType();

            resized = new BufferedImage(newWidth, newHeigh, imageType);
            Graphics2D g = resized.createGraphics();
            Graphics g2 = g;
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION,
                    RenderingHints.VALUE_INTERPOLATION_BILINEAR);

            // Draws the whole source rectangle into the whole target rectangle, so drawImage does
            // the scaling with bilinear interpolation.
            g2.drawImage(i, 0, 0, newWidth, newHeigh, 0, 0, width, height, null);
            g2.dispose();

            return resized;
        }
        catch (Exception ex)
        {
            return null;
        }
    }

    /**
     * Only JFileChooser's directory-changed and selected-file-changed properties are handled;
     * every other event is ignored.
     */
    public final void propertyChange(PropertyChangeEvent e)
    {
        String prop = e.getPropertyName();
        boolean changed = false;

        if ("directoryChanged".equals(prop)) //$NON-NLS-1$
        {
            file = null;
            changed = true;
        }
        else if ("SelectedFileChangedProperty".equals(prop)) //$NON-NLS-1$
        {
            // The new value is null when the selection is cleared, and loadPreview then leaves
            // icon null.
            file = (File) e.getNewValue();
            changed = true;
        }

        if (changed)
        {
            icon = null;
            // While hidden, only icon is cleared; the next paint loads the preview.
            if (isShowing())
            {
                loadPreview();
                repaint();
            }
        }
    }

    protected final void paintComponent(Graphics g)
    {
        if (icon == null)
            loadPreview();
        if (icon != null)
        {
            // Centres the icon but keeps it at least 5 pixels from the left and never above the
            // top; at the preferred width of 100, a 90-pixel icon lands at x = 50 - 45 = 5.
            int x = getWidth() / 2 - icon.getIconWidth() / 2;
            int y = getHeight() / 2 - icon.getIconHeight() / 2;
            if (y < 0)
                y = 0;
            if (x < 5)
                x = 5;
            icon.paintIcon(this, g, x, y);
        }
    }

}
