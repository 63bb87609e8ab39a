package unnamed;

/**
 * Marker type of the ITEM wrappers: ItemWrapperFactory and its vendor subclasses.
 */
public interface DescribedEntity {
}
