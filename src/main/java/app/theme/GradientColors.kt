package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable start, middle and stop colors. equals walks them in that order through
 * Color equality and returns false at the first mismatch.
 */
data class GradientColors(
    val start: Color,
    val middle: Color,
    val stop: Color,
)
