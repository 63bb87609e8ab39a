package unnamed;

/**
 * Exposes an Item3 through the ItemWrapperFactory getters, each returning the Item3 property of
 * the same name.
 */
public final class Item3Adapter extends ItemWrapperFactory implements DescribedEntity {

    private Item3 source;

    /**
     * The source is fixed here. A null source fails on the first getter call.
     */
    public Item3Adapter(Item3 source) {
        this.source = source;
    }

    public final String getAuthorName() {
        return this.source.getAuthorName();
    }

    public final String getContentType() {
        return this.source.getContentType();
    }

    public final String getItemName() {
        return this.source.getItemName();
    }

    public final String getItemNumber() {
        return this.source.getItemNumber();
    }

    public final String getItemState() {
        return this.source.getItemState();
    }

    public final String getItemType() {
        return this.source.getItemType();
    }

    public final String getReference1() {
        return this.source.getReference1();
    }

    public final String getReference2() {
        return this.source.getReference2();
    }

    public final String getReference3() {
        return this.source.getReference3();
    }
}
