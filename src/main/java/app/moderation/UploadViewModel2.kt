/*
 * View model for the video upload screen. It rebuilds its VideoUpload arguments and its UI state
 * from the saved-state handle. When created, it launches UploadFlowLambda with index 1, which
 * uploads the video and navigates back with the result. A companion helper turns an error state
 * into a request result.
 */
package app.moderation

import android.content.Context
import androidx.lifecycle.SavedStateHandle as r0_2
import androidx.lifecycle.viewModelScope
import app.billing2.AppConfig
import app.blueprints.AppScope
import app.core2.AuthInterceptor
import app.coroutines2.ViewModelStateHolder
import iocoroutine.ApplicationIoHolder as TaggedDelegate
import app.error.LeoError as Failure
import app.errorstate.ErrorState
import app.navigation.NavigationViewModel
import app.navigation2.VideoUpload
import app.request.RequestAction
import app.request.RequestError
import app.request.RequestResult
import app.mediasync.SyncCoordinator
import app.util2.UpdateTokenUsage
import kotlinx.coroutines.flow.StateFlow
import app.error3.PipelineError as ErrorKind

class UploadViewModel2(
    val context: Context,
    savedStateHandle: r0_2,
    val repository: AppConfig,
    val licenseChecker: AuthInterceptor,
    val uploader: SyncCoordinator,
    val events: TaggedDelegate,
) : NavigationViewModel() {
    /**
     * Rebuilds the arguments from savedStateHandle as a VideoUpload, using an empty extra map;
     * uploadArgs.videoUri is the source that the upload path reads.
     */
    val uploadArgs: VideoUpload = UpdateTokenUsage(
        savedStateHandle,
        VideoUpload::class,
        emptyMap()
    )

    /**
     * Stores UI state under a fixed key, and UploadingState is the state object passed in.
     */
    override val startDestination: ViewModelStateHolder<*> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "video-upload-ui-state",
        UploadingState
    )

    /**
     * The init block runs after the property initializers above, so the launched flow can already
     * read uploadArgs and rootGraph.
     */
    init {
        AppScope.launchFlows(
            this,
            { UploadFlowLambda(this@UploadViewModel2, 1).run() },
            UploadErrorHandler(this)
        )
    }

    /** The screen's state, as the holder keeps it: the uploading overlay while the upload runs. */
    @Suppress("UNCHECKED_CAST")
    val currentState: StateFlow<UploadingState> get() = startDestination.stateFlow as StateFlow<UploadingState>

    /**
     * Takes a screen action. The screen keeps its back handler disabled while the upload runs, so
     * a back press changes nothing here.
     */
    fun onEvent(event: UploadUiEvent) {
        when (event) {
            UploadUiEvent.BackPressed -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun mapModerationResult(
            result: ErrorState,
        ): RequestResult {
            // Only a Failure of kind ModerationFailed maps to RequestAction; an error that is
            // null, that is not a Failure, or that has any other kind yields RequestError(null).
            val failure = result.error as? Failure
            if (failure?.detail == ErrorKind.ModerationFailed) {
                return RequestAction
            }
            return RequestError(null)
        }
    }
}
