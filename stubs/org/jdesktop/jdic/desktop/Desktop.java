/*
 * Stand-in for JDIC's desktop integration, which no package registry serves. A message is
 * handed to the desktop's mail program through a mailto: address and java.awt.Desktop.
 */
package org.jdesktop.jdic.desktop;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class Desktop {

    /** Opens the desktop's mail program with the message's addresses, subject and body. */
    public static void mail(Message msg) throws IOException {
        StringBuilder uri = new StringBuilder("mailto:").append(join(msg.getToAddrs()));
        String sep = "?";
        if (!msg.getCcAddrs().isEmpty()) {
            uri.append(sep).append("cc=").append(join(msg.getCcAddrs()));
            sep = "&";
        }
        if (msg.getSubject() != null) {
            uri.append(sep).append("subject=").append(encode(msg.getSubject()));
            sep = "&";
        }
        if (msg.getBody() != null) {
            uri.append(sep).append("body=").append(encode(msg.getBody()));
        }
        if (!java.awt.Desktop.isDesktopSupported()
                || !java.awt.Desktop.getDesktop().isSupported(java.awt.Desktop.Action.MAIL)) {
            throw new IOException("no desktop mail program");
        }
        java.awt.Desktop.getDesktop().mail(URI.create(uri.toString()));
    }

    private static String join(List<?> addrs) {
        StringBuilder sb = new StringBuilder();
        for (Object a : addrs) {
            sb.append(sb.length() == 0 ? "" : ",").append(encode(String.valueOf(a)));
        }
        return sb.toString();
    }

    private static String encode(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
