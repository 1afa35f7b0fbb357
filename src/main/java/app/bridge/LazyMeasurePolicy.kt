/*
 * Measures a lane-based lazy layout in one pass. It resolves slot sizes, cached per constraints
 * and density, turns padding into main-axis and cross-axis pixels, and bundles these with the
 * session into a measure context. It then reconciles the session's stored scroll position with the
 * current items, first by key and then by lane count. The indices, offsets and pending scroll go
 * to measureLanes, and the result is written back into the session, so the session is both input
 * and output of every pass.
 */
package app.bridge

import animation.ScrollAnimation
import kotlinx.coroutines.CoroutineScope
import gestures.Orientation
import lazylayout.LazyLayoutMeasurePolicy
import lazylayout.LazyMeasureScope
import lazylayout.NearestRangeState
import lazylayout.collectPinnedIndices
import lazylayout.findIndexByKey
import measure.MeasureResult
import padding.GridCells
import padding.endPadding
import padding.startPadding
import runtime.MutableIntValue
import scopes.LazyScope
import scrolling.checkScrollableConstraints
import snapshots.currentSnapshot
import snapshots.makeCurrentNonObservable
import snapshots.restoreNonObservable
import staggered.maxIndexInRange
import staggered.measureLanes
import app.density.Constraints
import units.constrainHeight
import units.constrainWidth

