package app.theme

import androidx.compose.ui.text.TextStyle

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

    /** The medium weight (the middle of the three) under the name "semibold". */
    val semibold: TextStyle get() = medium

    /** The same as [semibold]. */
    val semiBold: TextStyle get() = medium

    /** [normal] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val a: TextStyle = normal

    /** [medium] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val b: TextStyle = medium

    /** [bold] under the one-letter name that lowered callers read it by (theme bridge b3.g_2/z2.g_2). */
    @JvmField val c: TextStyle = bold
}
