/*
 * View model for the upload screen. It reads its UploadRoute arguments from saved state and keeps
 * UI state in a saved-state holder that starts in the uploading state. It launches its work on
 * creation.
 */
package app.moderation

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.billing2.AppConfig
import app.core2.AuthInterceptor
import app.blueprints.AppScope
import iocoroutine.ApplicationIoHolder as TaggedDelegate
import app.generation6.UploadVideoUseCase
import app.imagecache.ImageCache
import app.navigation.NavigationViewModel
import app.navigation2.Upload as UploadRoute
import app.coroutines2.ViewModelStateHolder
import kotlinx.coroutines.flow.StateFlow

class UploadViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: UploadVideoUseCase,
    val imageCache: ImageCache,
    val navigator: AppConfig,
    val dispatcher: AuthInterceptor,
    val analytics: TaggedDelegate
) : NavigationViewModel() {

    val result = savedStateHandle.toRoute(UploadRoute::class, emptyMap()) as UploadRoute

    /**
     * State is stored under the key upload-ui-state in the saved state handle and is tied to
     * viewModelScope.
     */
    override val startDestination = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "upload-ui-state",
        UploadingState.instance
    )

    init {
        // Launched from init, so the work starts as soon as the view model is created.
        AppScope.launch(this, { ImageUploadFlow(this@UploadViewModel).run() }, ImageUploadErrorHandler(this))
    }

    /** The screen's state, as the holder keeps it: the uploading overlay while the upload runs. */
    val currentState: StateFlow<UploadingState> get() = startDestination.stateFlow

    /**
     * Takes a screen action. The screen keeps its back handler disabled while the upload runs, so
     * a back press changes nothing here.
     */
    fun onEvent(event: UploadUiEvent) {
        when (event) {
            UploadUiEvent.BackPressed -> Unit
        }
    }
}
