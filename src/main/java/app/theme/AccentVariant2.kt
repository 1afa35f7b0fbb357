package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable subtle and default color pair for one accent, with equality, hashing and printing by
 * value.
 */
data class AccentVariant2(
    val subtle: Color,
    val `default`: Color,
)
