/*
 * The application's typography scheme, built on a text font family and a display font family.
 */
package app.theme

import ai.leonardo.leonardo.R
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Holds the app's only typography: text styles in the text family and headings in the display
 * family, each size step in regular, medium and bold.
 */
object AppTypography {
    private val textFamily = FontFamily(
        Font(R.font.canvasans_regular, FontWeight.Normal),
        Font(R.font.canvasans_medium, FontWeight.Medium),
        Font(R.font.canvasans_bold, FontWeight.Bold),
    )

    private val displayFamily = FontFamily(
        Font(R.font.canvasansdisplay_regular, FontWeight.Normal),
        Font(R.font.canvasansdisplay_medium, FontWeight.Medium),
        Font(R.font.canvasansdisplay_bold, FontWeight.Bold),
    )

    /** One style for a size and line height (in sp) at one weight. */
    private fun style(fontSize: Int, lineHeight: Int, weight: FontWeight, family: FontFamily) =
        TextStyle(fontSize = fontSize.sp, fontWeight = weight, fontFamily = family, lineHeight = lineHeight.sp)

    /** The three weights of one size step; they share size, line height and family. */
    private fun weights(fontSize: Int, lineHeight: Int, family: FontFamily) = Weights(
        style(fontSize, lineHeight, FontWeight.Normal, family),
        style(fontSize, lineHeight, FontWeight.Medium, family),
        style(fontSize, lineHeight, FontWeight.Bold, family),
    )

    // Arguments are positional: Text takes six steps and Heading eight, each larger than the last.
    @JvmField
    val typography = Typography(
        Text(
            weights(8, 12, textFamily),
            weights(10, 14, textFamily),
            weights(12, 16, textFamily),
            weights(14, 18, textFamily),
            weights(16, 20, textFamily),
            weights(18, 24, textFamily),
        ),
        Heading(
            weights(14, 22, displayFamily),
            weights(16, 24, displayFamily),
            weights(18, 26, displayFamily),
            weights(20, 28, displayFamily),
            weights(24, 32, displayFamily),
            weights(28, 40, displayFamily),
            weights(32, 46, displayFamily),
            weights(36, 52, displayFamily),
        ),
    )
}
