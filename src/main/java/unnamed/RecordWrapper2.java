package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Wraps an AccessSchema and passes each property straight through. The persistence calls turn any
 * failure into a DataAccessException, which callers need not catch since no throws clause is
 * declared.
 */
public final class RecordWrapper2 extends DataObjectFactory implements FileRecordInterface {
    private AccessSchema schema;

    /**
     * The connection manager is set statically, so it applies to every AccessSchema, not just this
     * one. Size and row start from the shared defaults.
     */
    public RecordWrapper2() {
        this.schema = new AccessSchema();
        AccessSchema.setConnectionManager(Util.current.getConnectionManager());
        this.schema.setSize(MessageDialogs.getDefaultKey());
        this.schema.setRow(Util.decodeCheckChar());
    }

    /**
     * Uses the given schema as is; no connection manager or defaults are set.
     */
    public RecordWrapper2(AccessSchema schema) {
        this.schema = schema;
    }

    /**
     * A null connection name falls back to the current connection manager. Both AccessSchema calls
     * here are static and affect all instances.
     */
    public RecordWrapper2(com.ibm.ivj.eab.dab.m connection, String connectionName) {
        this.schema = new AccessSchema(connection);
        AccessSchema.setDefaultConnectionManager(connection);
        if (connectionName == null) {
            AccessSchema.setConnectionManager(Util.current.getConnectionManager());
        } else {
            AccessSchema.setConnectionManager(connectionName);
        }
        this.schema.setSize(MessageDialogs.getDefaultKey());
        this.schema.setRow(Util.decodeCheckChar());
    }

    /**
     * Rewrites keys that point into the local files area into the form of the running platform. A
     * null key is returned unchanged.
     */
    public final String getKey() {
        String key = this.schema.getKey();

        if (key != null) {
            if (PlatformChecks.isLinux()) {
                // On Linux only keys starting with localFilesPath are touched. That prefix becomes
                // localFilesDir, and the result goes through replaceIllegalChars with backslash
                // and slash.
                if (key.startsWith(MessageDialogs.localFilesPath)) {
                    key = DesktopBootstrap
                            .replaceIllegalChars(MessageDialogs.localFilesDir + key.substring(MessageDialogs.localFilesPath.length()), "\\",
                                                 '/');
                }

            } else {

                // The search is case sensitive and finds the first occurrence.
                int index = key.indexOf("localfiles");

                // Only slash-rooted keys are rewritten. The 10 skipped characters are the length
                // of "localfiles". For "/data/localfiles/a/b.txt" the index is 6, so "/a/b.txt" is
                // kept and appended to localFilesPath.
                if ((key.startsWith("/")) && (index >= 0)) {
                    key = DesktopBootstrap.replaceIllegalChars(MessageDialogs.localFilesPath + key.substring(index + 10), "/", '\\');
                }

            }

        }

        return key;
    }

    public final String getType() {
        return this.schema.getType();
    }

    public final String getOwner() {
        return this.schema.getOwner();
    }

    public final String getCreated() {
        return this.schema.getCreated();
    }

    public final String getModified() {
        return this.schema.getModified();
    }

    public final String getLocation() {
        return this.schema.getLocation();
    }

    public final String getSize() {
        return this.schema.getSize();
    }

    public final String getChecksum() {
        return this.schema.getChecksum();
    }

    public final String getHost() {
        return this.schema.getHost();
    }

    public final String getPort() {
        return this.schema.getPort();
    }

    public final String getUser() {
        return this.schema.getUser();
    }

    public final String getPassword() {
        return this.schema.getPassword();
    }

    public final String getPath() {
        return this.schema.getPath();
    }

    public final String getExtension() {
        return this.schema.getExtension();
    }

    public final String getMime() {
        return this.schema.getMime();
    }

    public final String getLabel() {
        return this.schema.getLabel();
    }

    public final String getTag() {
        return this.schema.getTag();
    }

    public final String getComment() {
        return this.schema.getComment();
    }

    public final String getSource() {
        return this.schema.getSource();
    }

    public final String getTarget() {
        return this.schema.getTarget();
    }

    public final String getNote() {
        return this.schema.getNote();
    }

    public final String getVersion() {
        return this.schema.getVersion();
    }

    public final String getStatus() {
        return this.schema.getStatus();
    }

    public final String getCategory() {
        return this.schema.getCategory();
    }

    public final String getGroup() {
        return this.schema.getGroup();
    }

    public final String getRegion() {
        return this.schema.getRegion();
    }

