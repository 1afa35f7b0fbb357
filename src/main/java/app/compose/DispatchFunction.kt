/*
 * Implements one two-argument callable whose behaviour is chosen by caseId, with the bound
 * receiver cast to whatever type that case needs. Case 0 handles a focus change on a
 * BlueprintExploreUiState, case 1 computes per-lane start indices for a LaneCalculator, cases 2 to
 * 9 validate a BlueprintsStoreAction against a BlueprintsStoreState, case 10 reduces that state,
 * case 11 updates an ElementMarker, and the remaining cases pass a lazily built message to a
 * Logger. Each validator returns null when the action is unrelated or acceptable. Cases 2 to 8
 * each flag an input for which the reducer in case 10 returns the state unchanged, so a caller can
 * report why the action had no effect. Arguments and receiver are cast without checks, so a
 * mismatched caseId or argument type fails with ClassCastException.
 */
package app.compose

import app.async.ActionDispatcher
import ai.leonardo.util.StateNotifier
import app.blueprint2.AddImageToGroupAction
import app.blueprint2.BlueprintsStoreAction
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.BlueprintsStoreState
import app.blueprint2.DisabledOption
import app.blueprint2.Image
import app.blueprint2.Images
import app.blueprint2.InvalidAction
import app.blueprint2.InvalidStep
import app.blueprint2.PresetOptions
import app.blueprint2.RemoveImageFromGroupAction
import app.blueprint2.SetImageUrl
import app.blueprint2.SetPresetOption
import app.blueprint2.SetPrivateMode
import app.blueprint2.SetTextAction
import app.blueprint2.SetUserState
import app.blueprint2.SetVideoUrl
import app.blueprint2.StepBack
import app.blueprint2.StepForward
import app.blueprint2.StepUpdates
import app.blueprint2.TextItem
import app.blueprint2.ValidationError
import app.blueprint2.VideoItem
import app.checks.InlineChecks
import app.flow.SuspendBlock
import app.coroutines2.CoroutineBuilders
import app.descriptor.Descriptor
import app.events.LoadingEvent
import app.events.PartialEvent
import app.focus.FocusStatus
import app.guidance2.StepValidator
import app.imagegen.state.CantGoBack
import app.imagegen.state.CantGoForward
import app.imagegen.state.InvalidStepIndex
import app.imagegen.state.InvalidStepType
import app.imagegen.state.MaxImagesExceeded
import app.layout.PinTarget
import app.logging3.LogLevel
import app.logging3.Logger
import app.serial.ElementMarker
import app.staggered.ItemProvider
import app.staggered.LaneCalculator
import kotlin.jvm.internal.Ref

