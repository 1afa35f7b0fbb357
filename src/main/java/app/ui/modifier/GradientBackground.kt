/*
 * Paints a design-system gradient (app.theme.GradientSpec) behind a composable, optionally within
 * a shape.
 */
package app.ui.modifier

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.theme.GradientSpec
import app.util4.toBrush

/** Draws [gradient] as this element's background, clipped to [shape] (the whole bounds when null). */
fun Modifier.gradientBackground(gradient: GradientSpec, shape: Shape?): Modifier =
    background(gradient.toBrush(), shape ?: RectangleShape)
