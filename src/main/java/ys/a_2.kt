/*
 * The minified name under which lowered screens reach the design system's gradient tint:
 * M(modifier, gradient) tints what the element draws (an icon) with the gradient.
 */
package ys

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import app.theme.GradientSpec
import app.util4.toBrush

/** The screens' gradient tint under its minified name. */
object a_2 {
    /** [modifier] drawing its content coloured by [gradient] instead of its own colour. */
    @JvmStatic
    fun M(modifier: Modifier, gradient: GradientSpec): Modifier =
        modifier.graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen).drawWithCache {
            val brush = gradient.toBrush()
            onDrawWithContent {
                drawContent()
                drawRect(brush, blendMode = BlendMode.SrcAtop)
            }
        }

}
