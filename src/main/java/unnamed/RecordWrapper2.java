/*
 * Adapts an AccessSchema row to FileRecordInterface: base directory, mail columns, five panel
 * values, edition, release, user code, rights and more. Accessors pass to AccessSchema, but their
 * names do not line up with the columns, so a setter and the getter of the same name often touch
 * different columns. getBaseDir also rewrites stored paths for the running platform. initialize,
 * clear, flush and finish run add, update, retrieve and delete on the row, turning failures into
 * DataAccessException. Two constructors set AccessSchema's static connection settings and seed
 * edition and release.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

public final class RecordWrapper2 extends DataObjectFactory implements FileRecordInterface {
    private AccessSchema schema;

    public RecordWrapper2() {
        this.schema = new AccessSchema();
        AccessSchema.setConnectionManager(Util.current.getConnectionManager());
        // Edition gets MessageDialogs.getDefaultKey() and release gets Util.decodeCheckChar().
        // setSize and setRow overwrite them later, since those are the columns they write.
        this.schema.setEdition(MessageDialogs.getDefaultKey());
        this.schema.setRelease(Util.decodeCheckChar());
    }

    public RecordWrapper2(AccessSchema schema) {
        // Wraps the given schema as it is; no static setting, edition or release is touched.
        this.schema = schema;
    }

    public RecordWrapper2(com.ibm.ivj.eab.dab.m connection, String connectionName) {
        this.schema = new AccessSchema(connection);
        AccessSchema.setDefaultConnectionManager(connection);
        // A null name falls back to Util.current's connection manager.
        if (connectionName == null) {
            AccessSchema.setConnectionManager(Util.current.getConnectionManager());
        } else {
            AccessSchema.setConnectionManager(connectionName);
        }
        this.schema.setEdition(MessageDialogs.getDefaultKey());
        this.schema.setRelease(Util.decodeCheckChar());
    }

    public final String getBaseDir() {
        String key = this.schema.getBasedir();

        // A null base directory is returned unchanged, as is any path that matches neither rewrite
        // below.
        if (key != null) {
            if (PlatformChecks.isLinux()) {
                // On Linux, a path starting with localFilesPath has that prefix swapped for
                // localFilesDir. The result then goes through replaceIllegalChars with "\\" and
                // '/'.
                if (key.startsWith(MessageDialogs.localFilesPath)) {
                    key = DesktopBootstrap
                            .replaceIllegalChars(MessageDialogs.localFilesDir + key.substring(MessageDialogs.localFilesPath.length()), "\\",
                                                 '/');
                }

            } else {

                int index = key.indexOf("localfiles");

                // The path must start with "/" and contain "localfiles"; 10 is the length of
                // "localfiles". For example, "/srv/data/localfiles/img/a.png" gives index 10 and
                // substring(20) = "/img/a.png", which is appended to localFilesPath and passed
                // through replaceIllegalChars with "/" and '\\'.
                if ((key.startsWith("/")) && (index >= 0)) {
                    key = DesktopBootstrap.replaceIllegalChars(MessageDialogs.localFilesPath + key.substring(index + 10), "/", '\\');
                }

            }

        }

        return key;
    }

    public final String getType() {
        return this.schema.getBcase1key();
    }

    public final String getOwner() {
        return this.schema.getBcasekey();
    }

    public final String getCreated() {
        return this.schema.getCkey();
    }

    public final String getModified() {
        return this.schema.getCod();
    }

    public final String getLocation() {
        return this.schema.getConfigname();
    }

    /**
     * getSize reads depcod, the column setCode writes; setSize writes edition, which getChecksum
     * reads. So after setSize("42"), getChecksum() returns "42" and getSize() is unchanged.
     */
    public final String getSize() {
        return this.schema.getDepcod();
    }

    public final String getChecksum() {
        return this.schema.getEdition();
    }

    public final String getHost() {
        return this.schema.getFirstname();
    }

    public final String getPort() {
        return this.schema.getHomekey();
    }

    public final String getUser() {
        return this.schema.getLogsmailkey();
    }

    public final String getPassword() {
        return this.schema.getMailpsw();
    }

    public final String getPath() {
        return this.schema.getMailstorclas();
    }

    public final String getMailStorProt() {
        return this.schema.getMailstorprot();
    }

    public final String getMailStorSer() {
        return this.schema.getMailstorser();
    }

    public final String getMailTransClas() {
        return this.schema.getMailtransclas();
    }

    public final String getTag() {
        return this.schema.getMailtransprot();
    }

    public final String getMailTransSer() {
        return this.schema.getMailtransser();
    }

    public final String getSource() {
        return this.schema.getMailuserid();
    }

    public final String getTarget() {
        return this.schema.getModest();
    }

    public final String getNote() {
        return this.schema.getName();
    }

    public final String getVersion() {
        return this.schema.getPanel1();
    }

    public final String getStatus() {
        return this.schema.getPanel2();
    }

    public final String getCategory() {
        return this.schema.getPanel3();
    }

    public final String getGroup() {
        return this.schema.getPanel4();
    }

    public final String getRegion() {
        return this.schema.getPanel5();
    }

    public final String getRfu() {
        return this.schema.getRfu();
    }

    public final String getRow() {
        return this.schema.getRmailkey();
    }

    public final String getZone() {
        return this.schema.getRelease();
    }

    public final String getColumn() {
        return this.schema.getSmailkey();
    }

    public final String getIndex() {
        return this.schema.getTrashkey();
    }

    public final String getCode() {
        return this.schema.getUsercod();
    }

    public final int getCount() {
        return this.schema.getUseright();
    }

    /**
     * setKey writes basedir, which getBaseDir reads. setType, setOwner, setCreated, setModified
     * and setLocation write the same columns their namesake getters read.
     */
    public final void setKey(String key) {
        this.schema.setBasedir(key);
    }

    public final void setType(String type) {
        this.schema.setBcase1key(type);
    }

    public final void setOwner(String owner) {
        this.schema.setBcasekey(owner);
    }

    public final void setCreated(String created) {
        this.schema.setCkey(created);
    }

    public final void setModified(String date) {
        this.schema.setCod(date);
    }

    public final void setLocation(String location) {
        this.schema.setConfigname(location);
    }

    public final void setSize(String size) {
        this.schema.setEdition(size);
    }

    /**
     * From here on each setter writes the column read by the next getter in order. setChecksum
     * writes firstname (getHost), setHost homekey (getPort), setPort logsmailkey (getUser),
     * setUser mailpsw (getPassword), and so on through setGroup writing panel5 (getRegion).
     */
    public final void setChecksum(String checksum) {
        this.schema.setFirstname(checksum);
    }

    public final void setHost(String host) {
        this.schema.setHomekey(host);
    }

    public final void setPort(String port) {
        this.schema.setLogsmailkey(port);
    }

    public final void setUser(String user) {
        this.schema.setMailpsw(user);
    }

    public final void setPassword(String password) {
        this.schema.setMailstorclas(password);
    }

    public final void setPath(String path) {
        this.schema.setMailstorprot(path);
    }

    public final void setExtension(String extension) {
        this.schema.setMailstorser(extension);
    }

    public final void setMime(String mime) {
        this.schema.setMailtransclas(mime);
    }

    public final void setLabel(String label) {
        this.schema.setMailtransprot(label);
    }

    public final void setTag(String tag) {
        this.schema.setMailtransser(tag);
    }

    public final void setComment(String comment) {
        this.schema.setMailuserid(comment);
    }

    public final void setSource(String server) {
        this.schema.setModest(server);
    }

    public final void setTarget(String server) {
        this.schema.setName(server);
    }

    public final void setNote(String note) {
        this.schema.setPanel1(note);
    }

    public final void setVersion(String version) {
        this.schema.setPanel2(version);
    }

    public final void setStatus(String status) {
        this.schema.setPanel3(status);
    }

    public final void setCategory(String category) {
        this.schema.setPanel4(category);
    }

    public final void setGroup(String group) {
        this.schema.setPanel5(group);
    }

    /**
     * setRfu and getRfu share the rfu column and round-trip.
     */
    public final void setRfu(String text) {
        this.schema.setRfu(text);
    }

    /**
     * setSection writes rmailkey (getRow), setRow release (getZone), setZone smailkey (getColumn),
     * setColumn trashkey (getIndex), and setIndex usercod (getCode).
     */
    public final void setSection(String section) {
        this.schema.setRmailkey(section);
    }

    public final void setRow(String row) {
        this.schema.setRelease(row);
    }

    public final void setZone(String zone) {
        this.schema.setSmailkey(zone);
    }

    public final void setColumn(String text) {
        this.schema.setTrashkey(text);
    }

    public final void setIndex(String index) {
        this.schema.setUsercod(index);
    }

    /**
     * setCount and getCount both use useright, so an int written here is the one read back.
     */
    public final void setCount(int count) {
        this.schema.setUseright(count);
    }

    /**
     * setCode writes depcod, the column getSize reads.
     */
    public final void setCode(String code) {
        this.schema.setDepcod(code);
    }

    public final boolean isReady() {
        return this.schema.p();
    }

    public final void initialize() {
        // initialize runs add. None of these four methods declares throws, so DataAccessException
        // must be unchecked. A DAException matched by exact class name keeps its details, and
        // anything else becomes EXCEPTIONFND with the class name.
        try {
            this.schema.add();
        } catch (Exception genericEx) {
            String name = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (name.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                dbEx = new DataAccessException((DAException) genericEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", name);
            }

            throw dbEx;
        }

    }

    public final void clear() {
        // clear runs update on the row, with the same exception mapping.
        try {
            this.schema.update();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                dbEx = new DataAccessException((DAException) genericEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }

            throw dbEx;
        }

    }

    public final void flush() {
        // flush runs retrieve on the row, with the same exception mapping.
        try {
            this.schema.retrieve();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                dbEx = new DataAccessException((DAException) genericEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }

            throw dbEx;
        }

    }

    public final void finish() {
        // finish runs delete on the row, with the same exception mapping.
        try {
            this.schema.delete();
        } catch (Exception genericEx) {
            String msg = genericEx.getClass().getName();
            DataAccessException dbEx;
            if (msg.equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                dbEx = new DataAccessException((DAException) genericEx);
            } else {
                dbEx = new DataAccessException("EXCEPTIONFND", msg);
            }

            throw dbEx;
        }

    }

    public final ConnectionHolder getData() {
        // Each call builds a new holder around AccessSchema's getData result.
        return new ConnectionHolder(this.schema.getData());
    }

    public final void setData(ConnectionHolder holder) {
        // The holder is not kept. Only AccessSchema's static default connection manager is set
        // from its session, and a null holder throws NullPointerException.
        AccessSchema.setDefaultConnectionManager(holder.getSession());
    }
}
