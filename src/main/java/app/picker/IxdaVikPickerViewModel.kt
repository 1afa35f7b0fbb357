/*
 * Drives the uploads picker. It reads the mode from the navigation route, keeps the UI state in a
 * saved-state holder, loads the first page when created, and drops uploads that are reported as
 * deleted. The state is either a LoadingState wrapping a ContentState or a bare ContentState.
 * getContent unwraps both, so updateUploads and the loaders work the same in either phase.
 */
package app.picker

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.config.PaginationConfig
import app.core.util.launchInScope
import app.core.util.launchInScopeWithHandler
import app.generation.ImageGenerationStateHolder
import app.imagecache.ImageCache
import app.media.VideoGuidanceMetadataReader
import app.nav.BaseNavigationViewModel
import app.navigation4.IxdaVikPicker
import app.state3.SavedStateFlowHolder
import app.sync.UploadsState
import app.uploads.DeleteUploadUseCase
import app.uploads.PaginatedUploadUseCase

class IxdaVikPickerViewModel(
    savedStateHandle: SavedStateHandle,
    private val fetchUploadsUseCase: PaginatedUploadUseCase,
    private val deleteUploadUseCase: DeleteUploadUseCase,
    private val imageCache: ImageCache,
    private val imageGenStateHolder: ImageGenerationStateHolder,
    private val deleteMediaUseCase: DeleteUploadUseCase,
    private val downloadUseCase: PaginatedUploadUseCase,
    private val removeUploadUseCase: DeleteUploadUseCase,
    private val uploadsFlow: UploadsState,
    private val paginationConfig: PaginationConfig,
    private val videoGuidanceMetadataReader: VideoGuidanceMetadataReader,
) : BaseNavigationViewModel() {

    /**
     * toRoute decodes the IxdaVikPicker route arguments from the saved state to get the mode.
     */
    private val pickerMode: ElmeNiaMode =
        savedStateHandle.toRoute<IxdaVikPicker>().mode

    var selectedIndex: Int? = null

    /**
     * The state is kept under this key. It starts as loading, with fetchedUploads null to mark
     * that nothing has been fetched yet.
     */
    override val uiState = SavedStateFlowHolder<IxdaVikPickerState>(
        savedState = savedStateHandle,
        scope = viewModelScope,
        key = "recent-uploads-picker-ui-state",
        initialState = LoadingState(
            content = ContentState(
                mode = pickerMode,
                fetchedUploads = null,
                showErrorView = false,
                showEmptyView = false,
                uploadedImageDeleteUploadDialogState = null,
                imageInUseDialogState = null,
                snackbarState = null,
            ),
        ),
    )

    init {
        loadUploads()

        // For each deleted id, the block returns null, which removes the matching item. If the
        // screen is loading, the result is wrapped again, so the loading phase is not ended by the
        // deletion. When there is no content, the update is skipped.
        launchInScope {
            uploadsFlow.deletedUploads.collect { id ->
                updateUploads(
                    block = { null },
                    where = { item.id.id == id },
                )?.let { updated ->
                    uiState.updateState(
                        if (uiState.currentState() is LoadingState) LoadingState(content = updated) else updated,
                    )
                }
            }
        }
    }

    /**
     * Applies [block] to the uploads matching [where]; other items remain untouched.
     * Items for which [block] returns null are dropped.
     */
    fun updateUploads(
        block: UploadedMediaItem.() -> UploadedMediaItem?,
        where: UploadedMediaItem.() -> Boolean,
    ): ContentState? {
        // Returns null when the state holds no content. When fetchedUploads is null, it stays
        // null.
        val content = getContent() ?: return null
        return content.copy(
            fetchedUploads = content.fetchedUploads?.mapNotNull {
                // Example: from {A, B, C}, with where matching B and block returning null, the
                // result is {A, C}; A and C pass through unchanged.
                if (it.where()) it.block() else it
            }?.toSet(),
        )
    }

    fun loadUploads() {
        val content = uiState.currentState() as? ContentState

        // The state is wrapped in LoadingState only when it is a bare ContentState, and the
        // snackbar is cleared. A state that is already loading is left as it is.
        if (content != null) {
            uiState.updateState(
                LoadingState(
                    content = content.copy(
                        snackbarState = null,
                    ),
                ),
            )
        }
        // Only the first page is fetched: no cursor, no refresh, and the configured limit. On
        // success the whole set is replaced and the state becomes a bare ContentState; an empty
        // result turns on the empty view and the error flag is cleared. On failure the state also
        // becomes a bare ContentState, with showErrorView set and the previous uploads kept.
        val limit = paginationConfig.limit
        launchInScopeWithHandler(
            block = {
                val uploads = fetchUploadsUseCase(limit = limit, refresh = false, cursor = null)
                getContent()?.let { current ->
                    uiState.updateState(
                        current.copy(
                            fetchedUploads = uploads.map { UploadedMediaItem(item = it) }.toSet(),
                            showEmptyView = uploads.isEmpty(),
                            showErrorView = false,
                        ),
                    )
                }
            },
            exceptionHandler = {
                getContent()?.let { current ->
                    uiState.updateState(current.copy(showErrorView = true))
                }
            },
        )
    }

    /** The current content, also when it is wrapped in a loading state. */
    fun getContent(): ContentState? =
        uiState.currentState() as? ContentState
            ?: (uiState.currentState() as? LoadingState)?.content

    /**
     * Only computes the content with the item's loading flag changed; it does not write the result
     * to uiState.
     */
    fun withUploadLoading(id: String, showLoading: Boolean): ContentState? =
        updateUploads(
            block = { copy(showLoading = showLoading) },
            where = { item.id.id == id },
        )
}
