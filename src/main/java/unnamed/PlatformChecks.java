package unnamed;

/**
 *
 * The Platform Checking class.
 *
 */
public final class PlatformChecks
{
	private static boolean windows = false;
	private static boolean linux = false;
	private static boolean mac = false;

/**
 * Checks the system property "os.name" and sets the
 * platform flags.
 */
static
{
	String osName = System.getProperty("os.name");
	if (osName.startsWith("Windows"))
		windows = true;
	if (osName.startsWith("Linux"))
		linux = true;
	if (osName.equals("Windows NT") || osName.equals("Windows 95"))
		;
	else if (osName.equals("Macintosh") || osName.equals("macos") || osName.equals("Mac OS") || osName.equals("MacOS"))
		mac = true;
	else;
}
/**
 * The Constructor.
 */
private PlatformChecks()
{
	super();
	}
/**
 * Returns true if it's a Windows platform.
 * @return a boolean true or false.
 */
public static boolean isWindows()
{
	return windows;
	}
/**
 * Returns true if it's a Linux platform.
 * @return a boolean true or false.
 */
public static boolean isLinux()
{
	return linux;
	}
/**
 * Returns true if it's a Mac platform.
 * @return a boolean true or false.
 */
public static boolean isMac()
{
	return mac;
	}
}
