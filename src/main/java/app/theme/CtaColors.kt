package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable five-color set for a call-to-action element (default, pressed, subtle, bold and
 * foreground), compared, hashed and printed field by field in constructor order.
 */
data class CtaColors(
    val `default`: Color,
    val pressed: Color,
    val subtle: Color,
    val bold: Color,
    val foreground: Color,
)
