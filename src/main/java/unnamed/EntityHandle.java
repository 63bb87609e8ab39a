package unnamed;

/**
 * Marker type of the saved-query wrappers: ListWrapper and its vendor subclasses.
 */
public interface EntityHandle {
}
