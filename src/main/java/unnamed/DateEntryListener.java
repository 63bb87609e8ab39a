/*
 * Handles actions from a DateSelectDialog. Only for its OK button, the calendar's formatted date
 * is parsed into the dialog's date and the dialog is hidden.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.ParseException;

final class DateEntryListener implements ActionListener{
	private final DateSelectDialog owner;
	
	DateEntryListener(DateSelectDialog target){
		this.owner = target;
	}

	/**
	 * Action performed
	 * @param e an <code>ActionEvent</code>
	 */

	public final void actionPerformed(ActionEvent e){
		Object source = e.getSource();

		if (source == owner.okButton){
			String content = owner.calendar.formatDate();

			// If parsing fails, the dialog's date keeps its previous value and the dialog is still
			// hidden.
			try{
				owner.date = owner.dateFormat.parse(content);
			}catch(ParseException pEx){}/* do nothing */
		owner.setVisible(false);
		}
	}/* end method */

}
