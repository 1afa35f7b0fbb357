package app.generation3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.imagecache.ImageCache
import app.flow6.SavedStateFlowHolder
import app.lists.RouteArgs as TraceUtils
import app.media2.ImageDownloader
import app.navigation.NavigationViewModel
import app.navigation2.ElmeNiaRoute
import app.runtime.VisibleItemTracker
import app.sso2.DelegatingHolder
import app.ui.DispatchLambda
import app.util2.CommonUtils

class ElmeNiaViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: DelegatingHolder,
    val imageCache: ImageCache,
    val loading: VisibleItemTracker,
    val videoGuidanceMetadataReader: ImageDownloader,
) : NavigationViewModel() {
    var lastVersion: Int? = null
    val savedState: ElmeNiaRoute = TraceUtils.deserializeWithArgs(
        savedStateHandle,
        ElmeNiaRoute::class,
        emptyMap(),
    )
    val pickerMode: ElmeNiaMode = savedState.mode
    /**
     * UI state is persisted in the SavedStateHandle under this key. It starts as Loading around an
     * empty Content.
     */
    val uiState: SavedStateFlowHolder = SavedStateFlowHolder(savedStateHandle, viewModelScope, "generation-picker-ui-state", Loading(Content()))
    /**
     * Maps id to duration in seconds, in insertion order. It is shared across pages and not
     * cleared here.
     */
    val sizeCache = LinkedHashMap<String, Double>()

    init {
        // The first page is requested as soon as the view model is created.
        refresh()
    }

    override fun savedStateHolder(): SavedStateFlowHolder {
        return uiState
    }

    /**
     * Returns the content whether it is shown directly or wrapped in Loading. Returns null for any
     * other state.
     */
    fun findPickerState(): Content? {
        val holder = uiState
        val content = holder.getValue() as? Content
        if (content == null) {
            val loadingState = holder.getValue() as? Loading
            return loadingState?.content
        }
        return content
    }

    fun refresh() {
        val holder = uiState
        val content = holder.getValue() as? Content
        if (content != null) {
            // Existing items stay visible under Loading with the error cleared. A state that is
            // not Content is left unchanged.
            holder.setValue(Loading(content.copy(error = null)))
        }
        val interval = loading.interval
        // A null cursor with merge false means the loaded page replaces the current items.
        CommonUtils.launchInScopeWithHandler(
            this,
            { PickerCoroutine(this@ElmeNiaViewModel, null, interval, false).invoke(this) },
            DispatchLambda(this, null, 14),
        )
    }
}
