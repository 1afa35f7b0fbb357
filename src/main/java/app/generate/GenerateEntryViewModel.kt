/*
 * A view model whose UI state, typed to ContentRoute, is kept in the SavedStateHandle under a
 * fixed key. Building it also launches work in AppScope that receives the GenerateTypeStore.
 */
package app.generate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprints.AppScope
import app.coroutines2.ViewModelStateHolder
import app.generate.GenerateEntryStart as BlueprintTaskContinuation
import app.generation6.GenerateTypeStore
import app.navigation.NavigationViewModel
import app.generate.GenerateEntryErrorLog as BackgroundTask

class GenerateEntryViewModel(savedStateHandle: SavedStateHandle, generateTypeStore: GenerateTypeStore) : NavigationViewModel() {
	public final val uiState: ViewModelStateHolder<ContentRoute>

	/**
	 * This initializer runs before the launching one below, so uiState is already assigned when
	 * that work starts.
	 */
	init {
		val navigationOptions = ContentRoute
		uiState = ViewModelStateHolder(savedStateHandle, viewModelScope, "generate-entry-ui-state", navigationOptions)
	}

	/**
	 * The view model itself is passed into both the continuation and the BackgroundTask handed to
	 * AppScope.launchInScope.
	 */
	init {
		AppScope.launchInScope<Unit>(
			this,
			BlueprintTaskContinuation(generateTypeStore, this, null, 26),
			BackgroundTask(this, null, 7)
		)
	}

	override val startDestination: ViewModelStateHolder<ContentRoute> get() {
		return uiState
	}
}
