/*
 * Holds the state of the elements screen. On creation it reads the route's version and the
 * currently added elements, keeps a saved UI state flow, configures the scroll tracker and
 * launches an init task. updateElement runs an action through the store, writes the new state back
 * to the shared holder, then starts a follow-up task.
 */
package app.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.actions.ElementAction
import app.blueprint.SuspendTask
import app.coroutine.GenerateAction
import app.coroutine.SaveGenerateTypeAction
import app.detail.toPreset
import app.editor.model.ImageGenerationStoreState
import app.editor.model.ModelManager
import app.flow6.SavedStateFlowHolder
import app.generation.model.ImageModel
import app.navigation.NavigationViewModel
import app.navigation2.Elements
import app.runtime.VisibleItemTracker
import app.state.ViewStateHolder
import app.util2.CommonUtils

class ElementsViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val store: ModelManager,
	private val imageGenStateHolder: ViewStateHolder,
	private val getForgeRetention: SaveGenerateTypeAction,
	private val bindingStatusChecks: GenerateAction,
	private val autoScrollManager: VisibleItemTracker,
) : NavigationViewModel<LoadingState>() {
	val elements = imageGenStateHolder.state.addedElements.map { it.toPreset() }

	/**
	 * checkNotNull throws IllegalStateException when the route carries no sdVersion, so creation
	 * fails instead of continuing with a null version.
	 */
	val sessionId = ImageModel.fromVersion(checkNotNull(savedStateHandle.toRoute<Elements>().sdVersion))

	init {
		autoScrollManager.threshold = 8
		autoScrollManager.incrementLimit = 8
		autoScrollManager.increment = 4
	}

	val uiState = SavedStateFlowHolder(
		savedStateHandle,
		viewModelScope,
		"elements-ui-state",
		LoadingState(Content2()),
	)

	override val startDestination
		get() = uiState

	/**
	 * Initializers run in declaration order, so uiState already exists when the init task is
	 * launched here.
	 */
	init {
		CommonUtils.launchInScopeWithHandler(
			this,
			ElementsInitTask(this, null, 0),
			ElementsInitHandler(this, null, 0),
		)
	}

	fun updateElement(prevState: ImageGenerationStoreState, element: ElementAction) {
		var prevState = prevState
		prevState = store.processState(prevState, element).state
		// The holder is updated before the follow-up task is launched.
		imageGenStateHolder.setState(prevState)
		CommonUtils.launchInScope(this, SuspendTask(this, null, 1))
	}
}
