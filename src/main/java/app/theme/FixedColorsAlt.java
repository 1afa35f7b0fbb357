/*
 * Computes its four final long color constants once, in the static initializer, from f0_2 calls
 * run in the order written.
 */
package app.theme;

import ab.f0_2;

public abstract class FixedColorsAlt {
    public static final long color0;
    public static final long color1;
    public static final long color2;
    public static final long color3;

    static {
        f0_2.c(4013373);
        f0_2.c(222117181);
        f0_2.c(440220989);
        f0_2.c(641547581);
        color0 = f0_2.c(859651389);
        color1 = f0_2.c(1295859005);
        color2 = f0_2.c(1715289405);
        // color3 needs f0_2.d because 2151497021 exceeds the int range; being final, each field
        // must be assigned exactly once in this block.
        color3 = f0_2.d(2151497021L);
        f0_2.d(2570927421L);
        f0_2.d(2789031229L);
        f0_2.d(2990357821L);
        f0_2.d(3208461629L);
        f0_2.d(3426565437L);
        f0_2.d(3845995837L);
    }
}
