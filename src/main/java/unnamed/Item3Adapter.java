package unnamed;

/**
 * Exposes an Item3 under the getSource* names. The mapping is positional, not by meaning:
 * getSourceKey returns the author name, and so on.
 */
public final class Item3Adapter extends ItemWrapperFactory implements DescribedEntity {

    private Item3 source;

    /**
     * The source is fixed here. A null source fails on the first getter call.
     */
    public Item3Adapter(Item3 source) {
        this.source = source;
    }

    public final String getSourceKey() {
        return this.source.getAuthorName();
    }

    public final String getSourceLabel() {
        return this.source.getContentType();
    }

    public final String getSourceType() {
        return this.source.getItemName();
    }

    public final String getSourceSchema() {
        return this.source.getItemNumber();
    }

    public final String getSourceOwner() {
        return this.source.getItemState();
    }

    public final String getSourceRemarks() {
        return this.source.getItemType();
    }

    public final String getSourceAlias() {
        return this.source.getReference1();
    }

    public final String getSourceComment() {
        return this.source.getReference2();
    }

    public final String getSourceDefault() {
        return this.source.getReference3();
    }
}
