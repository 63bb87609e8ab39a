package unnamed;

import java.awt.Insets;
import java.io.Serializable;

import javax.swing.border.EmptyBorder;

/**
 * Empty border whose insets can be set after construction. It starts with no insets.
 */
public final class LayoutConstraints extends EmptyBorder implements Serializable {

	public LayoutConstraints() {
		super(0, 0, 0, 0);
	}

	public final void setInsets(Insets insets) {
		this.top = insets.top;
		this.left = insets.left;
		this.bottom = insets.bottom;
		this.right = insets.right;
	}
}
