package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Immutable trio of subtle, default and bold colors for one accent. Equality is checked in
 * that order through Color equality, and text is built with Color.toString.
 */
data class AccentVariant(
    val subtle: Color,
    val `default`: Color,
    val bold: Color,
)
{
    /** [default] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    val b: Color get() = `default`
}
