/*
 * Routes each click from a SendMailDialog's buttons by comparing the event source by identity with
 * the owner's fields: OK goes to confirmSend(), cancel to cancel(), and the eight phone-book
 * buttons to pickRecipient with indexes 0 to 7 in their order. A source matching none of them is
 * ignored.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SendMailButtonListener implements ActionListener
{
private final SendMailDialog owner;

SendMailButtonListener(SendMailDialog owner)
	{
	super();
	this.owner = owner;
	}

public final void actionPerformed(ActionEvent e)
	{
	// The owner's fields are read at each event, so a button replaced on the owner after this
	// listener was attached no longer matches.
	Object pawn = e.getSource();
	if( pawn == owner.okButton)
		{
		owner.confirmSend();
		return;
		}
	if( pawn == owner.cancelButton)
		{
		owner.cancel();
		return;
		}
	if( pawn == owner.firstPhoneBookButton)
		{
		owner.pickRecipient(0);
		return;
		}
	if( pawn == owner.secondPhoneBookButton)
		{
		owner.pickRecipient(1);
		return;
		}
	if( pawn == owner.thirdPhoneBookButton)
		{
		owner.pickRecipient(2);
		return;
		}
	if( pawn == owner.fourthPhoneBookButton)
		{
		owner.pickRecipient(3);
		return;
		}
	if( pawn == owner.fifthPhoneBookButton)
		{
		owner.pickRecipient(4);
		return;
		}
	if( pawn == owner.sixthPhoneBookButton)
		{
		owner.pickRecipient(5);
		return;
		}
	if( pawn == owner.seventhPhoneBookButton)
		{
		owner.pickRecipient(6);
		return;
		}
	if( pawn == owner.eighthPhoneBookButton)
		{
		owner.pickRecipient(7);
		return;
		}
	} //actionPerformed()
}
