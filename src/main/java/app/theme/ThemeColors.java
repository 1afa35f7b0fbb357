/*
 * Creates a fixed set of Compose colors once at class load and keeps eight of them as packed long
 * constants.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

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
        // Several Color calls discard their result. Only values assigned to paletteEntry fields
        // are kept, and these are assigned in ascending argument order from A to H.
        ColorKt.Color(16448250);
        paletteEntryA = ColorKt.Color(234552058);
        paletteEntryB = ColorKt.Color(452655866);
        ColorKt.Color(452655866);
        paletteEntryC = ColorKt.Color(872086266);
        paletteEntryD = ColorKt.Color(1308293882);
        paletteEntryE = ColorKt.Color(1727724282);
        // Arguments above Integer.MAX_VALUE need the L suffix, since they do not fit in an int
        // literal.
        paletteEntryF = ColorKt.Color(2163931898L);
        ColorKt.Color(2583362298L);
        ColorKt.Color(2801466106L);
        ColorKt.Color(3002792698L);
        ColorKt.Color(3220896506L);
        paletteEntryG = ColorKt.Color(3439000314L);
        paletteEntryH = ColorKt.Color(3858430714L);
    }
}
