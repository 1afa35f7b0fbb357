/*
 * The minified name under which lowered screens reach the design system's gradient background
 * modifier: h(modifier, gradient, shape) is Modifier.gradientBackground.
 */
package ys

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.theme.GradientSpec
import app.ui.modifier.gradientBackground

/** The screens' gradient modifiers under their minified name. */
object a_2 {
    /** [modifier] drawn over [gradient], clipped to [shape] when one is given (gradientBackground). */
    @JvmStatic
    fun h(modifier: Modifier, gradient: GradientSpec, shape: Shape?): Modifier = modifier.gradientBackground(gradient, shape)
}
