/*
 * Forwards each ProfileFields accessor to one LicenseKey6 property and sends refresh and commit to
 * the delegate's retrieve and update. Failures are wrapped in DataAccessException and thrown
 * through rethrow, so no method declares a checked exception. The first constructor creates the
 * delegate and sets LicenseKey6's default connection and schema; these setters are static, so they
 * affect every LicenseKey6, while the second constructor wraps an existing bean and changes
 * neither.
 */
package unnamed;

import com.ibm.ivj.eab.dataaccess.DAException;

/**
 * Adapter that exposes a LicenseKey6 bean through ProfileFields.
 */
public final class TaskBean3 extends DbBean implements ProfileFields {
    private LicenseKey6 delegate;

    public TaskBean3(com.ibm.ivj.eab.dab.m manager, String schema) {
        super();
        delegate = new LicenseKey6(manager);
        LicenseKey6.setDefaultConnection(manager);
        // A null schema falls back to the value from Util.current.getConnectionManager().
        if (schema != null)
            LicenseKey6.setSchema(schema);
        else
            LicenseKey6.setSchema(Util.current.getConnectionManager());
    }

    /**
     * Leaves LicenseKey6's static connection and schema as they are.
     */
    public TaskBean3(LicenseKey6 bean) {
        super();
        delegate = bean;
    }

    public final void setTitle(String title) {
        delegate.setFirstName(title);
    }

    public final void setSubtitle(String subtitle) {
        delegate.setGlobalKey(subtitle);
    }

    public final void setNote(String note) {
        delegate.setName(note);
    }

    public final void setOwnerName(String ownerName) {
        delegate.setOriginKey(ownerName);
    }

    public final void setStatus(String status) {
        delegate.setPrimKey(status);
    }

    public final void setRegion(String region) {
        delegate.setRelease(region);
    }

    public final void setContactEmail(String contactEmail) {
        delegate.setType(contactEmail);
    }

    public final void setPhone(String phone) {
        delegate.setVersion(phone);
    }

    public final String getSubtitle() {
        return delegate.getFirstName();
    }

    public final String getNote() {
        return delegate.getGlobalKey();
    }

    public final String getOwnerName() {
        return delegate.getName();
    }

    public final String getStatus() {
        return delegate.getPrimKey();
    }

    public final String getRegion() {
        return delegate.getRelease();
    }

    public final String getContactEmail() {
        return delegate.getType();
    }

    public final String getPhone() {
        return delegate.getVersion();
    }

    /**
     * The static setter replaces the default connection for every LicenseKey6, not only this
     * delegate.
     */
    public final void bindKey(ConnectionHolder holder) {
        LicenseKey6.setDefaultConnection(holder.getSession());
    }

    public final void clear() {
        try {
            delegate.add();
        } catch (Exception e) {
            String exceptionName;
            // The match is on the exact class name, so a subclass of DAException goes to the
            // EXCEPTIONFND branch with only its name kept.
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    public final void refresh() {
        try {
            delegate.retrieve();
        } catch (Exception e) {
            String exceptionName;
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                // rethrow throws by itself; the outer throw only tells the compiler the branch
                // ends.
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    public final void commit() {
        try {
            // A checked exception may only be caught if the try can throw it; this unreachable
            // throw makes the DAException catch legal whether or not update declares it, and any
            // other exception leaves unwrapped.
            if (false)
                throw (DAException) null;
            delegate.update();
        } catch (DAException source) {
            throw rethrow(new DataAccessException(source));
        }
    }

    public final void close() {
        try {
            delegate.add();
        } catch (Exception e) {
            String exceptionName;
            if ((exceptionName = e.getClass().getName()).equals("com.ibm.ivj.eab.dataaccess.DAException")) {
                DAException original = (DAException) e;
                throw rethrow(new DataAccessException(original));
            } else {
                throw rethrow(new DataAccessException("EXCEPTIONFND", exceptionName));
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
