/*
 * Holds one string key, treats two instances as equal when their keys match, and tracks edits:
 * setting the key raises flag[0] and passes the old and new value to b, while b(false) clears
 * every flag before calling the superclass.
 */
package unnamed;

import java.io.Serializable;

public final class FileDbDataId extends com.ibm.ivj.eab.dab.s implements Serializable, Cloneable {
public Object clone()
{
FileDbDataId newObj = new FileDbDataId();
newObj.primaryKey = primaryKey;  return newObj;
}
public boolean equals(Object object)
{
if (!(object instanceof FileDbDataId))
{
    return false;
}
FileDbDataId that = (FileDbDataId) object;
// Identical references, including two nulls, match; otherwise both keys must be non-null and
// equal.
if (this.primaryKey != that.primaryKey)
{
    if (this.primaryKey == null || that.primaryKey == null)
    {
        return false;
    }
    if (!this.primaryKey.equals(that.primaryKey))
    {
        return false;
    }
}
return true;
}
public String getPrimaryKey() {
	return primaryKey;
}

public void b (boolean modified) {

if (modified == false)
	for (int i=0; i < flag.length; i++) {
		flag[i] = false;
	}
	super.b(modified);
	
return;
}
public void setPrimaryKey(String primaryKey) {
String temp = this.primaryKey;
flag[0] = true;
	this.primaryKey = primaryKey;
b (true);	b.a("primkey",temp,primaryKey);
}
public String toString() {
return new String(primaryKey);
}
//attributes
private String primaryKey = null;
	boolean[] flag=
		{
			false
}
;
}
