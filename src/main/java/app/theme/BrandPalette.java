package app.theme;

import ta.c0_2;

public abstract class BrandPalette {

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4294442741L);
        c0_2.d(4293262815L);
        c0_2.d(4292017350L);
        c0_2.d(4289854360L);
        c0_2.d(4288150125L);
        // The sixth, seventh and eleventh values are kept. Inserting or removing a call above any
        // of them shifts which tone each field holds.
        sixthTone = c0_2.d(4287624034L);
        seventhTone = c0_2.d(4285513291L);
        c0_2.d(4283402804L);
        c0_2.d(4281556000L);
        c0_2.d(4279775245L);
        eleventhTone = c0_2.d(4279049734L);
    }
}
