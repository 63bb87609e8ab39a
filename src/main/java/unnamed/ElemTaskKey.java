package unnamed;

import java.io.Serializable;

/**
 * Key holding the elemkey and taskkey values.
 */

public final class ElemTaskKey extends com.ibm.ivj.eab.dab.s implements
Serializable,
Cloneable
{
private String elemKey = null;
private String taskKey = null;
boolean[] modifiedFields;

public ElemTaskKey()
{
this.modifiedFields = (new boolean[] {
false, false
});
}

final void setElemKey(String newValue_in)
{
// When c is false the value is stored silently, with no modified flag and no notification.
if (c)
{
String oldValue = elemKey;
elemKey = newValue_in;
b.a("elemkey", oldValue, newValue_in);
return;
}
elemKey = newValue_in;
}

final void setTaskKey(String newValue_in)
{
if (c)
{
String oldValue = taskKey;
taskKey = newValue_in;
b.a("taskkey", oldValue, newValue_in);
return;
}
taskKey = newValue_in;
}

/**
* Creates and returns a copy of this Object.
* The precise meaning of ``copy'' <br>
* may depend on the class of the object.
* @return <code>Object</code> the new Object instance
*/
public final Object clone()
{
// The copy carries both keys but starts with both modified flags false.
ElemTaskKey element = new ElemTaskKey();
element.elemKey = elemKey;
element.taskKey = taskKey;
return element;
}

/**
* Indicates whether some other Object is ``equal to'' this one.
* @param obj the reference object with which to compare.
* @return <code>boolean</code> true if this object is the same
* as the obj argument, otherwise false.
*/
public final boolean equals(Object obj)
{
if (!(obj instanceof ElemTaskKey))
return false;
ElemTaskKey bol = (ElemTaskKey)obj;

// A field matches when both values are null or both are equal strings.
if (elemKey != bol.elemKey)
{
if (elemKey == null || bol.elemKey == null)
return false;
if (!elemKey.equals(bol.elemKey))
return false;
}

if (taskKey != bol.taskKey)
{
if (taskKey == null || bol.taskKey == null)
return false;
if (!taskKey.equals(bol.taskKey))
return false;
}
return true;
}

public final int hashCode()
{
int h = (elemKey == null) ? 0 : elemKey.hashCode();
return 31 * h + ((taskKey == null) ? 0 : taskKey.hashCode());
}

public final String getElemKey()
{
return elemKey;
}

public final String getTaskKey()
{
return taskKey;
}

/**
 * Sets the elemkey and marks it as modified.
 */
public final void setElemKeyAndMark(java.lang.String newValue_in)
{
// Unlike setElemKey, this always flags field 0, marks the object modified and notifies.
java.lang.String oldValue = elemKey;
modifiedFields[0] = true;
elemKey = newValue_in;
b(true);
b.a("elemkey", oldValue, newValue_in);
}

/**
 * Sets/unsets the modified flag.
 * <p>the flag is unset if param is false
 * and set if param is true
 * @param newFlag the new value for the flag
 */
public final void b(boolean newFlag)
{
if (newFlag == false)
{
// Clearing also resets every per-field flag; setting true leaves them as they are.
for(int i = 0; i < modifiedFields.length; i++)
{
modifiedFields[i] = false;
}
}
super.b(newFlag);
}

/**
 * Sets the taskkey and marks it as modified.
 */
public final void setTaskKeyAndMark(java.lang.String newValue_in)
{
java.lang.String oldValue = taskKey;
modifiedFields[1] = true;
taskKey = newValue_in;
b(true);
b.a("taskkey", oldValue, newValue_in);
}

public final String toString()
{
String separator = ".";
StringBuffer	stringbuffer = new StringBuffer();
// A null key prints as "null"; for example, "E1" with a null taskKey gives "E1.null".
stringbuffer.append(this.elemKey);
stringbuffer.append(separator);
stringbuffer.append(this.taskKey);
return new String(stringbuffer);
}

}
