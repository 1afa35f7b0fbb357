package app.theme;

import ta.c0_2;

public abstract class ErrorPalette {

    public static final long fifthTone;

    public static final long sixthTone;

    public static final long seventhTone;

    public static final long eleventhTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4292017891L);
        c0_2.d(4289330636L);
        c0_2.d(4283166624L);
        c0_2.d(4282636945L);
        // Only the fifth through seventh values and the last one are kept. Reordering lines shifts
        // which tone each field holds.
        fifthTone = c0_2.d(4282106240L);
        sixthTone = c0_2.d(4281576305L);
        seventhTone = c0_2.d(4280715096L);
        c0_2.d(4279985730L);
        c0_2.d(4279190570L);
        c0_2.d(4278527767L);
        eleventhTone = c0_2.d(4278327052L);
    }
}
