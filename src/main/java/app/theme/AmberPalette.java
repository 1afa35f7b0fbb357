package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Amber palette; only some of its shades are kept as fields.
 */
public abstract class AmberPalette {
    /**
     * Four blank finals; Java requires the static block to assign each exactly once, and each
     * colorOf call there runs in order when the class initializes.
     */
    public static final long amber50;
    public static final long amber100;
    public static final long amber200;
    public static final long amber300;

    static {
        // Shades without a field are still created, their result is unused.
        ColorKt.Color(4294964962L);
        ColorKt.Color(4294963148L);
        ColorKt.Color(4294963148L);
        ColorKt.Color(4294960807L);
        amber50 = ColorKt.Color(4294959240L);
        amber100 = ColorKt.Color(4294957133L);
        amber200 = ColorKt.Color(4291536896L);
        ColorKt.Color(4287855104L);
        ColorKt.Color(4284698880L);
        ColorKt.Color(4281542912L);
        amber300 = ColorKt.Color(4280293632L);
    }
}
