/*
 * Wraps a GradientSpec as a two-stage draw callback: the cache stage builds a fresh kind-1
 * instance with the same spec, and Compose then calls that instance with the content scope on each
 * draw.
 */
package app.theme

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.util.CommonUtils

// kind 0 registers the content drawer; kind 1 draws the content and paints the gradient over it
class GradientDrawAction(
    private val spec: GradientSpec,
    private val kind: Int
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> (p1 as
                CacheDrawScope)
                    .onDrawWithContent(GradientDrawAction(spec, 1) as ContentDrawScope.() -> Unit)
            else           ->
                (p1 as ContentDrawScope).run {
                    // SrcAtop paints the gradient only over pixels already present, so drawContent
                    // must run first.
                    drawContent()
                    drawRect(CommonUtils.toGradientBrush(spec), blendMode = BlendMode.SrcAtop)
                }
        }
}
