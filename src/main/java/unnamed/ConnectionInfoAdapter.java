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

    public final String getUrl() {
        return source.getAuthorName();
    }

    public final String getDriver() {
        return source.getContentType();
    }

    public final String getQualifier() {
        return source.getItemName();
    }

    public final String getUser() {
        return source.getItemNumber();
    }

    public final String getPassword() {
        return source.getItemState();
    }

    public final String getSchema() {
        return source.getItemType();
    }

    public final String getSavedUrl() {
        return source.getReference1();
    }

    public final String getSavedDriver() {
        return source.getReference2();
    }

    public final String getSavedUser() {
        return source.getReference3();
    }

}
