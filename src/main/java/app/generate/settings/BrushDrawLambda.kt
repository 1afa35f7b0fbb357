/*
 * Supplies three drawing callbacks behind one Function1, chosen by kind: a stroked rounded
 * rectangle, a diagonal shimmer gradient built in a cache draw scope, and painting a laid-out text
 * at an offset. Pairs of floats are passed packed into Longs, with the first value in the high 32
 * bits and the second in the low 32 bits. invoke unpacks them with shr 32 and a low-word mask.
 */
package app.generate.settings

import cache.CacheDrawScope
import canvas.DrawContexts
import common.BrushRectLambda
import draw.BehindContentDraw
import drawing.DrawScope
import drawing.Stroke
import graphics.Color
import graphics.LinearGradient
import graphics.TransformScope
import org.slf4j.helpers.TextColors
import androidx.compose.runtime.State
import text.TextLayoutResult

/**
 * Drawing callbacks selected by [kind]:
 * 0 draws a rounded rect behind the content, 1 builds a moving diagonal shimmer gradient,
 * 2 draws a text layout at an offset.
 */
class BrushDrawLambda private constructor(
    val kind: Int,
    val color: Long,
    val packedValue: Long,
    val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * General form, with kind as the last argument; color, packedValue and target mean different
     * things for each kind.
     */
    constructor(
        color: Long,
        packedValue: Long,
        target: Any?,
        kind: Int,
    ) : this(kind, color, packedValue, target)

    /**
     * Text form: kind 2, with topLeft packed into packedValue and the layout result stored in
     * target.
     */
    constructor(
        layoutResult: TextLayoutResult,
        color: Long,
        topLeft: Long,
    ) : this(2, color, topLeft, layoutResult)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // For kind 0, packedValue is the corner radius and target is the stroke, so only the
            // outline is drawn.
            0 -> {
                val stroke = target as Stroke
                val drawScope = p1 as DrawScope
                drawScope.drawRoundRect(color = color, cornerRadius = packedValue, style = stroke)
                return Unit
            }
            1 -> {
                val progress = target as State<*>
                val cacheScope = p1 as CacheDrawScope
                // The size is unpacked as width from the high word and height from the low word,
                // and the diagonal is their Euclidean length; for example, 300 by 400 gives 500.
                val width = Float.fromBits((cacheScope.cacheParams.size shr 32).toInt()).toDouble()
                val exponent = 2.0
                val diagonal = Math.sqrt(
                    (
                        Math.pow(width, exponent).toFloat() +
                            Math.pow(
                                Float.fromBits((cacheScope.cacheParams.size and 0xffffffffL).toInt()).toDouble(),
                                exponent,
                            ).toFloat()
                        ).toDouble(),
                ).toFloat()
                // With a 500 diagonal the band is 100 wide. Progress 0 puts end at -100 and start
                // at -200, and progress 1 puts end at 600 and start at 500. The band therefore
                // sweeps from fully before the top-left corner to fully past the bottom-right.
                val bandWidth = 0.2f * diagonal
                val end = (2 * bandWidth + diagonal) * (progress.value as Number).toFloat() - bandWidth
                // The colour from packedValue sits between two copies of color, so the band fades
                // back to color on both sides.
                val colors = listOf(Color(color), Color(packedValue), Color(color))
                val start = end - bandWidth
                // Offsets packed as (x shl 32) or y
                val startOffset = (start.toRawBits().toLong() shl 32) or (start.toRawBits().toLong() and 0xffffffffL)
                val endOffset = (end.toRawBits().toLong() shl 32) or (end.toRawBits().toLong() and 0xffffffffL)
                val gradient = LinearGradient(colors, null, startOffset, endOffset)
                val drawGradient = BrushRectLambda(gradient, 0)
                // Unlike the other kinds, this branch returns the result of onDrawWithContent
                // rather than Unit.
                return cacheScope.onDrawWithContent(BehindContentDraw(1, drawGradient))
            }
            else -> {
                val layoutResult = target as TextLayoutResult
                val topLeft = packedValue
                val drawScope = p1 as DrawScope
                val multiParagraph = layoutResult.multiParagraph
                val layoutInput = layoutResult.layoutInput
                val spanStyle = layoutInput.style.spanStyle
                val shadow = spanStyle.shadow
                val textDecoration = spanStyle.textDecoration
                val drawStyle = spanStyle.drawStyle
                val drawContext = drawScope.drawContext
                val previousSize = drawContext.size
                // The canvas state is saved before translating, and the finally block restores it
                // with the previous size even if painting throws.
                drawContext.canvas.save()
                try {
                    val transform = drawContext.transform as TransformScope
                    // topLeft unpacks to x from the high word and y from the low word.
                    transform.translate(
                        Float.fromBits((topLeft shr 32).toInt()),
                        Float.fromBits((topLeft and 0xffffffffL).toInt()),
                    )
                    // Clipping to the layout size happens only when the text overflows its bounds
                    // and overflow is not 3; size is unpacked here as integer width and height.
                    if (layoutResult.hasVisualOverflow && layoutInput.overflow != 3) {
                        val size = layoutResult.size
                        TransformScope.clipRect(
                            transform,
                            (size shr 32).toInt().toFloat(),
                            (size and 0xffffffffL).toInt().toFloat(),
                            16,
                        )
                    }
                    val style = layoutInput.style
                    val brush = style.spanStyle.textForegroundStyle.brush
                    val textColor = color
                    // alpha is always NaN, so the brush path always uses the style's own alpha.
                    val alpha = Float.NaN
                    // 16L is Color.Unspecified: fall back to the style's brush or color
                    if (brush != null && textColor == 16L) {
                        multiParagraph.paintWithBrush(
                            drawScope.drawContext.canvas,
                            brush,
                            if (alpha.isNaN()) style.spanStyle.textForegroundStyle.alpha else alpha,
                            shadow,
                            textDecoration,
                            drawStyle,
                        )
                    } else {
                        // Otherwise the text is painted with a solid colour: the style colour when
                        // color is 16L, else the color passed in.
                        multiParagraph.paintWithColor(
                            drawScope.drawContext.canvas,
                            TextColors.modulate(Float.NaN, if (textColor == 16L) style.color else textColor),
                            shadow,
                            textDecoration,
                            drawStyle,
                        )
                    }
                } finally {
                    DrawContexts.restore(drawContext, previousSize)
                }
                return Unit
            }
        }
    }
}
