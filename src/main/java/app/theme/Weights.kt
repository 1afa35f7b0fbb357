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
}
