package app.theme;

import ta.c0_2;

public abstract class ContentPalette {

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4294178559L);
        c0_2.d(4293127167L);
        c0_2.d(4291418879L);
        c0_2.d(4289382399L);
        // The fifth through seventh values are consecutive. Calls eight to ten are discarded, and
        // the last value becomes eleventhTone.
        fifthTone = c0_2.d(4287412223L);
        sixthTone = c0_2.d(4284786175L);
        seventhTone = c0_2.d(4278223847L);
        c0_2.d(4278214827L);
        c0_2.d(4278206839L);
        c0_2.d(4278198851L);
        eleventhTone = c0_2.d(4278195759L);
    }
}
