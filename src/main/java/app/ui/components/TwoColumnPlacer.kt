/*
 * Places four stored items through the scope at y zero, with x offsets 0, secondX, thirdX and
 * thirdX plus fourthX.
 */
package app.ui.components

import androidx.compose.ui.layout.Placeable

class TwoColumnPlacer(
    private val first: Placeable,
    private val second: Placeable,
    private val secondX: Int,
    private val third: Placeable,
    private val thirdX: Int,
    private val fourth: Placeable,
    private val fourthX: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        first.place(0, 0, 0f)
        second.place(secondX, 0, 0f)
        third.place(thirdX, 0, 0f)
        // The fourth x is relative to the third, so thirdX 8 and fourthX 100 give 108.
        fourth.place(thirdX + fourthX, 0, 0f)
    }
}
