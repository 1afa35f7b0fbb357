/*
 * Draws one rounded-rectangle shadow straight onto the canvas behind a draw scope, shifted by the
 * offsets and optionally blurred. As a function of DrawScope, an instance can be passed wherever a
 * draw lambda is expected; each call builds a new paint, converts the dp values to pixels with the
 * scope's density and issues a single drawRoundRect.
 */
package app.tokens.ui

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class BlurShadowDraw(
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val cornerRadius: Dp,
    val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        p1.drawContext.canvas.let {
            val paint = Paint()
            with(p1) {
                val leftPixel = offsetX.toPx() - 0.dp.toPx()
                val topPixel = offsetY.toPx() - 0.dp.toPx()
                // For a 100x40 px area with a 4 px x-offset and a 6 px y-offset, the rect spans
                // from (4, 6) to (104, 46).
                val rightPixel = size.width + offsetX.toPx()
                val bottomPixel = size.height + offsetY.toPx()

                // With a zero radius the paint gets no mask filter, so the shape is drawn with
                // hard edges.
                if (blurRadius.value != 0f) {
                    paint.asFrameworkPaint().maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
                }

                val shadowColor = color.toArgb()
                paint.asFrameworkPaint().color = shadowColor
                paint.asFrameworkPaint().color = shadowColor

                // Right and bottom move with the offset, so the shape keeps the draw size
                // and is shifted by the offset.
                it.drawRoundRect(leftPixel, topPixel, rightPixel, bottomPixel, cornerRadius.toPx(), cornerRadius.toPx(), paint)
            }
        }
    }
}
