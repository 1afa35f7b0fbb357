package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * One text style per weight, so every size step has normal, medium and bold.
 */
data class Weights(
    val normal: TextStyle,
    val medium: TextStyle,
    val bold: TextStyle,
) {
    /** The normal weight under the name "regular" that many screens read it by. */
    val regular: TextStyle get() = normal

    /** The medium weight under the name "emphasized" that many screens read it by. */
    val emphasized: TextStyle get() = medium

    /** The bold weight under the name "strong" that the blueprint step screens read it by. */
    val strong: TextStyle get() = bold

    /** The medium weight (the middle of the three) under the name "semibold". */
    val semibold: TextStyle get() = medium

    /** The same as [semibold]. */
    val semiBold: TextStyle get() = medium

    /**
     * The light weight the home screen's subtitles read: [normal] drawn at [FontWeight.Light], as
     * the scale keeps no light style of its own.
     */
    val light: TextStyle = normal.copy(fontWeight = FontWeight.Light)

    /** [normal] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: TextStyle = normal

    /** [medium] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val b: TextStyle = medium

    /** [bold] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val c: TextStyle = bold
}
