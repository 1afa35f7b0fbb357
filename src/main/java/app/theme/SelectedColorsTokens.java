/*
 * Computes two final long color constants, color0 and color1, once in the static initializer from
 * f0_2.c, among further f0_2 calls that run in the order written.
 */
package app.theme;

import ab.f0_2;

public abstract class SelectedColorsTokens {
    public static final long color0;
    public static final long color1;

    static {
        f0_2.c(7233774);
        f0_2.c(225337582);
        f0_2.c(443441390);
        color0 = f0_2.c(644767982);
        f0_2.c(862871790);
        color1 = f0_2.c(1299079406);
        f0_2.c(1718509806);
        f0_2.d(2154717422L);
        f0_2.d(2574147822L);
        f0_2.d(2792251630L);
        f0_2.d(2993578222L);
        f0_2.d(3211682030L);
        f0_2.d(3429785838L);
        f0_2.d(3849216238L);
    }
}
