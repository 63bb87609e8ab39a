/*
 * AWT panel holding two ArrowEditor buttons set to directions 2 and 3, stacked in mode 0 or placed
 * side by side in mode 1. Layout changes only through setLayoutMode, because the setLayout
 * override ignores its argument. While the panel is displayed, one CounterActionListener is
 * attached to both buttons, from addNotify until removeNotify. fireActionEvent sends ActionEvents
 * with the given command to listeners chained by addActionListener, and enabling or disabling the
 * panel does the same to both buttons.
 */
package unnamed;

import java.awt.AWTEventMulticaster;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyVetoException;

public final class TwoButtonPanel extends Panel {

	/**
	 * Starts at 0 to match the initial 2×1 grid; other values are stored without changing the
	 * layout, and getPreferredSize then returns 0×0.
	 */
	private int layoutMode;
	ArrowEditor firstButton;
	ArrowEditor secondButton;
	private ActionListener actionListeners;
	private CounterActionListener hierarchyListener;
	private PropertyChangeDispatcher changeSupport;

	public TwoButtonPanel() {
		actionListeners = null;
		hierarchyListener = null;
		// Created with this panel but not kept in a field.
		new VetoableChangeDispatcher(this);
		changeSupport = new PropertyChangeDispatcher(this);
		// Calls the superclass because this class's own setLayout does nothing.
		super.setLayout(new GridLayout(2, 1, 0, 0));
		setSize(104, 51);
		firstButton = new ArrowEditor();
		// A vetoed direction is ignored, leaving the button's default direction.
		try {
			firstButton.setDirection(2);
		}
		catch(PropertyVetoException ex) { }
		firstButton.setBounds(0, 0, 104, 25);
		add(firstButton);
		secondButton = new ArrowEditor();
		try {
			secondButton.setDirection(3);
		}
		catch(PropertyVetoException ex) { }
		secondButton.setBounds(0, 25, 104, 25);
		add(secondButton);
	}

	public final void setLayoutMode(int m) {
		if(m != layoutMode) {
			layoutMode = m;
			switch(layoutMode) {
				default:
					break;

				case 0:
					super.setLayout(new GridLayout(2, 1, 0, 0));
					break;

				case 1:
					super.setLayout(new GridLayout(1, 2, 0, 0));
					break;
			}
			// Invalidating then validating applies the new grid at once.
			invalidate();
			validate();
		}
	}

	/**
	 * Ignores every request so the grid chosen by setLayoutMode stays in place.
	 */
	public final void setLayout(LayoutManager layoutmanager) {
	}

	public final synchronized void setEnabled(boolean flag) {
		// super.enable() and super.disable() are called directly because the overridden enable()
		// and disable() call back into setEnabled, which would loop.
		if(isEnabled() != flag)
			if(flag) {
				super.enable();
				firstButton.setEnabled(true);
				secondButton.setEnabled(true);
			} else {
				super.disable();
				firstButton.setEnabled(false);
				secondButton.setEnabled(false);
			}
	}

	public final synchronized void enable() {
		setEnabled(true);
	}

	public final synchronized void disable() {
		setEnabled(false);
	}

	/**
	 * Changes one button only; the panel's own enabled state is left as it is.
	 */
	public final synchronized void setFirstButtonEnabled(boolean flag) {
		if(firstButton.isEnabled() != flag)
			if(flag)
				firstButton.setEnabled(true);
			else
				firstButton.setEnabled(false);
	}

	public final synchronized void setSecondButtonEnabled(boolean flag) {
		if(secondButton.isEnabled() != flag)
			if(flag)
				secondButton.setEnabled(true);
			else
				secondButton.setEnabled(false);
	}

	public final synchronized void addNotify() {
		super.addNotify();
		// The null check keeps one listener across repeated addNotify calls, and removeNotify
		// clears it so a re-added panel registers a fresh one.
		if(hierarchyListener == null) {
			hierarchyListener = new CounterActionListener(this);
			firstButton.addActionListener(hierarchyListener);
			secondButton.addActionListener(hierarchyListener);
		}
	}

	public final synchronized void removeNotify() {
		if(hierarchyListener != null) {
			firstButton.removeActionListener(hierarchyListener);
			secondButton.removeActionListener(hierarchyListener);
			hierarchyListener = null;
		}
		super.removeNotify();
	}

	public final synchronized void addPropertyChangeListener(PropertyChangeListener propertychangelistener) {
		changeSupport.addPropertyChangeListener(propertychangelistener);
	}

	public final synchronized void removePropertyChangeListener(PropertyChangeListener propertychangelistener) {
		changeSupport.removePropertyChangeListener(propertychangelistener);
	}

	public final synchronized void addActionListener(ActionListener actionlistener) {
		// AWTEventMulticaster chains listeners; adding the same listener twice makes it receive
		// each event twice.
		actionListeners = AWTEventMulticaster.add(actionListeners, actionlistener);
	}

	public final synchronized void removeActionListener(ActionListener actionlistener) {
		actionListeners = AWTEventMulticaster.remove(actionListeners, actionlistener);
	}

	/**
	 * Mode 0 takes the wider width and the summed heights, so two 104×25 buttons give 104×50; mode
	 * 1 gives 208×25.
	 */
	public final Dimension getPreferredSize() {
		int i = 0;
		int j = 0;
		switch(layoutMode) {
			case 0:
				j = Math.max(firstButton.getPreferredSize().width, secondButton.getPreferredSize().width);
				i = firstButton.getPreferredSize().height + secondButton.getPreferredSize().height;
				break;

			case 1:
				j = firstButton.getPreferredSize().width + secondButton.getPreferredSize().width;
				i = Math.max(firstButton.getPreferredSize().height, secondButton.getPreferredSize().height);
				break;
		}
		return new Dimension(j, i);
	}

	protected final void fireActionEvent(String s) {
		// 1001 is ActionEvent.ACTION_PERFORMED, and nothing is sent when no listener is
		// registered.
		if(actionListeners != null)
			actionListeners.actionPerformed(new ActionEvent(this, 1001, s));
	}
}
