/*
 * Adapts an AccessRecord2 to FileRecordInterface: each accessor forwards to one delegate field, so
 * the wrapper holds no field values of its own. The session and root directory live in static
 * AccessRecord2 state, which every instance shares. That state is set in the second constructor,
 * and setData changes the session again later. The add, update, retrieve and delete calls go
 * through identical wrappers that convert failures and rethrow them without a throws clause.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps an AccessRecord2 and forwards each field to it; only getBaseDir rewrites the stored value, and
 * the four lifecycle calls convert failures into DataAccessException.
 */
public final class LocalFileResource extends DataObjectFactory implements
		FileRecordInterface {
	/**
	 * This is the only per-instance state, and every getter, setter and lifecycle call reads or
	 * writes through it. The first constructor stores it as given, with no null check.
	 */
	private AccessRecord2 delegate;

	public LocalFileResource(AccessRecord2 delegate) {
		this.delegate = delegate;
	}

	/**
	 * Builds a fresh delegate and sets the static session and root directory first. Only then does
	 * it fill the edition and release fields with their defaults.
	 */
	public LocalFileResource(com.ibm.ivj.eab.dab.m session, String rootPath) {
		delegate = new AccessRecord2(session);
		// This is a static call, so it replaces the session for every AccessRecord2, not just this
		// delegate.
		AccessRecord2.setSession(session);
		if (rootPath == null) {
			// When rootPath is null, the root directory falls back to the value from the current
			// connection manager.
			AccessRecord2.setRootDirectory(Util.current.getConnectionManager());
		} else {
			AccessRecord2.setRootDirectory(rootPath);
		}
		delegate.setEdition(MessageDialogs.getDefaultKey());
		delegate.setRelease(Util.decodeCheckChar());
	}

	// Rewrites the stored path so that its local-files prefix and separators fit the current platform
	public final String getBaseDir() {
		String value = delegate.getBaseDir();
		if (value != null) {
            // On Linux, only a value that begins with localFilesPath is rebuilt on localFilesDir;
            // any other value comes back unchanged.
            if (PlatformChecks.isLinux()) {
                if (value.startsWith(MessageDialogs.localFilesPath)) {
                    value = MessageDialogs.localFilesDir+
                    		value.substring(MessageDialogs.localFilesPath.length());
                    value = DesktopBootstrap.replaceIllegalChars(value, "\\", '/');
                }
                
            } else {
            	// On other platforms, only absolute slash-led paths that contain localfiles are
            	// rebuilt. A null value skips both branches and is returned as null.
            	if (value.startsWith("/")) {
               	 	// The first occurrence is used. For /data/localfiles/x, ind is 6, so the
               	 	// suffix starts at 6 + 10 = 16 and yields /x, which is appended to
               	 	// localFilesPath.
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
		return delegate.getBcase1Key();
	}

	public final String getOwner() {
		return delegate.getBcaseKey();
	}

	public final String getCreated() {
		return delegate.getCKey();
	}

	public final String getModified() {
		return delegate.getCod();
	}

	public final String getLocation() {
		return delegate.getConfigName();
	}

	public final String getSize() {
		return delegate.getDepCode();
	}

	public final String getChecksum() {
		return delegate.getEdition();
	}

	public final String getHost() {
		return delegate.getFirstName();
	}

	public final String getPort() {
		return delegate.getHomeKey();
	}

	public final String getUser() {
		return delegate.getLogSmailKey();
	}

	public final String getPassword() {
		return delegate.getMailPsw();
	}

	public final String getPath() {
		return delegate.getMailStorClas();
	}

	public final String getMailStorProt() {
		return delegate.getMailStorProt();
	}

	public final String getMailStorSer() {
		return delegate.getMailStorSer();
	}

	public final String getMailTransClas() {
		return delegate.getMailTransClas();
	}

	public final String getTag() {
		return delegate.getMailTransProt();
	}

	public final String getMailTransSer() {
		return delegate.getMailTransSer();
	}

	public final String getSource() {
		return delegate.getMailUserId();
	}

	public final String getTarget() {
		return delegate.getModest();
	}

	public final String getNote() {
		return delegate.getName();
	}

	public final String getVersion() {
		return delegate.getPanel1();
	}

	public final String getStatus() {
		return delegate.getPanel2();
	}

	public final String getCategory() {
		return delegate.getPanel3();
	}

	public final String getGroup() {
		return delegate.getPanel4();
	}

	public final String getRegion() {
		return delegate.getPanel5();
	}

	public final String getRfu() {
		return delegate.getRfu();
	}

	public final String getRow() {
		return delegate.getRmailKey();
	}

	public final String getZone() {
		return delegate.getRelease();
	}

	public final String getColumn() {
		return delegate.getSmailKey();
	}

	public final String getIndex() {
		return delegate.getTrashKey();
	}

	public final String getCode() {
		return delegate.getUserCode();
	}

	/**
	 * getCount and setCount carry the only int field, the delegate's user right.
	 */
	public final int getCount() {
		return delegate.getUserRight();
	}

	/**
	 * Stores the base directory exactly as given; getBaseDir reshapes it only when it is read
	 * back.
	 */
	public final void setKey(String key) {
		delegate.setBaseDir(key);
	}

	public final void setType(String type) {
		delegate.setBcase1Key(type);
	}

	public final void setOwner(String owner) {
		delegate.setBcaseKey(owner);
	}

	public final void setCreated(String created) {
		delegate.setCKey(created);
	}

	public final void setModified(String modified) {
		delegate.setCod(modified);
	}

	public final void setLocation(String location) {
		delegate.setConfigName(location);
	}

	public final void setSize(String size) {
		delegate.setEdition(size);
	}

	public final void setChecksum(String checksum) {
		delegate.setFirstName(checksum);
	}

	public final void setHost(String host) {
		delegate.setHomeKey(host);
	}

	public final void setPort(String port) {
		delegate.setLogSmailKey(port);
	}

	public final void setUser(String user) {
		delegate.setMailPsw(user);
	}

	public final void setPassword(String password) {
		delegate.setMailStorClas(password);
	}

	public final void setPath(String path) {
		delegate.setMailStorProt(path);
	}

	public final void setExtension(String extension) {
		delegate.setMailStorSer(extension);
	}

	public final void setMime(String mime) {
		delegate.setMailTransClas(mime);
	}

	public final void setLabel(String label) {
		delegate.setMailTransProt(label);
	}

	public final void setTag(String tag) {
		delegate.setMailTransSer(tag);
	}

	public final void setComment(String comment) {
		delegate.setMailUserId(comment);
	}

	public final void setSource(String source) {
		delegate.setModest(source);
	}

	public final void setTarget(String target) {
		delegate.setName(target);
	}

	public final void setNote(String note) {
		delegate.setPanel1(note);
	}

	public final void setVersion(String version) {
		delegate.setPanel2(version);
	}

	public final void setStatus(String status) {
		delegate.setPanel3(status);
	}

	public final void setCategory(String category) {
		delegate.setPanel4(category);
	}

	public final void setGroup(String group) {
		delegate.setPanel5(group);
	}

	public final void setRfu(String rfu) {
		delegate.setRfu(rfu);
	}

	public final void setSection(String section) {
		delegate.setRmailKey(section);
	}

	public final void setRow(String row) {
		delegate.setRelease(row);
	}

	public final void setZone(String zone) {
		delegate.setSmailKey(zone);
	}

	public final void setColumn(String column) {
		delegate.setTrashKey(column);
	}

	public final void setIndex(String index) {
		delegate.setUserCode(index);
	}

	public final void setCount(int count) {
		delegate.setUserRight(count);
	}

	public final void setCode(String code) {
		delegate.setDepCode(code);
	}

	/**
	 * The ready state comes straight from the delegate's p result.
	 */
	public final boolean isReady() {
		return delegate.p();
	}

	/**
	 * Runs the delegate's add.
	 */
	public final void initialize() {
		try {
			// The inner catch turns delegate failures into DataAccessException, and the outer catch
			// rethrows whatever leaves it unchanged, so no throws clause is needed.
			try {
				delegate.add();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				// The check matches the exact class name, so a subclass of DAException does not
				// take this branch. It is reported by name like any other exception.
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					throw new DataAccessException((DAException) ex);
				}

				// Only the class name is carried forward; the original exception is not passed to
				// this constructor.
				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			// A DataAccessException raised above, or any Error, arrives here and is rethrown as
			// is.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs the delegate's update with the same failure conversion as initialize.
	 */
	public final void clear() {
		try {
			try {
				delegate.update();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					throw new DataAccessException((DAException) ex);
				}

				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs the delegate's retrieve with the same failure conversion as initialize.
	 */
	public final void flush() {
		try {
			try {
				delegate.retrieve();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					throw new DataAccessException((DAException) ex);
				}

				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Runs the delegate's delete with the same failure conversion as initialize.
	 */
	public final void finish() {
		try {
			try {
				delegate.delete();
			} catch (Exception ex) {
				String exceptionName = ex.getClass().getName();
				if (exceptionName.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
					throw new DataAccessException((DAException) ex);
				}

				throw new DataAccessException("EXCEPTIONFND", exceptionName);
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final ConnectionHolder getData() {
		// Each call wraps the delegate's data in a new holder.
		return new ConnectionHolder(delegate.getData());
	}

	public final void setData(ConnectionHolder holder) {
		// Only the holder's session is applied, and it goes to the static AccessRecord2 state. The
		// delegate's own data is left untouched.
		AccessRecord2.setSession(holder.getSession());
	}

	// Rethrows any throwable without having to declare it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the throwable leaves unchanged. The RuntimeException return
		// type lets callers write throw sneakyThrow(thrown), which satisfies the compiler's
		// reachability checks.
		throw (T) thrown;
	}
}
