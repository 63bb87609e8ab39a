package unnamed;

import java.awt.Color;

public final class ColorUtil {

	private ColorUtil() {
	}

	/** True when both are null or both hold the same colour. */
	public static boolean same(Color first, Color second) {
		return first == null ? second == null : first.equals(second);
	}
}
