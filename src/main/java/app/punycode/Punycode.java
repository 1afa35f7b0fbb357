/*
 * Provides Punycode's Bootstring pieces: the ACE prefix, bias adaptation and digit-to-character
 * encoding.
 */
package app.punycode;

import collection.d_2;

import k00.h_2;

public abstract class Punycode {
    public static final h_2 acePrefix;
    private static final int base = 36;
    private static final int damp = 700;
    private static final int skew = 38;
    private static final byte TMIN = 1;
    private static final byte TMAX = 26;
    private static final char BOOTSTRING = 'a';

    /**
     * Example: firstTime, delta 1000, numPoints 1 gives scaled 1, skip 2, no loop, result 72 / 40
     * = 1.
     */
    public static int adapt(int delta, int numPoints, boolean firstTime) {
        int scaled;
        if (firstTime) {
            scaled = delta / damp;
        } else {
            scaled = delta / 2;
        }
        int min = base - TMIN;

        int skip = scaled + (scaled / numPoints);
        int counter = 0;
        // Threshold is (35 * 26) / 2 = 455; each pass divides skip by 35 and adds 36 to counter.
        while (skip > (min * TMAX) / 2) {
            skip /= min;
            counter += base;
        }
        return counter + ((base * skip) / (skip + skew));
    }

    /**
     * Digits 0 to 25 map to 'a' to 'z' and 26 to 35 map to '0' to '9' (26 + 22 = 48); 36 or more
     * throws.
     */
    public static int encodeDigit(int i) {
        if (i < TMAX) {
            return BOOTSTRING + i;
        }
        if (i < base) {
            return 22 + i;
        }
        throw new IllegalStateException(("unexpected digit: " + i).toString());
    }

    static {
        h_2 source = h_2.d;
        acePrefix = d_2.m("xn--");
    }
}
