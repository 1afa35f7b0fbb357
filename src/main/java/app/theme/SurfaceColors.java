/*
 * Computes one final long color constant, color0, once in the static initializer from f0_2.c;
 * arguments beyond the int range go through f0_2.d.
 */
package app.theme;

import ab.f0_2;

public abstract class SurfaceColors {
    public static final long color0;

    static {
        f0_2.c(6018303);
        f0_2.c(224122111);
        f0_2.c(442225919);
        color0 = f0_2.c(643552511);
        f0_2.c(861656319);
        f0_2.c(1297863935);
        f0_2.c(1717294335);
        f0_2.d(2153501951L);
        f0_2.d(2572932351L);
        f0_2.d(2791036159L);
        f0_2.d(2992362751L);
        f0_2.d(3210466559L);
        f0_2.d(3428570367L);
        f0_2.d(3848000767L);
    }
}
