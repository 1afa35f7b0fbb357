package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.purchase.FloatAnimator
import app.purchase.DurationHolder
import app.vectordrawable.VectorUtils

object PendingLoaderBox {

    /**
     * Pending loader: four icons, each half the box width, placed at the offset held by
     * its animator as a fraction of the box width and height.
     */
    class PendingLoaderBox(
        private val pages: List<FloatAnimator>,
        private val cacheKey: Color,
    ) {
        @Composable
        fun Content() {
            BoxWithConstraints {
                // Each icon is half the box width, so two icons span it.
                val width = maxWidth / 2
                val drawableResIds = remember {
                    listOf(
                        R.drawable.ic_pending_loader_paint,
                        R.drawable.ic_pending_loader_image,
                        R.drawable.ic_pending_loader_speed,
                        R.drawable.ic_pending_loader_epiphany
                    )
                }

                // Icons pair with pages by position, so pages needs at least four entries. Each
                // value must be a DurationHolder or the cast throws.
                drawableResIds.forEachIndexed { index, resId ->
                    // x in the high 32 bits, y in the low 32 bits
                    val offset = (pages[index].value as DurationHolder).packedValue

                    // The offset is a fraction of the box size, so a packed x of 0.25 in a 200dp
                    // box shifts the icon by 50dp.
                    Icon(
                        painter = VectorUtils.painter(resId),
                        contentDescription = null,
                        modifier = Modifier
                            .size(width)
                            .offset(
                                x = maxWidth * Float.fromBits((offset shr 32).toInt()),
                                y = maxHeight * Float.fromBits((offset and 0xffffffffL).toInt()),
                            ),
                        tint = cacheKey,
                    )
                }
            }
        }
    } // end PendingLoaderBox class
} // end PendingLoaderBox object
