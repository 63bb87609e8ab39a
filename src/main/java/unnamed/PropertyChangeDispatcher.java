package unnamed;

import java.beans.PropertyChangeSupport;
import java.io.Serializable;

// Provides the Dispatching functionality for the PropertyChangeListeners
public final class PropertyChangeDispatcher extends PropertyChangeSupport implements Serializable {

	public PropertyChangeDispatcher(Object sourceBean) {
		super(sourceBean);
	}
}
