/*
 * Drives a video-source picker screen. It keeps UI state in a flow backed by the saved-state
 * handle and maps each user event to navigation, an analytics event or a state update. A source
 * tap stores the chosen picker source, and a later pick-completed event reports a reference-added
 * event with that source and then clears it. Pasting first tries a video URI from the clipboard,
 * then a non-blank URL, and otherwise sets a snackbar error that a dismiss event removes.
 */
package app.videosource

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.analytics4.ExperimentVariant
import app.analytics4.ReferenceAddedEvent
import app.analytics4.TapVideoReferenceEvent
import app.clipboard.ClipboardHelper
import app.coroutine.GenerateAction
import app.coroutines2.launchInScope
import app.flow6.SavedStateFlowHolder
import app.model2.isVideoType
import app.navigation.NavigationViewModel
import app.navigation2.BlueprintAction
import app.fenvelia.MediaType
import app.fenvelia.PickerSource
import app.ui.components.ErrorState
import app.ui3.Resource
import app.ui3.getClipboardUrl
import app.ui5.SnackbarState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VideoSourceViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getImageRequest: GenerateAction,
    private val clipBoardFacade: ClipboardHelper,
    private val mediaRepository: GenerateAction,
    private val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {

    /**
     * Stored in the saved-state handle under a fixed key and starts from a default ContentState.
     */
    private val uiState: SavedStateFlowHolder<ContentState> =
        SavedStateFlowHolder(
            savedStateHandle,
            viewModelScope,
            "video-source-ui-state", ContentState()
        )

    override val startDestination: SavedStateFlowHolder<ContentState>
        get() = uiState

    /**
     * The source from the last tap. It is null when no tap is pending, so a completion without a
     * prior tap tracks nothing.
     */
    private var selectedSource: PickerSource? = null

    init {
        // Runs the injected action's async call once, when the view model is created.
        launchInScope { getImageRequest.async() }
    }

    fun onEvent(event: PickResult) {
        when (event) {
            is VideoUriEvent -> navigate(OpenUploadRoute(event.uri, event.duration))
            is OnPasteVideo -> processClipBoardVideo(event.resultKey)
            is OnSourceItemClicked -> {
                // This when is an expression, so it must cover every VideoSource entry one-to-one;
                // a new entry needs a branch here.
                val source = when (event.item) {
                    VideoSource.RecordVideo -> PickerSource.Camera
                    VideoSource.DeviceLibrary -> PickerSource.DeviceLibrary
                    VideoSource.PasteVideo -> PickerSource.Paste
                    VideoSource.IxdaVik -> PickerSource.IxdaVik
                    VideoSource.LibraryGenerations -> PickerSource.LibraryGenerations
                }
                selectedSource = source
                analyticsTracker.track(
                    event = TapVideoReferenceEvent(
                        source = source,
                        entryPoint = event.entryPoint,
                        variant2 = ExperimentVariant.Legacy
                    )
                )
            }

            is OnPickCompleted -> {
                // The source is cleared before tracking, so repeated completion events report at
                // most once per tap.
                selectedSource?.let { pickerSource ->
                    selectedSource = null
                    analyticsTracker.track(
                        event = ReferenceAddedEvent(
                            source = pickerSource,
                            type = MediaType.Video,
                            entryPoint = event.entryPoint,
                            ExperimentVariant.Legacy
                        )
                    )
                }
            }

            is DismissSnackbar -> {
                // Clears the snackbar that a failed paste sets.
                uiState.update { state -> state.copy(snackbarState = null) }
            }

            is OnDialogConfirmed -> launchInScope { mediaRepository.purchase(validate = false) }
            is SubscribeClicked -> navigate(OpenSubscriptionRoute(BlueprintAction.VideoReference))
        }
    }

    private fun clipBoardVideo2(): String? {
        val clipboardManager = clipBoardFacade.clipboardManager
        val context = clipBoardFacade.context
        // Only the first clip item is examined; a missing or empty clip yields null.
        return clipboardManager.primaryClip?.takeIf { it.itemCount != 0 }?.let { clipData ->
            val videoUri: String? = context.contentResolver.let { contentResolver ->
                val itemAt = clipData.getItemAt(0)
                itemAt.uri?.let { uri ->
                    val mimeType = contentResolver.getType(uri)
                    // Items without a URI, or whose resolved MIME type is not a video type, yield
                    // null so the caller falls back to URL text.
                    if (mimeType.isVideoType()) {
                        uri.toString()
                    } else null
                }
            }

            videoUri

        }
    }

    private fun processClipBoardVideo(eventResultName: String) {
        val magic = clipBoardVideo2()
        // A video content URI wins over URL text, and each successful branch returns, so at most
        // one navigation happens.
        if (magic != null) {
            navigate(
                route = OpenUploadRoute(link = magic, eventResultName)
            )
            return
        }

        // Falls back to clipboard URL text that passes the non-blank check.
        val clipboardContent = clipBoardFacade.clipboardManager.getClipboardUrl { it.isNotBlank() }
        if (clipboardContent != null) {
            navigate(OpenUploadRoute(clipboardContent, eventResultName))
            return
        }

        // Neither source gave a result, so the state gets a snackbar with the paste-error string,
        // no arguments and a null error cause.
        uiState.update { state ->
            state.copy(
                snackbarState = SnackbarState(
                    reason = ErrorState(null),
                    Resource(
                        resource = R.string.video_picker_paste_error,
                        arguments = listOf()
                    )
                )
            )
        }
    }
}
