/*
 * View model for the generation picker. It holds a saved state that is either Content or Loading
 * wrapping Content, and it fetches the first page of generations as soon as it is constructed.
 * Each reload wraps the current content in Loading. Success replaces the state with fresh Content,
 * and failure falls back to the last known content with error set.
 */
package app.collect

import ai.leonardo.core.presentation.navigation.ElmeNiaMode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.nav.BaseNavigationViewModel
import app.cache.ImageCacheDataSource
import app.config.AppConfig
import app.data.GuidanceImageRepository
import app.domain.models.SelectedGuidanceMedia
import app.navigation4.ElmeNia
import app.savedstate.toRoute
import app.state.SavedUiStateHolder
import app.support.launchCatching
import app.video.VideoGuidanceMetadataReader

import java.util.LinkedHashMap

class ElmeNiaViewModel(
    savedStateHandle: SavedStateHandle,
    private val guidanceImageRepository: GuidanceImageRepository,
    private val imageCache: ImageCacheDataSource,
    private val appConfig: AppConfig,
    private val videoGuidanceMetadataReader: VideoGuidanceMetadataReader
) : BaseNavigationViewModel<ElmeNiaUiEvent, BlueprintExploreLoadingState>() {

    /**
     * The mode is read once from the route arguments in the SavedStateHandle when the view model
     * is constructed.
     */
    private val mode: ElmeNiaMode = savedStateHandle.toRoute<ElmeNia>().mode

    /**
     * The state starts as Loading around an empty Content, so the first frame shows the loader
     * before any data arrives.
     */
    override val uiStateHolder = SavedUiStateHolder<BlueprintExploreLoadingState>(
        savedStateHandle,
        viewModelScope,
        "generation-picker-ui-state",
        Loading(Content())
    )

    private var selectedId: Int? = null

    private val mediaCache = LinkedHashMap<String, SelectedGuidanceMedia>()

    init {
        loadGenerations()
    }

    /**
     * This unwraps the Content whether the state is Content itself or Loading around it.
     */
    fun currentContent(): Content? =
        uiStateHolder.currentState as? Content ?: (uiStateHolder.currentState as? Loading)?.content

    fun loadGenerations() {
        // Only a Content state is switched to Loading, and its info is cleared so no stale dialog
        // shows. A state already in Loading is left as it is.
        val content = uiStateHolder.currentState as? Content
        if (content != null) {
            uiStateHolder.update(Loading(content.copy(info = null)))
        }
        // The page size here comes from appConfig.
        val pageSize = appConfig.generationsPageSize
        launchCatching(
            block = {
                val generations = guidanceImageRepository.getGenerations(pageSize, false, null)
                uiStateHolder.update(Content(generations = generations))
            },
            onError = {
                uiStateHolder.update((currentContent() ?: Content()).copy(error = true))
            }
        )
    }
}
