/*
 * Exposes an ItemRecord6 as a DescribedEntity by passing each of its nine string getters (author,
 * content type, item name, number, state, type and three references) straight to the wrapped
 * record, with no added logic or caching.
 */
package unnamed;

public final class HsqlItemWrapper extends ItemWrapperFactory
    implements DescribedEntity
{

    /**
     * The record is not null-checked here, so a null record makes every getter throw
     * NullPointerException.
     */
    public HsqlItemWrapper(ItemRecord6 rec)
    {
        record = rec;
    }

    public final String getAuthorName()
    {
        return record.getAuthorName();
    }

    public final String getContentType()
    {
        return record.getContentType();
    }

    public final String getItemName()
    {
        return record.getItemName();
    }

    public final String getItemNumber()
    {
        return record.getItemNumber();
    }

    public final String getItemState()
    {
        return record.getItemState();
    }

    public final String getItemType()
    {
        return record.getItemType();
    }

    public final String getReference1()
    {
        return record.getReference1();
    }

    public final String getReference2()
    {
        return record.getReference2();
    }

    public final String getReference3()
    {
        return record.getReference3();
    }

    private ItemRecord6 record;
}
