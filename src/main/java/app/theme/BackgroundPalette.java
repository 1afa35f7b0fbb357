package app.theme;

import ta.c0_2;

public abstract class BackgroundPalette {

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4294179583L);
        c0_2.d(4293326591L);
        c0_2.d(4291620351L);
        c0_2.d(4289652223L);
        c0_2.d(4287356159L);
        // The kept tones are the sixth, seventh and eleventh. The discarded calls still count
        // toward that numbering.
        sixthTone = c0_2.d(4284208383L);
        seventhTone = c0_2.d(4278233553L);
        c0_2.d(4278221979L);
        c0_2.d(4278211176L);
        c0_2.d(4278201401L);
        eleventhTone = c0_2.d(4278197027L);
    }
}
