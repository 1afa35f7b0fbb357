/*
 * The border modifier that the sign-up screens' fields and badges draw their outline with: a width
 * in whole dp, a colour and a shape.
 */
package designsystem.modifier

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Draws a border [width] dp wide in [color] along [shape]. */
fun Modifier.bordered(width: Int, color: Color, shape: Shape): Modifier = border(width.dp, color, shape)
