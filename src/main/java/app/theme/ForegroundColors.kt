package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Plain foreground colors, plus inverse and static variants and nested accent, plan and status
 * groups.
 */
data class ForegroundColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val disabled: Color,
    val onAccentDark: Color,
    val onAccentLight: Color,
    val inversePrimary: Color,
    val inverseSecondary: Color,
    val onStatus: Color,
    val onSurface: Color,
    val staticDark: Color,
    val staticLight: Color,
    val accent: AccentColorPairs,
    val plan: PlanTierColors,
    val status: StatusColorPairs,
)
{
    /** [primary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val a: Color get() = primary

    /** [secondary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val b: Color get() = secondary

    /** [tertiary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val c: Color get() = tertiary

    /** [disabled] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val d: Color get() = disabled

    /** [accent] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val m: AccentColorPairs = accent

    /** [status] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val o: StatusColorPairs = status

    /**
     * Brand text: the primary accent (the brand colour), its default tone as primary and its
     * subtle tone as secondary.
     */
    val brand: TextColorFamily get() = TextColorFamily(TextColorPair(accent.primary.default, accent.primary.subtle))

    /** Danger text (a destructive action): the error status, its default tone as primary and its bold tone as secondary. */
    val danger: TextColorFamily get() = TextColorFamily(TextColorPair(status.error.default, status.error.bold))

    /**
     * Text on an accent's subtle surface (the home screen's tags): the accent foreground pairs
     * ([accent]), read as `onAccent.primary.base`.
     */
    val onAccent: AccentColorPairs get() = accent
}
