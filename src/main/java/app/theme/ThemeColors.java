package app.theme;

/**
 * Abstract, so it is never instantiated directly. It only holds static palette constants built
 * once at class load.
 */
public abstract class ThemeColors {
    // Every entry is the color 0xFAFAFA at a rising alpha level (ARGB)
    public static final long paletteEntryA;

    public static final long paletteEntryB;

    public static final long paletteEntryC;

    public static final long paletteEntryD;

    public static final long paletteEntryE;

    public static final long paletteEntryF;

    public static final long paletteEntryG;

    public static final long paletteEntryH;

    static {
        fa.n0_2.c(16448250);
        paletteEntryA = fa.n0_2.c(234552058);
        paletteEntryB = fa.n0_2.c(452655866);
        fa.n0_2.c(452655866);
        paletteEntryC = fa.n0_2.c(872086266);
        paletteEntryD = fa.n0_2.c(1308293882);
        paletteEntryE = fa.n0_2.c(1727724282);
        // From here on the arguments exceed Integer.MAX_VALUE, so they are passed as long literals
        // to d instead of c.
        paletteEntryF = fa.n0_2.d(2163931898L);
        fa.n0_2.d(2583362298L);
        fa.n0_2.d(2801466106L);
        fa.n0_2.d(3002792698L);
        fa.n0_2.d(3220896506L);
        paletteEntryG = fa.n0_2.d(3439000314L);
        paletteEntryH = fa.n0_2.d(3858430714L);
    }
}
