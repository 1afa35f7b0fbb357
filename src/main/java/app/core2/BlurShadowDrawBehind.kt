/*
 * Draws a shadow behind content as a solid-color rounded rectangle, blurred with the platform
 * BlurMaskFilter when a radius is set. It takes the canvas from the DrawScope, builds a fresh
 * Paint on every call and converts every Dp to pixels with the scope's density.
 */
package app.core2

import android.graphics.BlurMaskFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class BlurShadowDrawBehind(
    val offsetX: Dp,
    val offsetY: Dp,
    val blurRadius: Dp,
    val cornerRadius: Dp,
    val color: Color,
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val canvas = drawContext.canvas
            val paint = Paint()
            val frameworkPaint = paint.asFrameworkPaint()
            // Spread is fixed at zero, so inflate is zero and the offsets and size pass through
            // unchanged.
            val spreadPx = 0.dp.toPx()
            val inflate = 0.0f - spreadPx
            val offsetXPx = offsetX.toPx() + inflate
            val offsetYPx = offsetY.toPx() + inflate
            val width = size.width + spreadPx + offsetX.toPx()
            val height = size.height + spreadPx + offsetY.toPx()
            // A zero radius leaves the paint without a mask filter, so the shape has hard edges.
            if (blurRadius != 0.dp) {
                frameworkPaint.setMaskFilter(BlurMaskFilter(
                        blurRadius.toPx(),
                        BlurMaskFilter.Blur.NORMAL))
            }
            frameworkPaint.setColor(color.toArgb())
            frameworkPaint.setColor(color.toArgb())
            // Arguments are left, top, right and bottom, so a 100x50 area with offset 4,4 gives
            // the rectangle from (4,4) to (104,54).
            canvas.drawRoundRect(
                offsetXPx,
                offsetYPx,
                width,
                height,
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                paint)
        }
    }
}