// Bound function reference shared by several callers; caseId selects the referenced function.
class DispatchFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), (Any?, Any?) -> Any? {
    /**
     * Any caseId other than 0 to 15, including negative ones, reaches the final branch and is
     * handled as a trace log call.
     */
    override fun invoke(first: Any?, second: Any?): Any? = when (caseId) {
        0 -> {
            val old = first as FocusStatus
            val new = second as FocusStatus
            val thisObj = receiver as BlueprintExploreUiState
            // Nothing happens while detached, and nothing happens when old and new status agree on
            // focus, so repeated notifications with the same focus value are ignored.
            if (thisObj.isAttached) {
                val newFocus = new.isFocused()
                val oldFocus = old.isFocused()
                if (newFocus != oldFocus) {
                    thisObj.onFocusChanged?.invoke(newFocus)
                    if (newFocus) {
                        // On gaining focus, a coroutine is started in the receiver's own scope
                        // before the pin target is looked up.
                        CoroutineBuilders.launch(
                            thisObj.coroutineScope(), null, null,
                            SuspendBlock(thisObj, null, 12),
                            3
                        )
                        val pinRef = Ref.ObjectRef<PinTarget>()
                        // The dispatcher writes into pinRef while reads are observed, so
                        // pinRef.element is only meaningful after this call returns.
                        StateNotifier.observeReads(
                            thisObj,
                            ActionDispatcher(29, pinRef, thisObj)
                        )

                        val obj = pinRef.element
                        val job = if (obj != null) {
                            obj.pin()
                            obj
                        } else null
                        // When no target was found, pinnedTarget becomes null, so the focus-loss
                        // branch has nothing to release.
                        thisObj.pinnedTarget = job
                        val project = thisObj.layoutHandle
                        // The bounds observer is told about the new focused bounds only when the
                        // layout node is still attached, which avoids reporting bounds for a
                        // detached node.
                        if (project != null && project.node().isAttached) {
                            val holder = thisObj.findBoundsObserver()
                            holder?.onFocusedBoundsChanged(thisObj.layoutHandle)
                        }
                    } else {
                        // Releasing before clearing keeps each pin() from the focus-gain branch
                        // paired with one release().
                        val job2 = thisObj.pinnedTarget
                        if (job2 != null) {
                            job2.release()
                        }
                        thisObj.pinnedTarget = null
                        val holder = thisObj.findBoundsObserver()
                        holder?.onFocusedBoundsChanged(null)
                    }
                    // Semantics are invalidated after both branches because the focused state
                    // exposed to semantics has changed either way.
                    StateNotifier.invalidateSemantics(thisObj)
                    val state = thisObj.interactionSource
                    if (state != null) {
                        // Interaction events are kept paired: a stored LoadingEvent is always
                        // closed with a PartialEvent carrying it before a new one starts or focus
                        // is lost, so observers never see two open focus interactions.
                        if (newFocus) {
                            val key = thisObj.focusInteraction
                            if (key != null) {
                                thisObj.emitInteraction(state, PartialEvent(key))
                                thisObj.focusInteraction = null
                            }
                            val event = LoadingEvent()
                            thisObj.emitInteraction(state, event)
                            thisObj.focusInteraction = event
                        } else {
                            val key2 = thisObj.focusInteraction
                            if (key2 != null) {
                                thisObj.emitInteraction(state, PartialEvent(key2))
                                thisObj.focusInteraction = null
                            }
                        }
                    }
                }
            }
            Unit
        }
        1 -> {
            // Finds, for every lane, the item index to start from.
            val start = (first as Number).toInt()
            // size is the number of lanes, and the result holds one item index per lane.
            val size = (second as Number).toInt()
            val thisObj = receiver as LaneCalculator
            val plane = thisObj.laneInfo
            val output = IntArray(size)
            val snapshot = (thisObj.itemProvider.value as ItemProvider).spanProvider
            // A full-span item occupies every lane, so each lane starts at that same index; for
            // example start 7 with 3 lanes gives [7, 7, 7].
            if (snapshot.isFullSpan(start)) {
                output.fill(start)
            } else {
                val stopKey = start + size
                // Lane data is extended up to start + size before lookups, so the backward and
                // forward searches below read valid entries.
                plane.ensureValidIndex(stopKey)
                val startLane = plane.getLane(start)
                // The negative sentinels -1 and -2 are treated as lane 0; any other negative lane
                // is rejected as an illegal argument.
                val begin = if (startLane == -2 || startLane == -1) {
                    0
                } else {
                    if (startLane < 0) {
                        InlineChecks.throwIllegalArgument("Expected positive lane number, got $startLane instead.")
                    }
                    // The lane of the start item is clamped to size.
                    minOf(startLane, size)
                }

                var pivot = start
                // Lanes before the start lane walk backwards, each one searching from the index
                // found for the lane to its right; with begin 0 this loop does not run.
                for (x in begin - 1 downTo 0) {
                    pivot = plane.findPreviousItemIndex(pivot, x)
                    output[x] = pivot
                    // Once no earlier item exists, all lower lanes also get -1, because fill with
                    // toIndex x covers indices 0 until x and the loop stops.
                    if (pivot == -1) {
                        output.fill(-1, toIndex = x)
                        break
                    }
                }
                // The start item's own lane always begins at start itself.
                output[begin] = start

                var cursor = start
                // Lanes after the start lane scan forward from the previous lane's result, so
                // indices never decrease from left to right; for example start 10 in lane 1 of 3
                // puts 10 in lane 1 and the first item after 10 assigned to lane 2 in lane 2.
                for (x in begin + 1 until size) {
                    cursor++
                    val limit = plane.anchor + (plane.lanes as IntArray).size
                    while (cursor < limit) {
                        if (plane.assignedToLane(cursor, x)) {
                            break
                        }
                        cursor++
                    }
                    // When no later item belongs to the lane, the lane gets anchor plus the number
                    // of lane entries, one past the last tracked item.
                    if (cursor >= limit) {
                        cursor = plane.anchor + (plane.lanes as IntArray).size
                    }
                    output[x] = cursor
                }
            }
            output
        }
        2 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            if (action is SetTextAction) {
                // getOrNull turns an out-of-range currentStepIndex into null, reported as
                // InvalidStepIndex rather than thrown.
                val step = state.steps.getOrNull(state.currentStepIndex)
                when {
                    step == null -> InvalidStep(InvalidStepIndex)
                    step !is TextItem -> InvalidStep(InvalidStepType)
                    else -> null
                }
            } else null
        }
        3 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            if (action is SetPresetOption) {
                val step = state.steps.getOrNull(state.currentStepIndex)
                when {
                    step == null -> InvalidStep(InvalidStepIndex)
                    step !is PresetOptions -> InvalidStep(InvalidStepType)
                    else -> null
                }
            } else null
        }
        4 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            if (action is SetImageUrl) {
                val step = state.steps.getOrNull(state.currentStepIndex)
                when {
                    step == null -> InvalidStep(InvalidStepIndex)
                    step !is Image -> InvalidStep(InvalidStepType)
                    else -> null
                }
            } else null
        }
        5 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            if (action is SetVideoUrl) {
                val step = state.steps.getOrNull(state.currentStepIndex)
                when {
                    step == null -> InvalidStep(InvalidStepIndex)
                    step !is VideoItem -> InvalidStep(InvalidStepType)
                    else -> null
                }
            } else null
        }
        6 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            if (action is AddImageToGroupAction) {
                val step = state.steps.getOrNull(state.currentStepIndex)
                when (step) {
                    null -> {
                        InvalidStep(InvalidStepIndex)
                    }
                    !is Images -> {
                        InvalidStep(InvalidStepType)
                    }
                    else -> {
                        // A slot counts as filled when its url is non-null; for example 4 slots
                        // with 4 urls gives MaxImagesExceeded(4), since the reducer would find no
                        // empty slot.
                        val filledCount = step.images.count { it.url != null }
                        if (filledCount >= step.images.size) {
                            ValidationError(MaxImagesExceeded(step.images.size))
                        } else null
                    }
                }
            } else null
        }
        7 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            val thisHolder = receiver as BlueprintsStoreHolder

            if (action is StepForward) {
                val step = state.steps.getOrNull(state.currentStepIndex)
                when {
                    step == null -> InvalidStep(InvalidStepIndex)
                    // On the last step, moving forward is refused before the step's own content is
                    // validated.
                    state.isLastStep() -> InvalidAction(CantGoForward)
                    else -> StepValidator.validateStep(thisHolder, step)
                }
            } else null
        }
        8 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            if (action is StepBack) {
                // Only index 0 blocks a step back; no other index is checked here.
                if (state.currentStepIndex == 0) InvalidAction(CantGoBack) else null
            } else null
        }
        9 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            // Only turning private mode on is refused for users without legacy premium features;
            // turning it off is always accepted.
            if (action is SetPrivateMode && !state.userHasLegacyPremiumFeatures && action.isPrivateMode) {
                DisabledOption()
            } else null
        }
        10 -> {
            val state = first as BlueprintsStoreState
            val action = second as BlueprintsStoreAction
            val steps = state.steps
            var index = state.currentStepIndex

            // Every branch returns a state: either a copy with one change or the unchanged input
            // when the action does not fit the current step.
            when (action) {
                is StepForward -> {
                    // On the last step, StepForward returns the same state instance.
                    if (state.isLastStep().not()) {
                        index = state.currentStepIndex + 1
                        state.copy(currentStepIndex = index)
                    } else state
                }
                is StepBack -> {
                    if (index == 0) state
                    else {
                        index = state.currentStepIndex - 1
                        state.copy(currentStepIndex = index)
                    }
                }
                is SetTextAction -> {
                    val step = steps.getOrNull(index)
                    // A step of another type, or a missing step, leaves the state as it is; case 2
                    // reports the same condition as an error.
                    if (step !is TextItem) state
                    else StepUpdates.replaceCurrentStep(
                        step.copy(text = action.text),
                        state
                    )
                }
                is SetPresetOption -> {
                    val step = steps.getOrNull(index)
                    if (step !is PresetOptions) state
                    else StepUpdates.replaceCurrentStep(
                        step.copy(description = action.value),
                        state
                    )
                }
                is SetImageUrl -> {
                    val step = steps.getOrNull(index)
                    if (step !is Image) state
                    else StepUpdates.replaceCurrentStep(
                        step.copy(url = action.url),
                        state
                    )
                }
                is SetVideoUrl -> {
                    val step = steps.getOrNull(index)
                    if (step !is VideoItem) state
                    else StepUpdates.replaceCurrentStep(
                        step.copy(url = action.url),
                        state
                    )
                }
                is AddImageToGroupAction -> {
                    val step = steps.getOrNull(index)
                    if (step !is Images) state
                    else {
                        // The url goes into the first slot without one; when all slots are filled,
                        // the state is unchanged, matching the MaxImagesExceeded check in case 6.
                        val slotIndex = step.images.indexOfFirst { it.url == null }
                        if (slotIndex == -1) state
                        else {
                            val updated = ArrayList(step.images)
                            updated[slotIndex] = updated[slotIndex].copy(url = action.url)
                            StepUpdates.replaceCurrentStep(step.copy(images = updated), state)
                        }
                    }
                }
                is RemoveImageFromGroupAction -> {
                    val step = steps.getOrNull(index)
                    if (step !is Images) state
                    else {
                        val images = step.images
                        // The image is matched by nodeId, and only the first match is removed; an
                        // unknown nodeId leaves the state unchanged.
                        val removeIndex = images.indexOfFirst { it.nodeId == action.nodeId }
                        if (removeIndex == -1) state
                        else {
                            // Clear the removed slot and shift the remaining urls to the front.
                            val oldGroupIds = images.map { it.url }
                            val newGroupIds = ArrayList(oldGroupIds)
                            newGroupIds[removeIndex] = null

                            // Indices of the remaining urls are recorded in order, then renumbered
                            // from 0, so urls move left while each slot keeps its own nodeId; for
                            // example urls [a, b, c] with b removed become [a, c, null].
                            val indexGroupMap = LinkedHashMap<Int, String>()
                            for (i in newGroupIds.indices) {
                                val gid = newGroupIds[i]
                                if (gid != null) indexGroupMap[i] = gid
                            }
                            val reindexGroupMap = LinkedHashMap<Int, String>()
                            for (o in indexGroupMap.values.withIndex()) {
                                reindexGroupMap[o.index] = o.value
                            }

                            val updatedImages = ArrayList<Image>()
                            for ((i, img) in images.withIndex()) {
                                // Slots beyond the count of remaining urls get a null url, since
                                // the renumbered map has no entry for them.
                                val group = reindexGroupMap.get(i)
                                updatedImages.add(img.copy(url = group))
                            }
                            StepUpdates.replaceCurrentStep(step.copy(images = updatedImages), state)
                        }
                    }
                }
                is SetPrivateMode -> {
                    state.copy(isPrivateMode = action.isPrivateMode)
                }
                is SetUserState -> {
                    // Losing legacy premium features forces private mode off, which keeps the rule
                    // enforced by case 9 true after a user update.
                    val hasPremium = action.hasLegacyPremiumFeatures
                    state.copy(
                        tokenBalance = action.tokens,
                        userHasLegacyPremiumFeatures = hasPremium,
                        subscriptionPlan = action.subscriptionPlan,
                        isPrivateMode = if (hasPremium) state.isPrivateMode else false
                    )
                }
            }
        }
        11 -> {
            val descriptor = first as Descriptor
            val index = (second as Number).toInt()
            val thisObj = receiver as ElementMarker
            // An element counts as an unmarked null only when it is required and its descriptor
            // allows null; the flag is both stored on the marker and returned.
            val unlocked = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable()
            thisObj.isUnmarkedNull = unlocked
            unlocked
        }
        12 -> {
            val error = first as Throwable?
            val message = second as (() -> String)
            val thisLogger = receiver as Logger
            val inner = thisLogger.delegate
            // The message lambda is invoked only when error logging is enabled, so building the
            // text costs nothing otherwise.
            if (thisLogger.isEnabled(LogLevel.Error)) {
                // With a throwable, the error overload that takes it is used, so its stack trace
                // reaches the delegate along with the message.
                if (error != null) inner.error(message(), error) else inner.error(message())
            }
            Unit
        }
        13 -> {
            val error = first as Throwable?
            val builder = second as (() -> String)
            val thisLogger = receiver as Logger
            // Warnings, debug and trace calls go through the Logger's own methods, while error and
            // info call the delegate directly after the level check.
            thisLogger.warn(error, builder)
            Unit
        }
        14 -> {
            val error = first as Throwable?
            val builder = second as (() -> String)
            val thisLogger = receiver as Logger
            val inner = thisLogger.delegate
            if (thisLogger.isEnabled(LogLevel.Info)) {
                // Info logging mirrors the error branch: the level check comes first, and the
                // throwable overload is chosen only when an error is present.
                if (error != null) inner.infoWithThrowable(builder(), error) else inner.info(builder())
            }
            Unit
        }
        15 -> {
            val error = first as Throwable?
            val builder = second as (() -> String)
            val thisLogger = receiver as Logger
            thisLogger.debug(error, builder)
            Unit
        }
        else -> {
            val error = first as Throwable?
            val builder = second as (() -> String)
            val thisLogger = receiver as Logger
            thisLogger.trace(error, builder)
            Unit
        }
    }
}
