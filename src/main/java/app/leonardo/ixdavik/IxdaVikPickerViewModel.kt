/*
 * Holds the state of the recent-uploads picker screen. The picker mode is read from the saved
 * route, and the state lives in a ViewModelStateHolder tied to the saved state. The state is
 * either a IxdaVikUiState or a LoadingState wrapping one, and currentState unwraps both
 * forms. Construction starts the first load and a collector task. loadIxdaVik swaps in the
 * loading form before it launches the fetch, and filterItems builds a state with edited items but
 * does not store it.
 */
package app.leonardo.ixdavik

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import telemetry.Analytics
import androidx.lifecycle.SavedStateHandle as r0_2
import androidx.lifecycle.viewModelScope
import app.blueprints.AppScope
import app.ui.components.PickerItemIdMatch
import upload.UploadConfig
import app.imagecache.ImageCache
import app.state.StateHolder as ImageGenStateHolder
import app.media2.ImageDownloader
import routedecoding.RouteDecoder
import app.navigation2.IxdaVikPicker as PickerRoute
import app.coroutines2.ViewModelStateHolder
import kotlinx.coroutines.flow.StateFlow
import java.util.Collections
import app.generation6.UploadFileUseCase
import app.generation6.UploadVideoUseCase
import app.navigation.NavigationViewModel
import app.model3.SelectedGuidanceMedia
import app.core.DeleteInitImageJob
import app.dialog.DeleteUploadDialogState
import app.picker.BackEvent
import app.picker.DeleteDialogConfirmed
import app.picker.DeleteDialogDismissed
import app.picker.OnDeleteUploadedMediaClicked
import app.picker.OnIxdaVikClicked
import app.picker.OnRetryClicked
import app.picker.OnSnackbarDismissed
import app.picker.SetGridItemViewWidthEvent
import app.picker.UiEvent
import app.navigation.StateParcelable
import omni.DeletionNotifier
import app.error2.AppException

/** The holder's current value. */
private fun <T : StateParcelable> ViewModelStateHolder<T>.currentValue(): T = value()

