package unnamed;

/**
 * A text value with a default, plus an indexed item list.
 */
public interface ValueHolder {

	abstract String getText ();

	abstract String getDefault ();

	abstract void setText (String s);

	abstract void setDefault (String s);

	abstract String getItem (int i);

	abstract void removeItem (int i);

	abstract void clear ();

	abstract void refresh ();
}
