package app.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draws a single edge line of width [inset] in [color].
 *
 * - `0`: line along the top edge.
 * - `1`: horizontal line centred half a stroke below the top edge.
 * - `2`: vertical line centred half a stroke right of the left edge.
 */
class EdgeDrawFunction(
    val inset: Dp,
    val kind: Int,
    val color: Color,
) : (Any?) -> Any? {

    /**
     * Defaults to kind 0, the top-edge line.
     */
    constructor(inset: Dp, color: Color) : this(inset, 0, color)

    override operator fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        with(scope) {
            when (kind) {
                0 -> {
                    val end = Offset(size.width, 0.0f)
                    // The stroke is centred on y = 0, so half its width lies above the draw area.
                    drawLine(color, Offset.Zero, end, strokeWidth = inset.toPx())
                }
                1 -> {
                    val strokeWidth = inset.toPx()
                    // A half-stroke offset keeps the whole stroke inside the area: a 2 px stroke
                    // sits at y = 1 and covers 0 to 2.
                    val start = Offset(0.0f, inset.toPx() / 2)
                    val end = Offset(size.width, inset.toPx() / 2)
                    drawLine(color, start, end, strokeWidth = strokeWidth)
                }
                else -> {
                    val strokeWidth = inset.toPx()
                    // Same half-stroke offset on x, so the stroke covers 0 to inset from the left
                    // edge.
                    val start = Offset(inset.toPx() / 2, 0.0f)
                    val end = Offset(inset.toPx() / 2, size.height)
                    drawLine(color, start, end, strokeWidth = strokeWidth)
                }
            }
        }
        return Unit
    }
}
