/*
 * Drives the generation picker screen: it reads its route arguments, keeps the UI state in a
 * holder backed by the saved state handle, and starts loading as soon as it is created. Each load
 * switches a shown Content to Loading before fetching. The collector later writes the merged
 * Content back and fills the duration cache that it reads from.
 */
package app.elmenia

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.imagecache.ImageCache
import app.media2.ImageDownloader
import app.generation3.SerializerHolderSource
import app.navigation.NavigationViewModel
import app.tasks.BackgroundTask
import app.upload.UploadConfig
import app.video2.SuspendTask
import app.viewmodel.launchCatching
import app.wrapper.TaggedHolder
import app.coroutines2.ViewModelStateHolder
import java.util.LinkedHashMap

class ElmeNiaViewModel(
    savedStateHandle: SavedStateHandle,
    val taggedHolder: TaggedHolder,
    val imageCache: ImageCache,
    val uploadConfig: UploadConfig,
    val videoGuidanceMetadataReader: ImageDownloader,
) : NavigationViewModel() {
    val args: SerializerHolderSource = savedStateHandle.toRoute<SerializerHolderSource>()
    val mode: ElmeNiaMode = args.mode
    /**
     * The state is kept in the saved state handle under this key. It starts as Loading around an
     * empty Content, so the first fetch shows as loading.
     */
    val uiStateHolder: ViewModelStateHolder =
        ViewModelStateHolder(savedStateHandle, viewModelScope, "generation-picker-ui-state", Loading(Content()))
    var selectedPosition: Int? = null

    /** Video durations by generation id. */
    val videoDurations: LinkedHashMap<String, Double> = LinkedHashMap()

    /**
     * Construction starts the first fetch, so uiStateHolder and the other fields must be
     * initialized above this block.
     */
    init {
        loadGenerations()
    }

    override fun getRootGraph(): ViewModelStateHolder = uiStateHolder

    /**
     * Returns the Content whether it is shown directly or wrapped by Loading, or null for any
     * other state.
     */
    fun currentContent(): Content? =
        (uiStateHolder.currentValue() as? Content) ?: (uiStateHolder.currentValue() as? Loading)?.content

    fun loadGenerations() {
        // Only a shown Content switches to Loading, dropping its snackbar. An existing Loading
        // state stays as it is.
        val prev = uiStateHolder.currentValue() as? Content
        if (prev != null) {
            uiStateHolder.update(Loading(prev.copy(snackbarState = null)))
        }
        // The fetch asks for the config's page size, and BackgroundTask is passed as the failure
        // path.
        val pageSize = uploadConfig.pageSize
        launchCatching(
            this,
            SuspendTask(this, null, pageSize, false, null),
            BackgroundTask(this, null, 22)
        )
    }
}
