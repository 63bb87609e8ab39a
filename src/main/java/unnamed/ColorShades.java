package unnamed;

import java.awt.Color;

/**
 * Shades of a background colour for drawing a bevel around it.
 */
public final class ColorShades {

	private ColorShades() {
	}

	public static Color dark(Color color) {
		return color.darker();
	}

	public static Color light(Color color) {
		return color.brighter();
	}

	/** Moves each channel the given fraction of the way to mid grey, for the inner bevel line. */
	public static Color inset(Color color, double fraction) {
		return new Color(toGrey(color.getRed(), fraction), toGrey(color.getGreen(), fraction),
				toGrey(color.getBlue(), fraction));
	}

	private static int toGrey(int channel, double fraction) {
		return channel + (int) Math.round((128 - channel) * fraction);
	}
}
