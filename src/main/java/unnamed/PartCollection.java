package unnamed;

import java.util.Vector;

import javax.mail.Part;

/**
 * DTO (Data Transfer object) that wraps a collection of message parts.
 */
public final class PartCollection {

    // ----------------------------------------------------------------------
    // instance fields:

    Vector parts;

    Part current;

    // ----------------------------------------------------------------------
    /**
     * Ctor default
     */
    public PartCollection() {
        super();
        parts = new Vector();
        current = null;
    }

    // ----------------------------------------------------------------------
    /**
     * Add the given part to the collection.
     */
    public final void addPart(Part part) {
        // A null part is accepted, and getPart later returns it just as it does for an index out
        // of range.
        parts.add(part);
    }

    // ----------------------------------------------------------------------
    /**
     * Return the part at this location, or null if the index is too large.
     */
    public final Part getPart(int index) {
        Part test = null;
        // Only the upper bound is checked. A negative index is passed on to the Vector, which
        // throws ArrayIndexOutOfBoundsException.
        if (index < parts.size()) {
            test = (Part) parts.elementAt(index);
        }
        return (test);
    }

} // end of final class PartCollection
