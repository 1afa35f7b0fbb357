package app.crypto;

import app.geometry.FloatPair;
import app.picker.PickerLambda;
import app.values.LongBox;

public abstract class KeyFactory2 {

    /**
     * Packs both ints as float bits into one long, the first one in the high half.
     */
    public static final ValueBundle create(
            int high,
            int low,
            long value
    ){

        var box = new LongBox(value);
        long highBits = Float.floatToRawIntBits(high);
        // Each int is widened to float first, so values beyond 2^24 may round. The mask stops a
        // negative low pattern from sign-extending over the high half. Example: high 1, low 2
        // gives 0x3F80000040000000.
        long packed = Float.floatToRawIntBits(low) & 0xFFFFFFFFL | highBits << 32;
        var pair = new FloatPair(packed);
        var lambda = new PickerLambda(23);

        return new ValueBundle(box, pair, lambda);

    }
}
