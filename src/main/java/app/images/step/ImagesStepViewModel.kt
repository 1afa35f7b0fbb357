/*
 * Keeps a saved, restorable UI state for the images step and rebuilds it from the current
 * blueprint store state. Two collectors, one on the UI-state scope holder and one on the
 * validation flow, each recompute the content while keeping the snackbar state already shown. The
 * feature flag is read once into isReady, which only reaches the content on the next rebuild.
 * PickerFlowCoroutine answers the flow's Back and Continue requests for the step.
 */
package app.images.step

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.api.SnackbarState
import app.blueprint.steps.BlueprintValidationFlow
import app.blueprints.AddImageToGroupAction
import app.blueprints.BlueprintsStoreAction
import app.blueprints.RemoveImageFromGroupAction
import app.blueprints.BlueprintsReducer
import app.blueprints.GroupedOption as ImagesOptionAvailable
import app.blueprints.UiOptionAvailable
import app.blueprints.launchInViewModel
import app.state.AppStateStore as BlueprintsStoreState
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.navigation.NavigationViewModel
import app.scope.ScopeHolder
import app.text.validateMinItems
import featureflags.FenveLiaFlag
import kotlinx.coroutines.flow.StateFlow

class ImagesStepViewModel(
  savedStateHandle: SavedStateHandle,
  val blueprintsStore: BlueprintsReducer,
  val blueprintsStoreStateSingleton: BlueprintsStoreState,
  val blueprintValidationFlow: BlueprintValidationFlow,
  val blueprintUiStateFlow: ScopeHolder,
  val getFeatureFlagUseCase: FeatureFlagRepository,
) : NavigationViewModel() {

  /**
   * Set asynchronously by the flag lookup, so content built before that lookup finishes carries
   * false.
   */
  var isReady = false

  /**
   * Backed by SavedStateHandle under this key, so the state survives process recreation. The
   * initial picker content has an empty url and a flagged count of zero.
   */
  val imagesStepUiState = ViewModelStateHolder<PresetOptionsState>(
    savedStateHandle = savedStateHandle,
    source = viewModelScope,
    key = "images-step-ui-state",
    defaultValue = ImagesStepUiState(PickerContent(label = "", minimumImageRequired = 0)),
  )

  /** The navigation graph's state is this step's UI state. */
  override val startDestination: ViewModelStateHolder<*>
    get() = imagesStepUiState

  /** The screen's state as BlueprintStepImagesScreen collects it. */
  val uiState: StateFlow<PresetOptionsState> = imagesStepUiState.buildFlow()

  /** Shows the current step afresh (the screen asks each time the step changes), out of its loading form. */
  fun onStart() = imagesStepUiState.update { state ->
    buildUiState(((state as? LoadingContent)?.content ?: state as? ImagesStepContent)?.snackbarState)
  }

  /**
   * Handles one action of the screen: picked images go into the store's image group and removed
   * ones out of it, after which the content is rebuilt from the store ([buildUiState]).
   */
  fun onEvent(event: BlueprintStepImagesUiEvent) {
    when (event) {
      BlueprintStepImagesUiEvent.SnackbarDismissed -> showSnackbar(null)
      is BlueprintStepImagesUiEvent.PickerError -> showSnackbar(event.message)
      is ImagePickerSnackbarEvent -> showSnackbar(event.snackbarState)
      is BlueprintStepImagesUiEvent.ImageSelected -> dispatch(AddImageToGroupAction(event.image.url))
      is ImageSelectedEvent -> dispatch(AddImageToGroupAction(event.imageUrl))
      is BlueprintStepImagesUiEvent.RemoveImage -> dispatch(RemoveImageFromGroupAction(event.image.nodeId))
      is RemoveImageEvent -> dispatch(RemoveImageFromGroupAction(event.nodeId))
      BlueprintStepImagesUiEvent.AddImage -> imagesStepUiState.update { state ->
        if (state is ImagesStepContent) {
          PickerContent(state.label, state.minimumImageRequired, state.snackbarState, true, state.isFenveLiaEnabled)
        } else state
      }
      is LoadingContentEvent -> imagesStepUiState.update { state ->
        val content = (state as? LoadingContent)?.content ?: state as ImagesStepContent
        if (event.isLoading) LoadingContent(content) else content
      }
      else -> Unit
    }
  }

  /** Shows [snackbarState] (null hides it) on the content, inside its loading form when it has one. */
  private fun showSnackbar(snackbarState: SnackbarState?) = imagesStepUiState.update { state ->
    val withSnackbar = { content: ImagesStepContent ->
      when (content) {
        is PickerContent -> content.copy(snackbarState = snackbarState)
        is PreviewContent -> content.copy(snackbarState = snackbarState)
        else -> content
      }
    }
    when (state) {
      is LoadingContent -> state.copy(content = withSnackbar(state.content))
      is ImagesStepContent -> withSnackbar(state)
      else -> state
    }
  }

  /** Applies [action] to the blueprint store and rebuilds the shown content from it. */
  private fun dispatch(action: BlueprintsStoreAction) {
    blueprintsStoreStateSingleton.state =
      blueprintsStore.reduce(blueprintsStoreStateSingleton.state, action).state as app.blueprints.BlueprintsStoreState
    imagesStepUiState.update { state -> rebuildKeepingSnackbar(state) }
  }

  init {
    launchInViewModel {
      isReady = getFeatureFlagUseCase(FenveLiaFlag.INSTANCE) as Boolean
    }
    // Rebuilds the content whenever the blueprint UI state changes.
    launchInViewModel {
      blueprintUiStateFlow.state.collect {
        imagesStepUiState.update { state ->
          rebuildKeepingSnackbar(state)
        }
      }
    }
    // Rebuilds the content whenever the blueprint validation changes.
    launchInViewModel {
      blueprintValidationFlow.flow.collect {
        imagesStepUiState.update { state ->
          rebuildKeepingSnackbar(state)
        }
      }
    }
    // Answers the flow's Back and Continue requests for this step.
    launchInViewModel { PickerFlowCoroutine(this@ImagesStepViewModel).collectValidation() }
    launchInViewModel { PickerFlowCoroutine(this@ImagesStepViewModel).collectValidationUpdates() }
  }

  /**
   * Items without an imageUrl are dropped. For example, items at nodes 3 and 5 with urls plus one
   * without give two SelectedImage entries and PreviewContent. No urls at all give PickerContent.
   */
  fun buildUiState(snackbarState: SnackbarState?): ImagesStepContent {
    val currentImagesState = getCurrentImagesState()
    val selectedImages = currentImagesState?.items
      ?.mapNotNull { item -> item.value?.let { imageUrl -> SelectedImage(item.nodeId, imageUrl) } }
      .orEmpty()

    if (selectedImages.isNotEmpty()) {
      val blueprintState = blueprintsStoreStateSingleton.state
      // True only when validateMinItems returns UiOptionAvailable.
      val canSelectMore = when (validateMinItems(blueprintsStore, blueprintState)) {
        is UiOptionAvailable -> true
        else -> false
      }
      return PreviewContent(
        label = findFirstUnvalidatedLabel(currentImagesState),
        selectedImages = selectedImages,
        minimumImageRequired = countFlaggedItems(currentImagesState),
        canAddMore = canSelectMore,
        snackbarState = snackbarState,
        isFenveLiaEnabled = isReady,
      )
    } else {
      return PickerContent(
        label = findFirstUnvalidatedLabel(currentImagesState),
        minimumImageRequired = countFlaggedItems(currentImagesState),
        snackbarState = snackbarState,
        isFenveLiaEnabled = isReady,
      )
    }
  }

  /**
   * The state rebuilt from the store with the snackbar it shows kept: a loading wrapper keeps
   * wrapping the rebuilt content, bare content is replaced by it.
   */
  private fun rebuildKeepingSnackbar(state: PresetOptionsState): PresetOptionsState = when (state) {
    is LoadingContent -> state.copy(content = buildUiState(state.content.snackbarState))
    is ImagesStepContent -> buildUiState(state.snackbarState)
    else -> state
  }

  /**
   * Null when currentStepIndex is out of range or the step at that index is not an
   * ImagesOptionAvailable.
   */
  fun getCurrentImagesState(): ImagesOptionAvailable? {
    val blueprintState = blueprintsStoreStateSingleton.state
    return blueprintState.steps
      .getOrNull(blueprintState.currentStepIndex)
      as? ImagesOptionAvailable
  }

  companion object {
    // Label of the first item without an image, or of the last item when all have one.
    fun findFirstUnvalidatedLabel(
      imagesStepState: ImagesOptionAvailable?,
    ): String? {
      // A null state is treated as an empty list.
      val items = imagesStepState?.items.orEmpty()

      if (items.isEmpty()) return null

      val firstNullImageUrl = items.indexOfFirst { item -> item.value == null }

      // For labels A, B and C with urls set, null and null, the index is 1 and "B" is returned. If
      // all urls are set, "C" is returned.
      return if (firstNullImageUrl != -1) {
        items.getOrNull(firstNullImageUrl)?.label
      } else {
        items.getOrNull(items.lastIndex)?.label
      }
    }

    /**
     * A null state or an empty item list yields 0.
     */
    fun countFlaggedItems(imagesStepState: ImagesOptionAvailable?): Int {
      return imagesStepState?.items
        ?.count { item -> item.isMandatory }
        ?: 0
    }
  }
}