    public final String getSection() {
        return this.schema.getSection();
    }

    public final String getRow() {
        return this.schema.getRow();
    }

    public final String getZone() {
        return this.schema.getZone();
    }

    public final String getColumn() {
        return this.schema.getColumn();
    }

    public final String getIndex() {
        return this.schema.getIndex();
    }

    public final String getCode() {
        return this.schema.getCode();
    }

    public final int getCount() {
        return this.schema.getCount();
    }

    public final void setKey(String key) {
        this.schema.setKey(key);
    }

    public final void setType(String type) {
        this.schema.setType(type);
    }

    public final void setOwner(String owner) {
        this.schema.setOwner(owner);
    }

    public final void setCreated(String created) {
        this.schema.setCreated(created);
    }

    public final void setModified(String date) {
        this.schema.setModified(date);
    }

    public final void setLocation(String location) {
        this.schema.setLocation(location);
    }

    public final void setSize(String size) {
        this.schema.setSize(size);
    }

    public final void setChecksum(String checksum) {
        this.schema.setChecksum(checksum);
    }

    public final void setHost(String host) {
        this.schema.setHost(host);
    }

    public final void setPort(String port) {
        this.schema.setPort(port);
    }

    public final void setUser(String host) {
        this.schema.setUser(host);
    }

    public final void setPassword(String password) {
        this.schema.setPassword(password);
    }

    public final void setPath(String path) {
        this.schema.setPath(path);
    }

    public final void setExtension(String extension) {
        this.schema.setExtension(extension);
    }

    public final void setMime(String mime) {
        this.schema.setMime(mime);
    }

    public final void setLabel(String label) {
        this.schema.setLabel(label);
    }

    public final void setTag(String tag) {
        this.schema.setTag(tag);
    }

    public final void setComment(String comment) {
        this.schema.setComment(comment);
    }

    public final void setSource(String server) {
        this.schema.setSource(server);
    }

    public final void setTarget(String server) {
        this.schema.setTarget(server);
    }

    public final void setNote(String note) {
        this.schema.setNote(note);
    }

    public final void setVersion(String version) {
        this.schema.setVersion(version);
    }

    public final void setStatus(String status) {
        this.schema.setStatus(status);
    }

    public final void setCategory(String category) {
        this.schema.setCategory(category);
    }

    public final void setGroup(String group) {
        this.schema.setGroup(group);
    }

    public final void setRegion(String text) {
        this.schema.setRegion(text);
    }

    public final void setSection(String section) {
        this.schema.setSection(section);
    }

    public final void setRow(String row) {
        this.schema.setRow(row);
    }

    public final void setZone(String zone) {
        this.schema.setZone(zone);
    }

    public final void setColumn(String text) {
        this.schema.setColumn(text);
    }

    public final void setIndex(String index) {
        this.schema.setIndex(index);
    }

    public final void setCount(int count) {
        this.schema.setCount(count);
    }

    public final void setCode(String code) {
        this.schema.setCode(code);
    }

    public final boolean isModified() {
        return this.schema.isModified();
    }

    /**
     * Only an exception whose class name equals this string exactly is wrapped with its details.
     * Any other exception, subclasses included, becomes EXCEPTIONFND with its class name as
     * argument. clear, flush and finish follow the same rule.
     */
    public final void initialize() {
        try {
            this.schema.initialize();
        } catch (Exception genericEx) {
            String name = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlException = (DAException) genericEx;
                dbEx = new DataAccessException(sqlException);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", name);
            }

            throw dbEx;
        }

    }

    public final void clear() {
        try {
            this.schema.clear();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlException = (DAException) genericEx;
                dbEx = new DataAccessException(sqlException);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }

            throw dbEx;
        }

    }

    public final void flush() {
        try {
            this.schema.flush();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlException = (DAException) genericEx;
                dbEx = new DataAccessException(sqlException);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }

            throw dbEx;
        }

    }

    public final void finish() {
        try {
            this.schema.finish();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException sqlException = (DAException) genericEx;
                dbEx = new DataAccessException(sqlException);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }

            throw dbEx;
        }

    }

    /**
     * A new holder is built on every call.
     */
    public final ConnectionHolder getData() {
        return new ConnectionHolder(this.schema.getData());
    }

    /**
     * Sets the static default manager, so the change reaches every AccessSchema, not only this
     * wrapper's.
     */
    public final void setConnectionHolder(ConnectionHolder holder) {
        AccessSchema.setDefaultConnectionManager(holder.getSession());
    }
}
