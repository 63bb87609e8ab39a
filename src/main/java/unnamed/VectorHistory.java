/*
 * Keeps a list of Vectors with a cursor for stepping back and forth: append adds at the end and
 * moves the cursor there, previous and next return null at either end, and replace overwrites the
 * current entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Vector;

public final class VectorHistory
{
    private ArrayList vectors;

    int lastIndex;

    int index;

    public final void append(Vector vector)
    {
        lastIndex++;
        index = lastIndex;
        vectors.add(vector);
    }

    /**
     * Before the first append, index is -1, so ArrayList.set throws IndexOutOfBoundsException.
     */
    public final void replace(Vector vector)
    {
        vectors.set(index, vector);
    }

    public final Vector next()
    {
        if(index >= lastIndex)
            return null;
        else
            return (Vector)vectors.get(++index);
    }

    public final Vector previous()
    {
        if(index <= 0)
            return null;
        else
            return (Vector)vectors.get(--index);
    }

    public VectorHistory()
    {
        vectors = new ArrayList();
        lastIndex = -1;
        index = -1;
    }
}
