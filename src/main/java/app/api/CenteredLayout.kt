/*
 * Works out the offset that centres a measured item of the given width and height inside a square,
 * then places it when invoked.
 */
package app.api

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable

/** Places [placeable] centred inside a square area whose side is [size]. */
internal class CenteredLayout(
    val placeable: q1_2,
    val size: Int,
    val placeableWidth: Int,
    val placeableHeight: Int
) : (p1_2) -> Unit {
    override fun invoke(layoutScope: p1_2) {
        // Integer division rounds toward zero, so size 10 and width 5 give x = 2.
        val x = (size - placeableWidth) / 2
        val y = (size - placeableHeight) / 2
        p1_2.n(layoutScope, placeable, x, y)
    }
}
