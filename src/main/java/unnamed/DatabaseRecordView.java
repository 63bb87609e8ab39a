package unnamed;

/**
 * Read-only view over an ItemRecord3. Each getter forwards to a source accessor with a different
 * name, so the pairing below, not the names, decides what is returned.
 */
public final class DatabaseRecordView extends ItemWrapperFactory implements DescribedEntity {
	private ItemRecord3 source;
	
	public DatabaseRecordView(ItemRecord3 source) { this.source = source; }
	
	public final String getSourceKey() {
		return source.getUserCod();
	}
	
	public final String getSourceLabel() {
		return source.getStatus();
	}
	
	public final String getSourceType() {
		return source.isModified();
	}
	
	public final String getSourceSchema() {
		return source.reset();
	}
	
	public final String getSourceOwner() {
		return source.save();
	}
	
	public final String getSourceRemarks() {
		return source.refresh();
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
