package unnamed;

/**
 * Read-only view over an ItemRecord whose fields carry other names. Url is authorName, driver is
 * contentType, qualifier is itemName, user is itemNumber, password is itemState and schema is
 * itemType. The saved values are reference1 to 3.
 */
public final class ConnectionInfoAdapter extends ItemWrapperFactory implements DescribedEntity {

    private ItemRecord source;

    public ConnectionInfoAdapter(ItemRecord source) {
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
