/*
 * Holds a two-part key of config name and extension and tracks which part was changed. The public
 * setters mark their changedFlags slot, call b(true) and pass the old and new values to b.a. The
 * Internal setters only assign, and pass the values to b.a when c is set. Calling b(false) clears
 * every flag before the call reaches the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class ConfigExtensionKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {


    private String configName = null;
    private String extension = null;

    /**
     * Index 0 tracks configName and index 1 tracks extension; both start false and only the public
     * setters set them.
     */
    boolean[] changedFlags = {false, false};


    /**
     * Assigns without touching changedFlags or calling b(true), so the key is not marked as
     * changed.
     */
    final void setConfigNameInternal(String value) {
        if (c) {
            String oldValue = configName;
            configName = value;

            b.a("configname", oldValue, value);
        } else
            configName = value;
    }


    final void setExtensionInternal(String value) {
        if (c) {
            String oldValue = extension;
            extension = value;

            b.a("extension", oldValue, value);
        } else
            extension = value;
    }


    public ConfigExtensionKey() {
        super();
    }


    /**
     * Copies the two values only; the clone's changedFlags all start false.
     */
    public final Object clone() {
        ConfigExtensionKey cloned = new ConfigExtensionKey();

        cloned.configName = this.configName;
        cloned.extension = this.extension;

        return cloned;
    }


    public final boolean equals(Object obj) {
        ConfigExtensionKey other;

        if (!(obj instanceof ConfigExtensionKey))
            return false;

        other = (ConfigExtensionKey) obj;

        // The reference test passes both-null pairs, a single null fails, and otherwise
        // String.equals decides.
        if (configName != other.configName)
            if (configName == null || other.configName == null)
                return false;
            else if (!configName.equals(other.configName))
                return false;

        if (extension != other.extension)
            if (extension == null || other.extension == null)
                return false;
            else if (!extension.equals(other.extension))
                return false;

        return true;
    }


    public final String getConfigName() {
        return configName;
    }


    public final String getExtension() {
        return extension;
    }


    public final void setConfigName(String value) {
        String oldValue = configName;

        changedFlags[0] = true;
        configName = value;

        b(true);
        b.a("configname", oldValue, value);
    }


    public final void setExtension(String value) {
        String oldValue = extension;

        changedFlags[1] = true;
        extension = value;

        b(true);
        b.a("extension", oldValue, value);
    }


    public final void b(boolean dirty) {
        if (!dirty) {
            for (int i = 0; i < changedFlags.length; i++)
                changedFlags[i] = false;
        }

        super.b(dirty);
    }


    /**
     * StringBuffer writes null as "null", so configName "cfg" with a null extension gives
     * "cfg.null".
     */
    public final String toString() {
        return new String(
                new StringBuffer().append(configName).append(".").append(extension).toString());
    }
}
