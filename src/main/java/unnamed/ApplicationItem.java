/*
 * Persists one application entry record, created from the session by RecordFactory and filled with
 * a primary key, page name and parameter. After each successful write or delete, the code calls
 * session.owner.updateField with the record's handle. On a DataAccessException it logs through
 * SqlErrorDialog and calls setField instead. add, isDirty and buildUrl turn that failure into a
 * return value or drop it, while getLength and retrieve rethrow it unchecked after logging. From
 * isOpen on, the members return fixed values or do nothing.
 */
package unnamed;

import java.io.Serializable;

public final class ApplicationItem extends AbstractStore implements Serializable {
    /**
     * The record that every operation below reads, writes or deletes; it is assigned in the
     * constructor.
     */
    RecordFactory appItem;
    private ConnectionHolder session;

    public ApplicationItem(String primkey, String pgname, String param, ConnectionHolder session) {
        // Assigned before the factory call, because that call reads this.session.
        this.session = session;
        appItem = RecordFactory.create(this.session);
        appItem.setPrimkey(primkey);
        appItem.setPgname(pgname);
        appItem.setParam(param);
    }

    /**
     * The handle is released on success and on failure. A failure is logged through SqlErrorDialog
     * and reported as false, not thrown.
     */
    public final boolean add() {
        boolean result = true;
        try {
            appItem.insert();
            session.owner.updateField(appItem.getHandle(), "DAPPLI");
        } catch (DataAccessException e) {
            new SqlErrorDialog(e, "ADD", "dappli", "elemappli", "add");
            session.owner.setField(appItem.getHandle(), "DAPPLI");
            result = false;
        }
        return result;
    }

    /**
     * Writes the record only when it reports changes, so an unchanged record returns true without
     * a database call. False means the update failed and was logged.
     */
    public final boolean isDirty() {
        boolean result = true;
        try {
            if (appItem.isDirty()) {
                appItem.update();
                session.owner.updateField(appItem.getHandle(), "dappli");
            }
        } catch (DataAccessException e) {
            new SqlErrorDialog(e, "UPDATE", "dappli", "elemappli", "update");
            result = false;
            session.owner.setField(appItem.getHandle(), "dappli");
        }
        return result;
    }

    /**
     * Inserts a copy of the record under primkey param. An insert failure is logged, and param
     * is returned either way.
     */
    public final String buildUrl(String newPgName, String param, String prefix, String description, boolean refresh, ElementBase element) {
        // Only the copy's key is set here, to param; appItem itself is not touched.
        PageView pageView = (RecordFactory)appItem.copy();
        pageView.setPrimkey(param);
        try {
            pageView.insert();
            session.owner.updateField(pageView.getHandle(), "dappli");
        } catch (DataAccessException e) {
            new SqlErrorDialog(e, "ADD", "Dappli", "elemappli", "copy");
            session.owner.setField(pageView.getHandle(), "dappli");
        }
        return param;
    }

    /**
     * Deletes the record and returns length as given. On failure it logs, calls setField and
     * rethrows the DataAccessException instead of returning.
     */
    public final int getLength(int length) {
        try {
            try {
                appItem.delete();
                session.owner.updateField(appItem.getHandle(), "dappli");
            } catch (DataAccessException e) {
                new SqlErrorDialog(e, "DELETEDATA", "dappli", "elemappli", "deletecontent");
                session.owner.setField(appItem.getHandle(), "dappli");
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
        return length;
    }

    /**
     * Built from the record's in-memory page name and parameter with status 1, without any
     * database call.
     */
    public final LockResult getRow(int lockMode) {
        LockResult result = new LockResult();
        String pgName = appItem.getPgname();
        result.command = pgName;
        String param = appItem.getParam();
        result.fileName = param;
        result.status = 1;
        return result;
    }

    /**
     * Reloads the record. A failure is logged and rethrown, so any value that is returned is true.
     */
    public final boolean retrieve() {
        try {
            try {
                appItem.retrieve();
            } catch (DataAccessException e) {
                new SqlErrorDialog(e, "FILLER", "dappli", "elemappli", "retrieve");
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
        return true;
    }

    public final boolean isOpen() {
        return false;
    }

    public final void setName(String name) {}

    public final boolean isNullValue(String value) {
        return true;
    }

    public final void setKey(String key) {}

    public final void setTitle(String title) {}

    public final void setLabel(String label) {}

    public final boolean isValid(String value) {
        return true;
    }

    public final String buildQuery(String query, String projection, boolean distinct, ElementBase element) {
        return null;
    }

    public final boolean isEmpty() {
        return true;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrowUnchecked(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
