package unnamed;

public final class DataEntityAdapter
extends ItemWrapperFactory
implements DescribedEntity {
	private ItemRecord2 source;

	public DataEntityAdapter(ItemRecord2 obj) {
		this.source = obj;
	}

	public final String getId() {
		return source.getAuthorName();
	}
 
	public final String getCode() {
		return source.getContentType();
	}
 
	public final String getDescription() {
		return source.getItemName();
	}
 
	public final String getCategory() {
		return source.getItemNumber();
	}
 
	public final String getStatus() {
		return source.getItemState();
	}
 
	public final String getOwner() {
		return source.getItemType();
	}
 
	public final String getPhone() {
		return source.getReference1();
	}
 
	public final String getAddress() {
		return source.getReference2();
	}
 
	public final String getCity() {
		return source.getReference3();
	}

}
