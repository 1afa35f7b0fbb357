package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds an immutable pair of long colors, default and bold, with value-based equality, hashing
 * and a readable text form.
 */
data class StatusVariant2(
    val `default`: Color,
    val bold: Color,
)
