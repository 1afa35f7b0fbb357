package app.theme;

import ta.c0_2;

public abstract class NeutralPalette {

    public static final long sixthTone;

    static {
        // Tones without a field are created and discarded.
        c0_2.d(4294897907L);
        c0_2.d(4294828519L);
        c0_2.d(4294688717L);
        c0_2.d(4294614710L);
        c0_2.d(4294539935L);
        // Only the sixth value in the list is kept. The order of these calls decides what
        // sixthTone holds.
        sixthTone = c0_2.d(4294462087L);
        c0_2.d(4292091753L);
        c0_2.d(4288681038L);
        c0_2.d(4285401908L);
        c0_2.d(4282647581L);
        c0_2.d(4281205266L);
    }
}
