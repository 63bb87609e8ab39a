/*
 * Stand-in for JDIC's desktop mail message, which no package registry serves: the fields
 * that Desktop.mail hands to the desktop's mail program.
 */
package org.jdesktop.jdic.desktop;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Message {

    private String subject;
    private String body;
    private List<?> toAddrs = new ArrayList<Object>();
    private List<?> ccAddrs = new ArrayList<Object>();
    private List<?> attachments = new ArrayList<Object>();

    public Message() {
    }

    public String getSubject() { return subject; }
    public void setSubject(String subject) { this.subject = subject; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public List<?> getToAddrs() { return toAddrs; }
    public void setToAddrs(List<?> addrs) { toAddrs = addrs; }
    public List<?> getCcAddrs() { return ccAddrs; }
    public void setCcAddrs(List<?> addrs) { ccAddrs = addrs; }

    /** Attachments cannot travel to the mail program in a mailto: address; they are kept only. */
    public void setAttachments(List<?> files) throws IOException {
        attachments = files;
    }
}
