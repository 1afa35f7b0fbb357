/*
 * Fills the drawing area with a brush in one of three ways chosen by kind. Kind 1 registers a
 * content-drawing block on a CacheDrawScope, and that block re-enters this class with kind 2 on
 * every draw.
 */
package app.core2

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

// kind 0 draws the brush behind, 1 sets up the cached drawing, anything else draws the brush over the content.
internal class ContentDrawModifier(val brush: Brush, val kind: Int) : Function1<Any, Any> {
    override fun invoke(scope: Any): Any {
        when (kind) {
            0 -> {
                (scope as DrawScope).drawRect(brush)
            }
            1 -> {
                return (scope as CacheDrawScope).onDrawWithContent { ContentDrawModifier(brush, 2).invoke(this) }
            }
            else -> {
                val contentScope = scope as ContentDrawScope
                contentScope.drawContent()
                // SrcAtop paints the brush only where the content just drawn has pixels, so the
                // content is tinted rather than covered.
                contentScope.drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
        }
        // Kinds 0 and 2 return Unit; only kind 1 returns the result of onDrawWithContent.
        return Unit
    }
}
