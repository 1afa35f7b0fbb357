package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Seven Color fields precede the grouped ones, so a reorder shifts them silently at positional
 * sites.
 */
data class BorderColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val inverse: Color,
    val selected: Color,
    val focus: Color,
    val disabled: Color,
    val accent: AccentColors2,
    val glass: GlassColors2,
    val plan: PlanColors2,
    val status: StatusColors2
)
{
    /** [primary], the base border color, under the name the bottom bar's top border reads it by. */
    val base: Color get() = primary

    /** [primary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val a: Color get() = primary

    /** [secondary] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val b: Color get() = secondary

    /** [focus], the border of a focused field, under the name the text fields and prompt box read it by. */
    val focused: Color get() = focus
}
