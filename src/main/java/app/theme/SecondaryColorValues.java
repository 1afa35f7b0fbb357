package app.theme;

import fa.n0_2;

public abstract class SecondaryColorValues {
    public static final long defaultColor;
    public static final long boldColor;

    static {
        // Only the fourth and sixth results are kept. The literals switch to d once they exceed
        // int range.
        n0_2.c(7233774);
        n0_2.c(225337582);
        n0_2.c(443441390);
        defaultColor = n0_2.c(644767982);
        n0_2.c(862871790);
        boldColor = n0_2.c(1299079406);
        n0_2.c(1718509806);
        n0_2.d(2154717422L);
        n0_2.d(2574147822L);
        n0_2.d(2792251630L);
        n0_2.d(2993578222L);
        n0_2.d(3211682030L);
        n0_2.d(3429785838L);
        n0_2.d(3849216238L);
    }
}
