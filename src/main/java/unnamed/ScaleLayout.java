package unnamed;

import java.awt.Rectangle;

/**
* Computes the positions of a sliderbar and its thumbs.
*/
public final class ScaleLayout {

    /** Selects the layout using <code>rectOn</code> and the <code>On</code> positions. */
    private boolean first = true;
    /** Indicates that the slider bar lies in the alternate area. */
    private boolean alternate = false;
    /** Indicates that no new layout definitions should be applied. */
    boolean frozen = false;
    /** Direction in which the thumbs are placed relative to the slider. */
    boolean forward = true;
    /** Indicates the X position of the slider. */
    int position = 85;
    /** Indicates the <code>y</code> starting position of the slider bar. */
    int level = 65;
    /** Starting points of the painted items for the two layouts. */
    private int[]
        xOff = new int[3],
        yOff = new int[3],
        xOn = new int[3],
        yOn = new int[3];
    /** Spacing between the thumbs. */
    private int
        xDelta,
        yDelta;
    /** Painting rectangles of the two layouts. */
    private Rectangle
        rectOn = new Rectangle(),
        rectOff = new Rectangle();

    private double scale = 1.0D;
    private Rectangle currentRect;
    Rectangle mainRect;
    Rectangle upperRect;
    Rectangle lowerRect;
    private int offsetX;
    private int offsetY;
    private int[]
        outX = new int[3],
        outY = new int[3];
    private int limit;

    /**
	* Creates the layout with the given offsets and configures it for the current bounds.
    * @param width a <code>int</code> horizontal offset of the outputs.
    * @param height a <code>int</code> vertical offset of the outputs.
	*/
    public ScaleLayout(int width, int height) {
		first = true;
		alternate = false;
		frozen = false;
		forward = true;
		position = 85;
		level = 65;
		offsetX = width;
		offsetY = height;
		// Builds the positions at once, so a new layout is usable without a further configure
		// call.
		configure(DesktopBootstrap.bodyBounds.width, DesktopBootstrap.bodyPanelBounds.width);
	}

	public final void configure(int curr, int lastCurr) {
        DesktopBootstrap.scaleSliderLayout(curr, lastCurr);
        xOff[0] = DesktopBootstrap.thumbXs[0];
        yOff[0] = DesktopBootstrap.thumbYs[0];
        xOff[1] = DesktopBootstrap.thumbXs[1];
        yOff[1] = DesktopBootstrap.thumbYs[1];
        xOff[2] = DesktopBootstrap.thumbXs[2];
        // Only the third entry is stored relative to offsetY, because updateOutputs adds offsetY
        // back when level is used as its y.
        yOff[2] = DesktopBootstrap.thumbYs[2] - offsetY;
        xOn[0] = DesktopBootstrap.sliderXs[0];
        yOn[0] = DesktopBootstrap.sliderYs[0];
        xOn[1] = DesktopBootstrap.sliderXs[1];
        yOn[1] = DesktopBootstrap.sliderYs[1];
        xOn[2] = DesktopBootstrap.sliderXs[2];
        yOn[2] = DesktopBootstrap.sliderYs[2] - offsetY;
        xDelta = DesktopBootstrap.spacingWide;
        yDelta = DesktopBootstrap.spacingNarrow;
        // limit is kept relative to offsetY, like level.
        limit = DesktopBootstrap.scaledTrackY - offsetY;
        rectOn = DesktopBootstrap.compactHeaderBounds;
        rectOff = DesktopBootstrap.topHeaderBounds;
        // For example, curr 1200 and lastCurr 800 give 1.5. A lastCurr of 0 makes scale infinite
        // or NaN.
        scale = (double)curr / (double)lastCurr;
	}

