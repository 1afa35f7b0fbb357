/*
 * Applies one placement call to a layout scope, chosen by variant, moving the placeable by offset
 * along one or both axes.
 */
package app.tasks

import androidx.compose.ui.layout.Placeable

/**
 * Layout placement block: the variant picks the direction and placement call,
 * the offset is how far the placeable is shifted.
 */
class PlacementOffsetBlock(
    val offset: Int,
    val variant: Int,
    val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(layoutScope: Placeable.PlacementScope) {
        // Only variant 2 passes a positive offset, and variants 3 and 4 make identical calls. Any
        // other variant shifts both axes, so offset 8 gives (-8, -8).
        when (variant) {
            0 -> with(layoutScope) { placeable.place(0, -offset) }
            1 -> with(layoutScope) { placeable.place(-offset, 0) }
            2 -> with(layoutScope) { placeable.placeRelative(0, offset) }
            3 -> layoutScope.h(placeable, -offset, 0, 0.0f)
            4 -> layoutScope.h(placeable, -offset, 0, 0.0f)
            5 -> with(layoutScope) { placeable.placeRelative(-offset, 0) }
            else -> layoutScope.h(placeable, -offset, -offset, 0.0f)
        }
    }
}

/** Places [placeable] at ([x], [y]) with [zIndex]; the lowered form of PlacementScope.place. */
private fun Placeable.PlacementScope.h(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)
