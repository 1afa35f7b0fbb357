package app.ui3

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw lambdas that paint [brush] over the whole draw area.
 *
 * - `0`: `onDrawBehind` block, fills the area with [brush].
 * - `1`: `drawWithCache` block, registers mode `2` as its `onDrawWithContent` block.
 * - `2`: `onDrawWithContent` block, draws the content and paints [brush] over it
 *   with [BlendMode.SrcAtop], so only the drawn content gets the brush.
 */
class BorderDrawFunction(
    val brush: Brush,
    val kind: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as DrawScope
                scope.drawRect(brush)
            }
            1 -> {
                val scope = p1 as CacheDrawScope
                // The casts are unchecked, so a scope type that does not match kind fails with
                // ClassCastException at draw time. Only mode 1 returns a value, the cache's draw
                // result.
                return scope.onDrawWithContent(BorderDrawFunction(brush, 2) as ContentDrawScope.() -> Unit)
            }
            else -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // SrcAtop keeps the brush only where content has already drawn, so drawContent
                // must run first.
                scope.drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
        }
        return Unit
    }
}
