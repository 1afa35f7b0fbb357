/*
 * Computes eight final long color constants once, in the static initializer, from f0_2 calls;
 * color0 to color4 take int arguments and color5 to color7 take long ones.
 */
package app.theme;

import ab.f0_2;

public abstract class NeutralColors {
    public static final long color0;
    public static final long color1;
    public static final long color2;
    public static final long color3;
    public static final long color4;
    public static final long color5;
    public static final long color6;
    public static final long color7;

    static {
        f0_2.c(16448250);
        color0 = f0_2.c(234552058);
        color1 = f0_2.c(452655866);
        f0_2.c(452655866);
        color2 = f0_2.c(872086266);
        color3 = f0_2.c(1308293882);
        color4 = f0_2.c(1727724282);
        // From here on the arguments exceed 2147483647, the largest int, so the long-taking f0_2.d
        // is used.
        color5 = f0_2.d(2163931898L);
        f0_2.d(2583362298L);
        f0_2.d(2801466106L);
        f0_2.d(3002792698L);
        f0_2.d(3220896506L);
        color6 = f0_2.d(3439000314L);
        color7 = f0_2.d(3858430714L);
    }
}
