/*
 * Turns navigation keys on a SelectableListPanel into selection changes. Each handled key becomes
 * a moveAnchor call; with Shift in a multi-select list the returned index ends a range, otherwise
 * it becomes the single selection and goes through handleItemClick. A press with Ctrl, Meta or Alt
 * is left alone.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;
import java.io.Serializable;

/** **************************************************************************
 * Implements key-bindings for a list.
 * ************************************************************************
 */
final class KeyNavigationAdapter extends KeyAdapter implements Serializable {
	private final SelectableListPanel list;

	/** Creates a new instance of KeyNavigationAdapter. */
	KeyNavigationAdapter( final SelectableListPanel list ) { this.list = list; }

	/** Key bindings. */
  @Override
	public final void keyPressed( final KeyEvent e ) {
		if ( e.isControlDown()  ||  e.isMetaDown()  ||  e.isAltDown() ) return;
		int idx = -1;
		switch ( e.getKeyCode() ) {
			// Arrow and page keys pass a relative step, a page being visibleRows; Home and End
			// pass an absolute index with true, End using items.size() - 1.
			case KeyEvent.VK_UP: idx = list.moveAnchor( -1, false ); break;
			case KeyEvent.VK_DOWN: idx = list.moveAnchor( 1, false ); break;
			case KeyEvent.VK_HOME: idx = list.moveAnchor( 0, true ); break;
			case KeyEvent.VK_END: idx = list.moveAnchor( list.items.size() - 1, true ); break;
			case KeyEvent.VK_PAGE_UP: idx = list.moveAnchor( -list.visibleRows, false ); break;
			case KeyEvent.VK_PAGE_DOWN: idx = list.moveAnchor( list.visibleRows, false );break;
		}
		if ( idx == -1 ) return;

		if ( list.multiSelect  &&  e.isShiftDown() ) {
			// A vetoed change is ignored and the next step still runs.
			try { list.setVisibleIndex( idx ); } catch ( final PropertyVetoException pe ) {}
			try { list.selectRange( idx, false ); } catch ( final PropertyVetoException pe ) {}
			return;
		}

		try { list.setSelectedIndex( idx, true ); } catch ( final PropertyVetoException pe ) {}
		list.repaint();
		list.handleItemClick( -1, idx, false );
		list.lastClickTime = -1;
		list.lastPressTime = -1;
	}
}
