package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps a FileSettings and forwards every property to it; only getKey alters the value on the way
 * out.
 */
public final class LocalFileConfig extends DataObjectFactory implements FileRecordInterface {
	private FileSettings delegate;
	/**
	 * The schema is set on FileSettings as a whole; size and row defaults are then written through
	 * to the new delegate.
	 */
	public LocalFileConfig() {
		delegate = new FileSettings();
		FileSettings.setSchema(Util.current.getSchema());
		setSize(MessageDialogs.getDefaultKey());
		setRow(Util.decodeCheckChar());
	}
	/**
	 * Takes the given settings as they are: no schema change and no default size or row.
	 */
	public LocalFileConfig(FileSettings b) {
		delegate = b;
	}
	public LocalFileConfig(com.ibm.ivj.eab.dab.m dbc, String sc) {
		delegate = new FileSettings(dbc);
		FileSettings.setDefaultConnection(dbc);
		// A null schema falls back to the current one; the defaults match the no-argument
		// constructor.
		if (sc == null) {
			FileSettings.setSchema(Util.current.getSchema());
		}
		else {
			FileSettings.setSchema(sc);
		}
		setSize(MessageDialogs.getDefaultKey());
		setRow(Util.decodeCheckChar());
	}
    // Translates a stored local-files path into the form used on the current platform
    @Override
	public final String getKey() {
		String name = delegate.getKey();
		if (name != null) {
			if (PlatformChecks.isLinux()) {
				// Replaces the localFilesPath prefix with localFilesDir and keeps the rest, e.g.
				// localFilesPath + "a\b" becomes localFilesDir + "a\b" before the separator pass.
				if (name.startsWith(MessageDialogs.localFilesPath)) {
					StringBuffer path = new StringBuffer();
					path.append(MessageDialogs.localFilesDir).append(name.substring(MessageDialogs.localFilesPath.length()));
					name = DesktopBootstrap.replaceIllegalChars(path.toString(), "\\", '/');
				}
			}
			else {
				// Only absolute names containing "localfiles" are translated; everything up to and
				// including its first occurrence is replaced by localFilesPath, e.g.
				// "/home/u/localfiles/a/b" becomes localFilesPath + "/a/b" before the separator
				// pass.
				if (name.startsWith("/")) {
					String file = "localfiles";
					// indexOf also matches inside longer names: "/x/localfilesX/y" yields
					// localFilesPath + "X/y".
					int idx = name.indexOf(file);
					if (idx >= 0) {
						StringBuffer path = new StringBuffer();
						path.append(MessageDialogs.localFilesPath).append(name.substring(idx + file.length()));
						name = DesktopBootstrap.replaceIllegalChars(path.toString(), "/", '\\');
					}
				}
			}
		}
		// Null and names matching neither rule come back unchanged.
		return name;
	}
    @Override
	public final String getType() {
		return delegate.getType();
	}
    @Override
	public final String getOwner() {
		return delegate.getOwner();
	}
    @Override
	public final String getCreated() {
		return delegate.getCreated();
	}
    @Override
	public final String getModified() {
		return delegate.getModified();
	}
    @Override
	public final String getLocation() {
		return delegate.getLocation();
	}
    @Override
	public final String getSize() {
		return delegate.getSize();
	}
    @Override
	public final String getChecksum() {
		return delegate.getChecksum();
	}
    @Override
	public final String getHost() {
		return delegate.getHost();
	}
    @Override
	public final String getPort() {
		return delegate.getPort();
	}
    @Override
	public final String getUser() {
		return delegate.getUser();
	}
    @Override
	public final String getPassword() {
		return delegate.getPassword();
	}
    @Override
	public final String getPath() {
		return delegate.getPath();
	}
    @Override
	public final String getExtension() {
		return delegate.getExtension();
	}
    @Override
	public final String getMime() {
		return delegate.getMime();
	}
    @Override
	public final String getLabel() {
		return delegate.getLabel();
	}
    @Override
	public final String getTag() {
		return delegate.getTag();
	}
    @Override
	public final String getComment() {
		return delegate.getComment();
	}
    @Override
	public final String getSource() {
		return delegate.getSource();
	}
    @Override
	public final String getTarget() {
		return delegate.getTarget();
	}
    @Override
	public final String getNote() {
		return delegate.getNote();
	}
    @Override
	public final String getVersion() {
		return delegate.getVersion();
	}
    @Override
	public final String getStatus() {
		return delegate.getStatus();
	}
    @Override
	public final String getCategory() {
		return delegate.getCategory();
	}
    @Override
	public final String getGroup() {
		return delegate.getGroup();
	}
    @Override
	public final String getRegion() {
		return delegate.getRegion();
	}
    @Override
	public final String getSection() {
		return delegate.getSection();
	}
    @Override
	public final String getRow() {
		return delegate.getRow();
	}
    @Override
	public final String getZone() {
		return delegate.getZone();
	}
    @Override
	public final String getColumn() {
		return delegate.getColumn();
	}
    @Override
	public final String getIndex() {
		return delegate.getIndex();
	}
    @Override
	public final String getCode() {
		return delegate.getCode();
	}
    @Override
	public final int getCount() {
		return delegate.getCount();
	}
    @Override
	public final void setKey(String v) {
		delegate.setKey(v);
	}
    @Override
	public final void setType(String v) {
		delegate.setType(v);
	}
    @Override
	public final void setOwner(String v) {
		delegate.setOwner(v);
	}
    @Override
	public final void setCreated(String v) {
		delegate.setCreated(v);
	}
    @Override
	public final void setModified(String v) {
		delegate.setModified(v);
	}
    @Override
	public final void setLocation(String v) {
		delegate.setLocation(v);
	}
    @Override
	public final void setSize(String v) {
		delegate.setSize(v);
	}
    @Override
	public final void setChecksum(String v) {
		delegate.setChecksum(v);
	}
    @Override
	public final void setHost(String v) {
		delegate.setHost(v);
	}
    @Override
	public final void setPort(String v) {
		delegate.setPort(v);
	}
    @Override
	public final void setUser(String v) {
		delegate.setUser(v);
	}
    @Override
	public final void setPassword(String v) {
		delegate.setPassword(v);
	}
    @Override
	public final void setPath(String v) {
		delegate.setPath(v);
	}
    @Override
	public final void setExtension(String v) {
		delegate.setExtension(v);
	}
    @Override
	public final void setMime(String v) {
		delegate.setMime(v);
	}
    @Override
	public final void setLabel(String v) {
		delegate.setLabel(v);
	}
    @Override
	public final void setTag(String v) {
		delegate.setTag(v);
	}
    @Override
	public final void setComment(String v) {
		delegate.setComment(v);
	}
    @Override
	public final void setSource(String v) {
		delegate.setSource(v);
	}
    @Override
	public final void setTarget(String v) {
		delegate.setTarget(v);
	}
    @Override
	public final void setNote(String v) {
		delegate.setNote(v);
	}
    @Override
	public final void setVersion(String v) {
		delegate.setVersion(v);
	}
    @Override
	public final void setStatus(String v) {
		delegate.setStatus(v);
	}
    @Override
	public final void setCategory(String v) {
		delegate.setCategory(v);
	}
    @Override
	public final void setGroup(String v) {
		delegate.setGroup(v);
	}
    @Override
	public final void setRegion(String v) {
		delegate.setRegion(v);
	}
    @Override
	public final void setSection(String v) {
		delegate.setSection(v);
	}
    @Override
	public final void setRow(String v) {
		delegate.setRow(v);
	}
    @Override
	public final void setZone(String v) {
		delegate.setZone(v);
	}
    @Override
	public final void setColumn(String v) {
		delegate.setColumn(v);
	}
    @Override
	public final void setIndex(String v) {
		delegate.setIndex(v);
	}
    @Override
	public final void setCount(int v) {
		delegate.setCount(v);
	}
    @Override
	public final void setCode(String v) {
		delegate.setCode(v);
	}
    @Override
	public final boolean isReady() {
		return delegate.isReady();
	}
    @Override
	public final void initialize() throws DataAccessException {
		try {
			delegate.initialize();
		} catch (Exception e) {
			// Only the exact DAException class keeps its details; anything else, subclasses
			// included, becomes EXCEPTIONFND with the class name.
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
    @Override
	public final void clear() throws DataAccessException {
		try {
			delegate.clear();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
    @Override
	public final void flush() throws DataAccessException {
		try {
			delegate.flush();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
    @Override
	public final void finish() throws DataAccessException {
		try {
			delegate.finish();
		} catch (Exception e) {
			String msg = e.getClass().getName();
			throw msg.equals("com.ibm.ivj.eab.dataaccess.DAException") ? new DataAccessException((DAException) e) : new DataAccessException("EXCEPTIONFND", msg);
		}
	}
    @Override
	public final ConnectionHolder getData() {
		// Each call returns a new holder around the delegate's current connection.
		ConnectionHolder hld = new ConnectionHolder(delegate.getConnection());
		return hld;
	}
    @Override
	public final void setData(ConnectionHolder hld) {
		// Changes the default connection for FileSettings as a whole; this instance's delegate is
		// not touched.
		com.ibm.ivj.eab.dab.m dbc = hld.getConnection();
		FileSettings.setDefaultConnection(dbc);
	}
}
