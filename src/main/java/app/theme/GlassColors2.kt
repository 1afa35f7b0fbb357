package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of dark and light long colors, compared, hashed and printed by value.
 */
data class GlassColors2(
    val dark: Color,
    val light: Color,
)
