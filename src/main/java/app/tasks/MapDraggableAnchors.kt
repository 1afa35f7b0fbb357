/*
 * Maps keys to float positions and finds the key nearest a position, optionally in one direction
 * only; missing positions give NaN.
 */
package app.tasks

import kotlin.math.abs

class MapDraggableAnchors<T>(val anchors: Map<T, Float>) {

    fun closestAnchor(position: Float): T? =
        anchors.minByOrNull { (_, anchorPosition) -> abs(position - anchorPosition) }?.key

    fun closestAnchor(position: Float, searchUpwards: Boolean): T? =
        anchors.minByOrNull { (_, anchorPosition) ->
            val delta = if (searchUpwards) anchorPosition - position else position - anchorPosition
            when {
                // Anchors behind the search direction score infinity, so any anchor ahead wins. If
                // every anchor is behind, the first of them is still returned rather than null.
                delta < 0 -> Float.POSITIVE_INFINITY
                else -> delta
            }
        }?.key

    fun minAnchor(): Float = anchors.values.minOrNull() ?: Float.NaN

    fun positionOf(anchor: T): Float = anchors[anchor] ?: Float.NaN

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapDraggableAnchors<*>) return false
        return anchors == other.anchors
    }

    override fun hashCode(): Int {
        return 31 * anchors.hashCode()
    }

    override fun toString(): String = "MapDraggableAnchors($anchors)"
}
