package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Five plain Color fields come first, and positional callers rely on that order.
 */
data class SurfaceColors(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val active: Color,
    val disabled: Color,
    val accent: AccentColors,
    val inverse: InverseColors,
    val glass: GlassColors,
    val plan: PlanColors,
    val status: StatusColors,
    val gradient: GradientColors
)
{
    /** [disabled] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val e: Color get() = disabled

    /** [accent] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val f: AccentColors = accent

    /** [glass] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val h: GlassColors = glass
}
