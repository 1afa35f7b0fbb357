/*
 * Builds a painter from an integer width and height and a long value wrapped in fb.b_2, packing
 * the size into one long, and checks that an optional width and height pair is present and
 * positive.
 */
package app.imagecache;

import app.leonardo.ixdavik.FunctionDispatcher;

import fx.Pair;

public abstract class ImageSizeFactory {
    public static final ForwardingPainter createDimensions(int i, int i2, long j) {
        fb.b_2 color = new fb.b_2(j);
        // Width in the high 32 bits, height in the low 32 bits, both as float bits
        return new ForwardingPainter(color, new za.d_2((((long) Float.floatToRawIntBits((float) i)) << 32) | (((long) Float.floatToRawIntBits((float) i2)) & 4294967295L)), new FunctionDispatcher(23));
    }

    public static final Pair validatedSize(Integer num, Integer num2) {
        if (num == null || num2 == null) {
            return null;
        }
        Pair pair = new Pair(num, num2);
        // Either value at zero or below yields null even though the pair was already built, so (0,
        // 10) gives null and (4, 3) gives the pair.
        if (num.intValue() <= 0 || num2.intValue() <= 0) {
            return null;
        }
        return pair;
    }
}
