package app.theme;

import fa.n0_2;

public abstract class NeutralColorValues {
    public static final long defaultColor;

    static {
        // Only the sixth result is kept. Every literal exceeds int range, so each goes through d.
        n0_2.d(4294897907L);
        n0_2.d(4294828519L);
        n0_2.d(4294688717L);
        n0_2.d(4294614710L);
        n0_2.d(4294539935L);
        defaultColor = n0_2.d(4294462087L);
        n0_2.d(4292091753L);
        n0_2.d(4288681038L);
        n0_2.d(4285401908L);
        n0_2.d(4282647581L);
        n0_2.d(4281205266L);
    }
}
