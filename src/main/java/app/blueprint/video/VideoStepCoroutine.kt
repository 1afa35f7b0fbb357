/*
 * Turns validation-flow events into state updates for the video step. Opening the step runs type
 * 0, which seeds default videos or asks for validation. Submitting runs type 2, which validates
 * the store and then either shows an error snackbar or emits VideoStepValid. Any type outside 0 to
 * 3 moves the step on with the current validation.
 */
package app.blueprint.video

import ai.leonardo.leonardo.R

import checks.validateEdit
import checks.validateNew

import app.imagegen.state.MissingRequiredField

import app.ui.components.ErrorResult

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

import app.designsystem.state.SnackbarState

import store.BlueprintExploreLoadingState
import store.StoreError

import app.tokens.ui.Resource

import validation.ValidationNeeded
import validation.VideoStepOpened
import validation.VideoStepSubmitted
import validation.VideoStepValid

/**
 * Jobs of the video step; [type] selects which one runs. Types 1 and 3 collect the
 * validation events and hand them to types 0 and 2.
 */
class VideoStepCoroutine(private val viewModel: VideoBlueprintViewModel, private val type: Int) : suspend (Any) -> Unit {

    override suspend fun invoke(input: Any) {
        when (type) {
            0 -> {
                val currentValue = viewModel.stateHolder.currentValue
                // The saved value may be the bare input state or a screen wrapping it, and in
                // either case its input state is checked.
                val existingBlueprint = currentValue as? VideoInputState ?: (currentValue as? VideoInputScreen)?.state
                val defaultValidation = viewModel.validation
                if (existingBlueprint is InitialVideoInput && defaultValidation != null && defaultValidation.defaultVideoUrls.isNotEmpty()) {
                    // Re-read because validation is a mutable property, and the return also gives
                    // the lambda a non-null local.
                    val validation = viewModel.validation ?: return
                    viewModel.stateHolder.updateState<VideoInputState> { blueprintState ->
                        if (blueprintState is InitialVideoInput) {
                            DefaultVideoInput(validation.name, validation.description, validation.defaultVideoUrls)
                        } else {
                            blueprintState
                        }
                    }
                } else {
                    viewModel.validationFlow.emit(ValidationNeeded)
                }
            }
            1 -> {
                viewModel.validationFlow.source
                    .filterIsInstance<VideoStepOpened>()
                    .collectLatest(VideoStepCoroutine(viewModel, 0))
            }
            2 -> {
                val blueprintsStore = viewModel.blueprintsStore
                val storeState = viewModel.blueprintsStoreState
                // Editing an existing blueprint and creating a new one are validated by different
                // checks on the same store state.
                when (val blueprintState = if (storeState.current.isEditing) {
                    blueprintsStore.validateEdit(storeState.current)
                } else {
                    blueprintsStore.validateNew(storeState.current)
                }) {
                    is StoreError -> {
                        // Only a missing required field gets a message, and other store errors
                        // pass a null snackbar to withSnackbar.
                        val message = if (blueprintState.error is MissingRequiredField) {
                            Resource(R.string.blueprint_video_error_empty, listOf(*arrayOf<Any>()))
                        } else {
                            null
                        }
                        val snackbar = if (message != null) SnackbarState(ErrorResult(null), message) else null
                        viewModel.stateHolder.update<VideoInputState> { it.withSnackbar(snackbar) }
                    }
                    // A loading-state result counts as success, and any other result leaves state
                    // and events untouched.
                    BlueprintExploreLoadingState -> viewModel.validationFlow.emit(VideoStepValid)
                    else -> Unit
                }
            }
            3 -> {
                viewModel.validationFlow.source
                    .filterIsInstance<VideoStepSubmitted>()
                    .collectLatest(VideoStepCoroutine(viewModel, 2))
            }
            else -> {
                val validation = viewModel.validation ?: return
                viewModel.stateHolder.update<VideoInputState> {
                    viewModel.moveVideoStep(validation, it)
                }
            }
        }
    }
}
