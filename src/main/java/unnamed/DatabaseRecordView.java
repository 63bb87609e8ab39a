package unnamed;

/**
 * Read-only view over an ItemRecord3. Each getter forwards to a source accessor with a different
 * name, so the pairing below, not the names, decides what is returned.
 */
public final class DatabaseRecordView extends ItemWrapperFactory implements DescribedEntity {
	private ItemRecord3 source;
	
	public DatabaseRecordView(ItemRecord3 source) { this.source = source; }
	
	public final String getCode() {
		return source.getUserCod();
	}
	
	public final String getNumber() {
		return source.getStatus();
	}
	
	public final String getDescription() {
		return source.isModified();
	}
	
	public final String getPath() {
		return source.reset();
	}
	
	public final String getNote() {
		return source.save();
	}
	
	public final String getPostIt() {
		return source.refresh();
	}
	
	public final String getType() {
		return source.getReference1();
	}
	
	public final String getReference() {
		return source.getReference2();
	}
	
	public final String getReference1() {
		return source.getReference3();
	}
}
