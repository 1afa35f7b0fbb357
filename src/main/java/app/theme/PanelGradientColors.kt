package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable set of seven colors: a panel start and stop, a dark start and stop, and bold,
 * default and transparent fade tones. equals compares them in declaration order through
 * Color equality and returns false at the first mismatch. hashCode folds them in the same
 * order, and toString renders each with Color.toString.
 */
data class PanelGradientColors(
    val panelStart: Color,
    val panelStop: Color,
    val darkStart: Color,
    val darkStop: Color,
    val fadeBold: Color,
    val fadeDefault: Color,
    val fadeTransparent: Color,
)
