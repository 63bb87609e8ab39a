/*
 * Gives JavaMail the transport user and password of a MailSender whenever a session asks for
 * authentication, reading both fields again on each request.
 */
package unnamed;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

final class MailAuthenticator extends Authenticator {
	private final MailSender settings;

	MailAuthenticator(MailSender settings) {
		this.settings = settings;
	}

	@Override
    public final PasswordAuthentication getPasswordAuthentication() {
		return new PasswordAuthentication(
			settings.transportUser,
			settings.transportPassword);
	}

}