internal class LazyMeasurePolicy(
    private val state: Session,
    private val orientation: Orientation,
    private val measureCache: Connection,
    private val itemProviderFactory: () -> LazyItemProvider,
    private val paddingValues: GridCells,
    private val spacing: Float,
    private val arrangement: CoroutineScope,
    private val scope: LazyScope,
) : LazyLayoutMeasurePolicy {
    override fun measure(
        measureScope: LazyMeasureScope,
        constraints: Constraints,
    ): MeasureResult {
        val subcomposeScope = measureScope.subcomposeScope
        val bottomPadding = paddingValues.bottom
        val topPadding = paddingValues.top
        // Read for its side effect only.
        state.remeasureTrigger.value
        val layoutDirectionReversed = state.hasLookaheadOccurred || subcomposeScope.isLookingAhead
        checkScrollableConstraints(constraints, orientation)
        // Slots are recomputed when nothing is cached or when either the constraints or the
        // density changed; a density change alone forces a new calculation.
        val slots =
            if (measureCache.cachedSlots != null &&
                measureCache.cachedConstraints == constraints &&
                measureCache.cachedDensity == subcomposeScope.density
            ) {
                measureCache.cachedSlots!!
            } else {
                measureCache.cachedConstraints = constraints
                measureCache.cachedDensity = subcomposeScope.density
                val newSlots = measureCache.calculation(measureScope, constraints)
                measureCache.cachedSlots = newSlots
                newSlots
            }
        val isVertical = orientation == Orientation.Vertical
        val itemProvider = itemProviderFactory()
        // Before and after paddings lie on the scroll axis and start padding on the cross axis:
        // vertical uses top, bottom and direction-resolved start, horizontal uses
        // direction-resolved start and end, then top.
        val beforeContentPadding = subcomposeScope.roundToPx(
            when (orientation) {
                Orientation.Vertical -> topPadding
                Orientation.Horizontal -> startPadding(paddingValues, subcomposeScope.layoutDirection)
            },
        )
        val afterContentPadding = subcomposeScope.roundToPx(
            when (orientation) {
                Orientation.Vertical -> bottomPadding
                Orientation.Horizontal -> endPadding(paddingValues, subcomposeScope.layoutDirection)
            },
        )
        val startContentPadding = subcomposeScope.roundToPx(
            when (orientation) {
                Orientation.Vertical -> startPadding(paddingValues, subcomposeScope.layoutDirection)
                Orientation.Horizontal -> topPadding
            },
        )
        // Space excludes both scroll-axis paddings, e.g. maxHeight 1000 with 16 px top and 24 px
        // bottom gives 960.
        val mainAxisSpace =
            if (isVertical) {
                constraints.maxHeight - beforeContentPadding - afterContentPadding
            } else {
                constraints.maxWidth - beforeContentPadding - afterContentPadding
            }
        // Packed offset: x in the high 32 bits, y in the low 32 bits.
        val contentOffset =
            if (isVertical) {
                (startContentPadding.toLong() shl 32) or (beforeContentPadding.toLong() and 0xffffffffL)
            } else {
                (beforeContentPadding.toLong() shl 32) or (startContentPadding.toLong() and 0xffffffffL)
            }
        val startPaddingValue = startPadding(paddingValues, subcomposeScope.layoutDirection)
        val horizontalPadding =
            subcomposeScope.roundToPx(
                endPadding(paddingValues, subcomposeScope.layoutDirection) + startPaddingValue,
            )
        val verticalPadding = subcomposeScope.roundToPx(bottomPadding + topPadding)
        val pinnedIndices = collectPinnedIndices(itemProvider, state.pinnedItems, state.beyondBoundsInfo)
        // Total horizontal and vertical padding become the children's minimum width and height,
        // clamped into the incoming constraints.
        val childConstraints = constraints.copy(
            minWidth = constrainWidth(horizontalPadding, constraints),
            minHeight = constrainHeight(verticalPadding, constraints),
        )
        val spacingPx = subcomposeScope.roundToPx(spacing)
        val isLookingAhead = subcomposeScope.isLookingAhead
        val context =
            LazyMeasureContext(
                state,
                pinnedIndices,
                itemProvider,
                slots,
                childConstraints,
                isVertical,
                measureScope,
                mainAxisSpace,
                contentOffset,
                beforeContentPadding,
                afterContentPadding,
                spacingPx,
                arrangement,
                layoutDirectionReversed,
                state.lastResult?.items as List<*>?,
                scope,
            )
        val scrollPosition = state.scrollPosition
        var indices = scrollPosition.request as IntArray
        val lastKey = scrollPosition.extras
        // The first stored index, or 0 when there are none, is resolved again against the provider
        // using the key kept in extras.
        val newIndex = findIndexByKey(indices.firstOrNull() ?: 0, itemProvider, lastKey)
        // Only when the resolved index is not already a lane index are the nearest range moved and
        // the lane indices rebuilt through the FetchFlow kept in policy.
        if (newIndex !in indices) {
            (scrollPosition.json as NearestRangeState).update(newIndex)
            val snapshot = currentSnapshot()
            val readObserver = snapshot?.readObserver
            // The fill call runs with reads made non-observable, and the finally restores the
            // previous observer even if the call throws.
            val previous = makeCurrentNonObservable(snapshot)
            try {
                indices = (scrollPosition.policy as FetchFlow).invoke(newIndex, indices.size) as IntArray
            } finally {
                restoreNonObservable(snapshot, previous, readObserver)
            }
            scrollPosition.request = indices
            // The first visible index follows minPositive: [7, 3, 9] stores 3, and any index at or
            // below 0 stores 0.
            val firstIndex = LazyKeyState.minPositive(indices)
            (scrollPosition.entries as MutableIntValue).set(firstIndex)
        }
        var offsets = scrollPosition.perRequestNotifiers as IntArray
        val laneCount = context.laneCount
        // When the stored array length differs from laneCount, it is rebuilt to exactly laneCount
        // entries, keeping stored indices lane by lane and refilling the lane map after clearing
        // it.
        if (indices.size != laneCount) {
            val laneMap = context.laneMap
            laneMap.reset()
            val destination = IntArray(laneCount)
            var i = 0
            while (i < laneCount) {
                val indexInLane =
                    if (i >= indices.size || indices[i] == -1) {
                        if (i != 0) {
                            maxIndexInRange(destination, 0L shl 32 or (i.toLong() and 0xffffffffL)) + 1
                        } else {
                            0
                        }
                    } else {
                        indices[i]
                    }
                destination[i] = indexInLane
                laneMap.setLane(indexInLane, i)
                i++
            }
            indices = destination
        }
        // Missing offsets copy the previous lane, so [12, 4] for three lanes becomes [12, 4, 4],
        // an empty array gives zeros, and extra entries are dropped.
        if (offsets.size != laneCount) {
            val newOffsets = IntArray(laneCount)
            var j = 0
            while (j < laneCount) {
                newOffsets[j] =
                    if (j < offsets.size) {
                        offsets[j]
                    } else if (j != 0) {
                        newOffsets[j - 1]
                    } else {
                        0
                    }
                j++
            }
            offsets = newOffsets
        }
        // A non-lookahead pass after lookahead takes its delta from the approach animation's
        // offset; otherwise the pending scroll is used, rounded so 2.5 becomes 3.
        val scrollDelta =
            if (!isLookingAhead && state.hasLookaheadOccurred) {
                ((state.approachScroll.animation as ScrollAnimation).offset.value as Number).toFloat()
            } else {
                state.scrollToConsume
            }
        val measureResult = measureLanes(context, Math.round(scrollDelta), indices, offsets, true)
        // The result must be stored before returning, since the next pass reads lastResult and the
        // scroll position from the session.
        state.applyMeasureResult(
            measureResult,
            subcomposeScope.isLookingAhead,
            false,
        )
        return measureResult
    }
}
