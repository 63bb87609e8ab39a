package unnamed;

import java.io.Serializable;
import java.util.Locale;

/**
 * The user's settings, kept serialized in user.dat and user0.dat: the name and folders given in the
 * connection wizard, the language, the look and feel and the font size.
 */
public final class BackgroundSettings implements Serializable {
    public String serverName = "";
    public String userName = "";
    /** Work folder: mail, staged program files and the bddfile folder go below it. */
    public String baseDir = "";
    /** The program table (location) whose file associations are loaded. */
    public String location = "";
    public String description = "";
    public String email = "";
    public String schemaName = "";
    public Locale locale = Locale.getDefault();
    public String lookAndFeel = LookAndFeelDialog.systemLafName;
    /** 0 means no size was chosen and the fonts follow the screen width. */
    public int fontSize = 0;
}
