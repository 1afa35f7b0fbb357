/*
 * Draws four pending-loader icons inside a BoxWithConstraints scope, placing each one at the
 * offset held by the Animatable with the same index. Animating those values elsewhere moves the
 * icons. Every icon gets the single tint colour, and items needs at least four entries.
 */
package app.dropdown

import ai.leonardo.leonardo.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

class PendingLoaderBox(
    private val items: List<Animatable<Offset, AnimationVector2D>>,
    private val color: Color
)
{
    @Composable
    operator fun BoxWithConstraintsScope.invoke()
    {
        // Each icon is sized to half the box width.
        val one = maxWidth / 2

        // Kept with no key for as long as this call stays in the composition; the order of this
        // list decides which Animatable moves which icon.
        val loaderIcons = remember {
            listOf(
                R.drawable.ic_pending_loader_paint,
                R.drawable.ic_pending_loader_image,
                R.drawable.ic_pending_loader_speed,
                R.drawable.ic_pending_loader_epiphany
            )
        }

        // Reading the Animatable value during composition subscribes to it, so each animation
        // frame redraws the icons.
        loaderIcons.forEachIndexed { index, icon ->
            val offset = items[index].value

            // Offsets are fractions of the available box size
            val startX = offset.x
            val startY = offset.y

            // Example: for a 200dp by 100dp box and offset (0.5, 0.25), the icon is 100dp square
            // and placed at x 100dp, y 25dp.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .size(one)
                    .offset(
                        x = (maxWidth * startX).value.dp,
                        y = (maxHeight * startY).value.dp
                    ),
                tint = color
            )
        }
    }
}
