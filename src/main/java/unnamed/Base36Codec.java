/*
 * Treats strings as base-36 numerals over the digits 0-9 and upper-case A-Z. encode adds an offset
 * to such a numeral, and checksum converts one to its int value; decode is left to subclasses.
 */
package unnamed;

public abstract class Base36Codec {
    public abstract String decode(String encoded);

    public static String encode(String value, int offset) {
        try {
            String result = "";
            int base = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".length();
            // A negative offset returns value unchanged, without checking its digits.
            if (offset < 0) {
                return value;
            } else {
                int len = value.length();
                int pos = len - 1;
                int temp = 0;
                int add = offset;
                // Walks from the rightmost digit, carrying into the next: "0Z" plus 1 gives
                // 35+1=36, so digit 0 with carry 1, then 0+1=1, so "10". A carry past the leftmost
                // digit is dropped and the length is kept, so "Z" plus 1 gives "0".
                while (pos >= 0) {
                    int digit = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(value.substring(pos, pos + 1));
                    if (digit < 0) {
                        throw new DataAccessException("key invalid", " ");
                    }
                    add += digit;
                    add += temp;
                    temp = add / base;
                    int newDigit = add % base;
                    String ch = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".substring(newDigit, newDigit + 1);
                    result = new StringBuffer().append(ch).append(result).toString();
                    add = 0;
                    pos--;
                }
                return result;
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public static int checksum(String value) {
        int len = value.length();
        int pos = len - 1;
        int mult = 1;
        int base = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".length();
        int sum = 0;
        // "1Z" gives 35*1 + 1*36 = 71, and an empty string gives 0. Values above
        // Integer.MAX_VALUE, possible from six digits on, wrap around.
        while (pos >= 0) {
            int digit = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(value.substring(pos, pos + 1));
            // A character outside the alphabet, lower case included, returns -1 instead of a
            // value.
            if (digit < 0) {
                return digit;
            } else {
                pos--;
                sum += digit * mult;
                mult *= base;
            }
        }
        return sum;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
