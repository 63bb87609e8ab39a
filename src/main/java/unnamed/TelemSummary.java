package unnamed;

public final class TelemSummary extends ItemWrapperFactory
    implements DescribedEntity
{

    public TelemSummary(ItemRecord6 rec)
    {
        record = rec;
    }

    public final String getSourceKey()
    {
        return record.getAuthorName();
    }

    public final String getSourceLabel()
    {
        return record.getContentType();
    }

    public final String getSourceType()
    {
        return record.getItemName();
    }

    public final String getSourceSchema()
    {
        return record.getItemNumber();
    }

    public final String getSourceOwner()
    {
        return record.getItemState();
    }

    public final String getSourceRemarks()
    {
        return record.getItemType();
    }

    public final String getSourceAlias()
    {
        return record.getReference1();
    }

    public final String getSourceComment()
    {
        return record.getReference2();
    }

    public final String getSourceDefault()
    {
        return record.getReference3();
    }

    private ItemRecord6 record;
}
