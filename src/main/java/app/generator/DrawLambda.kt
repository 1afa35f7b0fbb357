/*
 * One function object with two drawing behaviours, chosen by mode, which each constructor fixes.
 * In mode 0 it fits text into the draw area: it shrinks the font until a sizing string fits the
 * width, lays out the text to draw, and issues a centred draw command. In mode 1 it sets up a
 * layer scope from a DrawSpec and hands a TextLayoutRequest to the caption drawer. The four
 * generic fields hold the values each mode captures, and invoke casts them back to their types.
 */
package app.generator

import android.content.Context
import app.drawing.DrawCommand
import app.layerdraw.TextLayoutRequest
import app.render.DrawSpec
import app.render.EmptyMarker
import app.textdraw.GammaCorrectionAlgorithm
import db.c_2
import app.codec.v0
import app.codec.x0_2
import java.io.Serializable
import kotlin.jvm.internal.t_2
import tb.j0_2
import xa.d_2

class DrawLambda : (Any?) -> Any? {
    /**
     * Holds 0 or 1 and selects the branch in invoke; it also fixes which types first to fourth
     * hold, so the casts there succeed only for the constructor that set this mode.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Serializable
    val fourth: Any?
    val durationBeforeFading: Long

    constructor(
        layout: x0_2,
        textMeasurer: v0,
        sizingText: String,
        textToDraw: String,
        durationBeforeFading: Long,
    ) {
        mode = 0
        this.first = layout
        this.second = textMeasurer
        this.third = sizingText
        this.fourth = textToDraw
        this.durationBeforeFading = durationBeforeFading
    }

    constructor(
        result: DrawSpec,
        captionDrawer: j0_2,
        durationBeforeFading: Long,
        timeProvider: t_2,
        context: Context,
    ) {
        mode = 1
        this.first = result
        this.second = captionDrawer
        this.durationBeforeFading = durationBeforeFading
        this.third = timeProvider
        this.fourth = context
    }

    override operator fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val layout = first as x0_2
                val textMeasurer = second as v0
                val sizingText = third as String
                val textToDraw = fourth as String

                // The input has to match the mode, a d_2 in mode 0 and a c_2 in mode 1; otherwise
                // the cast throws ClassCastException.
                val drawScope = input as d_2

                // Shrink the font size in 0.25 steps while the sizing text is wider than the available width
                var fontSize = layout.a.b
                // The loop also stops once the size reaches the minimum, so text that never fits
                // is drawn at the minimum size while still wider than the area; the fit is judged
                // on sizingText, not on textToDraw.
                while (qc.o_2.c(fontSize) > qc.o_2.c(FontSizeDefaults.minFontSize) &&
                    (v0.a(
                        textMeasurer,
                        sizingText,
                        x0_2.a(layout, 0L, fontSize, null, null, 0L, null, 0L, null, 16777213),
                        1012
                    ).c shr 32).toInt() > Float.fromBits((drawScope.a.e() shr 32).toInt())
                ) {
                    fontSize = qj.x_2.J(qc.o_2.c(fontSize) - 0.25f, 4294967296L)
                }

                // The text that is actually drawn is laid out at the final font size, and its
                // measured size drives the centring below.
                val textLayoutResult = v0.a(
                    textMeasurer,
                    textToDraw,
                    x0_2.a(layout, 0L, fontSize, null, null, 0L, null, 0L, null, 16777213),
                    996
                )
                val textSize = textLayoutResult.c

                // The high 32 bits hold widths and the low 32 bits hold heights; an area of
                // 300x100 and text of 200x40 give offsets of (300-200)/2 = 50 and (100-40)/2 = 30.
                val paddingPx =
                    Float.fromBits((drawScope.a.e() shr 32).toInt()) - (textSize shr 32).toInt()
                val updateOperation = 2.0f
                val rowIdentifier =
                    (Float.fromBits((drawScope.a.e() and 0xFFFFFFFFL).toInt()) -
                            (textSize and 0xFFFFFFFFL).toInt()) / updateOperation
                // Centered offset, packed as two floats in one Long
                val finalDimensions =
                    ((paddingPx / updateOperation).toRawBits().toLong() shl 32) or
                            (rowIdentifier.toRawBits().toLong() and 0xFFFFFFFFL)

                // Wraps the layout result, the duration and the packed offset in a DrawCommand,
                // and returns whatever drawScope.a yields.
                return drawScope.a(
                    DrawCommand(
                        1,
                        GammaCorrectionAlgorithm(
                            textLayoutResult,
                            durationBeforeFading,
                            finalDimensions
                        )
                    )
                )
            }

            else -> {
                val result = first as DrawSpec
                val captionDrawer = second as j0_2
                val timeProvider = third as t_2
                val context = fourth as Context

                // Applies the spec's layer property and a flag for whether a clip shape exists
                // before the caption drawer runs, then calls s with the same scope.
                val layerScope = input as c_2
                val spec = result.layerSpec
                layerScope.f(spec.layerProperty)
                val marker = EmptyMarker
                layerScope.g(spec.clipShape != null)
                captionDrawer.f(
                    org.slf4j.helpers.k_2.G(captionDrawer.a.e()),
                    layerScope,
                    TextLayoutRequest(
                        durationBeforeFading,
                        timeProvider,
                        result,
                        context,
                        4
                    )
                )

                ys.a_2.s(captionDrawer, layerScope)
                // This branch always returns Unit, unlike mode 0, which returns the result of the
                // draw call.
                return Unit
            }
        }
    }
}
