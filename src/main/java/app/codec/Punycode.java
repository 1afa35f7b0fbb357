/*
 * Punycode helpers: the "xn--" ASCII prefix as UTF-8 bytes, the bias adaptation step and the
 * digit-to-character mapping, all using the standard parameters base 36, damp 700 and skew 38.
 */
package app.codec;

import encoders.Utf8;
import heap.io.Utf8Bytes;

public abstract class Punycode {

    public static final Utf8Bytes xnPrefix;

    static {
        Utf8Bytes empty = Utf8Bytes.EMPTY;
        xnPrefix = Utf8.fromString("xn--");
    }

    /**
     * Divides delta by 700 on the first call and by 2 afterwards, adds delta/numPoints, then
     * divides by 35 while the value exceeds 455, adding 36 each time. Example: delta 1000,
     * numPoints 1, first true gives scaled 1, value 2 and a result of 72/40 = 1. A numPoints of 0
     * throws ArithmeticException.
     */
    public static final int adapt(int delta, int numPoints, boolean first) {
        int scaled;
        if (first) {
            scaled = delta / 700;
        } else {
            scaled = delta / 2;
        }
        int extra = scaled / numPoints;
        int value = scaled + extra;
        int k = 0;
        while (value > 455) {
            value /= 35;
            k += 36;
        }
        return (value * 36) / (value + 38) + k;
    }

    public static final int encodeDigit(int i) {
        // 0..25 map to 'a'..'z'
        if (i < 26) {
            return i + 97;
        }
        // Digits of 36 and above fall outside base 36. For example, 27 maps to 49, which is '1'.
        if (i >= 36) {
            throw new IllegalStateException("unexpected digit: " + i);
        }
        // 26..35 map to '0'..'9'
        return i - 26 + 48;
    }
}
