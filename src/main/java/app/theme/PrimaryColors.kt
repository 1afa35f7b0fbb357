package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Holds an immutable pair of long colors, default and subtle, with value-based equality, hashing
 * and a readable text form.
 */
data class PrimaryColors(
    val `default`: Color,
    val subtle: Color,
)
