/*
 * Turns a message number into the label the inherited source returns for that number.
 */
package unnamed;

public final class RoomLabelLookup extends ErrorDescriber
{
     
    public RoomLabelLookup(Directory d)
    {
        super(d);
    }

    public final String formatMessage(int i)
    {
        return source.getLabel(i);
    }
}
