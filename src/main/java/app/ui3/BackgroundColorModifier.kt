/*
 * The background modifier that the sign-up screen fills its form with: the theme's background
 * colours and an optional shape.
 */
package app.ui3

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.theme.BackgroundColors

/** Fills the element with the base step of [colors], clipped to [shape] (a rectangle when null). */
fun Modifier.backgroundColor(colors: BackgroundColors, shape: Shape?): Modifier =
    background(colors.default, shape ?: RectangleShape)
