/*
 * Builds four named color constants from long literals through ColorKt.Color(long) in one static
 * initializer; the abstract class only holds these statics.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    public static final long amber;
    public static final long sand;
    public static final long sunlight;
    public static final long umber;

    static {
        // These calls, and those between amber and umber, keep no result; only the calls assigned
        // to a field publish a value.
        ColorKt.Color(4294964962L);
        ColorKt.Color(4294963148L);
        ColorKt.Color(4294963148L);
        ColorKt.Color(4294960807L);
        sunlight = ColorKt.Color(4294959240L);
        sand = ColorKt.Color(4294957133L);
        amber = ColorKt.Color(4291536896L);
        ColorKt.Color(4287855104L);
        ColorKt.Color(4284698880L);
        ColorKt.Color(4281542912L);
        umber = ColorKt.Color(4280293632L);
    }
}
