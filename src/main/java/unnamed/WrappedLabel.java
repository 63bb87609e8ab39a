/*
 * Draws its text word-wrapped across the component's width, on as many lines as fit its height,
 * each line aligned left, centred or right. Text and alignment are vetoable, bound properties sent
 * through the two dispatchers, and a veto keeps the old value.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;

public final class WrappedLabel extends javax.swing.JComponent implements javax.swing.SwingConstants {
	public WrappedLabel() {
		this(""); //$NON-NLS-1$
	}
	public WrappedLabel(String text) {
		this(text,javax.swing.SwingConstants.LEFT);
	}
	private WrappedLabel(String text, int alignment) {
		super();
		try {
			setText(text);
		} catch (java.beans.PropertyVetoException propertyvetoexception) {}
		try {
			// The alignment field starts at 0, which is SwingConstants.CENTER, so this always
			// changes it to LEFT and fires textAlignment events; a swallowed veto leaves it at 0.
			int newAlignment = javax.swing.SwingConstants.LEFT;
			if(this.alignment != newAlignment)
			{
				Integer oldValue = new Integer(this.alignment);
				Integer newValue = new Integer(newAlignment);
				vetoSupport.fireVetoableChange("textAlignment", oldValue, newValue); //$NON-NLS-1$
				this.alignment = newAlignment;
				changeSupport.firePropertyChange("textAlignment", oldValue, newValue); //$NON-NLS-1$
				repaint();
			}
		} catch (java.beans.PropertyVetoException propertyvetoexception) {}
	}
	public final void setText(String text) throws java.beans.PropertyVetoException {
		// Null-safe comparison: an equal value fires nothing, and change listeners hear only a
		// value no listener vetoed.
		if(this.text == null ? text != null : !this.text.equals(text)) {
			String newValue = text;
			String oldValue = this.text;
			vetoSupport.fireVetoableChange("text", oldValue, newValue); //$NON-NLS-1$
			this.text = newValue;
			changeSupport.firePropertyChange("text", oldValue, newValue); //$NON-NLS-1$
			repaint();
		}
	}
	public final String paramString()
	{
		return ""; //$NON-NLS-1$
	}
	public final void paintComponent(Graphics g)
	{
		String text2 = null;
		if(text != null)
		{
			int i = 0;
			int j = 0;
			FontMetrics fontmetrics = g.getFontMetrics(getFont());
			int k = 0;
			k = fontmetrics.getMaxAscent();
			Dimension dimension = getSize();
			int l = dimension.width;
			int i1 = dimension.height;
			// l1 is the top of the next line; drawing goes on while a full font height still fits,
			// and i becomes -1 once the rest of the text is placed.
			for(int l1 = 0; l1 + fontmetrics.getHeight() <= i1 && i != -1;)
			{
				for(; i < text.length() && text.charAt(i) == ' '; i++)
				{
					if(i < text.length())
						continue;
					i = -1;
					break;
				}

				int i2 = -1;
				String s = null;
				// Greedy fit, extending the candidate to each next space while it stays narrower
				// than the width. Example: width 100, words 30, spaces 10: "aa bb" (70) is kept,
				// "aa bb cc" (110) stops the scan, and i moves to the space before cc.
				for(int j1 = i; j1 >= i; j1++)
				{
					if((j1 = text.indexOf(32, j1)) == -1)
					{
						text2 = text.substring(i);
					} else
					{
						text2 = text.substring(i, j1);
					}
					int k1 = fontmetrics.stringWidth(text2);
					if(k1 < l)
					{
						s = text2;
						i2 = j1;
						if(j1 != -1)
							continue;
					}
					break;
				}

				// No word fits, so the line is cut at the last character that still fits; if none
				// does, an empty line is drawn and i stays put until the height runs out.
				if(s == null)
				{
					int k2 = 0;
					int i3 = 0;
					int j3;
					for(j3 = i; j3 < text.length(); j3++)
					{
						int j2;
						if(k2 + (j2 = fontmetrics.charWidth(text.charAt(j3))) >= l)
							break;
						k2 += j2;
					}

					drawAlignedText(g, fontmetrics, k, text.substring(i, j3), j, l1, l);
					l1 += fontmetrics.getHeight();
					i = j3;
					continue;
				}
				drawAlignedText(g, fontmetrics, k, s, j, l1, l);
				l1 += fontmetrics.getHeight();
				i = i2;
			}

		}
	}
	public final synchronized void addPropertyChangeListener(PropertyChangeListener l) {
		changeSupport.addPropertyChangeListener(l);
	}
	public final synchronized void removePropertyChangeListener(PropertyChangeListener l) {
		changeSupport.removePropertyChangeListener(l);
	}
	public final synchronized void addVetoableChangeListener(VetoableChangeListener l) {
		vetoSupport.addVetoableChangeListener(l);
	}
	public final synchronized void removeVetoableChangeListener(VetoableChangeListener l) {
		vetoSupport.removeVetoableChangeListener(l);
	}
	private void drawAlignedText(Graphics g, FontMetrics fm, int maxAscent, String toDraw, int left, int top, int width)
	{
		int align_left = left;
		// Strings are drawn at their baseline, so the top moves down by the maximum ascent.
		int align_top = top + maxAscent;
		if(alignment != javax.swing.SwingConstants.LEFT)
		{
			int toDrawWidth = 0;
			toDrawWidth = fm.stringWidth(toDraw);
			// Example: width 100, text 60: centred starts at left+20, right-aligned at left+40;
			// any other value draws at left.
			if(alignment == javax.swing.SwingConstants.CENTER)
			{
				align_left += (width - toDrawWidth) / 2;
			} else
			if(alignment == javax.swing.SwingConstants.RIGHT)
				align_left += width - toDrawWidth;
		}
		g.drawString(toDraw, align_left, align_top);
	}
	private String text = ""; //$NON-NLS-1$
	private int alignment;
	private VetoableChangeDispatcher2 vetoSupport = new VetoableChangeDispatcher2(this);
	private PropertyChangeDispatcher changeSupport = new PropertyChangeDispatcher(this);
}
