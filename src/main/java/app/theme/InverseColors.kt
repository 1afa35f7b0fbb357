package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of subtle and default colors. They are compared field by field through
 * Color equality and printed through Color.toString.
 */
data class InverseColors(
    val subtle: Color,
    val `default`: Color,
)
