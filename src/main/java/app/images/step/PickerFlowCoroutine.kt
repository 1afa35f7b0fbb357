/*
 * Reacts to back and continue requests from the blueprint validation flow by changing the images
 * step state. The two collect methods run as long-lived collectors, and collectLatest cancels a
 * still-running handler when a newer request arrives. Back either rebuilds the state from the
 * owner or answers that the step did not go back. Continue validates the current blueprint and writes a snackbar
 * into the picker or preview content under the state mutex. State edits go through findContent and
 * updateContent, which reach the content whether it stands alone or sits in a loading wrapper.
 */
package app.images.step

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.blueprint.steps.BackRequested
import app.blueprint.steps.ContinueRequested
import app.blueprint.steps.BackNotHandled as ResultState
import app.blueprints.UiOptionUpdateRejected
import app.text.resolveValidation
import app.text.validateIfPresent
import app.blueprints.UiOptionAvailable
import app.blueprint.steps.ValidationPassed
import app.core2.QuantityText
import app.editor.MinImagesRequired
import app.navigation.Owned
import app.coroutines2.SavedStateFlowMutexElement
import app.coroutines2.SavedStateFlowMutexKey
import app.ui.components.ErrorState
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class PickerFlowCoroutine(private val owner: ImagesStepViewModel) {

  /**
   * Handles a back request. The content is read directly or from inside a loading wrapper. Only a
   * picker that allows going back to preview rebuilds the UI state; every other case sets the
   * validation flow to ResultState.
   */
  suspend fun syncFlaggedState() {
    val currentUiState = owner.imagesStepUiState.state

    val content = currentUiState as? ImagesStepContent
    val currentContent = content ?: (currentUiState as? LoadingContent)?.content

    if (currentContent is PickerContent && currentContent.canGoBackToPreview) {

      // update applies the lambda to the latest value, so it checks again that the state holds
      // content and leaves it unchanged when it does not.
      owner.imagesStepUiState.stateFlow.update { previousUiState ->

        val catsPair = findContent(previousUiState)

        if (catsPair == null) previousUiState else owner.buildUiState(null)

      }

    } else {

      owner.blueprintValidationFlow.emit(ResultState)

    }

    return
  }

  /**
   * Suspends for as long as the upstream flow is active and handles only BackRequested events.
   */
  suspend fun collectValidation() {
    owner.blueprintValidationFlow.flow.filterIsInstance<BackRequested>().collectLatest {
      syncFlaggedState()
    }
  }

  /**
   * Validates the current blueprint on continue, with the execute check on the last step and the
   * move-on check otherwise. A rejection sets a snackbar, UiOptionAvailable answers ValidationPassed
   * on the flow, and any other result changes nothing.
   */
  suspend fun validateAndNavigate() {

    val blueprintsStore = owner.blueprintsStore
    val blueprintsStoreState = owner.blueprintsStoreStateSingleton

    val errorContent = if (blueprintsStoreState.state.isOnLastStep) {
      validateIfPresent(blueprintsStore, blueprintsStoreState.state)
    } else {
      resolveValidation(blueprintsStore, blueprintsStoreState.state)
    }

    if (errorContent is UiOptionUpdateRejected) {
      val message = if (errorContent.copy is MinImagesRequired) {
        // The count of flagged items both selects the plural form and fills the placeholder; with
        // 2 flagged images, for example, the message shows 2.
        val activeImages = ImagesStepViewModel.countFlaggedItems(owner.getCurrentImagesState())
        QuantityText(
          R.plurals.blueprint_images_error_min_required,
          activeImages,
          listOf(activeImages)
        )
      } else {
        null
      }

      // Errors other than MinImagesRequired give a null snackbar state, which the copies below
      // write over any snackbar already shown.
      val snackbarState = if (message != null) {
        SnackbarState(
          ErrorState(null),
          message
        )
      } else {
        null
      }

      // Only picker and preview content carry a snackbar, so other content passes through
      // unchanged.
      val showSnackbar = { searchedElement: ImagesStepContent ->
        when (searchedElement) {
          is PickerContent -> searchedElement.copy(snackbarState = snackbarState)
          is PreviewContent -> searchedElement.copy(snackbarState = snackbarState)
          else -> searchedElement
        }
      }

      val mutex = owner.imagesStepUiState.mutex
      // The mutex is not reentrant, so it is only taken when this coroutine does not hold it yet.
      if (coroutineContext[SavedStateFlowMutexKey(mutex)] != null) {
        updateContent(showSnackbar)
      } else {
        withContext(SavedStateFlowMutexElement.of(mutex)) {
          mutex.withLock {
            updateContent(showSnackbar)
          }
        }
      }

    } else if (errorContent == UiOptionAvailable.instance) {
      owner.blueprintValidationFlow.emit(ValidationPassed)
    }

    return
  }

  /**
   * Works like collectValidation but for ContinueRequested, so a new request cancels a validation
   * still in progress.
   */
  suspend fun collectValidationUpdates() {
    owner.blueprintValidationFlow.flow.filterIsInstance<ContinueRequested>().collectLatest {
      validateAndNavigate()
    }
  }

  /** Replaces the content of the step state with [transform]'s result, keeping a loading wrapper around it. */
  private fun updateContent(transform: (ImagesStepContent) -> ImagesStepContent) {
    val stateHolder = owner.imagesStepUiState
    val currentUiState = stateHolder.state

    // When the state holds no content, it is left as it is.
    val (foundContent, isOwnedByComposable) = findContent(currentUiState) ?: return

    val newSiblingContent = transform(foundContent)

    // Content found inside a wrapper is put back in a new wrapper through withOwner, keeping the
    // loading state; bare content is stored directly.
    val newContent = if (isOwnedByComposable && currentUiState is Owned) {
      @Suppress("UNCHECKED_CAST")
      (currentUiState as Owned).withOwner(newSiblingContent) as PresetOptionsState
    } else newSiblingContent

    // This assignment takes no lock of its own; validateAndNavigate calls it only while the mutex
    // is held.
    stateHolder.state = newContent
  }

  /** The content of [uiState] and whether it sits inside a loading wrapper. */
  private fun findContent(uiState: PresetOptionsState): Pair<ImagesStepContent, Boolean>? =
    when (uiState) {
      is ImagesStepContent -> Pair(uiState, false)
      is Owned -> (uiState.owner as? ImagesStepContent)?.let { Pair(it, true) }
      else -> null
    }
}
