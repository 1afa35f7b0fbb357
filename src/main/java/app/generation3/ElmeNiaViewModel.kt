/*
 * Drives the generation picker screen (the image viewer route): reads its route, keeps the screen's
 * state in the saved state handle, loads the user's generations page by page and answers the
 * screen's events.
 */
package app.generation3

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.imagecache.ImageCache
import app.generation3.ElmeNiaStateHolder as SavedStateFlowHolder
import app.lists.RouteArgs as TraceUtils
import app.media2.ImageDownloader
import app.navigation.NavigationViewModel
import app.navigation2.ElmeNiaRoute
import app.runtime.VisibleItemTracker
import app.wrapper.UserGenerationsHolder as DelegatingHolder
import app.util2.CommonUtils
import android.net.Uri
import app.model4.SelectedGuidanceMedia
import kotlinx.coroutines.flow.StateFlow

/**
 * The generation picker's view model: [repository] loads the pages, [loading] tracks paging,
 * [imageCache] preloads the tiles and [videoGuidanceMetadataReader] reads video durations.
 */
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
    val uiState: SavedStateFlowHolder = SavedStateFlowHolder(savedStateHandle, viewModelScope, "generation-picker-ui-state", Loading(Content(null, false, false, null)))
    /**
     * Maps id to duration in seconds, in insertion order. It is shared across pages and not
     * cleared here.
     */
    val sizeCache = LinkedHashMap<String, Double>()

    init {
        // The first page is requested as soon as the view model is created.
        refresh()
    }

    fun savedStateHolder(): SavedStateFlowHolder {
        return uiState
    }

    /** The holder the navigation view model reads the screen's state from. */
    override val startDestination get() = uiState

    /** The screen's state, shared while the screen collects it. */
    val state: StateFlow<ElmeNiaUiState> by lazy { uiState.buildFlow() }

    /**
     * Handles one event of the picker screen: [Back] and [Close] leave the picker, the grid's
     * measured item width is kept (in [lastVersion]) for sizing the preloaded images, a shown
     * generation asks for the next page when the tracker counts it among the last ones loaded,
     * and a picked generation closes the picker with it as the result.
     */
    fun onEvent(event: ElmeNiaUiEvent) {
        val content = findPickerState()
        when (event) {
            Back -> navigate(Back)
            Close -> navigate(Close)
            is SetGridItemViewWidth -> lastVersion = event.gridItemViewWidthPx
            is OnGenerationIdShown -> {
                // Paging waits for content and for the tracker to count the shown id among the
                // last ones loaded (it says no while a page loads). The next page starts below
                // the oldest generation shown and is merged into the items.
                if (content != null && loading.isVisible(event.id)) {
                    val cursor = content.fetchedGenerations?.lastOrNull()?.createdAt?.toString()
                    val pageSize = loading.threshold
                    CommonUtils.launchInScopeWithHandler(
                        this,
                        { PickerPageLoad(this@ElmeNiaViewModel, cursor, pageSize, true).invoke(it) },
                        PickerLoadFailure(this),
                    )
                }
            }
            is OnGenerationClicked -> {
                // The picked generation's video in video mode, else its image without the width
                // parameter; an id not among the loaded generations picks nothing.
                val generation = content?.fetchedGenerations?.firstOrNull { it.id == event.generationId } ?: return
                val url = if (pickerMode == ElmeNiaMode.Video) {
                    generation.findClosestMotionUrl() ?: return
                } else {
                    removeWidthParam(Uri.parse(generation.url))
                }
                navigate(CloseWithResult(SelectedGuidanceMedia(url, generation.id, false, generation.durationSeconds ?: sizeCache[generation.id])))
            }
        }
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
            holder.setValue(Loading(content.copy(snackbarState = null)))
        }
        val interval = loading.interval
        // A null cursor with merge false means the loaded page replaces the current items.
        CommonUtils.launchInScopeWithHandler(
            this,
            { PickerPageLoad(this@ElmeNiaViewModel, null, interval, false).invoke(it) },
            PickerLoadFailure(this),
        )
    }
}

/** [uri] without its "w" (width) query parameter, the other parameters kept in order. */
private fun removeWidthParam(uri: Uri): String {
    val builder = uri.buildUpon().clearQuery()
    for (key in uri.queryParameterNames.filter { it != "w" }) builder.appendQueryParameter(key, uri.getQueryParameter(key))
    return builder.toString()
}
