package app.theme;

import fa.n0_2;

public abstract class ShimmerColorValues {
    public static final long defaultColor;

    static {
        // Only the fourth result is kept. From 2164250701L on, literals exceed int range and use
        // d.
        n0_2.c(16767053);
        n0_2.c(234870861);
        n0_2.c(452974669);
        defaultColor = n0_2.c(654301261);
        n0_2.c(872405069);
        n0_2.c(1308612685);
        n0_2.c(1728043085);
        n0_2.d(2164250701L);
        n0_2.d(2583681101L);
        n0_2.d(2801784909L);
        n0_2.d(3003111501L);
        n0_2.d(3221215309L);
        n0_2.d(3439319117L);
        n0_2.d(3858749517L);
    }
}
