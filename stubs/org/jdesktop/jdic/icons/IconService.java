/*
 * Stand-in for JDIC's system icon service, which no package registry serves. An icon named by
 * a readable image file is loaded through the JDK; any other name answers null.
 */
package org.jdesktop.jdic.icons;

import java.awt.Image;
import java.io.File;
import javax.imageio.ImageIO;

public class IconService {

    /** The icon of the given file name scaled to size x size pixels, or null. */
    public static Image getIcon(String name, int size) {
        try {
            Image img = ImageIO.read(new File(name));
            return img == null ? null : img.getScaledInstance(size, size, Image.SCALE_SMOOTH);
        } catch (Exception e) {
            return null;
        }
    }
}
