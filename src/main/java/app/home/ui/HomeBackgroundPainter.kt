/*
 * Does one of two jobs, chosen by variant. With variant 0 it returns a copy of a
 * SeasonalBlueprintsContent with this palette set. With any other variant it fills the top band of
 * a DrawScope with two color-stop brushes built from the palette's primary and secondary colors.
 * Each brush fades to transparent at its last stop.
 */
package app.home.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Paints the home background, or copies the state with new blueprints.
 */
class HomeBackgroundPainter(
    private val palette: SeasonalBlueprintsUiState,
    private val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(target: Any?): Any? {
        // The target's type must match the variant: content for 0, DrawScope otherwise. A mismatch
        // throws ClassCastException.
        if (variant == 0) {
            val state = target as SeasonalBlueprintsContent
            return state.copy(seasonalSection = palette)
        }
        val scope = target as DrawScope
        // Only a band of this height is painted, however tall the DrawScope is.
        val height = with(scope) { HomeBackgroundHeight.toPx() }
        val primary = Color(palette.primaryColor)
        val secondary = Color(palette.secondaryColor)
        // Glow near the top-left corner.
        val stops = arrayOf(
            0.0f to primary.copy(alpha = 0.65f),
            0.42f to primary.copy(alpha = 0.22f),
            1.0f to Color.Transparent,
        )
        // The brush gets an offset at 12% of the width on the top edge, plus 0.9 × the band
        // height. For example, a 400 px wide scope gives x = 48.
        scope.drawRect(
            brush = radialBrush(
                stops,
                packOffset(scope.size.width * 0.12f, 0.0f),
                0.9f * height,
            ),
            size = Size(scope.size.width, height),
        )
        // Glow near the top-right corner.
        val stops2 = arrayOf(
            0.0f to secondary.copy(alpha = 0.55f),
            0.44f to secondary.copy(alpha = 0.16f),
            1.0f to Color.Transparent,
        )
        // The second layer sits at 95% of the width, slightly below the top edge (2% of the band
        // height), with 0.72 × the band height.
        scope.drawRect(
            brush = radialBrush(
                stops2,
                packOffset(scope.size.width * 0.95f, 0.02f * height),
                0.72f * height,
            ),
            size = Size(scope.size.width, height),
        )
        return Unit
    }

    // Packs two floats the way an Offset stores them.
    private fun packOffset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    // Radial brush of the colour stops around the packed centre, out to radius.
    private fun radialBrush(stops: Array<Pair<Float, Color>>, center: Long, radius: Float): Brush =
        Brush.radialGradient(
            *stops,
            center = Offset(Float.fromBits((center ushr 32).toInt()), Float.fromBits(center.toInt())),
            radius = radius,
        )
}
