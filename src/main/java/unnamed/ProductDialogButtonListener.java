/*
 * Routes clicks from the product dialog's OK and cancel buttons by comparing the event source with
 * its button fields: OK disposes the dialog in user mode, otherwise hides it only when a table row
 * is selected, and cancel hides it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ListSelectionModel;

final class ProductDialogButtonListener implements ActionListener{
	private final ProductDialog owner;
	
	ProductDialogButtonListener(ProductDialog thisDialog){
		this.owner = thisDialog;
	}

	/**
	 * Action performed
	 * @param ev an <code>ActionEvent</code>
	 */

	public final void actionPerformed(ActionEvent ev){
		ProductDialog thisDialog = owner;
		Object source = ev.getSource();
		if (source == thisDialog.okButton){
			if (thisDialog.mode == ProductDialog.userMode){
				try{
					thisDialog.dispose();
				}catch(Exception eExc){}
			}else{
				int selectedRow;
				ListSelectionModel model = thisDialog.table.getSelectionModel();
				// The minimum selection index is -1 when no row is selected, so OK then leaves the
				// dialog showing.
				if ((selectedRow = model.getMinSelectionIndex()) >= 0){
					thisDialog.entries.elementAt(selectedRow);
					
					thisDialog.setVisible(false);
				}
			}
		}
		if (source == thisDialog.cancelButton){
			thisDialog.setVisible(false);
		}
	}  /* end method */

}
