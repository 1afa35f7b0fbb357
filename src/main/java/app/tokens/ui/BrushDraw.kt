/*
 * Paints a brush over a draw area, with kind choosing how. Kind 0 fills the whole scope, kind 1
 * registers a content-drawing step on a cache scope, and any other kind draws the content and then
 * tints it. The argument is cast to the scope type that kind expects, so a mismatch throws
 * ClassCastException.
 */
package app.tokens.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class BrushDraw(val brush: Brush, val kind: Int) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                p1 as DrawScope
                p1.drawRect(brush)
            }

            1 -> {
                p1 as CacheDrawScope
                // Kind 1 hands the per-frame work to a kind-2 instance, so the content is drawn
                // first and the brush is painted over it.
                val drawOver = BrushDraw(brush, 2)
                p1.onDrawWithContent { drawOver(this) }
            }

            else -> {
                p1 as ContentDrawScope
                p1.drawContent()
                // Paint the brush only where the content has already been drawn
                p1.drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
        }
    }
}
