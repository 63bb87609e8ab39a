/*
 * Wraps one Item2 and returns nine of its string properties one to one, with no conversion.
 */
package unnamed;

/**
 * Read-only view over an Item2. Each getter returns the Item2 property of the same name.
 */
public final class ProfileSummary extends ItemWrapperFactory implements DescribedEntity {
    /**
     * Set once by the constructor. A null source makes every getter throw NullPointerException.
     */
    private Item2 source;

    public ProfileSummary(Item2 source) {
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
