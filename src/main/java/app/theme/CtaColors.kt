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
{
    /** [default], the colour of a confirming action, under the name the dialogs' confirm button reads it by. */
    val confirm: Color get() = `default`

    /** [subtle] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val c: Color get() = subtle
}
