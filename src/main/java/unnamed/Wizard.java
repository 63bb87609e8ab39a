/*
 * Shows one page at a time from an ordered list of components, above a step bar and a row of
 * Previous, Next, Finish, Cancel and Help buttons whose labels come from a resource bundle.
 * Components added through the container add methods become pages rather than children, while the
 * constructor places its own panels through the superclass. A ComponentNavigator model decides
 * which page comes before or after, whether a move or command is allowed, and which buttons are
 * enabled; goBack and goNext consult it, swap the visible page in the host panel and record the
 * new index. The page list, currentPage and pageActive are shared state that adding, removing and
 * navigating keep in step, and each change in size fires a PageCount property event.
 */
package unnamed;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeSupport;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.Vector;

public final class Wizard extends Panel implements Serializable {

	/**
	 * Navigation model, created with this wizard in the constructor; goBack, goNext, the commands
	 * and updateButtons all defer to it.
	 */
	private ComponentNavigator model;
	/**
	 * Set once showPage has started the model on a page and cleared by finish and cancel; while it
	 * is set, showPage does nothing.
	 */
	private boolean pageActive = false;
	private boolean ready = false;
	private PropertyChangeSupport changeSupport;
	private Vector pages;
	/**
	 * Index into pages of the visible page, or -1 when none is shown; addImpl and removePageAt
	 * shift it when pages before it are inserted or removed.
	 */
	private int startPage = 0, currentPage = -1;
	/**
	 * The component made visible by displayPage, kept apart from currentPage so hideCurrentPage
	 * and doLayout can reach it directly.
	 */
	private Component currentComponent = null;
	private WizardButtonListener actionHandler;
	private PanelMouseListener designMouseListener;
	/**
	 * Holds the page components with a null layout, so doLayout sizes the current page itself.
	 */
	private Panel pageHost;
	private ConstrainedFrame stepBar;
	protected Panel buttonPanel;
	protected Panel navPanel;
	protected Panel commandPanel;
	protected Button previousButton, nextButton, finishButton, cancelButton, helpButton;
	private boolean busy = false;
	/**
	 * Listeners that fireActionEvent notifies, in the order they were added.
	 */
	private Vector listeners;
	private static String previousLabel, nextLabel, finishLabel, cancelLabel, helpLabel;
	private static boolean resourcesLoaded = false;

	static {
		// The labels are loaded once for the class, so every Wizard shares them; a missing bundle
		// or key fails class initialization.
		ResourceBundle bundle = ResourceBundle
				.getBundle("symantec.itools.resources.ResBundle");

		previousLabel = bundle.getString("wizard_label_previous");
		nextLabel = bundle.getString("wizard_label_next");
		finishLabel = bundle.getString("wizard_label_finish");
		cancelLabel = bundle.getString("wizard_label_cancel");
		helpLabel = bundle.getString("wizard_label_help");
	}

