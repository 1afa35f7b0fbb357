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
import app.text.validateStep
import app.editor.CantGoBack
import app.editor.CantGoForward
import app.editor.InvalidStepIndex
import app.editor.InvalidStepType
import app.editor.MaxImagesExceeded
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
import app.blueprints.AddImageToGroupAction
import app.blueprints.BlueprintsAction
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.ImageGroupStep
import app.blueprints.ImageStep
import app.blueprints.InvalidActionError
import app.blueprints.InvalidStepError
import app.blueprints.NextStepAction
import app.blueprints.PreviousStepAction
import app.blueprints.RemoveImageFromGroupAction
import app.blueprints.ScriptUtils
import app.blueprints.SetImageAction
import app.blueprints.SetOptionAction
import app.blueprints.SetPrivateMode
import app.blueprints.SetTextAction
import app.blueprints.SetUserStateAction
import app.blueprints.SetVideoAction
import app.blueprints.TextStep
import app.blueprints.UiOptionDisabled
import app.blueprints.ValidationErrorState
import app.blueprints.VideoOption
import app.blueprints.VideoStep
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
            8 -> {
                // Cases 8 to 11 each guard one action type and pass every other action by
                // returning null. For their action, a missing current step gives InvalidStepIndex
                // and a step of the wrong type gives InvalidStepType, checked in that order.
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                if (action is SetTextAction) {
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        return InvalidStepError(InvalidStepIndex)
                    }
                    if (step !is TextStep) {
                        return InvalidStepError(InvalidStepType)
                    }
                }
                null
            }
            9 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                if (action is SetImageAction) {
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        return InvalidStepError(InvalidStepIndex)
                    }
                    if (step !is ImageStep) {
                        return InvalidStepError(InvalidStepType)
                    }
                }
                null
            }
            10 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                if (action is SetVideoAction) {
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        return InvalidStepError(InvalidStepIndex)
                    }
                    if (step !is VideoStep) {
                        return InvalidStepError(InvalidStepType)
                    }
                }
                null
            }
            11 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                if (action is SetOptionAction) {
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        return InvalidStepError(InvalidStepIndex)
                    }
                    // SetOptionAction is accepted only when the current step is a VideoOption.
                    if (step !is VideoOption) {
                        return InvalidStepError(InvalidStepType)
                    }
                }
                null
            }
            12 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                if (action is AddImageToGroupAction) {
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        InvalidStepError(InvalidStepIndex)
                    } else if (step !is ImageGroupStep) {
                        InvalidStepError(InvalidStepType)
                    } else {
                        val items = step.items
                        // The group is full when every slot already has an image. For example, 3
                        // of 3 filled gives MaxImagesExceeded(3). An empty items list also counts
                        // as full, because 0 >= 0.
                        val filled = items.count { it.image != null }
                        if (filled >= items.size) ValidationErrorState(MaxImagesExceeded(items.size)) else null
                    }
                } else {
                    null
                }
            }
            13 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                val reducer = receiver as BlueprintsReducer
                if (action !is NextStepAction) {
                    null
                } else {
                    // The checks run in order: a missing step first, then being on the last step,
                    // and only then validateStep with the bound reducer on the current step.
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        InvalidStepError(InvalidStepIndex)
                    } else if (state.isOnLastStep()) {
                        InvalidActionError(CantGoForward)
                    } else {
                        validateStep(reducer, step)
                    }
                }
            }
            14 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                // Going back is rejected only at index 0; every other action or index passes with
                // null.
                if (action is PreviousStepAction && state.currentStepIndex == 0) InvalidActionError(CantGoBack) else null
            }
            15 -> {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                // Only turning private mode on without legacy premium features is rejected.
                // Turning it off, or any other action, passes with null.
                if (action !is SetPrivateMode || state.hasLegacyPremiumFeatures || !action.isPrivateMode) null else UiOptionDisabled()
            }
            16 -> {
                // The reducer builds a new state with copy for each action type. An action that
                // does not fit the current step, such as a step of the wrong type or a missing
                // index, leaves the state unchanged.
                var state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                val steps = state.steps
                var index = state.currentStepIndex
                when (action) {
                    is NextStepAction -> {
                        // Next and previous are clamped here too, so an unvalidated action at
                        // either end of the steps is a no-op.
                        if (!state.isOnLastStep()) {
                            index++
                            state = state.copy(currentStepIndex = index)
                        }
                    }
                    is PreviousStepAction -> {
                        if (index != 0) {
                            index--
                            state = state.copy(currentStepIndex = index)
                        }
                    }
                    is SetTextAction -> {
                        val step = steps.getOrNull(index)
                        if (step is TextStep) {
                            // ScriptUtils.withCurrentStep places the updated step into the state;
                            // the image, video and option cases follow the same pattern.
                            state = ScriptUtils.withCurrentStep(step.copy(value = action.value), state)
                        }
                    }
                    is SetImageAction -> {
                        val step = steps.getOrNull(index)
                        if (step is ImageStep) {
                            state = ScriptUtils.withCurrentStep(step.copy(value = action.value), state)
                        }
                    }
                    is SetVideoAction -> {
                        val step = steps.getOrNull(index)
                        if (step is VideoStep) {
                            state = ScriptUtils.withCurrentStep(step.copy(image = action.value), state)
                        }
                    }
                    is SetOptionAction -> {
                        val step = steps.getOrNull(index)
                        if (step is VideoOption) {
                            state = ScriptUtils.withCurrentStep(step.copy(value = action.value), state)
                        }
                    }
                    is AddImageToGroupAction -> {
                        val step = steps.getOrNull(index)
                        if (step is ImageGroupStep) {
                            val items = step.items
                            // Put the image into the first empty slot of the group
                            val emptySlot = items.indexOfFirst { it.image == null }
                            if (emptySlot == -1) {
                                // A group with no free slot returns the state unchanged; this
                                // branch and the remove branch return early instead of reaching
                                // the final state.
                                return state
                            }
                            val updated = items.toMutableList()
                            updated[emptySlot] = updated[emptySlot].copy(image = action.image)
                            return ScriptUtils.withCurrentStep(step.copy(items = updated), state)
                        }
                    }
                    is RemoveImageFromGroupAction -> {
                        val step = steps.getOrNull(index)
                        if (step is ImageGroupStep) {
                            val items = step.items
                            val removed = items.indexOfFirst { it.nodeId == action.nodeId }
                            // If no item has the action's nodeId, the state is returned unchanged.
                            if (removed == -1) {
                                return state
                            }
                            // Drop the removed image and shift the remaining ones to the front
                            val images = items.map { it.image }.toMutableList()
                            images[removed] = null
                            val remaining = images.filterNotNull()
                            val updated = items.mapIndexed { i, item -> item.copy(image = remaining.getOrNull(i)) }
                            return ScriptUtils.withCurrentStep(step.copy(items = updated), state)
                        }
                    }
                    is SetPrivateMode -> {
                        state = state.copy(isPrivateMode = action.isPrivateMode)
                    }
                    is SetUserStateAction -> {
                        val hasLegacyPremiumFeatures = action.hasLegacyPremiumFeatures
                        // Private mode is kept only when the user has legacy premium features and
                        // is otherwise forced off; tokens and plan are always replaced.
                        state = state.copy(
                            isPrivateMode = if (hasLegacyPremiumFeatures) state.isPrivateMode else false,
                            tokens = action.tokens,
                            subscriptionPlan = action.subscriptionPlan,
                            hasLegacyPremiumFeatures = hasLegacyPremiumFeatures
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                state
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
