package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable pair of default and subtle colors. equals checks default first, both through
 * Color equality, and returns false at the first mismatch.
 */
data class ShimmerColors(
    val `default`: Color,
    val subtle: Color,
)
