/*
 * The video-generation editor's reducer: turns an editor state and an action into the next state.
 * It stands apart from CommonUtils' other helpers (reached the same way, as
 * CommonUtils.reduceState) because the editor's state and action classes it needs are not all
 * built yet, while the rest of CommonUtils is needed by the program's start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import app.store.StoreAction as SwitchedAction
import app.util.CaldaZaGuidanceLists as GuidanceLists
import app.presets.VideoPresets
import sorting.MotionNameComparator as SortComparator
import app.editor.action.AddImageGuidance
import app.editor.action.AddVideoGuidance
import app.editor.action.ClearAllStyles
import app.editor.action.ClearImageGuidances
import app.editor.action.ClearVideoGuidances
import app.editor.action.EditImageGuidance
import app.editor.action.EditVideoGuidance
import app.editor.action.RemoveImageGuidance
import app.editor.action.RemoveVideoGuidance
import app.editor.action.SetAllMotionControls
import app.editor.action.SetAllMotionElements
import app.editor.action.SetAllPresets
import app.editor.action.SetDuration
import app.editor.action.SetEnvironment
import app.editor.action.SetIsEnabledAudio
import app.editor.action.SetIsEnabledFixedSeed
import app.editor.action.SetIsEnabledNegativePrompt
import app.editor.action.SetIsEnabledPrivateMode
import app.editor.action.SetIsEnabledSmooth
import app.editor.action.SetMovementStrength
import app.editor.action.SetNegativePrompt
import app.editor.action.SetNumberOfVideos
import app.editor.action.SetPrompt
import app.editor.action.SetRemainingTokens
import app.editor.action.SetSeed
import app.editor.action.SetSelectedAspectRatio
import app.editor.action.SetSelectedMotionControl
import app.editor.action.SetSelectedMotionElement
import app.editor.action.SetSelectedPreset
import app.editor.action.SetSelectedPresetCategory
import app.editor.action.SetSelectedPresetStyle
import app.editor.action.SetSelectedPromptEnhance
import app.editor.action.SetSelectedStyleForGroup
import app.editor.action.SetSelectedVideoGenerationMode
import app.editor.action.SetSelectedVideoQuality
import app.editor.action.SetSelectedVideoSize
import app.editor.action.SetSubscriptionPlan
import app.editor.action.MiddlewareRunner as CaldaZaReducer
import app.editor.action.CaldaZaStoreState
import app.model2.MotionControl

/**
 * Never mutates its input: every branch returns either the same state or a copy() with only
 * the touched fields replaced. An action of a type not handled here throws
 * NoWhenBranchMatchedException, so adding a new action means adding a branch.
 */
