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
