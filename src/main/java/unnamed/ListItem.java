package unnamed;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;

/**
 * One row of a SelectableListPanel: an optional image and a label, with its state flags.
 */
final class ListItem {
	Image image;
	String label;
	boolean enabled;
	boolean selected;
	boolean dirty = true;
	boolean checked;
	int labelWidth;
	Color textColor = Color.black;

	ListItem(Image image, String label, boolean enabled, FontMetrics fontMetrics, boolean selected) {
		this.image = image;
		this.label = label;
		this.enabled = enabled;
		this.selected = selected;
		measure(fontMetrics);
	}

	/**
	 * Without font metrics the label width stays 0.
	 */
	final void measure(FontMetrics fontMetrics) {
		if (fontMetrics != null) {
			labelWidth = fontMetrics.stringWidth(label);
		}
	}
}
