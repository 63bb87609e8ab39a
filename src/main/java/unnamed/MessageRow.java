package unnamed;

import java.util.Date;

/**
 * Header of one message waiting on the mail server, as listed by MailSender.loadHeaders.
 */
public final class MessageRow {

    private final String from;
    private final String address;
    private final String subject;
    private final Date date;
    private final boolean deleted;

    public MessageRow(String from, String address, String subject, Date date, boolean deleted) {
        this.from = from;
        this.address = address;
        this.subject = subject;
        this.date = date;
        this.deleted = deleted;
    }

    public final String getFrom() {
        return from;
    }

    public final String getAddress() {
        return address;
    }

    /**
     * The subject, which names the message in error messages.
     */
    public final String getKey() {
        return subject;
    }

    public final Date getDate() {
        return date;
    }

    public final boolean isDeleted() {
        return deleted;
    }
}
