/*
 * Decodes by exact substitution: null stays null, a value equal to from becomes to, and any other
 * value passes through unchanged.
 */
package unnamed;

public final class ValueReplacer extends Base36Codec
{
    private String from;
    private String to;

    public ValueReplacer(String var_from, String var_to)
    {
        from = var_from;
        to = var_to;
    }

    public final String decode(String var_value)
    {
        if(var_value == null)
            return null;
        if(var_value.equals(from))
            return to;
        else
            return var_value;
    }
}
