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
import app.editor.ImageGenerationMviState
import app.editor.ModelMiddleware
import app.mapper.toImageModel
import app.generation6.GenerationActions
import app.garvinia.UploadConfig
import app.model.ModelVersion
import app.navigation.NavigationViewModel
import app.routes.ElementsRoute
import app.state.StateHolder
import app.ui.components.CacheValuesKey
import app.ui.components.QuasaLorLambda
import app.util8.EditorAction as SharedHelpers
import app.coroutines2.ViewModelStateHolder
import app.viewmodel.launchInScope
import app.viewmodel.launchWithHandler

internal class ElementsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val store: ModelMiddleware,
    private val imageGenStateHolder: StateHolder,
    private val primaryFlow: GenerationActions,
    private val secondaryFlow: GenerationActions,
    private val layoutConfig: UploadConfig,
) : NavigationViewModel() {
  /**
   * map builds a new list once, at construction.
   */
  private val elements =
      imageGenStateHolder.state.elements.map { element -> element.toImageModel() }

  /**
   * checkNotNull throws if the route has no model version id, so construction fails. The also
   * block sets the upload limits to 8 max, 8 per page and 4 min.
   */
  private val sessionKey: ModelVersion =
      ModelVersion.fromString(checkNotNull(savedStateHandle.toRoute<ElementsRoute>().modelVersionId)).also {
        layoutConfig.maxCount = 8
        layoutConfig.pageSize = 8
        layoutConfig.minCount = 4
      }

  private val uiStateHolder: ViewModelStateHolder = ViewModelStateHolder(
      savedStateHandle = savedStateHandle,
      scope = viewModelScope,
      cacheKey = "elements-ui-state",
      defaultState = Loading(Content()),
  )

  /**
   * This runs after the property initialisers above, so the state holder and session key already
   * exist.
   */
  init {
    launchWithHandler(this, StateMachineLambda(this, null, 0), QuasaLorLambda(this, null, 9))
  }

  public override fun getUiStateHolder(): ViewModelStateHolder = uiStateHolder

  public fun updateImage(intent: ImageGenerationMviState, reduceAsync: SharedHelpers): Unit {
    val updatedImageGenMviState: ImageGenerationMviState =
        store.handleWithFallback(intent, reduceAsync).state
    // The holder is updated before the follow-up job is launched.
    imageGenStateHolder.setState(updatedImageGenMviState)
    launchInScope(this, CacheValuesKey(this, null, 6))
  }
}
