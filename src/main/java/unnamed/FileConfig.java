package unnamed;

import java.io.Serializable;

/**
 * A bean with two nullable strings. changed[0] tracks configName and changed[1] tracks extension.
 */
public final class FileConfig extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
  private String configName = null;
  private String extension = null;
  boolean[] changed = new boolean[] { false, false };
/**
 * Sets configName, firing a change only when enabled.
 * @param newVal java.lang.String
 */
final void restoreConfigName(String newVal) {
  // Sets the value without touching changed or calling b(true), so a loaded value does not count
  // as modified.
  if (c) {
    String oldVal = configName;
    configName = newVal;
    b.a("configname", oldVal, configName);
  } else
    configName = newVal;
}

final void restoreExtension(String newVal) {
  if (c) {
    String oldVal = extension;
    extension = newVal;
    b.a("extension", oldVal, extension);
  } else
    extension = newVal;
}

/**
 * The copy starts with both changed flags false.
 */
public final Object clone() {
  FileConfig clone = new FileConfig();
  clone.configName = configName;
  clone.extension = extension;
  return clone;
}

/**
 * Indicates whether two FileConfig objects are to be considered the same.
 */
public final boolean equals(Object oIn) {
  if (!(oIn instanceof FileConfig))
   return false;
  FileConfig other = (FileConfig) oIn;
  if (configName != other.configName) {
    if (configName == null || other.configName == null)
      return false;
    if (!this.configName.equals(other.configName))
      return false;
  }
  if (extension != other.extension) {
    if (extension == null || other.extension == null)
      return false;
    if (!this.extension.equals(other.extension))
      return false;
  }

  return true;
}

/**
     * @return java.lang.String
 */
public final String getConfigName() {
  return configName;
}

/**
 * @return java.lang.String
 */
public final String getExtension() {
  return extension;
}

/**
 * @param newVal java.lang.String
 */
public final void setConfigName(String newVal) {
    String oldVal = configName;
  // The field is flagged even when the new value equals the old one.
  changed[0] = true;
  configName = newVal;
  b(true);
  b.a("configname", oldVal, configName);
}

/**
 * @param newVal java.lang.String
 */
public final void setExtension (String newVal) {
    String oldVal = extension;
  changed[1] = true;
  extension = newVal;
  b(true);
  b.a("extension", oldVal, extension);
}

/**
 * Sets the modified flag.  If false is passed in, the changed flags of all fields are reset.
 */
public final void b(boolean resetVal) {
  // Only a reset clears the per-field flags. b(true) keeps them.
  if (!resetVal) {
    for (int idx = 0; idx < changed.length; idx++)
      changed[idx] = false;
  }
  super.b(resetVal);

}
/**
 * @return java.lang.String
 */
 public final String toString(){
	 String sep = ".";

     return  new String( configName + sep + extension );

}
}
