package unnamed;

/**
 * A text value with a default, plus an indexed item list.
 */
public interface ValueHolder {

	abstract String getText ();

	abstract String getDefault ();

	abstract void setText (String s);

	abstract void setDefault (String s);

	abstract String getItem (int i) throws Exception;

	abstract void removeItem (int i) throws DataAccessException;

	abstract void clear () throws DataAccessException;

	abstract void refresh () throws DataAccessException;
}
