/*
 * Draws one straight line behind content, with its placement chosen by lineType and its stroke
 * width converted from Dp to pixels on each draw. The secondary constructor defaults lineType to
 * 0, the top-edge line.
 */
package app.core2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class EdgeLineDrawBehind(
    val strokeWidth: Dp,
    val lineType: Int,
    val color: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            when (lineType) {
                // Line along the top edge.
                0 -> {
                    // The stroke is centered on y 0, so half of its width falls above the drawing
                    // area.
                    drawLine(color, Offset.Zero, Offset(size.width, 0.0f), strokeWidth.toPx())
                }
                // Horizontal line inset by half the stroke width.
                1 -> {
                    val strokeWidthPx = strokeWidth.toPx()
                    // Moving the line down by half the width keeps the whole stroke inside: a 2 dp
                    // stroke at density 2 is 4 px, drawn at y 2 and covering y 0 to 4.
                    drawLine(
                        color,
                        Offset(0.0f, strokeWidth.toPx() / 2),
                        Offset(size.width, strokeWidth.toPx() / 2),
                        strokeWidthPx
                    )
                }
                // Vertical line inset by half the stroke width.
                else -> {
                    val strokeWidthPx = strokeWidth.toPx()
                    // The same inset is applied along x, giving a left-edge line that runs the
                    // full height; every lineType other than 0 and 1 lands here.
                    drawLine(
                        color,
                        Offset(strokeWidth.toPx() / 2, 0.0f),
                        Offset(strokeWidth.toPx() / 2, size.height),
                        strokeWidthPx
                    )
                }
            }
        }
    }

    constructor(strokeWidth: Dp, color: Color) : this(strokeWidth, 0, color)
}
