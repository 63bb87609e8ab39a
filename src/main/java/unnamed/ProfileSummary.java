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

    public final String getFirstName() {
        return source.getAuthorName();
    }

    public final String getAddress() {
        return source.getContentType();
    }

    public final String getCity() {
        return source.getItemName();
    }

    public final String getState() {
        return source.getItemNumber();
    }

    public final String getZip() {
        return source.getItemState();
    }

    public final String getPhone() {
        return source.getItemType();
    }

    public final String getFax() {
        return source.getReference1();
    }

    public final String getEmail() {
        return source.getReference2();
    }

    public final String getWebsite() {
        return source.getReference3();
    }
}