class IxdaVikPickerViewModel(
    savedStateHandle: r0_2,
    val uploadImageUseCase: UploadFileUseCase,
    val uploadVideoUseCase: UploadVideoUseCase,
    val imageCache: ImageCache,
    val imageGenStateHolder: ImageGenStateHolder,
    val uploadFileUseCase: UploadFileUseCase,
    val uploadVideoUseCase2: UploadVideoUseCase,
    val uploadFileUseCase2: UploadFileUseCase,
    val analytics: Analytics,
    val uploadConfig: UploadConfig,
    val videoGuidanceMetadataReader: ImageDownloader
) : NavigationViewModel() {

    var pickerSelectionCount: Int? = null

    /**
     * The cast throws if the decoded route is not a PickerRoute.
     */
    val mode: ElmeNiaMode =
        (RouteDecoder.decode(savedStateHandle, PickerRoute::class, Collections.emptyMap<Any, Any>()) as PickerRoute).mode

    val uiStateHolder: ViewModelStateHolder<PickerListener> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "recent-uploads-picker-ui-state",
        LoadingState(IxdaVikUiState(mode, null, false, false, null, null, null))
    )

    /**
     * This block must stay after uiStateHolder. Properties are initialised in declaration order,
     * and loadIxdaVik reads the holder.
     */
    init {
        loadIxdaVik()
        AppScope.launch(this, DeletedUploadsCollector(this))
    }

    override val startDestination: ViewModelStateHolder<*> get() {
        return uiStateHolder
    }

    /** The screen's state as a flow, shared while the screen collects it (the holder's flow). */
    val uiState: StateFlow<PickerListener> by lazy { uiStateHolder.buildFlow() }

    fun currentState(): IxdaVikUiState? {
        val state = uiStateHolder.currentValue() as? IxdaVikUiState
        if (state == null) {
            val loading = uiStateHolder.currentValue() as? LoadingState
            if (loading != null) {
                return loading.state
            }
            return null
        }
        return state
    }

    fun loadIxdaVik() {
        // Only a plain state is wrapped in LoadingState. If the holder already holds a
        // LoadingState, it is left as is and the fetch still starts.
        val uiState = uiStateHolder.currentValue() as? IxdaVikUiState
        if (uiState != null) {
            uiStateHolder.update(
                LoadingState(IxdaVikUiState.copyWith(uiState, null, false, false, null, null, null, 63))
            )
        }

        val limit = uploadConfig.limit
        // Starts RecentUploadsLoad with uploadConfig.limit through AppScope.launchCatching and
        // hands it UploadsLoadFailure.
        AppScope.launchCatching(
            this,
            RecentUploadsLoad(this, limit),
            UploadsLoadFailure(this)
        )
    }

    fun filterItems(
        transform: (PickerItem) -> PickerItem?,
        predicate: (PickerItem) -> Boolean
    ): IxdaVikUiState? {
        // Returns null when the holder has neither state form. A null items list stays null in the
        // copy.
        val uiState = currentState() ?: return null
        var set: Set<PickerItem>? = null
        val items = uiState.items
        if (items != null) {
            val list = ArrayList<PickerItem>()
            for (item in items) {
                var pickerItem: PickerItem? = item
                // An item that matches is replaced by transform's result, and is dropped when that
                // result is null; other items are kept. Example: with items a and b, where only b
                // matches and transform returns null, the result is {a}. toSet then removes any
                // duplicates.
                if (predicate(item)) {
                    pickerItem = transform(item)
                }
                if (pickerItem != null) {
                    list.add(pickerItem)
                }
            }
            set = list.toSet()
        }
        return IxdaVikUiState.copyWith(uiState, set, false, false, null, null, null, 125)
    }

    /**
     * Handles one event of the picker screen: back leaves the picker, a clicked upload goes back
     * to the caller as the picked media, the measured cell width is kept, retry loads the uploads
     * again and a dismissed snackbar is cleared. A tile's delete icon opens the delete dialog for
     * that upload, dismissing closes it and confirming deletes the upload.
     */
    fun onEvent(event: UiEvent) {
        when (event) {
            is BackEvent -> navigate(BackAction)
            // Every item of this picker is one of the user's uploads, never a generation.
            is OnIxdaVikClicked -> navigate(CloseWithResultAction(SelectedGuidanceMedia(event.url, event.id, true)))
            is SetGridItemViewWidthEvent -> pickerSelectionCount = event.gridItemViewWidthPx
            OnRetryClicked -> loadIxdaVik()
            // Only a shown (not loading) state holds a snackbar; keep 62 keeps all but it.
            OnSnackbarDismissed -> (uiStateHolder.currentValue() as? IxdaVikUiState)?.let {
                uiStateHolder.update(IxdaVikUiState.copyWith(it, null, false, false, null, null, null, 62))
            }
            // Keep 111 keeps all but the delete dialog.
            is OnDeleteUploadedMediaClicked -> currentState()?.let {
                uiStateHolder.update(IxdaVikUiState.copyWith(it, null, false, false, DeleteUploadDialogState(event.id), null, null, 111))
            }
            DeleteDialogDismissed.INSTANCE -> currentState()?.let {
                uiStateHolder.update(IxdaVikUiState.copyWith(it, null, false, false, null, null, null, 111))
            }
            is DeleteDialogConfirmed -> deleteUpload(event.id)
            // The view model has no step for the other events (upload, item shown).
            else -> Unit
        }
    }

    /**
     * Deletes the upload [id] on the server by the init-image mutation (the picker lists the
     * uploaded images in every mode) while its tile shows the loading overlay. The app-wide
     * deletion notice then drops it from this picker (DeletedUploadsCollector) and the other
     * lists; a refused delete hides the overlay again.
     */
    private fun deleteUpload(id: String) {
        updateMatchingItems(this, id, true)?.let { uiStateHolder.update(it) }
        AppScope.launch(this, {
            DeleteInitImageJob(uploadFileUseCase.uploadRepository, id).run()
            (analytics.deletionNotifier as DeletionNotifier).publish(listOf(id))
        }, { _: AppException -> updateMatchingItems(this, id, false)?.let { uiStateHolder.update(it) } })
    }

    companion object {
        @JvmStatic
        fun updateMatchingItems(
            viewModel: IxdaVikPickerViewModel,
            id: String,
            flag: Boolean
        ): IxdaVikUiState? {
            // Returns the filtered state without writing it to uiStateHolder, so the caller must
            // store it.
            return viewModel.filterItems(UploadLoadingUpdate(flag), PickerItemIdMatch(id))
        }
    }
}
