/*
 * Looks up property-file messages by key and formats them with java.text.MessageFormat. The
 * PRODUCT entry is filled with the program version; other entries get a blank or the caller's
 * argument.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.text.Format;
import java.text.MessageFormat;
import java.util.PropertyResourceBundle;

public final class MessageBundle extends PropertyResourceBundle {

    public MessageBundle(FileInputStream stream) throws IOException {
        super(stream);
    }

    public final String getMessage(String key) {
        String msg;
        try {
            msg = super.getString(key);
            Format format = new MessageFormat(msg);
            if (key.equals("PRODUCT"))
                msg = format.format(new Object[]{new String(MessageDialogs.version)});
        } catch (Exception ex) {
            // A missing key, or a value MessageFormat cannot parse, makes the key itself the
            // message.
            msg = key;
        }

        return msg;
    }

    public final String getFormattedMessage(String key) {
        String msg = this.getMessage(key);
        Format format = new MessageFormat(msg);
        // Other keys have {0} replaced by one space, so "Save {0}now" gives "Save  now".
        if (key.equals("PRODUCT"))
            return format.format(new Object[]{new String(MessageDialogs.version)});
         else
            return format.format(new Object[]{new String(" ")});
    }

    public final String getMessageWithArg(String key, String arg) {
        String msg = this.getMessage(key);
        Format format = new MessageFormat(msg);
        // arg must not be null, since new String(null) throws NullPointerException.
        return format.format(new Object[]{new String(arg)});
    }
    
}
