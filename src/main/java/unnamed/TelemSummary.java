package unnamed;

public final class TelemSummary extends ItemWrapperFactory
    implements DescribedEntity
{

    public TelemSummary(ItemRecord6 rec)
    {
        record = rec;
    }

    public final String getName()
    {
        return record.getName();
    }

    public final String getKind()
    {
        return record.getKind();
    }

    public final String getCount()
    {
        return record.p();
    }

    public final String getOwner()
    {
        return record.getOwner();
    }

    public final String getDescription()
    {
        return record.getDescription();
    }

    public final String getStatus()
    {
        return record.getStatus();
    }

    public final String getCreated()
    {
        return record.getCreated();
    }

    public final String getModified()
    {
        return record.getModified();
    }

    public final String getExtra()
    {
        return record.getExtra();
    }

    private ItemRecord6 record;
}
