/*
 * The first-page load of the recent-uploads picker (formerly kind 3 of the merged suspend lambda
 * app.httpclient.ValidationCoroutine, which IxdaVikPickerViewModel.loadIxdaVik launches): it
 * fetches the user's latest uploads and shows them in place of the loading state.
 */
package app.leonardo.ixdavik

import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the first [limit] uploads (offset 0) through [viewModel]'s uploads query and writes them
 * into the picker's content, no longer wrapped in a loading state, with the empty view shown when
 * there are none. A failure goes to the handler the view model launches this with
 * (UploadsLoadFailure). When the holder has no content by the time the fetch returns, nothing is
 * written.
 */
class RecentUploadsLoad(
    private val viewModel: IxdaVikPickerViewModel,
    private val limit: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uploads = viewModel.uploadImageUseCase(0, limit)
        val state = viewModel.currentState() ?: return
        val items = uploads.map { PickerItem(it) }.toSet()
        // Keeps the mode, both dialogs and the snackbar (113); the items and the empty flag come
        // from this page, and the error flag is cleared.
        viewModel.uiStateHolder.update(
            IxdaVikUiState.copyWith(state, items, false, items.isEmpty(), null, null, null, 113)
        )
    }
}
