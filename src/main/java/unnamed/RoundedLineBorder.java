package unnamed;

import java.awt.Color;
import java.io.Serializable;

import javax.swing.border.LineBorder;

/**
 * This class describes a line-drawn border of a single color.
 * Optionally, the border can have rounded corners.
 */
public final class RoundedLineBorder extends LineBorder implements Serializable {

/**
 * Creates a black line border.
 */
public RoundedLineBorder() {
	// LineBorder(Color) gives thickness 1 and square corners, so getRoundedCorners returns false
	// here.
	super(Color.black);
}

/**
 * Gets the color of the border and returns it.
 * <br>
 *
 * @return java.awt.Color
 */
public final Color getLineColor() {
	return lineColor;
}
/**
 * Returns whether the border has rounded corners.
 * <br>
 *
 * @return boolean
 */
public final boolean getRoundedCorners() {
	return roundedCorners;
}
}
