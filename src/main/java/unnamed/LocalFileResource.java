package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps an AccessRecord2 and forwards each field to it; only getKey rewrites the stored value, and
 * the four lifecycle calls convert failures into AppException.
 */
public final class LocalFileResource extends DataObjectFactory implements
		FileRecordInterface {
	private AccessRecord2 delegate;

	public LocalFileResource(AccessRecord2 delegate) {
		this.delegate = delegate;
	}

	/**
	 * Session and root directory are set through static calls on AccessRecord2, so they apply
	 * beyond this one instance. A null rootPath falls back to the current connection manager.
	 */
	public LocalFileResource(com.ibm.ivj.eab.dab.m session, String rootPath) {
		delegate = new AccessRecord2(session);
		AccessRecord2.setSession(session);
		if (rootPath == null) {
			AccessRecord2.setRootDirectory(AppContext.current.getConnectionManager());
		} else {
			AccessRecord2.setRootDirectory(rootPath);
		}
		// Size and row start from defaults here, so a freshly built record already has both.
		delegate.setSize(MessageDialogs.getDefaultKey());
		delegate.setRow(AppContext.decodeCheckChar());
	}

	// Rewrites the stored path so that its local-files prefix and separators fit the current platform
	public final String getKey() {
		String value = delegate.getKey();
		// A null key is returned as null, and a key matching neither branch comes back unchanged.
		if (value != null) {
            if (PlatformChecks.isLinux()) {
                // Only keys that start with localFilesPath are rewritten; localFilesDir replaces
                // that prefix before the separators are converted.
                if (value.startsWith(MessageDialogs.localFilesPath)) {
                    value = MessageDialogs.localFilesDir+
                    		value.substring(MessageDialogs.localFilesPath.length());
                    value = DesktopBootstrap.replaceIllegalChars(value, "\\", '/');
                }
                
            } else {
            	// Only absolute paths are rewritten, from the first "localfiles" onward. For
            	// "/data/localfiles/x.txt", ind is 6, so substring(16) is "/x.txt", which follows
            	// localFilesPath.
            	if (value.startsWith("/")) {
               	 	int ind = value.indexOf("localfiles");
            	 	if (ind >= 0) {
            	 		value = MessageDialogs.localFilesPath + 
            	 			value.substring(ind+"localfiles".length());
            	 		value = DesktopBootstrap.replaceIllegalChars(value, "/", '\\');
            	 	}
            	}
			}
		}
		return value;
	}

	public final String getType() {
		return delegate.getType();
	}

	public final String getOwner() {
		return delegate.getOwner();
	}

	public final String getCreated() {
		return delegate.getCreated();
	}

	public final String getModified() {
		return delegate.getModified();
	}

	public final String getLocation() {
		return delegate.getLocation();
	}

	public final String getSize() {
		return delegate.getSize();
	}

	public final String getChecksum() {
		return delegate.getChecksum();
	}

	public final String getHost() {
		return delegate.getHost();
	}

	public final String getPort() {
		return delegate.getPort();
	}

	public final String getUser() {
		return delegate.getUser();
	}

	public final String getPassword() {
		return delegate.getPassword();
	}

	public final String getPath() {
		return delegate.getPath();
	}

	public final String getExtension() {
		return delegate.getExtension();
	}

	public final String getMime() {
		return delegate.getMime();
	}

	public final String getLabel() {
		return delegate.getLabel();
	}

	public final String getTag() {
		return delegate.getTag();
	}

	public final String getComment() {
		return delegate.getComment();
	}

	public final String getSource() {
		return delegate.getSource();
	}

	public final String getTarget() {
		return delegate.getTarget();
	}

	public final String getNote() {
		return delegate.getNote();
	}

	public final String getVersion() {
		return delegate.getVersion();
	}

	public final String getStatus() {
		return delegate.getStatus();
	}

	public final String getCategory() {
		return delegate.getCategory();
	}

	public final String getGroup() {
		return delegate.getGroup();
	}

	public final String getRegion() {
		return delegate.getRegion();
	}

	public final String getSection() {
		return delegate.getSection();
	}

	public final String getRow() {
		return delegate.getRow();
	}

	public final String getZone() {
		return delegate.getZone();
	}

	public final String getColumn() {
		return delegate.getColumn();
	}

	public final String getIndex() {
		return delegate.getIndex();
	}

	public final String getCode() {
		return delegate.getCode();
	}

	public final int getCount() {
		return delegate.getCount();
	}

	public final void setKey(String key) {
		delegate.setKey(key);
	}

	public final void setType(String type) {
		delegate.setType(type);
	}

	public final void setOwner(String owner) {
		delegate.setOwner(owner);
	}

	public final void setCreated(String created) {
		delegate.setCreated(created);
	}

	public final void setModified(String modified) {
		delegate.setModified(modified);
	}

	public final void setLocation(String location) {
		delegate.setLocation(location);
	}

	public final void setSize(String size) {
		delegate.setSize(size);
	}

	public final void setChecksum(String checksum) {
		delegate.setChecksum(checksum);
	}

	public final void setHost(String host) {
		delegate.setHost(host);
	}

	public final void setPort(String port) {
		delegate.setPort(port);
	}

	public final void setUser(String user) {
		delegate.setUser(user);
	}

	public final void setPassword(String password) {
		delegate.setPassword(password);
	}

	public final void setPath(String path) {
		delegate.setPath(path);
	}

	public final void setExtension(String extension) {
		delegate.setExtension(extension);
	}

	public final void setMime(String mime) {
		delegate.setMime(mime);
	}

	public final void setLabel(String label) {
		delegate.setLabel(label);
	}

	public final void setTag(String tag) {
		delegate.setTag(tag);
	}

	public final void setComment(String comment) {
		delegate.setComment(comment);
	}

	public final void setSource(String source) {
		delegate.setSource(source);
	}

	public final void setTarget(String target) {
		delegate.setTarget(target);
	}

	public final void setNote(String note) {
		delegate.setNote(note);
	}

	public final void setVersion(String version) {
		delegate.setVersion(version);
	}

	public final void setStatus(String status) {
		delegate.setStatus(status);
	}

	public final void setCategory(String category) {
		delegate.setCategory(category);
	}

	public final void setGroup(String group) {
		delegate.setGroup(group);
	}

	public final void setRegion(String region) {
		delegate.setRegion(region);
	}

	public final void setSection(String section) {
		delegate.setSection(section);
	}

	public final void setRow(String row) {
		delegate.setRow(row);
	}

	public final void setZone(String zone) {
		delegate.setZone(zone);
	}

	public final void setColumn(String column) {
		delegate.setColumn(column);
	}

	public final void setIndex(String index) {
		delegate.setIndex(index);
	}

	public final void setCount(int count) {
		delegate.setCount(count);
	}

	public final void setCode(String code) {
		delegate.setCode(code);
	}

	public final boolean isReady() {
		return delegate.isReady();
	}

	public final void initialize() {
		try {
			// The inner catch turns delegate failures into AppException, and the outer catch
			// rethrows whatever leaves it unchanged, so no throws clause is needed.
			try {
				delegate.initialize();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				// The runtime class name is compared exactly, so a subclass does not match and
				// falls through to the generic case.
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					final DAException exception = (DAException) ex;
					throw new AppException(exception);
				}

				// Every other exception keeps only its class name, under the "EXCEPTIONFND" key,
				// so its message and cause are not passed on.
				throw new AppException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void clear() {
		try {
			try {
				delegate.clear();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					final DAException exception = (DAException) ex;
					throw new AppException(exception);
				}

				throw new AppException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void flush() {
		try {
			try {
				delegate.flush();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					final DAException exception = (DAException) ex;
					throw new AppException(exception);
				}

				throw new AppException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void finish() {
		try {
			try {
				delegate.finish();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					final DAException exception = (DAException) ex;
					throw new AppException(exception);
				}

				throw new AppException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final ConnectionHolder getData() {
		// A new holder is built on every call, so two calls never return the same instance.
		return new ConnectionHolder(delegate.getData());
	}

	public final void setData(ConnectionHolder holder) {
		// The session is set statically on AccessRecord2, not on this delegate. A null holder
		// throws NullPointerException here.
		AccessRecord2.setSession(holder.getConnection());
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so this cast never fails and the throwable propagates as is. The method
		// never returns normally; callers write "throw" before it only so the compiler treats the
		// path as ended.
		throw (T) thrown;
	}
}
