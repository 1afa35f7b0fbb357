/*
 * Decides whether an item fits in a line-based layout, and for indicator kinds picks which
 * measurable, placeable and offset to place. computeNextPlacement checks a packed offset against
 * the previous item's packed size, comparing high half with high half and low half with low half.
 * It may then retry at the next index with lineIndex 0 and a high half of
 * Constraints.maxWidth(contentOffset). placeItem turns the resulting flags into a Placement or
 * null. Both methods read only the constructor fields and itemInfo and keep no state of their own.
 */
package ui.layout

import app.callbacks.PackedOffset
import ui.measure.Measurable
import ui.measure.Placeable2
import ui.unit.Constraints

// Packed values hold two ints: the high 32 bits and the low 32 bits.
class ItemPlacer(
    val lineCount: Int,
    val itemInfo: ItemInfo,
    val contentOffset: Long,
    val spacing: Int,
    val paddingAfter: Int,
) {
    /**
     * Returns two flags, and both are true when there is no previous item or when the first check
     * fails. Each nested call passes lineIndex 0 and mainAxisExtraMeasureSize true, so its line
     * check always passes. A call with mainAxisAccumulatedSizeParam true never calls findNext, so
     * nesting goes at most two levels deep.
     */
    fun computeNextPlacement(
        allowAlternativePlacement: Boolean,
        lineIndex: Int,
        offset: Long,
        previousItem: PackedOffset?,
        index: Int,
        uniqueId: Int,
        extraMeasureSize: Int,
        mainAxisExtraMeasureSize: Boolean,
        mainAxisAccumulatedSizeParam: Boolean,
    ): PlacementResult {
        val accumulatedSize = uniqueId + extraMeasureSize
        if (previousItem == null) {
            return PlacementResult(true, true)
        }
        val v = previousItem.packedValue
        // Visible items skip the low-half test. Other kinds need the offset's low half to be at
        // least the previous item's, e.g. low halves 50 and 20 differ by 30 and pass.
        if (itemInfo.kind == ItemKind.Visible ||
            (index < Int.MAX_VALUE && (offset and 0xffffffffL).toInt() - (v and 0xffffffffL).toInt() >= 0)
        ) {
            // A lineIndex of 0 always passes. Any later line needs lineIndex below lineCount and
            // an offset high half at least the previous item's high half.
            if (lineIndex == 0 ||
                (lineIndex < lineCount && (offset shr 32).toInt() - (v shr 32).toInt() >= 0)
            ) {
                val itemSize = (v and 0xffffffffL).toInt()
                // Example: extraMeasureSize 5, item low half 20 and uniqueId 3 give max(5, 20) + 3
                // = 23.
                val mainAxisAccumulatedSize = maxOf(extraMeasureSize, itemSize) + uniqueId

                val alternativePlacement = if (mainAxisAccumulatedSizeParam) {
                    null
                } else {
                    itemInfo.findNext(index, mainAxisAccumulatedSize, allowAlternativePlacement)
                }

                // With offset high 100, previous high 30, spacing 10 and alternative high 40, the
                // difference is 20, which is not negative. So on a line that is not the last, the
                // alternative is not taken and both flags come back false.
                if (alternativePlacement != null &&
                    (lineIndex + 1 >= lineCount ||
                        (offset shr 32).toInt() - (v shr 32).toInt() - spacing -
                        (alternativePlacement.packedValue shr 32).toInt() < 0)
                ) {
                    if (mainAxisAccumulatedSizeParam) {
                        return PlacementResult(true, true)
                    }
                    // Retries from the alternative at the next index, with the low half reduced by
                    // paddingAfter and by the larger of extraMeasureSize and itemSize, e.g. 50 - 4
                    // - 20 = 26. It passes mainAxisAccumulatedSizeParam true, so this nested call
                    // cannot recurse again.
                    val result = computeNextPlacement(
                        allowAlternativePlacement = false,
                        lineIndex = 0,
                        offset = PackedOffset.pack(
                            Constraints.maxWidth(contentOffset),
                            (offset and 0xffffffffL).toInt() - paddingAfter - maxOf(extraMeasureSize, itemSize),
                        ),
                        previousItem = alternativePlacement,
                        index = index + 1,
                        uniqueId = mainAxisAccumulatedSize,
                        extraMeasureSize = 0,
                        mainAxisExtraMeasureSize = true,
                        mainAxisAccumulatedSizeParam = true,
                    )
                    // Both flags copy the nested call's placed flag.
                    return PlacementResult(result.placed, result.placed)
                }
                return PlacementResult(false, false)
            }
            // Reached when the line check fails. A caller passing mainAxisExtraMeasureSize true
            // stops here with both flags true instead of recursing.
            if (mainAxisExtraMeasureSize) {
                return PlacementResult(true, true)
            }
            // The new low half drops paddingAfter and extraMeasureSize, e.g. 50 - 4 - 6 = 40.
            val nextOffset = PackedOffset.pack(
                Constraints.maxWidth(contentOffset),
                (offset and 0xffffffffL).toInt() - paddingAfter - extraMeasureSize,
            )
            // The previous item's high half shrinks by spacing while its low half is kept, e.g.
            // high 30 with spacing 10 becomes 20.
            val remaining = PackedOffset.pack(
                (v shr 32).toInt() - spacing,
                (v and 0xffffffffL).toInt(),
            )
            val result = computeNextPlacement(
                allowAlternativePlacement = allowAlternativePlacement,
                lineIndex = 0,
                offset = nextOffset,
                previousItem = PackedOffset(remaining),
                index = index + 1,
                uniqueId = accumulatedSize,
                extraMeasureSize = 0,
                mainAxisExtraMeasureSize = true,
                mainAxisAccumulatedSizeParam = false,
            )
            // The first flag is always true on this path; only the second reflects the nested
            // attempt.
            return PlacementResult(true, result.placed)
        }
        return PlacementResult(true, true)
    }

    /**
     * Gives null whenever placed.placed is false, and also for the Visible and Clip kinds.
     */
    fun placeItem(
        placed: PlacementResult,
        lineEnd: Boolean,
        lineIndex: Int,
        endNearHardMax: Int,
        x: Int,
        y: Int
    ) = if (placed.placed) {
        when (itemInfo.kind) {
            ItemKind.Visible -> null
            ItemKind.Clip -> null
            // When lineEnd is true, the primary measurable, offset and placeable are used.
            // Otherwise the alternative set is used, and its measurable counts only when lineIndex
            // >= -1 and endNearHardMax >= 0.
            ItemKind.ExpandIndicator, ItemKind.ExpandOrCollapseIndicator -> {
                val measurable: Measurable?
                val offset: PackedOffset?
                val placeable: Placeable2?

                if (lineEnd) {
                    measurable = itemInfo.measurable
                    offset = itemInfo.offset
                    placeable = itemInfo.placeable
                } else {
                    measurable = if (lineIndex >= -1 && endNearHardMax >= 0) itemInfo.altMeasurable else null
                    offset = itemInfo.altOffset
                    placeable = itemInfo.altPlaceable
                }

                // A null measurable means nothing is placed. Otherwise the chosen offset must be
                // non-null, or the !! throws.
                if (measurable == null) {
                    null
                } else {
                    Placement(measurable, placeable, offset!!.packedValue).apply {
                        // The placement is visible only when lineIndex >= 0 and then either y is
                        // 0, or x is at least the high half of the placement's size and y is below
                        // lineCount.
                        this.visible = lineIndex >= 0 &&
                            (y == 0 || (x - (this.size shr 32).toInt() >= 0 && y < lineCount))
                    }
                }
            }
        }
    } else {
        null
    }
}
