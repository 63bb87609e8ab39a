/*
 * Turns a mouse press on the wizard into back or next navigation. It finds the component under the
 * point one container level at a time, shifting the event point into each child's coordinates
 * before the next lookup. A press inside the command panel only logs the shifted point.
 */
package unnamed;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

final class PanelMouseListener extends MouseAdapter implements Serializable {
	private final Wizard owner;

	PanelMouseListener(Wizard caller) {
		this.owner = caller;
	}

public final void mousePressed(MouseEvent me) {
	Component jPanel1;

	if ((jPanel1 = owner.getComponentAt(me.getPoint())) == owner.buttonPanel) {
		// getComponentAt expects coordinates relative to its container, so the point is moved by
		// the child's location before each deeper lookup; this changes the event object itself.
		me.translatePoint(-owner.buttonPanel.getLocation().x, -owner.buttonPanel.getLocation().y);
		Component jPanel2;
		if ((jPanel2 = owner.buttonPanel.getComponentAt(me.getPoint())) == owner.navPanel) {
			me.translatePoint(-owner.navPanel.getLocation().x,
					-owner.navPanel.getLocation().y);
			Component b;
			if ((b = owner.navPanel.getComponentAt(me.getPoint())) == owner.previousButton) {
				owner.goBack();
			}
			else if (b == owner.nextButton) {
				owner.goNext();
			}
		}
		else if (jPanel2 == owner.commandPanel) {
			me.translatePoint(-owner.commandPanel.getLocation().x, -owner.commandPanel.getLocation().y);
			owner.commandPanel.getComponentAt(me.getPoint());
			System.err.println("  panel4: " + me.getPoint());
		}
	}
}
}
