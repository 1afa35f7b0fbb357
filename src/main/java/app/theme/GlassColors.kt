package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of subtle and default colors. equals compares subtle first, then default,
 * each through Color equality; toString renders both with Color.toString.
 */
data class GlassColors(
    val subtle: Color,
    val `default`: Color,
)
