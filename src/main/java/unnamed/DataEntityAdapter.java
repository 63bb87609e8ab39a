package unnamed;

public final class DataEntityAdapter
extends ItemWrapperFactory
implements DescribedEntity {
	private ItemRecord2 source;

	public DataEntityAdapter(ItemRecord2 obj) {
		this.source = obj;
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