	/**
    * Creates a layout from precomputed positions, spacings, rectangles and offsets.
    */
    public ScaleLayout(int aintXPoses[], int aintYPoses[], int aintXOnPoses[], int aintYOnPoses[], int i, int j, int k, Rectangle rectangle, Rectangle rectangle1, double d, int l, int i1, int j1) {
		xOff[0] = aintXPoses[0];
		yOff[0] = aintYPoses[0];
		xOff[1] = aintXPoses[1];
		yOff[1] = aintYPoses[1];
		xOff[2] = aintXPoses[2];
		yOff[2] = aintYPoses[2];
		xOn[0] = aintXOnPoses[0];
		yOn[0] = aintYOnPoses[0];
		xOn[1] = aintXOnPoses[1];
		yOn[1] = aintYOnPoses[1];
		xOn[2] = aintXOnPoses[2];
		yOn[2] = aintYOnPoses[2];
		xDelta = i;
		yDelta = j;
		rectOn = rectangle;
		rectOff = rectangle1;
		scale = d;
		// k is the limit, and i1 and j1 are the x and y offsets.
		limit = k;
		offsetX = i1;
		offsetY = j1;
	}

	/**
    * Copies the positions of the sliderbar into an array.
    * Returns the rectangle of the current layout.
    * @param aX int[] containing x coordinates.
    * @param aY int[] containing y coordinates.
    * @return a rectangle representing the current layout.
    */
    public final Rectangle copyOutputs(int aX[], int aY[]) {
      // Both arrays need at least three entries. The rectangle is null until updateOutputs has run
      // once.
      aX[0] = outX[0];
      aY[0] = outY[0];
      aX[1] = outX[1];
      aY[1] = outY[1];
      aX[2] = outX[2];
      aY[2] = outY[2];
      return currentRect;
    }

	/**
    * Sets the slider level and whether it lies in the alternate area.
    * @see ScaleLayout#applyCode(int)
    */
    public final void setLevel(int l) {
      level = l;
      // The alternate area starts where level reaches limit.
      if(level >= limit) {
        alternate = true;
      } else {
        alternate = false;
      }
    }

	/**
    * Returns the value of the class variable <code>first</code>.
    */
    public final boolean isFirst() {return first;}

	/**
    * Sets the given value as the class variable <code>first</code>.
    * @param b the given boolean value.
    */
    public final void setFirst(boolean b) {first = b;}

	/**
	 * first must already be set, because it picks between the yOn and yOff starts when the area is
	 * not alternate.
	 */
	private void setAlternate(boolean b) {
        alternate = b;
        if(alternate) {
            level = limit;
        }
        else if(first) {
            level = yOn[2];
        }
        else {
            level = yOff[2];
        }
	}

	/**
    * Applies a processing code selecting a sliderbar position.
	*/
    public final void applyCode(int i)
	{
		// Codes strictly between -4000 and 4000 are commands. Only negative ones act, and zero or
		// positive ones change nothing.
		if(i > -4000 && i < 4000) {
			int k2 = i;
            ScaleLayout sl = this;
			if(k2 < 0) {
				int k3 = -k2;
				// The magnitude selects the state. 30 and 50 freeze the first or second layout. In
				// each thousand, x100–x399 is forward and x400–x799 backward. The thousands digit
				// 0 or 2 means first, 1 or 3 second, and 2 or 3 alternate. For example, -2150 at
				// scale 1.5 gives position 75, first, forward, alternate.
				if(k3 == 30) {
					sl.first = true;
                    sl.frozen = true;
                    sl.setAlternate(false);
                }
				if(k3 == 50) {
					sl.first = false;
                    sl.frozen = true;
                    sl.setAlternate(false);
                }
				if(k3 >= 100 && k3 <= 399) {
					sl.position = (int)Math.round(new Double((k3 - 100) * sl.scale).doubleValue());
					sl.first = true;
                    sl.frozen = false;
					sl.forward = true;
                    sl.setAlternate(false);
                }
				if(k3 >= 400 && k3 <= 799) {
					sl.position = (int)Math.round(new Double((k3 - 400) * sl.scale).doubleValue());
					sl.first = true;
                    sl.frozen = false;
					sl.forward = false;
                    sl.setAlternate(false);
                }
				if(k3 >= 2100 && k3 <= 2399) {
					sl.position = (int)Math.round(new Double((k3 - 2100) * sl.scale).doubleValue());
					sl.first = true;
                    sl.frozen = false;
					sl.forward = true;
                    sl.setAlternate(true);
                }
				if(k3 >= 2400 && k3 <= 2799) {
					sl.position = (int)Math.round(new Double((k3 - 2400) * sl.scale).doubleValue());
					sl.first = true;
                    sl.frozen = false;
					sl.forward = false;
                    sl.setAlternate(true);
                }
				if(k3 >= 1100 && k3 <= 1399) {
					sl.position = (int)Math.round(new Double((k3 - 1100) * sl.scale).doubleValue());
					sl.first = false;
                    sl.frozen = false;
					sl.forward = true;
                    sl.setAlternate(false);
                }
				if(k3 >= 1400 && k3 <= 1799) {
					sl.position = (int)Math.round(new Double((k3 - 1400) * sl.scale).doubleValue());
					sl.first = false;
                    sl.frozen = false;
					sl.forward = false;
                    sl.setAlternate(false);
                }
				if(k3 >= 3100 && k3 <= 3399) {
					sl.position = (int)Math.round(new Double((k3 - 3100) * sl.scale).doubleValue());
					sl.first = false;
                    sl.frozen = false;
					sl.forward = true;
                    sl.setAlternate(true);
                }
				if(k3 >= 3400 && k3 <= 3799) {
					sl.position = (int)Math.round(new Double((k3 - 3400) * sl.scale).doubleValue());
					sl.first = false;
                    sl.frozen = false;
					sl.forward = false;
                    sl.setAlternate(true);
                }
                // This runs for every negative code in range, even one matching no range, such as
                // -10.
                sl.updateOutputs();
                sl.updateRects();
			}
		} else {
			// The sign gives the direction. For example, 4950 gives quotient 8 and remainder 150,
			// so level round(25 * scale) and position round(150 * scale) on the first layout. A
			// remainder above 300 selects the second layout less 300. alternate is left unchanged.
			frozen = false;
			if(i < 0) {
				forward = false;
				i = -i;
			} else {
				forward = true;
			}
			int j2 = i / 600;
			int l2 = i % 600;
			int i3 = j2 * 3;
			int k = i3 + 1;
			if(l2 > 300) {
				first = false;
				l2 -= 300;
			} else {
				first = true;
			}
			position = (int)Math.round(new Double(l2 * scale).doubleValue());
			level = (int)Math.round(new Double(k * scale).doubleValue());
            updateOutputs();
            updateRects();
        }
	}

