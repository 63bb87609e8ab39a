package unnamed;

import java.awt.AWTEvent;
import java.awt.AWTEventMulticaster;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.ResourceBundle;

/**
 * Lightweight button that shows an arrow: direction 0 left, 1 right, 2 up, 3 down. A click fires
 * an ActionEvent whose source is the button. The arrow is drawn inside the arrow insets.
 */
public final class ArrowEditor extends Component {
	private int direction;
	private boolean raised = true;
	private boolean pressed = false;
	private Insets arrowInsets = new Insets(2, 2, 2, 2);
	private ActionListener actionListener = null;
	ResourceBundle resources = ResourceBundle.getBundle("symantec.itools.resources.ErrorsBundle");

	public ArrowEditor() {
		this(1);
	}

	public ArrowEditor(int direction) {
		this.direction = direction;
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	public final void setDirection(int direction) throws PropertyVetoException {
		this.direction = direction;
		repaint();
	}

	/**
	 * A button that is not raised is drawn flat, with a plain frame.
	 */
	public final void setRaised(boolean raised) throws PropertyVetoException {
		this.raised = raised;
		repaint();
	}

	public final void setArrowInsets(int top, int left, int bottom, int right) {
		arrowInsets = new Insets(top, left, bottom, right);
		repaint();
	}

	final boolean isValidIndent(int indent) {
		return indent >= 0;
	}

	public final synchronized void addActionListener(ActionListener listener) {
		actionListener = AWTEventMulticaster.add(actionListener, listener);
	}

	public final synchronized void removeActionListener(ActionListener listener) {
		actionListener = AWTEventMulticaster.remove(actionListener, listener);
	}

	public final Dimension getPreferredSize() {
		return new Dimension(16, 16);
	}

	protected final void processMouseEvent(MouseEvent e) {
		if (isEnabled()) {
			if (e.getID() == MouseEvent.MOUSE_PRESSED) {
				pressed = true;
				repaint();
			} else if (e.getID() == MouseEvent.MOUSE_RELEASED && pressed) {
				pressed = false;
				repaint();
				if (contains(e.getX(), e.getY()) && actionListener != null) {
					actionListener.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, ""));
				}
			}
		}
		super.processMouseEvent(e);
	}

	public final void paint(Graphics g) {
		Dimension size = getSize();
		Color background = getBackground() != null ? getBackground() : Color.lightGray;
		g.setColor(background);
		g.fillRect(0, 0, size.width, size.height);
		if (raised) {
			g.draw3DRect(0, 0, size.width - 1, size.height - 1, !pressed);
		} else {
			g.setColor(Color.gray);
			g.drawRect(0, 0, size.width - 1, size.height - 1);
		}

		int left = arrowInsets.left + 2;
		int top = arrowInsets.top + 2;
		int width = size.width - left - arrowInsets.right - 2;
		int height = size.height - top - arrowInsets.bottom - 2;
		if (pressed) {
			left++;
			top++;
		}
		int[] xs;
		int[] ys;
		switch (direction) {
			case 0:
				xs = new int[] {left + width, left, left + width};
				ys = new int[] {top, top + height / 2, top + height};
				break;
			case 2:
				xs = new int[] {left, left + width / 2, left + width};
				ys = new int[] {top + height, top, top + height};
				break;
			case 3:
				xs = new int[] {left, left + width / 2, left + width};
				ys = new int[] {top, top + height, top};
				break;
			default:
				xs = new int[] {left, left + width, left};
				ys = new int[] {top, top + height / 2, top + height};
				break;
		}
		g.setColor(isEnabled() ? Color.black : Color.gray);
		g.fillPolygon(xs, ys, 3);
	}
}
