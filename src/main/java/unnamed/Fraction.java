/*
 * Holds a numerator and denominator as a Number whose conversions divide in floating point and
 * truncate toward zero. toReducedText turns the pair into short text by collapsing whole numbers
 * and unit fractions and by dividing out one small common divisor, and it can optionally give a
 * short decimal. equals and hashCode both work on the double value, so fractions that are written
 * differently but have the same value are treated as equal.
 */
package unnamed;

import java.io.Serializable;

public final class Fraction extends Number implements Serializable {

    private final int numerator;
    private final int denominator;
    /**
     * Limits the divisor search in toReducedText: with 1000, the search runs only while the
     * smaller operand is at most 4991.
     */
    private int precision = 1000;

    public Fraction(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }

    /**
     * A zero denominator gives infinity or NaN rather than an exception, because the division is
     * done on doubles.
     */
    public final double doubleValue() {
        return (double) numerator / (double) denominator;
    }

    public final float floatValue() {
        return (float) numerator / (float) denominator;
    }

    /**
     * Narrows through int, so 7/2 gives 3.5 and then 3; an infinite value first clamps to
     * Integer.MAX_VALUE.
     */
    public final byte byteValue() {
        return (byte) (int) doubleValue();
    }

    public final int intValue() {
        return (int) doubleValue();
    }

    public final long longValue() {
        return (long) doubleValue();
    }

    public final short shortValue() {
        return (short) (int) doubleValue();
    }

    public final int getDenominator() {
        return denominator;
    }

    public final int getNumerator() {
        return numerator;
    }

    public final Fraction reciprocal() {
        return new Fraction(denominator, numerator);
    }

    public final boolean isInteger() {
        // 6/3 and 0/5 count as whole numbers and 5/0 does not; 0/0 is also treated as an integer,
        // and its NaN double value then converts to 0.
        if (denominator == 1 || denominator != 0 && numerator % denominator == 0 || denominator == 0 && numerator == 0) {
            return true;
        }
        return false;
    }

    public final String toString() {
        return new StringBuffer().append(numerator).append("/").append(denominator).toString();
    }

    /**
     * When shortForm is true, a decimal is returned instead of n/d if it is shorter than five
     * characters.
     */
    public final String toReducedText(boolean shortForm) {
        if (denominator == 0 && numerator != 0) {
            return toString();
        }
        if (isInteger()) {
            return Integer.toString(intValue());
        }
        // A numerator that divides the denominator becomes a unit fraction, so 3/12 becomes 1/4,
        // which recurses and gives "1/4", or "0.25" in short form.
        if (numerator != 1 && denominator % numerator == 0) {
            int i = denominator / numerator;
            return new Fraction(1, i).toReducedText(shortForm);
        }
        Fraction current = this;
        Fraction check = this;
        Fraction reduced;
        loop:
        {
            // only search for a common divisor while the operands stay small
            double limit;
            // Example: for 4991/7000 the limit is (4991-1)/5.0+2.0 = 1000, so the search still
            // runs, while a smaller operand of 4992 or more skips it.
            if ((limit = (Math.min(check.denominator, check.numerator) - 1) / 5.0 + 2.0) <= (double) check.precision) {
                for (int i = 2; i <= Math.min(current.denominator, current.numerator); i++) {
                    // Candidates are 2, then odd numbers, with 5 allowed but its other odd
                    // multiples skipped; the first one dividing both parts is divided out once, so
                    // 4/6 becomes 2/3.
                    if (i % 2 != 0 || i <= 2) {
                        if (i % 5 != 0 || i <= 5) {
                            if (current.denominator % i == 0 && current.numerator % i == 0) {
                                reduced = new Fraction(current.numerator / i, current.denominator / i);
                                break loop;
                            }
                        }
                    }
                }
            }
            reduced = current;
        }
        Fraction result = reduced;
        String text;
        // 1/4 has the double text "0.25", which is under five characters and is returned; 1/3
        // gives "0.3333333333333333", so "1/3" is returned instead.
        if (shortForm && (text = Double.toString(result.doubleValue())).length() < 5) {
            return text;
        }
        return result.toString();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Fraction)) {
            return false;
        }
        Fraction other = (Fraction) obj;
        // 1/2 equals 2/4 because both are 0.5, and 0/0 is not equal to itself because NaN compares
        // unequal.
        if (doubleValue() == other.doubleValue()) {
            return true;
        }
        return false;
    }

    /**
     * Consistent with equals: value-equal fractions share a hash, and 0.0 and -0.0 map alike.
     */
    public final int hashCode() {
        double value = doubleValue();
        if (value == 0.0) {
            return 0;
        }
        long bits = Double.doubleToLongBits(value);
        return (int) (bits ^ (bits >>> 32));
    }
}
