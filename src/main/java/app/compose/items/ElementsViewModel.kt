/*
 * Backs the elements screen by reading the route's model version from saved state and keeping a
 * saved, cached UI state that starts as Loading with empty Content. It starts background work when
 * built. updateImage passes an intent through the middleware, stores the result, then launches
 * follow-up work.
 */
package app.compose.items

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.editor.ImageGenerationStoreState as ImageGenerationMviState
import app.editor.ModelMiddleware
import app.mapper.toImageModel
import app.generation6.GenerationActions
import upload.UploadConfig
import ai.leonardo.style.ModelVersion
import ai.leonardo.style.ModelResolver
import app.domain.models.ElementDomain
import app.navigation.NavigationViewModel
import app.navigation2.Elements as ElementsRoute
import app.state.StateHolder
import app.util8.EditorAction as SharedHelpers
import app.coroutines2.ViewModelStateHolder
import kotlinx.coroutines.flow.StateFlow
import app.util2.CommonUtils.Companion.launchInScope
import app.util2.CommonUtils.Companion.launchInScopeWithHandler as launchWithHandler

/**
 * The elements screen's view model: the screen collects [uiState] and sends its events to
 * [onEvent]; the store's added elements change through [updateImage].
 */
class ElementsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val store: ModelMiddleware,
    val imageGenStateHolder: StateHolder,
    private val primaryFlow: GenerationActions,
    val secondaryFlow: GenerationActions,
    val layoutConfig: UploadConfig,
) : NavigationViewModel() {
  /**
   * map builds a new list once, at construction.
   */
  val elements =
      imageGenStateHolder.state.addedElements.map { element -> element.toImageModel() }

  /**
   * checkNotNull throws if the route has no model version id, so construction fails. The also
   * block sets the upload limits to 8 max, 8 per page and 4 min.
   */
  private val sessionKey: ModelVersion =
      ModelResolver.forVersion(checkNotNull(savedStateHandle.toRoute<ElementsRoute>().sdVersion)).also {
        layoutConfig.maxCount = 8
        layoutConfig.pageSize = 8
        layoutConfig.minCount = 4
      }

  val uiStateHolder: ViewModelStateHolder<ItemContent> = ViewModelStateHolder(
      savedStateHandle = savedStateHandle,
      source = viewModelScope,
      key = "elements-ui-state",
      defaultValue = Loading(Content()),
  )

  /**
   * This runs after the property initialisers above, so the state holder and session key already
   * exist.
   */
  init {
    load()
  }

  override val startDestination get() = uiStateHolder

  /** The screen's state, shared while the screen collects it. */
  val uiState: StateFlow<ItemContent> by lazy { uiStateHolder.buildFlow() }

  /** Loads the elements the screen offers; a failure shows the screen's error view. */
  fun load() {
    launchWithHandler(this, LoadElementsJob(this), ElementsLoadFailure(this))
  }

  /**
   * The page of elements for the route's model version after the first [offset] ones, a page of
   * the tracker's page size (see [fetchElementsPage]).
   */
  internal suspend fun fetchElements(offset: Int): List<ElementDomain> =
      primaryFlow.fetchElementsPage(sessionKey, offset, layoutConfig.pageSize)

  /** Saves [bytes], the serialized editor state, as the generation settings. */
  internal suspend fun saveSettings(bytes: ByteArray) {
    primaryFlow.uploadImageBytes(bytes)
  }

  /** Handles one event of the elements screen (see [ElementsEventHandler]). */
  fun onEvent(event: ElementsUiEvent) {
    ElementsEventHandler(this).invoke(event)
  }

  public fun updateImage(intent: ImageGenerationMviState, reduceAsync: SharedHelpers): Unit {
    val updatedImageGenMviState: ImageGenerationMviState =
        store.handleWithFallback(intent, reduceAsync).state as ImageGenerationMviState
    // The holder is updated before the follow-up job is launched.
    imageGenStateHolder.setState(updatedImageGenMviState)
    launchInScope(this, SaveElementsState(this))
  }
}
