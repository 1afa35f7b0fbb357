package app.theme;

import fa.n0_2;

public abstract class TertiaryColorValues {
    public static final long defaultColor;

    static {
        // Only the fourth result is kept; the rest are discarded.
        n0_2.c(9433954);
        n0_2.c(227537762);
        n0_2.c(445641570);
        defaultColor = n0_2.c(646968162);
        n0_2.c(865071970);
        n0_2.c(1301279586);
        n0_2.c(1720709986);
        // From here on the literals exceed int range, so they go through d with long arguments.
        n0_2.d(2156917602L);
        n0_2.d(2576348002L);
        n0_2.d(2794451810L);
        n0_2.d(2995778402L);
        n0_2.d(3213882210L);
        n0_2.d(3431986018L);
        n0_2.d(3851416418L);
    }
}
