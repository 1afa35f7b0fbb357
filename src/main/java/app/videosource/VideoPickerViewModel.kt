/*
 * Drives the video picker screen by turning each PickerEvent into either a navigation or an update
 * of the saved Content state. Picking an item or pasting a usable video link navigates through
 * OpenUpload. A failed paste sets an error snackbar, which ClearSnackbar removes again.
 */
package app.videosource

import ai.leonardo.leonardo.R
import android.webkit.URLUtil
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapters.GenerateTypeSelector
import app.adapters.SuspendBlock
import app.clipboard.ClipboardFacade
import app.config.MimeUtils
import app.core.util.MiscUtils2
import app.designsystem.state.SnackbarState
import app.font.TaskAction
import app.nav.BaseNavigationViewModel
import app.nav.NavigationParcelable
import app.state3.SavedStateFlowHolder
import app.tokens.ui.Resource
import app.tokens.ui.TokenUiHelpers
import app.ui.components.ErrorResult

class VideoPickerViewModel(
    savedStateHandle: SavedStateHandle,
    generateTypeSelector: GenerateTypeSelector,
    private val clipBoardFacade: ClipboardFacade,
    val uploader: GenerateTypeSelector
) : BaseNavigationViewModel() {

    /**
     * The state is kept under a fixed SavedStateHandle key and starts from a default Content.
     */
    val stateHolder: SavedStateFlowHolder<NavigationParcelable> =
        SavedStateFlowHolder(savedStateHandle, viewModelScope, "video-source-ui-state", Content())

    init {
        // This work is launched during construction, before any event is handled.
        MiscUtils2.launchInScope(this, SuspendBlock(generateTypeSelector, this, null, 2))

    }

    override fun initialState(): SavedStateFlowHolder<NavigationParcelable> = stateHolder

    fun onEvent(event: PickerEvent) {
        when (event) {
            is VideoSourceItem -> navigate(
                OpenUpload(
                    videoUri = event.uri,
                    resultKey = event.title
                )
            )
            is OnPasteVideo -> {
                val resultKey: String = event.resultKey
                val clipboardManager = clipBoardFacade.clipboardManager
                val context = clipBoardFacade.context
                val primaryClip = clipboardManager.primaryClip
                var url: String? = null
                // A copied video content URI takes precedence over pasted text
                if (primaryClip == null || primaryClip.itemCount != 0) {
                    val contentResolver = context.contentResolver
                    if (primaryClip != null) {
                        val uri = primaryClip.getItemAt(0).uri
                        // A URI is only accepted when its resolved MIME type is video, for example
                        // a copied video file but not an image.
                        if (uri != null && MimeUtils.isVideoMimeType(contentResolver.getType(uri))) {
                            url = uri.toString()
                        }
                    }
                }
                if (url == null) {
                    // Otherwise the code falls back to clipboard text, which is kept only if
                    // URLUtil.isNetworkUrl accepts it, such as an http or https link.
                    url = TokenUiHelpers.getPastedUrl(
                        clipBoardFacade.clipboardManager
                    ) { obj: String -> URLUtil.isNetworkUrl(obj) }
                }
                if (url != null) {
                    navigate(OpenUpload(videoUri = url, resultKey = resultKey))
                } else {
                    // Neither source gave a link, so an error snackbar is shown with the paste
                    // error string and no format arguments.
                    stateHolder.updateState<Content> {
                        copy(snackbarState = SnackbarState(
                            ErrorResult(null),
                            Resource(R.string.video_picker_paste_error, arrayOf<Any>().toList())
                        ))
                    }
                }
            }

            Dismiss -> navigate(OpenSubscription)
            // Removing the snackbar from the saved state keeps it from showing again after the
            // state is restored.
            ClearSnackbar -> stateHolder.updateState<Content> {
                copy(snackbarState = null)
            }

            LoadRecentVideo -> MiscUtils2.launchInScope(
                this,
                TaskAction(this, null, 12)
            )
        }
    }
}
