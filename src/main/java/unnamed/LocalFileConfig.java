/*
 * Adapts a FileSettings record to FileRecordInterface: each getter reads one delegate property and
 * each setter writes one. getBaseDir is the only getter that rewrites its value, converting a
 * stored path between a slash-rooted form and a form prefixed with MessageDialogs.localFilesPath,
 * depending on the platform. initialize, clear, flush and finish run the delegate's add, update,
 * retrieve and delete, and turn any exception into a DataAccessException. Schema and default
 * connection are set by static calls on the FileSettings class, not on the delegate.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a FileSettings and forwards every property to it; only getBaseDir alters the value on the way
 * out.
 */
public final class LocalFileConfig extends DataObjectFactory implements FileRecordInterface {
	/**
	 * Every property read and write goes through this object; the one-argument constructor stores
	 * the caller's instance, so changes made here show up in it.
	 */
	private FileSettings delegate;
	public LocalFileConfig() {
		// The delegate has to exist before setSize and setRow run below, because both of them
		// write to it.
		delegate = new FileSettings();
		// The schema comes from the current connection manager and is set on the FileSettings
		// class rather than on this delegate.
		FileSettings.setSchema(Util.current.getConnectionManager());
		setSize(MessageDialogs.getDefaultKey());
		setRow(Util.decodeCheckChar());
	}
	/**
	 * Sets no schema and no default values; the object passed in is used as it stands, and a null
	 * b fails at the first property access.
	 */
	public LocalFileConfig(FileSettings b) {
		delegate = b;
	}
	public LocalFileConfig(com.ibm.ivj.eab.dab.m dbc, String sc) {
		delegate = new FileSettings(dbc);
		FileSettings.setDefaultConnection(dbc);
		// A null schema falls back to the schema from the current connection manager, as in the
		// no-argument constructor.
		if (sc == null) {
			FileSettings.setSchema(Util.current.getConnectionManager());
		}
		else {
			FileSettings.setSchema(sc);
		}
		// Seeds the same two starting values as the no-argument constructor.
		setSize(MessageDialogs.getDefaultKey());
		setRow(Util.decodeCheckChar());
	}
    // Translates a stored local-files path into the form used on the current platform
    @Override
	public final String getBaseDir() {
		String name = delegate.getBaseDir();
		// A null base directory is returned as null without any checks.
		if (name != null) {
			if (PlatformChecks.isLinux()) {
				// On Linux, only names that begin with the local-files prefix are rewritten; any
				// other name is returned unchanged.
				if (name.startsWith(MessageDialogs.localFilesPath)) {
					StringBuffer path = new StringBuffer();
					path.append(MessageDialogs.localFilesDir).append(name.substring(MessageDialogs.localFilesPath.length()));
					name = DesktopBootstrap.replaceIllegalChars(path.toString(), "\\", '/');
				}
			}
			else {
				// Example: "/home/x/localfiles/a/b.txt" has "localfiles" at index 8; the substring
				// from 8 + 10 = 18 is "/a/b.txt", which is appended to localFilesPath and passed
				// to replaceIllegalChars with "/" and '\\'. Names that do not start with "/" are
				// returned unchanged.
				if (name.startsWith("/")) {
					String file = "localfiles";
					// indexOf finds the first occurrence anywhere in the path, including inside a
					// longer folder name.
					int idx = name.indexOf(file);
					// A slash-rooted name without "localfiles" is returned unchanged.
					if (idx >= 0) {
						StringBuffer path = new StringBuffer();
						path.append(MessageDialogs.localFilesPath).append(name.substring(idx + file.length()));
						name = DesktopBootstrap.replaceIllegalChars(path.toString(), "/", '\\');
					}
				}
			}
		}
		return name;
	}
    @Override
	public final String getType() {
		return delegate.getBcase1Key();
	}
    @Override
	public final String getOwner() {
		return delegate.getBcaseKey();
	}
    @Override
	public final String getCreated() {
		return delegate.getCkey();
	}
    @Override
	public final String getModified() {
		return delegate.getCod();
	}
    @Override
	public final String getLocation() {
		return delegate.getConfigName();
	}
    @Override
	public final String getSize() {
		return delegate.getDepcod();
	}
    @Override
	public final String getChecksum() {
		return delegate.getEdition();
	}
    @Override
	public final String getHost() {
		return delegate.getFirstName();
	}
    @Override
	public final String getPort() {
		return delegate.getHomeKey();
	}
    @Override
	public final String getUser() {
		return delegate.getLogsmailKey();
	}
    @Override
	public final String getPassword() {
		return delegate.getMailPsw();
	}
    @Override
	public final String getPath() {
		return delegate.getMailStorClas();
	}
    @Override
	public final String getMailStorProt() {
		return delegate.getMailStorProt();
	}
    @Override
	public final String getMailStorSer() {
		return delegate.getMailStorSer();
	}
    @Override
	public final String getMailTransClas() {
		return delegate.getMailTransClas();
	}
    @Override
	public final String getTag() {
		return delegate.getMailTransProt();
	}
    @Override
	public final String getMailTransSer() {
		return delegate.getMailTransSer();
	}
    @Override
	public final String getSource() {
		return delegate.getMailUserId();
	}
    @Override
	public final String getTarget() {
		return delegate.getModest();
	}
    @Override
	public final String getNote() {
		return delegate.getName();
	}
    @Override
	public final String getVersion() {
		return delegate.getPanel1();
	}
    @Override
	public final String getStatus() {
		return delegate.getPanel2();
	}
    @Override
	public final String getCategory() {
		return delegate.getPanel3();
	}
    @Override
	public final String getGroup() {
		return delegate.getPanel4();
	}
    @Override
	public final String getRegion() {
		return delegate.getPanel5();
	}
    @Override
	public final String getRfu() {
		return delegate.getRfu();
	}
    @Override
	public final String getRow() {
		return delegate.getRmailKey();
	}
    @Override
	public final String getZone() {
		return delegate.getRelease();
	}
    @Override
	public final String getColumn() {
		return delegate.getSmailKey();
	}
    @Override
	public final String getIndex() {
		return delegate.getTrashKey();
	}
    @Override
	public final String getCode() {
		return delegate.getUsercod();
	}
    /**
     * This is the only int property; it comes straight from getUseRight with no conversion.
     */
    @Override
	public final int getCount() {
		return delegate.getUseRight();
	}
    @Override
	public final void setKey(String v) {
		// The value is stored exactly as given; the platform path conversion happens only when it
		// is read back through getBaseDir.
		delegate.setBaseDir(v);
	}
    @Override
	public final void setType(String v) {
		delegate.setBcase1Key(v);
	}
    @Override
	public final void setOwner(String v) {
		delegate.setBcaseKey(v);
	}
    @Override
	public final void setCreated(String v) {
		delegate.setCkey(v);
	}
    @Override
	public final void setModified(String v) {
		delegate.setCod(v);
	}
    @Override
	public final void setLocation(String v) {
		delegate.setConfigName(v);
	}
    @Override
	public final void setSize(String v) {
		delegate.setEdition(v);
	}
    @Override
	public final void setChecksum(String v) {
		delegate.setFirstName(v);
	}
    @Override
	public final void setHost(String v) {
		delegate.setHomeKey(v);
	}
    @Override
	public final void setPort(String v) {
		delegate.setLogsmailKey(v);
	}
    @Override
	public final void setUser(String v) {
		delegate.setMailPsw(v);
	}
    @Override
	public final void setPassword(String v) {
		delegate.setMailStorClas(v);
	}
    @Override
	public final void setPath(String v) {
		delegate.setMailStorProt(v);
	}
    @Override
	public final void setExtension(String v) {
		delegate.setMailStorSer(v);
	}
    @Override
	public final void setMime(String v) {
		delegate.setMailTransClas(v);
	}
    @Override
	public final void setLabel(String v) {
		delegate.setMailTransProt(v);
	}
    @Override
	public final void setTag(String v) {
		delegate.setMailTransSer(v);
	}
    @Override
	public final void setComment(String v) {
		delegate.setMailUserId(v);
	}
    @Override
	public final void setSource(String v) {
		delegate.setModest(v);
	}
    @Override
	public final void setTarget(String v) {
		delegate.setName(v);
	}
    @Override
	public final void setNote(String v) {
		delegate.setPanel1(v);
	}
    @Override
	public final void setVersion(String v) {
		delegate.setPanel2(v);
	}
    @Override
	public final void setStatus(String v) {
		delegate.setPanel3(v);
	}
    @Override
	public final void setCategory(String v) {
		delegate.setPanel4(v);
	}
    @Override
	public final void setGroup(String v) {
		delegate.setPanel5(v);
	}
    @Override
	public final void setRfu(String v) {
		delegate.setRfu(v);
	}
    @Override
	public final void setSection(String v) {
		delegate.setRmailKey(v);
	}
    @Override
	public final void setRow(String v) {
		delegate.setRelease(v);
	}
    @Override
	public final void setZone(String v) {
		delegate.setSmailKey(v);
	}
    @Override
	public final void setColumn(String v) {
		delegate.setTrashKey(v);
	}
    @Override
	public final void setIndex(String v) {
		delegate.setUsercod(v);
	}
    @Override
	public final void setCount(int v) {
		delegate.setUseRight(v);
	}
    @Override
	public final void setCode(String v) {
		delegate.setDepcod(v);
	}
    @Override
	public final boolean isReady() {
		return delegate.p();
	}
    @Override
	public final void initialize() {
		try {
			// add, update, retrieve and delete all share this same exception handling.
			delegate.add();
		} catch (Exception e) {
			// The exception's class name must match exactly, so a subclass of DAException takes
			// the generic branch. For any type other than DAException, only its class name is
			// kept; its message and cause are not passed on.
			String msg = e.getClass().getName();
			// rethrowUnchecked always throws, so it never returns a value; the throw in front only
			// satisfies the compiler.
			throw rethrowUnchecked(msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg));
		}
	}
    @Override
	public final void clear() {
		try {
			delegate.update();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw rethrowUnchecked(msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg));
		}
	}
    @Override
	public final void flush() {
		try {
			delegate.retrieve();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw rethrowUnchecked(msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg));
		}
	}
    @Override
	public final void finish() {
		try {
			delegate.delete();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw rethrowUnchecked(msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg));
		}
	}
    @Override
	public final ConnectionHolder getData() {
		// Each call builds a new holder around the delegate's current connection.
		return new ConnectionHolder(delegate.getConnection());
	}
    @Override
	public final void setData(ConnectionHolder hld) {
		// Sets the static default connection on the FileSettings class; the delegate field is not
		// touched, and a null hld fails here.
		FileSettings.setDefaultConnection(hld.getSession());
	}
    // lets the checked DataAccessException pass through methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic type T is erased, so this cast makes no check at run time and the same
        // throwable object is thrown unchanged.
        throw (T) thrown;
    }
}
