package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of default and light colors. They are compared field by field through
 * Color equality and printed through Color.toString.
 */
data class OverlayColors(
    val `default`: Color,
    val light: Color,
)
