/*
 * Places the segmented control's four children in a row along y = 0. The fourth child's x is
 * measured from the third child's x rather than from the left edge.
 */
package app.ui.components

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class SegmentPlacementBlock(
    private val firstPlaceable: Placeable,
    private val secondPlaceable: Placeable,
    private val secondX: Int,
    private val thirdPlaceable: Placeable,
    private val thirdX: Int,
    private val fourthPlaceable: Placeable,
    private val fourthX: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(scope: PlacementScope) {
        scope.place(firstPlaceable, 0, 0)
        scope.place(secondPlaceable, secondX, 0)
        scope.place(thirdPlaceable, thirdX, 0)
        // With thirdX 5 and fourthX 90, the second label lands at x 95.
        scope.place(fourthPlaceable, fourthX + thirdX, 0)
    }
}

/** Places [placeable] at ([x], [y]) in this placement scope. */
private fun PlacementScope.place(placeable: Placeable, x: Int, y: Int) {
    placeable.place(x, y)
}