	public final void updateRects() {
        // No copy is made, so setting y alters the shared DesktopBootstrap rectangles themselves.
        mainRect = DesktopBootstrap.wideTopBounds;
        mainRect.y = level + offsetY;
        if(level >= limit) {
            upperRect = DesktopBootstrap.sideBottomBounds;
            lowerRect = DesktopBootstrap.thumbBottomBounds;
            upperRect.y = mainRect.y;
            lowerRect.y = mainRect.y;
        }
        else {
            upperRect = DesktopBootstrap.sideTopBounds;
            lowerRect = DesktopBootstrap.thumbTopBounds;
            upperRect.y = mainRect.y;
            lowerRect.y = mainRect.y;
		}
	}

	/**
	* @see ScaleLayout#applyCode(int)
	*/
    public final void updateOutputs() {
        int k = 0;
        if(!first)
        {
            currentRect = rectOff;
        } else {
            currentRect = rectOn;
        }
        // While frozen, the outputs keep their last values, and only currentRect follows first.
        if(!frozen)
        {
            if(first)
            {
                outX[0] = xOn[0];
                outY[0] = yOn[0];
                outX[1] = xOn[1];
                outY[1] = yOn[1];
                outX[2] = position + offsetX;
                outY[2] = level + offsetY;
                if(alternate)
                {
                    // On the first layout in the alternate area, the thumbs move 5 further,
                    // scaled. At scale 1.5 this is round(7.5) = 8.
                    k = (int)Math.round(new Double(5D * scale).doubleValue());
                }
            } else
            {
                outX[0] = xOff[0];
                outX[1] = xOff[1];
                outX[2] = position + offsetX;
                outY[2] = level + offsetY;
                outY[0] = yOff[0];
                outY[1] = yOff[1];
            }
            // The deltas swap so the outputs stay left to right. With x2 100, xDelta 20 and yDelta
            // 10, forward gives 80 and 90, and backward gives 110 and 120.
            if(!forward)
            {
                outX[0] = outX[2] + yDelta + k;
                outX[1] = outX[2] + xDelta + k;
            } else
            {
                outX[0] = outX[2] - xDelta - k;
                outX[1] = outX[2] - yDelta - k;
            }
        }
    }

}