fun CommonUtils.Companion.reduceState(reducer: CaldaZaReducer, state: CaldaZaStoreState, action: SwitchedAction): CaldaZaStoreState {
    val selectedStyles = state.selectedStyles
    val allPresets = state.allPresets
    val videoGuidances = state.addedVideoGuidances
    val imageGuidances = state.addedImageGuidances

    return when (action) {
        is SetSelectedPresetCategory -> {
            val newCategory = action.category
            // Every preset stays visible for the "all" category; otherwise only presets of that category
            val newPresets = if (newCategory == VideoPresets.allCategory) {
                allPresets
            } else {
                allPresets.filter { preset ->
                    VideoPresets.presetCategories(preset).contains(newCategory)
                }
            }
            state.copy(selectedPresetCategory = newCategory, allSelectablePresets = newPresets)
        }

        is SetSelectedPreset -> state.copy(selectedPreset = action.preset)

        is SetEnvironment -> state.copy(environment = action.environment)

        is SetDuration -> state.copy(duration = action.duration)

        is SetMovementStrength -> state.copy(movementStrength = action.movementStrength)

        is SetIsEnabledSmooth -> state.copy(isEnabledSmooth = action.isEnabledSmooth)

        is SetIsEnabledAudio -> state.copy(isEnabledAudio = action.isEnabledAudio)

        is SetIsEnabledPrivateMode -> state.copy(isEnabledPrivateMode = action.isEnabledPrivateMode)

        is SetSelectedVideoQuality -> state.copy(selectedVideoQuality = action.quality)

        is SetRemainingTokens -> state.copy(tokens = action.tokens)

        is SetIsEnabledNegativePrompt -> state.copy(isEnabledNegativePrompt = action.isEnabledNegativePrompt)

        is SetIsEnabledFixedSeed -> state.copy(isEnabledFixedSeed = action.isEnabledFixedSeed)

        is SetSeed -> state.copy(seed = action.seed)

        is SetSelectedMotionElement -> state.copy(selectedMotionElement = action.motionElement)

        is SetSelectedMotionControl -> state.copy(selectedMotionControl = action.motionControl)

        is SetSelectedAspectRatio -> state.copy(selectedAspectRatio = action.aspectRatio)

        is SetNumberOfVideos -> state.copy(numberOfVideos = action.numberOfVideos)

        is SetSubscriptionPlan -> state.copy(
            subscriptionPlan = action.subscriptionPlan,
            hasLegacyPremiumFeatures = action.hasLegacyPremiumFeatures,
            canGenerateWithAnyModel = action.canGenerateWithAnyModel,
            isAutoOnly = action.isAutoOnly
        )

        is SetPrompt -> {
            // For example, a 1600-character prompt is stored as its first 1500 characters, and
            // a 1500-character prompt is kept unchanged.
            val prompt = action.prompt
            // Prompts are capped at 1500 characters
            state.copy(prompt = if (prompt.length > 1500) prompt.take(1500) else prompt)
        }

        is SetNegativePrompt -> {
            val negativePrompt = action.negativePrompt
            // Negative prompts are capped at 1000 characters
            state.copy(negativePrompt = if (negativePrompt.length > 1000) negativePrompt.take(1000) else negativePrompt)
        }

        is SetAllMotionElements ->
            state.copy(allMotionElements = (action.motionElements as List<MotionControl>).sortedWith(SortComparator(8)))

        is SetAllMotionControls ->
            state.copy(allMotionControls = (action.motionControls as List<MotionControl>).sortedWith(SortComparator(7)))

        is AddVideoGuidance -> {
            // The action's guidance is placed ahead of the existing entries rather than
            // appended after them.
            state.copy(addedVideoGuidances = listOf(action.addedGuidance) + videoGuidances)
        }

        is EditVideoGuidance -> {
            // Edits and removals go through GuidanceLists, and toList() stores a fresh List in
            // the state rather than the returned collection.
            val newList = GuidanceLists.replace(videoGuidances, action.addedGuidance).toList()
            state.copy(addedVideoGuidances = newList)
        }

        is RemoveVideoGuidance -> {
            val newList = GuidanceLists.remove(videoGuidances, action.addedGuidance).toList()
            state.copy(addedVideoGuidances = newList)
        }

        is ClearVideoGuidances -> {
            state.copy(addedVideoGuidances = emptyList())
        }

        is AddImageGuidance -> {
            state.copy(addedImageGuidances = listOf(action.addedGuidance) + imageGuidances)
        }

        is RemoveImageGuidance -> {
            val newList = GuidanceLists.remove(imageGuidances, action.addedGuidance).toList()
            state.copy(addedImageGuidances = newList)
        }

        is ClearImageGuidances -> {
            state.copy(addedImageGuidances = emptyList())
        }

        is EditImageGuidance -> {
            val newList = GuidanceLists.replace(imageGuidances, action.addedGuidance).toList()
            state.copy(addedImageGuidances = newList)
        }
        is SetSelectedPresetStyle -> state.copy(selectedPresetStyle = action.presetStyle)

        is SetAllPresets -> state

        is SetSelectedStyleForGroup -> {
            val style = action.styleId
            // A null style removes the group's entry
            val updatedStyles = if (style != null) {
                // Adding a pair to a map replaces any earlier style for the same group, so
                // each group holds at most one style.
                selectedStyles + (action.group to style)
            } else {
                selectedStyles - action.group
            }
            state.copy(selectedStyles = updatedStyles)
        }

        is ClearAllStyles -> state.copy(selectedStyles = emptyMap())

        is SetSelectedVideoSize -> state.copy(selectedVideoSizeKey = action.sizeKey)

        is SetSelectedPromptEnhance -> state.copy(selectedPromptEnhance = action.promptEnhance)

        is SetSelectedVideoGenerationMode ->
            state.copy(selectedVideoGenerationMode = action.generationMode)

        else -> throw NoWhenBranchMatchedException()
    }
}
