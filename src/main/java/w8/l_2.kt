/*
 * The minified name under which lowered screens reach Compose foundation's Image composable (c,
 * with the composer passed by hand).
 */
package w8

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's Image under its minified name. */
object l_2 {
    /**
     * Draws [painter] in [modifier]'s bounds at [alignment], scaled by [contentScale], at [alpha] and
     * through [colorFilter]; [defaults] marks the parameters left at their defaults (Image).
     */
    @JvmStatic
    fun c(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = LoweredImage.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)

}
