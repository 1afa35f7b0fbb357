/*
 * Exposes four plan-tier tones of an eleven-colour ramp as public constants, created once when the
 * class loads and read by ThemeColorsDefaults.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class PlanPalette {
    /**
     * The four tier fields come from the fifth, sixth, seventh and eleventh Color calls in the
     * static block; the theme defaults use them in accent, plan, status, border and foreground
     * groups.
     */
    public static final long freeTier;
    public static final long basicTier;
    public static final long standardTier;
    public static final long proTier;

    // Only some tones of this palette are kept as fields.
    static {
        ColorKt.Color(4294964962L);
        ColorKt.Color(4294963148L);
        ColorKt.Color(4294963148L);
        ColorKt.Color(4294960807L);
        freeTier = ColorKt.Color(4294959240L);
        basicTier = ColorKt.Color(4294957133L);
        standardTier = ColorKt.Color(4291536896L);
        ColorKt.Color(4287855104L);
        ColorKt.Color(4284698880L);
        ColorKt.Color(4281542912L);
        proTier = ColorKt.Color(4280293632L);
    }
}
