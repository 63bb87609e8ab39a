package unnamed;

import java.awt.Component;

/**
 * A component that paints itself differently while it has the focus. FocusRepaintListener keeps
 * focused up to date.
 */
abstract class FocusableComponent extends Component {
    boolean focused;
}
