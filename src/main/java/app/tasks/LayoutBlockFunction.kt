/*
 * Places a single Placeable at the origin of a LayoutScope when invoked as a layout callback, with
 * the placement call chosen by caseIndex, which is fixed at construction. Most indices delegate to
 * place, placeRelative or placeWithLayer with zero offsets and zero z. Index 4 does
 * direction-aware placement inline, and any index outside 0 to 18 falls back to place.
 */
package app.tasks

import app.ui.components.LayoutScope
import app.ui.components.Placeable
import app.density.LayoutDirection
import app.density.IntOffset
import kotlin.Unit

class LayoutBlockFunction(
    private val layoutNode: Placeable,
    private val caseIndex: Int
) : Function1<LayoutScope, Unit> {

    override fun invoke(layoutScope: LayoutScope) = when (caseIndex) {
        0 -> layoutScope.place(layoutNode, 0, 0)
        1 -> layoutScope.placeRelative(layoutNode, 0, 0)
        2 -> layoutScope.placeRelative(layoutNode, 0, 0)
        3 -> layoutScope.placeRelative(layoutNode, 0, 0)
        4 -> {
            // Right-to-left layouts mirror the x position against the scope's width.
            val direction = layoutScope.layoutDirection()
            val totalWidth = layoutScope.width()
            // A zero total width is handled like left-to-right, so the node keeps x 0 and is not
            // mirrored.
            if (direction == LayoutDirection.Ltr || totalWidth == 0) {
                layoutScope.handlePlacement(layoutNode)
                layoutNode.placeAt(
                    IntOffset.plus(0L, layoutNode.placementOffset), 0f, null
                )
            } else {
                // Example: scope width 100 and node width 30 give x 70. That value is shifted into
                // the upper 32 bits of the packed offset, with y 0 in the lower bits, and then
                // added to the node's placementOffset.
                val right = totalWidth - layoutNode.width
                val relativeLeft = right - 0
                layoutScope.handlePlacement(layoutNode)
                layoutNode.placeAt(
                    IntOffset.plus(relativeLeft.toLong() shl 32, layoutNode.placementOffset), 0f, null
                )
            }
        }

        5 -> layoutScope.placeRelative(layoutNode, 0, 0)
        6 -> layoutScope.placeRelative(layoutNode, 0, 0)
        7 -> layoutScope.placeRelative(layoutNode, 0, 0)
        8 -> layoutScope.place(layoutNode, 0, 0)
        9 -> layoutScope.placeWithLayer(layoutNode, 0, 0, 0f)
        10 -> layoutScope.placeRelative(layoutNode, 0, 0)
        11 -> layoutScope.placeRelative(layoutNode, 0, 0)
        12 -> layoutScope.placeWithLayer(layoutNode, 0, 0, 0f)
        13 -> layoutScope.place(layoutNode, 0, 0)
        14 -> layoutScope.placeRelative(layoutNode, 0, 0)
        15 -> layoutScope.place(layoutNode, 0, 0)
        16 -> layoutScope.place(layoutNode, 0, 0)
        17 -> layoutScope.place(layoutNode, 0, 0)
        18 -> layoutScope.place(layoutNode, 0, 0)
        else -> layoutScope.place(layoutNode, 0, 0)
    }
}
