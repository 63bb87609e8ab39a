/*
 * Handles every button of a RightsDialog, choosing the action by comparing the event source with
 * the dialog's button fields and working directly on its rows, selection, table model and paging
 * history. Remove and owner changes act on the selected row, write access-right records through
 * the session and reload the table from the rows vector. Next and previous move through a
 * VectorHistory of fetched pages and share a closing step that clears the selection and reloads
 * the table.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JFrame;

final class RightsDialogButtonListener
implements ActionListener {
private final RightsDialog owner;
    RightsDialogButtonListener(RightsDialog owner) {

this.owner = owner;
return;
}

public final void actionPerformed(ActionEvent event) {

Object source;

source = event.getSource();
if (source == owner.openButton) {
    owner.acceptSelection();
    return ;
}
if (source == owner.removeButton) {
	// The index is read before clearSelection empties the selection, and the row buttons are
	// disabled because nothing stays selected.
	int selIdx=owner.selectionModel.getMinSelectionIndex();
	owner.selectionModel.clearSelection();
	owner.openButton.setEnabled(false);
	owner.removeButton.setEnabled(false);
	owner.ownerButton.setEnabled(false);
	if(selIdx>=0)
	{
		// Delete the element from list
				ElementBase mod=owner.model.getDocumentAt(selIdx);
                // A row backed by a document has its element tree deleted after confirmation; the
                // access-right records found for its key beforehand are then each passed to add
                // and followed by an update of the accesright field.
                if(mod!=null)
				{
					String recKey=mod.getRecordKey();
					Vector recVector=new Vector();
					int cnt=DesktopBootstrap.mainWindow.session.tracker.findAccessRightsByElemkey(recVector,recKey);
                    int res;
					AccessRightRecord rec=null;
                                    
					try
					{
						// the calls below throw DataAccessException without declaring it
						if (false)
							throw (DataAccessException) null;
						res =MessageDialogs.showQuestion((JFrame) null,"PRODUCT","ASKDELETE",mod.getName(),null,"WARNING");
                        // A result of 0 leaves both the element and the row untouched.
                        if(res==0)
						 return ;
						
						mod.deleteTree(false);
						for(int i=0;i<cnt;i++)
						{
							rec=(AccessRightRecord)(recVector.elementAt(i));
							rec.add();
							DesktopBootstrap.mainWindow.session.owner.updateField(rec.getConnection(),"accesright");
						}
					}catch(DataAccessException seSq)
					{
                        if(rec!=null)
                        DesktopBootstrap.mainWindow.session.owner.updateField(rec.getConnection(),"accesright");
						new SqlErrorDialog(seSq,"ERRACC"," ","roomdial","Delbutactionperformed");
						MessageDialogs.showMessage(DesktopBootstrap.mainFrame,"PRODUCT","OPFAIL","","ERROR");
						return ;
					}

				}
				else
				{
					
					// A row without a document is an access-right entry; its records are added
					// without a question first.
					AccessRightRecord elem=owner.model.getItemAt(selIdx);
					if(elem!=null)
					{
						String recKey=elem.getElemKey();
						Vector recVector=new Vector();
						int cnt=DesktopBootstrap.mainWindow.session.tracker.findAccessRightsByElemkey(recVector,recKey);
						AccessRightRecord rec=null;
						try
						{
							// the calls below throw DataAccessException without declaring it
							if (false)
								throw (DataAccessException) null;
							for(int i=0;i<cnt;i++)
							{
								rec=(AccessRightRecord)(recVector.elementAt(i));
								rec.add();
								DesktopBootstrap.mainWindow.session.owner.updateField(rec.getConnection(),"accesright");
							}
						}catch(DataAccessException seSq)
						{
                            DesktopBootstrap.mainWindow.session.owner.updateField(rec.getConnection(),"accesright");
							new SqlErrorDialog(seSq,"ERRACC"," ","roomdial","Delbutactionperformed 2");
							MessageDialogs.showMessage(DesktopBootstrap.mainFrame,"PRODUCT","OPFAIL","","ERROR");
							return ;						
						}
					}

				}
			// Reached after either branch succeeds, or when the row has neither a document nor an
			// entry; failures and a 0 answer return earlier and keep the row.
			owner.rows.removeElementAt(selIdx);
			owner.model.loadItems(owner.rows,owner.ownerName,owner.initialLetter);
			owner.table.revalidate();
			owner.scrollPane.repaint();
        }
    return;
}
if (source == owner.closeButton) {
	
    owner.cancel();
    return ;
}
if (source == owner.ownerButton)
{
	int selIdx=owner.selectionModel.getMinSelectionIndex();
	owner.selectionModel.clearSelection();
	owner.removeButton.setEnabled(false);
	owner.openButton.setEnabled(false);
	owner.ownerButton.setEnabled(false);
	if(selIdx!=(-1))
	{
		// tmpn keeps the name, first name, type and element key from before the dialog edits tmp,
		// so commitPair receives both old and new state.
		AccessRightRecord tmp=(AccessRightRecord)(owner.rows.elementAt(selIdx));
		AccessRightRecord tmpn=AccessRightRecord.create(DesktopBootstrap.mainWindow.session);
		tmpn.setName(tmp.getName());
		tmpn.setFirstName(tmp.getFirstName());
		tmpn.setType(tmp.getType());
		tmpn.setElemKey(tmp.getElemKey());
		
		AddFromPhoneDialog ownerDialog=new AddFromPhoneDialog(DesktopBootstrap.mainFrame,true,"NEWUSER0");
		ownerDialog.show();
		if(ownerDialog.cancelled==false)
		{
			tmp.setName(ownerDialog.getLastNameValue());					
			tmp.setFirstName(ownerDialog.getFirstNameValue());
			if(RightsDialog.commitPair(tmpn,tmp))
			{
				owner.rows.setElementAt(tmp,selIdx);
				owner.model.loadItems(owner.rows,owner.ownerName,owner.initialLetter);	
				owner.table.revalidate();
			}
			owner.scrollPane.repaint();
		}
	}
	return ;
}
if(source == owner.nextButton)
{
    // On the first press the rows on screen become the first page of a new history and rows is set
    // to null so a page is fetched below; later presses reuse a stored page from next() and fetch
    // only when it returns null.
    if (owner.session == null)
    {
        owner.session = new VectorHistory();
        owner.session.append(owner.rows);
        owner.rows = null;
    }
    else
    owner.rows = owner.session.next();

    if (owner.rows == null) {
        owner.rows = new Vector();
        DesktopBootstrap.mainWindow.session.tracker.fetchNextAccessRights(owner.rows);
        owner.session.append(owner.rows);
    }
    // A short page disables next: if getPosition returns 50 and 30 rows arrive, the button is
    // turned off.
    if (owner.rows.size() < DesktopBootstrap.mainWindow.session.owner.getPosition()) {
        owner.nextButton.setEnabled(false);
    }
    else {
        owner.nextButton.setEnabled(true);
    }
    owner.previousButton.setEnabled(true);
}else

    if (source == owner.previousButton) {
        owner.rows = owner.session.previous();
        owner.nextButton.setEnabled(true);

	    // Previous stays enabled only while the history index is above 0.
	    if(owner.session.index > 0) {
		    owner.previousButton.setEnabled(true);
		    }
	    else {
		    owner.previousButton.setEnabled(false);
		    }
    }
    else
    {
        return;
    }
    // Only next and previous reach this step; every other source has already returned.
    owner.selectionModel.clearSelection();
    owner.removeButton.setEnabled(false);
    owner.openButton.setEnabled(false);
    owner.ownerButton.setEnabled(false);
    owner.model.loadItems(owner.rows,owner.ownerName,owner.initialLetter);
    owner.table.revalidate();
    owner.scrollPane.repaint();
    
return;
}
}
