package unnamed;

/**
 * Read-only view over an Item2. Each getter returns a differently named Item2 property, e.g.
 * getZip returns the item state and getEmail the second reference.
 */
public final class ProfileSummary extends ItemWrapperFactory implements DescribedEntity {
    private Item2 source;

    public ProfileSummary(Item2 source) {
        this.source = source;
    }

    public final String getSourceKey() {
        return source.getAuthorName();
    }

    public final String getSourceLabel() {
        return source.getContentType();
    }

    public final String getSourceType() {
        return source.getItemName();
    }

    public final String getSourceSchema() {
        return source.getItemNumber();
    }

    public final String getSourceOwner() {
        return source.getItemState();
    }

    public final String getSourceRemarks() {
        return source.getItemType();
    }

    public final String getSourceAlias() {
        return source.getReference1();
    }

    public final String getSourceComment() {
        return source.getReference2();
    }

    public final String getSourceDefault() {
        return source.getReference3();
    }
}
