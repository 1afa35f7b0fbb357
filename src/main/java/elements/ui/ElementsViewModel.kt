/*
 * Reads the route's sdVersion into a ModelVersion, sets the injected sheet parameters, exposes a
 * SavedStateFlowHolder that starts at Loading, and starts background tasks on creation.
 * updateImageGenState reduces an image-generation state through the store, stores the result in
 * the render holder, then launches a follow-up task.
 */
package elements.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.launchdarkly.sdk.android.q0_2

import app.billing3.CoroutineTask
import app.blueprint.store.BlueprintFlowTask
import app.core.util.MiscUtils2
import app.data.remote.ImageGenerationStore
import app.detail.toContentModel
import app.adapters.GenerateRepositoryWrapper
import app.flow7.SuspendTask
import app.imagegen.state.ImageGenerationStoreState
import app.nav.BaseNavigationViewModel
import app.navigation4.Elements
import app.state3.SavedStateFlowHolder
import ai.leonardo.style.ModelVersion
import jd.SheetParams
import state.RenderStateHolder

class ElementsViewModel(
    val savedStateHandle: SavedStateHandle,
    val store: ImageGenerationStore,
    val imageGenStateHolder: RenderStateHolder,
    val pageHolder: GenerateRepositoryWrapper,
    val pageHolderSecondary: GenerateRepositoryWrapper,
    val sheetParams: SheetParams,
) : BaseNavigationViewModel() {

    /**
     * imageGenStateHolder.state is read once, when the view model is built.
     */
    val elementStates = imageGenStateHolder.state.addedElements.map { it.toContentModel() }

    /**
     * checkNotNull throws IllegalStateException when the Elements route has no sdVersion, so
     * construction fails.
     */
    val modelVersion: ModelVersion =
        ModelVersion.forVersion(checkNotNull(savedStateHandle.toRoute<Elements>().sdVersion))

    init {
        sheetParams.horizontalSpacing = 8
        sheetParams.verticalSpacing = 8
        sheetParams.columnCount = 4
    }

    override val uiState =
        SavedStateFlowHolder(savedStateHandle, viewModelScope, "elements-ui-state", Loading(Content()))

    /**
     * Initializers run top to bottom, so sheetParams and uiState are already set when these tasks
     * launch.
     */
    init {
        MiscUtils2.launchCatching(this, BlueprintFlowTask(this, null), CoroutineTask(this, null, 23))
    }

    fun updateImageGenState(state: ImageGenerationStoreState, flagContext: q0_2) {
        // Only the first part of reduce's result is kept, and the holder is updated before the
        // task launches.
        val newState = store.reduce(state, flagContext).first
        imageGenStateHolder.update(newState)
        MiscUtils2.launchInScope(this, SuspendTask(this, null, 8))
    }
}
