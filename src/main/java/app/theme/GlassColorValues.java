package app.theme;

import fa.n0_2;

public abstract class GlassColorValues {
    public static final long defaultColor;
    public static final long subtleColor;
    public static final long lightColor;
    public static final long darkColor;

    static {
        // Four results are kept: default, subtle, light and dark. The other seven are discarded.
        n0_2.d(4294178559L);
        n0_2.d(4293127167L);
        n0_2.d(4291418879L);
        n0_2.d(4289382399L);
        defaultColor = n0_2.d(4287412223L);
        subtleColor = n0_2.d(4284786175L);
        lightColor = n0_2.d(4278223847L);
        n0_2.d(4278214827L);
        n0_2.d(4278206839L);
        n0_2.d(4278198851L);
        darkColor = n0_2.d(4278195759L);
    }
}
