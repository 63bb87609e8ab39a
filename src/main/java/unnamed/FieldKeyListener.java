package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.Serializable;

final class FieldKeyListener extends KeyAdapter
					implements Serializable{
	private final SearchComboBox owner;
	
	FieldKeyListener(SearchComboBox thisComboBox){
		this.owner = thisComboBox;
	}

	/**
	 * Invoked when a key has been pressed.
	 */
	public final void keyPressed(KeyEvent e){
		SearchComboBox combo = owner;
		String currentText = combo.textField.getText();
	}  /* end method */

	/**
	 * Invoked when a key has been released.
	 */
	public final void keyReleased(KeyEvent e){
		owner.autoComplete();
	}  /* end method */

}
