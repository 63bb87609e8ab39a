package unnamed;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.io.Serializable;

/**
 * Scrolls the list when one of its scroll bars is moved: the vertical bar sets the top row, the
 * horizontal bar the pixel offset.
 */
final class ScrollBarListener implements AdjustmentListener, Serializable {
    private final SelectableListPanel owner;

    ScrollBarListener(SelectableListPanel owner) {
        this.owner = owner;
    }

    public final void adjustmentValueChanged(AdjustmentEvent event) {
        if (event.getSource() == this.owner.verticalScrollbar) {
            this.owner.setTopIndex(event.getValue(), true);
        } else {
            this.owner.scrollHorizontally(event.getValue(), true);
        }
    }
}
