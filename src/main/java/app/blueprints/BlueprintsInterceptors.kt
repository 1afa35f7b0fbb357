/*
 * The blueprint store's eight interceptors and its combined reducer, which BlueprintsReducer
 * registers with its dispatcher. Formerly kinds 8-16 of app.bridge.FunctionAdapter (an R8-merged
 * function reference); each body is that kind's branch, moved with its text kept, except that the
 * names of the store state's fields (isOnLastStep, userHasLegacyPremiumFeatures, userTokens,
 * userSubscriptionPlan) and of the actions' fields (SetTextAction.text, AddImageToGroupAction.imageUrl)
 * now match those classes, and that a SetOptionAction (kind 11 and the reducer) sets the PresetOption
 * the preset step chose, not a VideoOption (which SetVideoAction sets). Each takes the store state
 * and the action (cast from Any?, as the merged class did) and answers an error object or null
 * (interceptors), or the new state (reducer).
 */
package app.blueprints

import app.text.validateField as validateStep
import app.blueprints.TextOption as TextStep
import app.blueprints.ImageOption as ImageStep
import app.blueprints.VideoOption as VideoStep
import app.blueprints.GroupedOption as ImageGroupStep
import app.blueprints.CantGoBackError as CantGoBack
import app.blueprints.CantGoForwardError as CantGoForward
import app.blueprints.InvalidStepIndexError as InvalidStepIndex
import app.blueprints.InvalidStepTypeError as InvalidStepType
import app.editor.MaxImagesExceeded

/** Rejects a [SetTextAction] when the current step is missing or is not a [TextStep]; passes every other action with null. Formerly kind 8 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.setTextInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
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
}

/** Rejects a [SetImageAction] when the current step is missing or is not an [ImageStep]; passes every other action with null. Formerly kind 9 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.setSelectedImageInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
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
}

/** Rejects a [SetVideoAction] when the current step is missing or is not a [VideoStep]; passes every other action with null. Formerly kind 10 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.setSelectedVideoInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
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
}

/** Rejects a [SetOptionAction] when the current step is missing or is not a [PresetOption]; passes every other action with null. Formerly kind 11 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.setPresetOptionValueInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                if (action is SetOptionAction) {
                    val step = state.steps.getOrNull(state.currentStepIndex)
                    if (step == null) {
                        return InvalidStepError(InvalidStepIndex)
                    }
                    // SetOptionAction is accepted only when the current step is a PresetOption (the
                    // preset step's choice; a video step takes SetVideoAction).
                    if (step !is PresetOption) {
                        return InvalidStepError(InvalidStepType)
                    }
                }
                null
    }
}

/** Rejects an [AddImageToGroupAction] when the current step is missing, is not an [ImageGroupStep] or its group is full. Formerly kind 12 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.addImageToGroupInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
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
                        val filled = items.count { it.value != null }
                        if (filled >= items.size) ValidationErrorState(MaxImagesExceeded(items.size)) else null
                    }
                } else {
                    null
                }
    }
}

/** Rejects a [NextStepAction] with no current step or on the last step; otherwise the current step's own validation decides. Formerly kind 13 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.goForwardInterceptor(p1: Any?, p2: Any?): Any? {
    val receiver: Any = this
    return run {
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
                    } else if (state.isOnLastStep) {
                        InvalidActionError(CantGoForward)
                    } else {
                        validateStep(reducer, step)
                    }
                }
    }
}

/** Rejects a [PreviousStepAction] on the first step. Formerly kind 14 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.goBackInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                // Going back is rejected only at index 0; every other action or index passes with
                // null.
                if (action is PreviousStepAction && state.currentStepIndex == 0) InvalidActionError(CantGoBack) else null
    }
}

/** Rejects turning private mode on for a user without legacy premium features. Formerly kind 15 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.setPrivateModeInterceptor(p1: Any?, p2: Any?): Any? {
    return run {
                val state = p1 as BlueprintsStoreState
                val action = p2 as BlueprintsAction
                // Only turning private mode on without legacy premium features is rejected.
                // Turning it off, or any other action, passes with null.
                if (action !is SetPrivateMode || state.userHasLegacyPremiumFeatures || !action.isPrivateMode) null else UiOptionDisabled()
    }
}

/** The store's reducer: applies each action to a copy of the state. Formerly kind 16 of app.bridge.FunctionAdapter. */
fun BlueprintsReducer.combinedReducer(p1: Any?, p2: Any?): Any? {
    return run {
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
                        if (!state.isOnLastStep) {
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
                            state = ScriptUtils.withCurrentStep(step.copy(value = action.text), state)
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
                            state = ScriptUtils.withCurrentStep(step.copy(value = action.value), state)
                        }
                    }
                    is SetOptionAction -> {
                        val step = steps.getOrNull(index)
                        if (step is PresetOption) {
                            state = ScriptUtils.withCurrentStep(step.copy(value = action.value), state)
                        }
                    }
                    is AddImageToGroupAction -> {
                        val step = steps.getOrNull(index)
                        if (step is ImageGroupStep) {
                            val items = step.items
                            // Put the image into the first empty slot of the group
                            val emptySlot = items.indexOfFirst { it.value == null }
                            if (emptySlot == -1) {
                                // A group with no free slot returns the state unchanged; this
                                // branch and the remove branch return early instead of reaching
                                // the final state.
                                return state
                            }
                            val updated = items.toMutableList()
                            updated[emptySlot] = updated[emptySlot].copy(value = action.imageUrl)
                            return ScriptUtils.withCurrentStep(step.copy(options = updated), state)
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
                            val images = items.map { it.value }.toMutableList()
                            images[removed] = null
                            val remaining = images.filterNotNull()
                            val updated = items.mapIndexed { i, item -> item.copy(value = remaining.getOrNull(i)) }
                            return ScriptUtils.withCurrentStep(step.copy(options = updated), state)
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
                            userTokens = action.tokens,
                            userSubscriptionPlan = action.subscriptionPlan,
                            userHasLegacyPremiumFeatures = hasLegacyPremiumFeatures
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                state
    }
}
