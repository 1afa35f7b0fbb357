/*
 * The minified name under which lowered screens reach the design system's gradient modifiers:
 * h(modifier, gradient, shape) is Modifier.gradientBackground and M(modifier, gradient) tints what
 * the element draws (an icon) with the gradient.
 */
package ys

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.Shape
import app.theme.GradientSpec
import app.ui.modifier.gradientBackground
import app.util4.toBrush

/** The screens' gradient modifiers under their minified name. */
object a_2 {
    /** [modifier] drawn over [gradient], clipped to [shape] when one is given (gradientBackground). */
    @JvmStatic
    fun h(modifier: Modifier, gradient: GradientSpec, shape: Shape?): Modifier = modifier.gradientBackground(gradient, shape)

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

    /** The brush that paints [gradient] (toBrush). */
    @JvmStatic
    fun j(gradient: GradientSpec): Brush = gradient.toBrush()
}
