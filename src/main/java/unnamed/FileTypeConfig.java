package unnamed;

import java.io.Serializable;

/**
 * This class represents a Data Access Object that contains the name of a configuration and
 * the extension of a file of that type.
 */
public final class FileTypeConfig extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
/**
 * Configurations name.
 */
private String configName = null;
/**
 * File name extension.
 */
private String extension = null;

/**
 * Index 0 tracks configName and 1 tracks extension; the setters set them and only b(false) clears
 * them.
 */
boolean[] changedFlags = { 
	false, // configName
	false // extension
	};

/**
 * Sets configurations name.
 * <br>
 */
 final void assignConfigName(String string) {

	// Unlike setConfigName, this marks neither changedFlags nor b(true); when c is true it still
	// reports the old and new value through b.a.
	if (c) {
		String oldValue = this.configName;
		this.configName = string;
		b.a("configname", oldValue, string);
	}
	else {
		this.configName = string;
	}
}
/**
 * Sets file type extension.
 * <br>
 */
 final void assignExtension(String string) {

	if (c) {
		String oldValue = this.extension;
		this.extension = string;
		b.a("extension", oldValue, string);
	}
	else {
		this.extension = string;
	}
}
/**
 * Returns a clone of this object.
 *
 * @return java.lang.Object
 */
public final Object clone() {
	// Only the two values are copied; the clone starts with all changed flags false.
	FileTypeConfig result = new FileTypeConfig();
	result.configName = configName;
	result.extension = extension;
	return result;
}
/**
 * Compare two FileTypeConfig objects for equality.
 * 
 * @return boolean
 * @param obj java.lang.Object
 */
public final boolean equals(Object obj) {

	// Two null fields count as equal; null and non-null do not.
	if (!(obj instanceof FileTypeConfig)) return false;
	FileTypeConfig fileTypeConfig = (FileTypeConfig)obj;
	//configName comparison
	if (configName != fileTypeConfig.configName) {
		if (configName == null || fileTypeConfig.configName == null) {
			return false;
		}
		if (!configName.equals(fileTypeConfig.configName)) return false;
	}
	//extension comparison
	if (extension != fileTypeConfig.extension) {
		if (extension == null || fileTypeConfig.extension == null) {
			return false;
		}
		if (!extension.equals(fileTypeConfig.extension)) return false;
	}
	return true;
}
/**
 * Returns the configuration name.
 * <br>
 *
 * @return java.lang.String
 */
public final String getConfigName() {
	return configName;
}
/**
 * Returns the file type extension name.
 * <br>
 *
 * @return java.lang.String
 */
public final String getExtension() {
	return extension;
}
/**
 * Sets the configuration name.
 * <br>
 *
 * @param newConfigName java.lang.String
 */
public final void setConfigName(String newConfigName) {
	// The old value is read first so the notification carries both values.
	String oldValue = this.configName;
	changedFlags[0] = true;
	configName = newConfigName;
	b(true);
	b.a("configname", oldValue, newConfigName);
}
/**
 * Sets the file type extension name.
 * <br>
 *
 * @param newExtension java.lang.String
 */
public final void setExtension(String newExtension) {
	String oldValue = this.extension;
	changedFlags[1] = true;
	extension = newExtension;
	b(true);
	b.a("extension", oldValue, newExtension);
}
/**
 * Sets the modification state; clearing it also clears the changed flags.
 *
 * @param newBoolean boolean
 */
public final void b(boolean newBoolean) {
	// Passing true leaves changedFlags as they are.
	if (!newBoolean) {
		for (int i=0; i<changedFlags.length; i++)
			changedFlags[i] = false;
	}
	super.b(newBoolean);
}
/**
 * Returns String representation of the object.
 *
 * @return java.lang.String
 */
public final String toString() {
	// Gives name.extension, so "report" and "txt" become "report.txt"; a null field prints as
	// "null".
	String str = ".";
	StringBuffer result = new StringBuffer();
	result.append(configName).append(str);
	result.append(extension);
	return new String(result.toString());
}
}
