package unnamed;

import java.awt.Component;
import java.io.Serializable;
import java.util.Vector;

/**
 * Page model of a Wizard. It keeps the pages shown so far, so that Back returns along the same path,
 * and tells the wizard which buttons apply. Next follows the page order of the wizard. Finish is
 * offered on the last page. A subclass may switch Next and Finish on or off for the page just
 * reached (setNextOverride, setLastOverride) and may refuse a move in isActionEnabled. The
 * onActivate, onDeactivate and onReset hooks run on Cancel, Finish and Help and do nothing here.
 */
public class ComponentNavigator implements Serializable {
	private final Wizard wizard;
	private Vector history = new Vector();
	private Boolean nextOverride = null;
	private Boolean lastOverride = null;

	public ComponentNavigator(Wizard wizard) {
		this.wizard = wizard;
	}

	/** Cancel. */
	public void onActivate() {
	}

	/** Finish. */
	public void onDeactivate() {
	}

	/** Help. */
	public void onReset() {
	}

	/**
	 * Actions: 0 back, 1 next, 2 finish, 3 cancel, 4 help. Every action is allowed here.
	 */
	public boolean isActionEnabled(Component current, Component target, int action) {
		return true;
	}

	/**
	 * Called when a page has been shown.
	 */
	public void registerComponent(Component page) {
	}

	/**
	 * Drops the overrides of the page being left.
	 */
	public final void reset() {
		nextOverride = null;
		lastOverride = null;
	}

	/**
	 * Moving forward (1) adds the page to the path; moving back (0) removes the page being left.
	 */
	public void adjustStack(Component page, int direction) {
		if (direction == 1) {
			history.addElement(page);
		} else if (history.size() > 0) {
			history.removeElementAt(history.size() - 1);
		}
	}

	/**
	 * Starting on page index, the pages before it are on the path already.
	 */
	public final void loadComponents(int index) {
		history.removeAllElements();
		for (int i = 0; i < index; i++) {
			history.addElement(wizard.getPage(i));
		}
	}

	public final void clearComponents() {
		history.removeAllElements();
	}

	public final Component getPreviousComponent() {
		if (history.size() < 2) {
			return null;
		}
		return (Component) history.elementAt(history.size() - 2);
	}

	public final Component getNextComponent() {
		int index = wizard.getCurrentPage() + 1;
		if (index < 1 || index >= wizard.getPageCount()) {
			return null;
		}
		return wizard.getPage(index);
	}

	public final void setNextOverride(boolean enabled) {
		nextOverride = Boolean.valueOf(enabled);
	}

	public final void setLastOverride(boolean enabled) {
		lastOverride = Boolean.valueOf(enabled);
	}

	/** Back button. */
	public final boolean hasPrevious() {
		return getPreviousComponent() != null;
	}

	/** Next button. */
	public final boolean hasNext() {
		if (nextOverride != null) {
			return nextOverride.booleanValue();
		}
		return getNextComponent() != null;
	}

	/** Finish button. */
	public final boolean isAtLast() {
		if (lastOverride != null) {
			return lastOverride.booleanValue();
		}
		return wizard.getCurrentPage() != -1 && getNextComponent() == null;
	}

	/** Cancel button. */
	public final boolean isAtFirst() {
		return true;
	}

	/** Help button. */
	public final boolean hasMore() {
		return true;
	}

	/**
	 * True when the current page is the last one.
	 */
	public final boolean isValid() {
		return getNextComponent() == null;
	}
}
