package unnamed;

/**
 * Read-only view over an ItemRecord. Each getter returns the ItemRecord field of the same name,
 * authorName to itemType and reference1 to 3.
 */
public final class PostgresItemWrapper extends ItemWrapperFactory implements DescribedEntity {

    private ItemRecord source;

    public PostgresItemWrapper(ItemRecord source) {
	this.source = source;
    }

    public final String getAuthorName() {
        return source.getAuthorName();
    }

    public final String getContentType() {
        return source.getContentType();
    }

    public final String getItemName() {
        return source.getItemName();
    }

    public final String getItemNumber() {
        return source.getItemNumber();
    }

    public final String getItemState() {
        return source.getItemState();
    }

    public final String getItemType() {
        return source.getItemType();
    }

    public final String getReference1() {
        return source.getReference1();
    }

    public final String getReference2() {
        return source.getReference2();
    }

    public final String getReference3() {
        return source.getReference3();
    }

}
