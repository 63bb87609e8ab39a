/*
 * When the PasswordDialog it was built with raises windowClosing, calls that dialog's
 * validatePassword. Closing events from other windows are ignored.
 */
package unnamed;

final class NewPasswordCloseHandler extends java.awt.event.WindowAdapter
{
	private final PasswordDialog frame;

NewPasswordCloseHandler(PasswordDialog frame) {
	super();
	this.frame = frame;
}


public final void windowClosing(java.awt.event.WindowEvent event) {
	Object source;

	if ((source = event.getSource()) == frame) {
		frame.validatePassword();
	}
}


}
