/*
 * Holds a config name and extension pair as a value with a copy, null-aware equality and a dotted
 * string form. The public setters flag the changed field, call b(true) and report the property
 * name with old and new values to b.a. The package-level assign methods report only when c is true
 * and never touch the flags. Calling b(false) clears every flag before handing on to the
 * superclass.
 */
package unnamed;

import java.io.Serializable;

public final class MySqlProgramNameKey extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {

    private String configName = null;
    private String extension = null;
    /**
     * Index 0 tracks configName and index 1 tracks extension; only the public setters set them.
     */
    boolean changed[] = { false, false };

    public MySqlProgramNameKey() {
    }

    /**
     * Unlike setConfigName, this leaves changed and b(...) alone, so it can load a value without
     * marking it changed.
     */
    final void assignConfigName(String paramString) {
        if (c) {
            String str = configName;
            configName = paramString;
            b.a("configname", str, paramString);
        } else {
            configName = paramString;
        }
    }

    final void assignExtension(String paramString) {
        if (c) {
            String str = extension;
            extension = paramString;
            b.a("extension", str, paramString);
        } else {
            extension = paramString;
        }
    }

    /**
     * Copies both values, but the copy gets its own all-false change flags.
     */
    public final Object clone() {
        MySqlProgramNameKey gFileName;
        gFileName = new MySqlProgramNameKey();
        gFileName.configName = configName;
        gFileName.extension = extension;
        return gFileName;
    }

    public final boolean equals(Object paramObject) {
        if (!(paramObject instanceof MySqlProgramNameKey)) {
            return false;
        }
        MySqlProgramNameKey gFileName = (MySqlProgramNameKey) paramObject;

        // The reference check first lets two nulls, or the same string, match; for example null
        // against "cfg" returns false.
        if (configName != gFileName.configName) {
            //Compare Strings rather than using identity of object references
            if (configName == null || gFileName.configName == null) {
                return false;
            }
            if (!configName.equals(gFileName.configName)) {
                return false;
            }
        }

        if (extension != gFileName.extension) {
            //Compare Strings rather than using identity of object references
            if (extension == null || gFileName.extension == null) {
                return false;
            }
            if (!extension.equals(gFileName.extension)) {
                return false;
            }
        }
        return true;
    }

    public final String getConfigName() {
        return configName;
    }

    public final String getExtension() {
        return extension;
    }

    public final void setConfigName(String paramString) {
        String str = configName;
        changed[0] = true;
        configName = paramString;
        b(true);
        b.a("configname", str, paramString);
    }

    public final void setExtension(String paramString) {
        String str = extension;
        changed[1] = true;
        extension = paramString;
        b(true);
        b.a("extension", str, paramString);
    }

    /**
     * Flags are cleared only for false; true keeps them as the setters left them.
     */
    public final void b(boolean paramBoolean) {
        if (paramBoolean != true) {
            for (int i = 0; i < changed.length; i++) {
                changed[i] = false;
            }
        }
        super.b(paramBoolean);
    }

    public final String toString() {
        String str0 = ".";
        // For example "app" and "ini" give "app.ini", while null fields print as "null".
        return new String(configName + str0 + extension);
    }
}
