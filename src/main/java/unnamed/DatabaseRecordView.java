package unnamed;

/**
 * Read-only view over an ItemRecord3. Each getter is named after the ItemRecord3 field it returns;
 * several ItemRecord3 accessors carry other names (getUserCod returns authorName, isModified
 * returns itemName, and so on).
 */
public final class DatabaseRecordView extends ItemWrapperFactory implements DescribedEntity {
	private ItemRecord3 source;
	
	public DatabaseRecordView(ItemRecord3 source) { this.source = source; }
	
	public final String getAuthorName() {
		return source.getUserCod();
	}
	
	public final String getContentType() {
		return source.getStatus();
	}
	
	public final String getItemName() {
		return source.isModified();
	}
	
	public final String getItemNumber() {
		return source.reset();
	}
	
	public final String getItemState() {
		return source.save();
	}
	
	public final String getItemType() {
		return source.refresh();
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
