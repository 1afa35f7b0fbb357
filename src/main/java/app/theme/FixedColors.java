/*
 * Holds fixed long color constants, each computed once at class initialization by an f0_2 call.
 */
package app.theme;

import ab.f0_2;

public abstract class FixedColors {
    public static final long color0 = f0_2.c(657930);
    public static final long color1 = f0_2.c(436865546);
    public static final long color2 = f0_2.c(1292503562);
    /**
     * Arguments above 2147483647, the largest int, such as 2148141578, cannot be int literals, so
     * they go through the long-taking f0_2.d.
     */
    public static final long color3 = f0_2.d(2148141578L);
    public static final long color4 = f0_2.d(2567571978L);

    static {
        f0_2.c(218761738);
        f0_2.c(638192138);
        f0_2.c(856295946);
        f0_2.c(1711933962);
        f0_2.d(2785675786L);
        f0_2.d(2987002378L);
        f0_2.d(3205106186L);
        f0_2.d(3423209994L);
        f0_2.d(3842640394L);
    }
}
