/*
 * Places one measured child at the parent's origin, choosing by kind between place and
 * placeRelative. Every branch uses offset (0, 0), and the explicit zIndex 0f equals the default,
 * so the kinds differ only in that choice. Kinds 4, 6, 7, 9 to 12 and 16, and any value outside 0
 * to 18, use placeRelative.
 */
package app.subscription2

import androidx.compose.ui.layout.Placeable

class PlaceableLayout(
    val placeable: Placeable,
    val kind: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            when (kind) {
                0 -> placeable.place(0, 0)
                1 -> placeable.place(0, 0)
                2 -> placeable.place(0, 0)
                3 -> placeable.place(0, 0, zIndex = 0f)
                // placeRelative mirrors the x position in right-to-left layouts, so there the
                // child lands at the right edge; place keeps it at the left.
                4 -> placeable.placeRelative(0, 0)
                5 -> placeable.place(0, 0)
                6 -> placeable.placeRelative(0, 0)
                7 -> placeable.placeRelative(0, 0)
                8 -> placeable.place(0, 0, zIndex = 0f)
                9 -> placeable.placeRelative(0, 0)
                10 -> placeable.placeRelative(0, 0)
                11 -> placeable.placeRelative(0, 0)
                12 -> placeable.placeRelative(0, 0)
                13 -> placeable.place(0, 0)
                14 -> placeable.place(0, 0)
                15 -> placeable.place(0, 0)
                16 -> placeable.placeRelative(0, 0)
                17 -> placeable.place(0, 0)
                18 -> placeable.place(0, 0)
                else -> placeable.placeRelative(0, 0)
            }
        }
    }
}
