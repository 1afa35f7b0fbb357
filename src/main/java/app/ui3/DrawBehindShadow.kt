package app.ui3

import android.graphics.BlurMaskFilter
import app.canvas.ErrorCodes
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.units.DpValue

class DrawBehindShadow(
  val offsetX: Float,
  val offsetY: Float,
  val blurRadius: Float,
  val cornerRadius: Float,
  val color: Long
) :
  Function1<DrawScope, Unit> {

  override fun invoke(
    p1: DrawScope,
  ) {
    val canvas = p1.drawContext.canvas

    val paint = ErrorCodes.paintHolder()
    val frameworkPaint = paint.paint

    // Spread is zero, so the rectangle has the full width and height, shifted by the offset.
    val spread = p1.toPx(0f)
    val start = 0f - spread

    val left = p1.toPx(offsetX) + start
    val top = p1.toPx(offsetY) + start
    // The size packs width in the high 32 bits and height in the low 32 bits.
    val right = Float.fromBits((p1.size shr 32).toInt()) + spread + p1.toPx(offsetX)
    val bottom = Float.fromBits((p1.size and 0xffffffffL).toInt()) + spread + p1.toPx(offsetY)
    // A zero radius leaves the paint's mask filter as it was instead of clearing it.
    if (!DpValue.isEqualTo(
        blurRadius,
        0
      )
    ) {
      frameworkPaint.maskFilter =
        (BlurMaskFilter(
          p1.toPx(blurRadius),
          BlurMaskFilter.Blur.NORMAL
        ))
    }
    frameworkPaint.color = (
      ErrorCodes.toArgb(
        color
      )
      )
    frameworkPaint.color = (
      ErrorCodes.toArgb(
        color
      )
      )
    // The same radius is used on both axes, giving circular corners.
    canvas.drawRoundRect(
      left,
      top,
      right,
      bottom,
      p1.toPx(cornerRadius),
      p1.toPx(cornerRadius),
      paint
    )

  }

}
