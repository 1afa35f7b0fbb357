package app.theme;

import fa.n0_2;

public abstract class OverlayColorValues {
    public static final long defaultColor;

    static {
        // Only the fourth result is kept. From 2153501951L on, literals exceed int range and use
        // d.
        n0_2.c(6018303);
        n0_2.c(224122111);
        n0_2.c(442225919);
        defaultColor = n0_2.c(643552511);
        n0_2.c(861656319);
        n0_2.c(1297863935);
        n0_2.c(1717294335);
        n0_2.d(2153501951L);
        n0_2.d(2572932351L);
        n0_2.d(2791036159L);
        n0_2.d(2992362751L);
        n0_2.d(3210466559L);
        n0_2.d(3428570367L);
        n0_2.d(3848000767L);
    }
}
