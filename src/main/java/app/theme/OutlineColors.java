/*
 * Computes one final long color constant, color0, once at class initialization from f0_2.c; the
 * static block runs its f0_2 calls in the order written.
 */
package app.theme;

import ab.f0_2;

public abstract class OutlineColors {
    public static final long color0;

    static {
        f0_2.c(9433954);
        f0_2.c(227537762);
        f0_2.c(445641570);
        color0 = f0_2.c(646968162);
        f0_2.c(865071970);
        f0_2.c(1301279586);
        f0_2.c(1720709986);
        f0_2.d(2156917602L);
        f0_2.d(2576348002L);
        f0_2.d(2794451810L);
        f0_2.d(2995778402L);
        f0_2.d(3213882210L);
        f0_2.d(3431986018L);
        f0_2.d(3851416418L);
    }
}
