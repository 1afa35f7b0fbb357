package app.theme;

import ta.c0_2;

public abstract class DangerPalette {

    /**
     * First and second tones are set in their declarations. These run before the static block
     * because they come earlier in the text.
     */
    public static final long firstTone = c0_2.d(4294967295L);

    public static final long secondTone = c0_2.d(4294638330L);

    public static final long fourthTone;

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long ninthTone;

    public static final long tenthTone;

    public static final long eleventhTone;

    public static final long twelfthTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4294309365L);
        // The third value in the block is discarded, so tones four through seven follow it
        // directly. The eighth is also discarded, before ninth through twelfth.
        fourthTone = c0_2.d(4293256677L);
        fifthTone = c0_2.d(4292138196L);
        sixthTone = c0_2.d(4288782753L);
        seventhTone = c0_2.d(4285756275L);
        c0_2.d(4283585106L);
        ninthTone = c0_2.d(4282400832L);
        tenthTone = c0_2.d(4280690214L);
        eleventhTone = c0_2.d(4279703319L);
        twelfthTone = c0_2.d(4278848010L);
    }
}
