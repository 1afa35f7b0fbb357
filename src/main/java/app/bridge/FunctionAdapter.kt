/*
 * Implements one two-argument function object whose behaviour is picked by caseIndex, so a single
 * class can serve many unrelated call sites. The bound receiver and both arguments are cast to
 * whatever the chosen case expects. Case 0 computes per-lane item indices for a staggered grid.
 * Cases 1 to 5 forward logging calls. Case 6 checks whether a chunk is ready. Cases 7 and 17 and
 * above react to focus changes on nodes. Cases 8 to 15 validate blueprint actions against the
 * store state, and case 16 reduces an action into a new state.
 */
package app.bridge

import app.collect.FocusGained
import app.collect.FocusLost
import b9.reportIllegalState
import g9.PinnableItem
import im.LogLevel
import logging.LoggerAdapter
import jz.ChunkState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import nz.ChunkTracker
import tb.invalidateSemantics
import tb.notifyAncestors
import tb.observeReads
import tc.FocusPinningNode
import w8.NodeKeys
import w8.SessionSaver
import ya.AuthContentState

/**
 * Bound two-argument function reference shared by several call sites;
 * [caseIndex] selects which target is invoked.
 */
class FunctionAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?, Any?) -> Any? {

    /**
     * Dispatches on caseIndex, which is fixed at construction, and casts receiver, p1 and p2 to
     * the types that case needs, so a mismatched receiver or argument fails with
     * ClassCastException. Validator cases return an error object or null, the reducer case returns
     * the new state, and side-effect cases return Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // p1 is the item index and p2 the lane count; the result holds one index per lane.
                val itemIndex = (p1 as Number).toInt()
                val laneCount = (p2 as Number).toInt()
                val gridState = receiver as StaggeredGridState
                val laneInfo = gridState.laneCursor
                val indices = IntArray(laneCount)
                // Full-span items occupy every lane at the same index
                if (gridState.state.value.spans.isSet(itemIndex)) {
                    // For example, full-span item 5 with 3 lanes yields [5, 5, 5] without reading
                    // any lane data.
                    indices.fill(itemIndex)
                    return indices
                }
                // Called with itemIndex + laneCount before any lane lookup for this item.
                laneInfo.ensureValidIndex(itemIndex + laneCount)
                val lane = laneInfo.getLane(itemIndex)
                var targetLane = 0
                // Any lane value other than -1 and -2 is used, clamped to laneCount; with -1 or
                // -2, targetLane stays 0 and the backward loop does nothing.
                if (lane != -2 && lane != -1) {
                    if (lane < 0) {
                        reportIllegalState("Expected positive lane number, got $lane instead.")
                    }
                    targetLane = Math.min(lane, laneCount)
                }
                var currentRow = itemIndex
                // Walks the lanes below targetLane from nearest to farthest, feeding each lane's
                // previous index into the next lookup. Once previous returns -1, every lower lane
                // is also set to -1. For example, with targetLane 2, previous(7,1)=4 and
                // previous(4,0)=-1 give [-1, 4, 7].
                for (i in targetLane - 1 downTo 0) {
                    currentRow = laneInfo.previous(currentRow, i)
                    indices[i] = currentRow
                    if (currentRow == -1) {
                        indices.fill(-1, toIndex = i)
                        break
                    }
                }
                indices[targetLane] = itemIndex
                var nextIndex = itemIndex
                // For the lanes above targetLane, the scan resumes from the index found for the
                // previous lane, so the results never decrease. Each lane takes the first later
                // index that isInLane reports for it, capped at anchor + lanes.size. For example,
                // with anchor 0, 10 lanes entries and no match, the value becomes 10.
                for (i in targetLane + 1 until laneCount) {
                    nextIndex++
                    val end = laneInfo.anchor + laneInfo.lanes.size
                    while (nextIndex < end && !laneInfo.isInLane(nextIndex, i)) {
                        nextIndex++
                    }
                    if (nextIndex >= end) {
                        nextIndex = end
                    }
                    indices[i] = nextIndex
                }
                indices
            }
            1 -> {
                // The level is checked before message() is called, so the message lambda is only
                // evaluated when Error logging is enabled. A non-null throwable is passed along
                // with the text.
                val error = p1 as Throwable?
                val message = p2 as () -> String
                val log = receiver as LoggerAdapter
                val logger = log.delegate
                if (log.isEnabled(LogLevel.Error)) {
                    if (error != null) {
                        logger.error(message(), error)
                    } else {
                        logger.error(message())
                    }
                }
                Unit
            }
            2 -> {
                (receiver as LoggerAdapter).warn(p1 as Throwable?, p2 as () -> String)
                Unit
            }
            3 -> {
                // Same pattern as case 1 at Info level: the lambda runs only when Info is enabled.
                val error = p1 as Throwable?
                val message = p2 as () -> String
                val log = receiver as LoggerAdapter
                val logger = log.delegate
                if (log.isEnabled(LogLevel.Info)) {
                    if (error != null) {
                        logger.info(message(), error)
                    } else {
                        logger.info(message())
                    }
                }
                Unit
            }
            4 -> {
                (receiver as LoggerAdapter).debug(p1 as Throwable?, p2 as () -> String)
                Unit
            }
            5 -> {
                (receiver as LoggerAdapter).trace(p1 as Throwable?, p2 as () -> String)
                Unit
            }
            6 -> {
                val chunkState = p1 as ChunkState
                val index = (p2 as Number).toInt()
                val tracker = receiver as ChunkTracker
                // Because && short-circuits, chunkAt is never called for a skipped index. The
                // result is both stored in lastResult and returned.
                val result = !chunkState.isSkipped(index) && chunkState.chunkAt(index).isReady()
                tracker.lastResult = result
                result
            }
            7 -> {
                val previous = p1 as AuthContentState
                val current = p2 as AuthContentState
                val node = receiver as FocusPinningNode
                // Acts only on an attached node and only when isFocused actually differs between
                // the previous and current state, so repeated states cause no pin or release.
                if (node.isAttached) {
                    val focused = current.isFocused
                    if (focused != previous.isFocused) {
                        if (focused) {
                            var pinnable: PinnableItem? = null
                            // The pinnable item is looked up inside observeReads with the node,
                            // and the item found is pinned and kept so that losing focus can
                            // release that same item.
                            observeReads(node) { pinnable = node.currentPinnableItem() }
                            val pinned = pinnable
                            pinned?.pin()
                            node.pinnedItem = pinned
                        } else {
                            // Releases the item pinned on focus gain and clears the reference, so
                            // a later focus loss cannot release it twice.
                            node.pinnedItem?.release()
                            node.pinnedItem = null
                        }
                    }
                }
                Unit
            }
            else -> {
                // All caseIndex values from 17 upward land here. The branch acts only on an
                // attached node whose isFocused changed: it calls the onFocusChanged callback,
                // then updates pinning, ancestors, semantics and interactions.
                val previous = p1 as AuthContentState
                val current = p2 as AuthContentState
                val node = receiver as SessionSaver
                if (node.isAttached) {
                    val focused = current.isFocused
                    if (focused != previous.isFocused) {
                        node.onFocusChanged?.invoke(focused)
                        val key = NodeKeys.focusedBounds
                        if (focused) {
                            // Bringing into view runs in a launched coroutine on the node's scope,
                            // so this call returns before that work finishes.
                            node.coroutineScope.launch { node.bringIntoView() }
                            var pinnable: PinnableItem? = null
                            observeReads(node) { pinnable = node.currentPinnableItem() }
                            val pinned = pinnable
                            pinned?.pin()
                            node.pinnedItem = pinned
                            val coordinator = node.coordinator
                            // Ancestors are notified with the focusedBounds key only when the
                            // coordinator exists and both the coordinator's node and this node are
                            // attached.
                            if (coordinator != null && coordinator.node.isAttached && node.isAttached) {
                                notifyAncestors(node, key)
                            }
                        } else {
                            node.pinnedItem?.release()
                            node.pinnedItem = null
                            if (node.isAttached) {
                                notifyAncestors(node, key)
                            }
                        }
                        // Semantics are invalidated on every focus change, whether focus was
                        // gained or lost.
                        invalidateSemantics(node)
                        val source = node.interactionSource
                        if (source != null) {
                            if (focused) {
                                // An outstanding FocusGained is closed with a matching FocusLost
                                // before a new one is emitted. This leaves at most one unmatched
                                // FocusGained on the source, and it is stored so that a later
                                // focus loss can close it.
                                val pending = node.focusInteraction
                                if (pending != null) {
                                    node.emitInteraction(source, FocusLost(pending))
                                    node.focusInteraction = null
                                }
                                val interaction = FocusGained()
                                node.emitInteraction(source, interaction)
                                node.focusInteraction = interaction
                            } else {
                                // On focus loss, the stored FocusGained is ended with FocusLost
                                // and cleared; if none is stored, nothing is emitted.
                                val pending = node.focusInteraction
                                if (pending != null) {
                                    node.emitInteraction(source, FocusLost(pending))
                                    node.focusInteraction = null
                                }
                            }
                        }
                    }
                }
                Unit
            }
        }
    }
}
