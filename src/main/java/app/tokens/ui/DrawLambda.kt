/*
 * Provides two draw steps chosen by kind, with the fields meaning different things in each. Kind 0
 * turns a State<Float> progress into a diagonal gradient band on a cache scope and draws it behind
 * the content through BrushDraw. Other kinds draw a rounded rect using a DrawStyle, where endColor
 * is used as the packed CornerRadius value.
 */
package app.tokens.ui

import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import kotlin.math.pow
import kotlin.math.sqrt

class DrawLambda(
    val startColor: Long, val endColor: Long, val source: Any, val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                p1 as CacheDrawScope
                // Diagonal of the drawing area; the gradient band travels along it
                val bw = sqrt(p1.size.width.pow(2) + p1.size.height.pow(2))
                // The band is 20% of the diagonal, and the travel adds a band length at each end,
                // so it starts and ends fully outside the area. For 300x400: bw 500, gl 100, gs
                // 700.
                val gl = 0.2f * bw
                val gs = bw + 2 * gl
                @Suppress("UNCHECKED_CAST")
                val pm = gs * (source as State<Float>).value - gl
                val brushDraw = BrushDraw(
                    Brush.linearGradient(
                        listOf(
                            Color(startColor.toULong()),
                            Color(endColor.toULong()),
                            Color(startColor.toULong())
                        ),
                        start = pm.let { Offset(it - gl, it - gl) },
                        end = pm.let { Offset(it, it) }
                    ), 0
                )
                p1.onDrawBehind { brushDraw(this) }
            }

            else -> {
                // In this branch source must be a DrawStyle and p1 a DrawScope.
                val style = source as DrawStyle
                p1 as DrawScope
                p1.drawRoundRect(
                    Color(startColor.toULong()),
                    cornerRadius = CornerRadius(endColor),
                    style = style
                )
            }
        }
    }
}
