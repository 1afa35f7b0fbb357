/*
 * Paints a gradient over composable content, tinting only pixels the content has already drawn.
 * The companion builds a cache-draw lambda that creates a new drawer on each content draw.
 */
package app.theme

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.util4.toBrush

class GradientDrawer(private val gradient: GradientSpec) {
    
    companion object {
        fun getOverlayDrawer(gradient: GradientSpec): CacheDrawScope.() -> DrawResult {
            return {
                onDrawWithContent {
                    GradientDrawer(gradient).invoke(this)
                }
            }
        }
    }
    
    operator fun invoke(scope: ContentDrawScope) {
        // The content must be drawn first, because SrcAtop keeps the rectangle only where pixels
        // already exist and leaves transparent areas clear.
        scope.drawContent()
        scope.drawRect(
            brush = gradient.toBrush(),
            blendMode = BlendMode.SrcAtop
        )
    }
}
