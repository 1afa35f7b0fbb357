/*
 * Places one measured child shifted by offset pixels, with kind choosing the direction: 0 moves it
 * down, 1 to 3 move it left, and 4 moves it up and left. 5 moves it up and any other value moves
 * it left, and these last two are mirrored in right-to-left layouts.
 */
package app.subscription2

import androidx.compose.ui.layout.Placeable

class OffsetLayout(
    val offset: Int,
    val kind: Int,
    val placeable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> placeable.place(0, offset)
                1 -> placeable.place(-offset, 0, zIndex = 0f)
                2 -> placeable.place(-offset, 0, zIndex = 0f)
                3 -> placeable.place(-offset, 0)
                4 -> placeable.place(-offset, -offset, zIndex = 0f)
                5 -> placeable.placeRelative(0, -offset)
                else -> placeable.placeRelative(-offset, 0)
            }
        }
    }
}