	public Wizard() {
		new VetoableChangeSupport(this);
		changeSupport = new PropertyChangeSupport(this);
		// The superclass layout is set directly because this class's setLayout ignores its
		// argument.
		super.setLayout(new GridBagLayout());
		this.pageHost = new Panel();
		this.pageHost.setLayout(null);

		GridBagConstraints hostConstraints = new GridBagConstraints();
		hostConstraints.gridx = 0;
		hostConstraints.gridy = 0;
		hostConstraints.weightx = 1.0D;
		hostConstraints.weighty = 1.0D;
		hostConstraints.fill = GridBagConstraints.BOTH;
		hostConstraints.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout) super.getLayout()).setConstraints(this.pageHost, hostConstraints);
		// super.addImpl places the internal panels as real children, whereas this class's addImpl
		// would turn them into pages.
		super.addImpl(this.pageHost, null, -1);

		this.stepBar = new ConstrainedFrame();
		try {
			// A PropertyVetoException from setStyle is ignored and the bar is added either way.
			this.stepBar.setStyle(0);
		} catch (PropertyVetoException ignored) {
		} // end of try-catch

		GridBagConstraints barConstraints = new GridBagConstraints();
		barConstraints.gridx = 0;
		barConstraints.gridy = 1;
		barConstraints.weightx = 1.0D;
		barConstraints.fill = GridBagConstraints.BOTH;
		barConstraints.insets = new Insets(0, 0, 0, 0);
		((GridBagLayout) super.getLayout()).setConstraints(this.stepBar, barConstraints);
		super.addImpl(this.stepBar, null, -1);

		this.buttonPanel = new Panel();
		// Alignment 2 is FlowLayout.RIGHT, so the two button groups sit at the right edge with
		// 5-pixel gaps.
		this.buttonPanel.setLayout(new FlowLayout(2, 5, 5));

		GridBagConstraints buttonConstraints = new GridBagConstraints();
		buttonConstraints.gridx = 0;
		buttonConstraints.gridy = 2;
		buttonConstraints.weightx = 1.0D;
		buttonConstraints.fill = GridBagConstraints.BOTH;
		buttonConstraints.insets = new Insets(2, 2, 2, 2);
		((GridBagLayout) super.getLayout()).setConstraints(this.buttonPanel, buttonConstraints);
		super.addImpl(this.buttonPanel, null, -1);

		this.navPanel = new Panel();
		this.navPanel.setLayout(new GridLayout());

		// The navigation buttons start disabled until updateButtons reads the model; every button
		// uses the action command "button", so that string alone does not tell them apart.
		this.previousButton = new Button();
		this.previousButton.setActionCommand("button");
		this.previousButton.setLabel(previousLabel);
		this.previousButton.setEnabled(false);
		this.navPanel.add(this.previousButton);

		this.nextButton = new Button();
		this.nextButton.setActionCommand("button");
		this.nextButton.setLabel(nextLabel);
		this.nextButton.setEnabled(false);
		this.navPanel.add(this.nextButton);

		this.finishButton = new Button();
		this.finishButton.setActionCommand("button");
		this.finishButton.setLabel(finishLabel);
		this.finishButton.setEnabled(false);
		this.navPanel.add(this.finishButton);

		this.commandPanel = new Panel();
		this.commandPanel.setLayout(new GridLayout(1, 2, 6, 0));

		this.cancelButton = new Button();
		this.cancelButton.setActionCommand("button");
		this.cancelButton.setLabel(cancelLabel);
		// At design time Cancel and Help are disabled; at run time they start enabled until
		// updateButtons runs.
		if (Beans.isDesignTime())
			this.cancelButton.setEnabled(false);

		this.helpButton = new Button();
		this.helpButton.setActionCommand("button");
		this.helpButton.setLabel(helpLabel);
		if (Beans.isDesignTime())
			this.helpButton.setEnabled(false);

		this.buttonPanel.add(this.navPanel);

		this.buttonPanel.add(this.commandPanel);
		this.commandPanel.add(this.cancelButton);

		this.commandPanel.add(this.helpButton);

		this.pages = new Vector();

		this.listeners = new Vector();
		this.model = new ComponentNavigator(this);
	} // end of default constructor

	public final void resetStartPage(int page) {
		this.startPage = 0;
	} // end of resetStartPage

	/**
	 * If a page is active, the old model gets onActivate, the current page is hidden and the start
	 * page is shown again under the new model; the buttons are refreshed either way.
	 */
	public final void setModel(ComponentNavigator model) {
		ComponentNavigator previous = this.model;
		this.model = model;
		if (this.pageActive) {
			previous.onActivate();
			this.pageActive = false;
			this.hideCurrentPage();
			// pageActive was cleared just above, since showPage does nothing while it is set.
			this.showPage(this.startPage);
		} // end of if ()
		this.updateButtons();
	} // end of setModel

	/**
	 * Starts the model on a page: loads its components for the index, resets it, pushes the page
	 * with direction 1, displays it and registers it. getPage runs first, so a bad index throws
	 * even when pageActive would skip the rest.
	 */
	private void showPage(int index) {
		Component page = this.getPage(index);
		if (!this.pageActive) {
			if (this.model instanceof ComponentNavigator)
				this.model.loadComponents(index);
			else
				this.model.clearComponents();
			this.pageActive = true;
			this.model.reset();
			this.model.adjustStack(page, 1);
			this.displayPage(page);
			this.currentPage = index;
			this.model.registerComponent(page);
		} // end of if ()
	} // end of showPage

	public final int getCurrentPage() {
		return this.currentPage;
	} // end of getCurrentPage

	/**
	 * Throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1, for example
	 * index 3 with three pages.
	 */
	public final Component getPage(int index) {
		if (!this.isValidPage(index))
			throw new ArrayIndexOutOfBoundsException();
		return ((Component) this.pages.elementAt(index));
	} // end of getPage

	/**
	 * Returns -1 for a component that is not a page, so remove(Component) with such a component
	 * ends in ArrayIndexOutOfBoundsException from removePageAt.
	 */
	private int indexOfPage(Component page) {
		if (page == null)
			throw new IllegalArgumentException();
		return (this.pages.indexOf(page));
	} // end of indexOfPage

	/**
	 * Switches the visible page without involving the model; out-of-range indexes and the current
	 * index are ignored.
	 */
	private void selectPage(int index) {
		if (this.isValidPage(index)) {
			if (index != this.currentPage) {
				this.hideCurrentPage();
				this.displayPage(this.getPage(index));
				this.currentPage = index;
			} // end of if ()
		} // end of if ()
	} // end of selectPage

	private void hideCurrentPage() {
		if (this.currentComponent != null) {
			this.currentComponent.setVisible(false);
			this.currentComponent = null;
		} // end of if ()
	} // end of hideCurrentPage

	/**
	 * The page joins the host only the first time it is shown, so showing it again does not add it
	 * twice; it is then made visible, given focus and the wizard revalidated.
	 */
	private void displayPage(Component page) {
		this.currentComponent = page;
		if (this.currentComponent != null) {
			Component[] components = this.pageHost.getComponents();
			int count = components.length;
			int index;
			// look for the page among the host's children
			for (index = 0; index < count && components[index] != this.currentComponent; index++) {
			} // end of for ()
			// index equals count only when the loop found no match.
			if (index == count)
				this.pageHost.add(this.currentComponent, -1);
			this.currentComponent.setVisible(true);

			this.currentComponent.requestFocus();
			this.validate();
		} // end of if ()
	} // end of displayPage

	private boolean isValidPage(int index) {
		if ((index >= 0) && (index < this.pages.size()))
			return (true);
		return (false);
	} // end of isValidPage

	/**
	 * Before the current page is removed another is shown: the previous one if it is last,
	 * otherwise the next; removing the only page clears the selection and deactivates the model.
	 * Example: with pages 0 to 3 and page 1 current, removing 1 selects 2, then the shift below
	 * turns currentPage back into 1, which is the old page 2.
	 */
	private void removePageAt(int index) {
		if (!this.isValidPage(index))
			throw new ArrayIndexOutOfBoundsException();
		int oldCount = (this.pages.size());
		if (index == this.currentPage) {
			if (this.pages.size() == 1) {
				if (this.currentComponent != null)
					this.currentComponent.setVisible(false);
				this.currentPage = -1;
				if (this.pageActive) {
					this.model.onActivate();
					this.pageActive = false;
				} // end of if ()
			} else if (this.currentPage == this.pages.size() - 1)
				this.selectPage(this.currentPage - 1);
			else
				this.selectPage(this.currentPage + 1);
		} // end of if ()

		// Fetched by index after selectPage, which changed currentPage but not the list.
		Component page = this.getPage(index);
		this.pageHost.remove(page);
		this.pages.removeElementAt(index);
		// Removing a page before the current one moves its index down by one.
		if ((this.currentPage != -1) && (index < this.currentPage))
			this.currentPage = this.currentPage - 1;
		this.updateButtons();
		int newCount = (this.pages.size());
		this.changeSupport.firePropertyChange("PageCount", new
				Integer(oldCount), new Integer(newCount));
	} // end of removePageAt

	public final int getPageCount() {
		return (this.pages.size());
	} // end of getPageCount

	public final void addPropertyChangeListener(PropertyChangeListener
	listener) {
		(this.changeSupport).addPropertyChangeListener(listener);
	} // end of addPropertyChangeListener

	public final void removePropertyChangeListener(PropertyChangeListener
	listener) {
		this.changeSupport.removePropertyChangeListener(listener);
	} // end of removePropertyChangeListener

	/**
	 * Delivery happens on the calling thread; an exception from one listener stops the rest.
	 */
	private void fireActionEvent(String command) {
		ActionEvent event = new ActionEvent(this, 0, command);
		Enumeration elements = this.listeners.elements();
		while (elements.hasMoreElements()) {
			ActionListener listener = (ActionListener)
					elements.nextElement();
			listener.actionPerformed(event);
		} // end of while ()

	} // end of fireActionEvent

	/**
	 * Every add call on this container arrives here, so added components become pages; -1 appends
	 * and other indexes insert. A page inserted at or before the current one shifts currentPage
	 * up, for example inserting at 0 while page 2 shows makes it 3. At design time the new page is
	 * shown at once; at run time the start page is shown when it is the one added and no page is
	 * active yet. The page joins pageHost only when displayPage first shows it.
	 */
	protected final void addImpl(Component page, Object constraints, int
	index) {
		if (page == null)
			throw new IllegalArgumentException();
		int oldCount = (this.pages.size());
		int position;
		if (index == -1) {
			position = (this.pages.size());
			this.pages.addElement(page);
		} else {
			position = index;
			this.pages.insertElementAt(page, position);
		} // end of if ()
		if ((this.currentPage != -1) && (position <= this.currentPage))
			this.currentPage = this.currentPage + 1;
		if (Beans.isDesignTime())
			this.selectPage(position);
		else if (!this.pageActive && position == this.startPage)
			this.showPage(this.startPage);
		this.updateButtons();
		int newCount = (this.pages.size());
		this.changeSupport.firePropertyChange("PageCount", new
				Integer(oldCount), new Integer(newCount));
	} // end of addImpl

	public final void remove(Component page) {
		if (page == null)
			return;
		this.removePageAt(this.indexOfPage(page));
	} // end of remove

	public final void remove(int index) {
		this.removePageAt(index);
	} // end of remove

	/**
	 * Button listeners are attached when the wizard gets a peer and detached in removeNotify; the
	 * null checks keep repeated addNotify calls from attaching them twice.
	 */
	public final void addNotify() {
		super.addNotify();
		if (this.designMouseListener == null && Beans.isDesignTime()) {
			this.designMouseListener = new PanelMouseListener(this);
			this.addMouseListener(this.designMouseListener);
		} // end of if ()
		if (this.actionHandler == null) {
			this.actionHandler = new WizardButtonListener(this);
			this.previousButton.addActionListener(this.actionHandler);
			this.nextButton.addActionListener(this.actionHandler);
			this.finishButton.addActionListener(this.actionHandler);
			this.cancelButton.addActionListener(this.actionHandler);
			this.helpButton.addActionListener(this.actionHandler);
		} // end of if ()
	} // end of addNotify

	public final void removeNotify() {
		if (this.designMouseListener != null) {
			this.removeMouseListener(this.designMouseListener);
			this.designMouseListener = null;
		} // end of if ()
		if (this.actionHandler != null) {
			this.previousButton.removeActionListener(this.actionHandler);
			this.nextButton.removeActionListener(this.actionHandler);
			this.finishButton.removeActionListener(this.actionHandler);
			this.cancelButton.removeActionListener(this.actionHandler);
			this.helpButton.removeActionListener(this.actionHandler);
			this.actionHandler = null;
		} // end of if ()
		super.removeNotify();
	} // end of removeNotify

	/**
	 * Ignored so that callers cannot replace the grid bag arrangement built in the constructor.
	 */
	public final void setLayout(LayoutManager manager) {
	} // end of setLayout

	/**
	 * Reports null although the superclass holds the grid bag layout.
	 */
	public final LayoutManager getLayout() {
		return (null);
	} // end of getLayout

	/**
	 * After the rows are laid out, the current page is stretched to the host's full size, since
	 * the host has no layout manager.
	 */
	public final void doLayout() {
		super.doLayout();
		if (this.currentComponent != null) {
			Rectangle bounds = this.pageHost.getBounds();
			this.currentComponent.setBounds(0, 0, bounds.width, bounds.height);
		} // end of if ()
	} // end of doLayout

	/**
	 * Spreads the color to the inner panels; the step bar and buttons keep their own.
	 */
	public final void setBackground(Color color) {
		super.setBackground(color);
		this.pageHost.setBackground(color);
		this.buttonPanel.setBackground(color);
		this.navPanel.setBackground(color);
		this.commandPanel.setBackground(color);
	} // end of setBackground

	/**
	 * With no current page nothing happens; otherwise the model is asked with code 2 and no
	 * target, and if it agrees it is deactivated, pageActive is cleared and Finish goes to the
	 * listeners.
	 */
	public final void finish() {
		Component component;

		if ((component = (this.currentPage != -1 ? (this.getPage(this.currentPage))
				: null)) == null)
			return;
		if (this.model.isActionEnabled(component, null, 2)) {
			this.model.onDeactivate();
			this.pageActive = false;
			this.fireActionEvent("Finish");
		} // end of if ()
	} // end of finish

	/**
	 * Same pattern as finish with code 3, but the model gets onActivate and listeners receive
	 * Cancel.
	 */
	public final void cancel() {
		Component component;

		if ((component = (this.currentPage != -1 ? (this.getPage(this.currentPage))
				: null)) == null)
			return;
		if (this.model.isActionEnabled(component, null, 3)) {
			this.model.onActivate();
			this.pageActive = false;
			this.fireActionEvent("Cancel");
		} // end of if ()
	} // end of cancel

	/**
	 * Asks with code 4; if allowed the model gets onReset and listeners receive Help, and
	 * pageActive is left unchanged.
	 */
	public final void help() {
		Component component;

		if ((component = (this.currentPage != -1 ? (this.getPage(this.currentPage))
				: null)) == null)
			return;
		if (this.model.isActionEnabled(component, null, 4)) {
			this.model.onReset();
			this.fireActionEvent("Help");
		} // end of if ()
	} // end of help

	/**
	 * The model is asked for the previous component twice, once to check the move with code 0 and
	 * again for the page to show, so both answers should match. The page is pushed with direction
	 * 0; a component missing from pages leaves currentPage at -1.
	 */
	public final void goBack() {
		Component current = (this.currentPage != -1 ? (this.getPage(this.currentPage))
				: null);
		Component target = this.model.getPreviousComponent();
		// No previous page: return before the model is asked to allow a move that cannot happen.
		if (target == null)
			return;

		// With no current page the model's permission check is skipped.
		if (this.currentPage != -1)
			if (!this.model.isActionEnabled(current, target, 0))
				return;
		Component page;
		if ((page = this.model.getPreviousComponent()) == null)
			return;
		int index = this.indexOfPage(page);
		if (this.currentPage != -1)
			this.hideCurrentPage();
		this.model.reset();
		this.model.adjustStack(page, 0);
		this.displayPage(page);
		this.currentPage = index;
		(this.model).registerComponent(page);
		this.updateButtons();
	} // end of goBack

	/**
	 * Mirrors goBack, using getNextComponent, code 1 for the check and direction 1 for the push.
	 */
	public final void goNext() {
		Component current = (this.currentPage != -1 ? (this.getPage(this.currentPage))
				: null);
		Component target = this.model.getNextComponent();
		// No next page: return before the model is asked to allow a move that cannot happen.
		if (target == null)
			return;

		if (this.currentPage != -1)
			if (!this.model.isActionEnabled(current, target, 1))
				return;
		Component page;
		if ((page = this.model.getNextComponent()) == null)
			return;
		int index = this.indexOfPage(page);
		if (this.currentPage != -1)
			this.hideCurrentPage();
		this.model.reset();
		this.model.adjustStack(page, 1);
		this.displayPage(page);
		this.currentPage = index;
		(this.model).registerComponent(page);
		this.updateButtons();
	} // end of goNext

	/**
	 * Each button's enabled state comes from one model query; call after any change of pages or
	 * position.
	 */
	public final void updateButtons() {
		(this.previousButton).setEnabled(this.model.hasPrevious());
		(this.nextButton).setEnabled(this.model.hasNext());
		(this.finishButton).setEnabled(this.model.isAtLast());
		(this.cancelButton).setEnabled(this.model.isAtFirst());
		(this.helpButton).setEnabled(this.model.hasMore());
	} // end of updateButtons

	/**
	 * Hands the flag straight to the model's setLastOverride.
	 */
	public final void activate(boolean enabled) {
		this.model.setLastOverride(enabled);
	} // end of activate

	public final Button getPreviousButton() {
		return (this.previousButton);
	} // end of getPreviousButton

	public final Button getNextButton() {
		return (this.nextButton);
	} // end of getNextButton

	public final Button getFinishButton() {
		return (this.finishButton);
	} // end of getFinishButton

	public final Button getCancelButton() {
		return (this.cancelButton);
	} // end of getCancelButton

	public final Button getHelpButton() {
		return (this.helpButton);
	} // end of getHelpButton

	/**
	 * Static access to the model field for code in the same package.
	 */
	static ComponentNavigator getModel(Wizard wizard) {
		return wizard.model;
	} // end of getModel

	static boolean canClose(Wizard wizard) {
		return (false);
	} // end of canClose

} // end of Wizard
