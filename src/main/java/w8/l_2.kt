/*
 * The minified name under which lowered screens reach Compose foundation's background modifier (f)
 * and Image composable (c, with the composer passed by hand).
 */
package w8

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/** Compose foundation's background and Image under their minified name. */
object l_2 {
    /** [modifier] drawn over [color] in [shape] (background). */
    @JvmStatic
    fun f(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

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

    /** [modifier] with a [width] dp outline drawn with [brush] in [shape] (border). */
    @JvmStatic
    fun h(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)
}
