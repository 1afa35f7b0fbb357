package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds an immutable pair of long colors, default and bold, compared, hashed and printed by
 * value.
 */
data class SelectedColors(
    val `default`: Color,
    val bold: Color,
)
