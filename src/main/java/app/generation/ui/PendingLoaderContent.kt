/*
 * Draws four loader icons inside a BoxWithConstraints, and the class itself is the composable
 * content lambda run with the box scope as receiver. Each icon's position comes from the current
 * value of the Animatable at the same index in items. Code elsewhere animates those values, and
 * reading them here recomposes the icons as they move.
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

class PendingLoaderContent(private val items: List<Animatable<Offset, AnimationVector2D>>, private val color: Color): @Composable (BoxWithConstraintsScope.() -> Unit) {

    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // Every icon is square, with a side of half the box width.
        val loaderSize = scope.maxWidth / 2
        val icons = remember {
            listOf(
                R.drawable.ic_pending_loader_paint,
                R.drawable.ic_pending_loader_image,
                R.drawable.ic_pending_loader_speed,
                R.drawable.ic_pending_loader_epiphany
            )
        }
        // The items list needs at least four entries, since icon i reads items[i].
        icons.forEachIndexed { index, icon ->
            // Relative position of the loader inside the box
            val offset = items[index].value
            Icon(
                painter = painterResource(
                    id = icon
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(loaderSize)
                    .offset(
                        x = scope.maxWidth * offset.x,
                        y = scope.maxHeight * offset.y,
                    ),
                tint = color,
            )
        }
    }
}
