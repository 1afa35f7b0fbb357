/*
 * The video source menu (record, gallery, library) as lowered screens call it, with the composer
 * passed by hand: its remembered state, the handler that carries out a picked source and hands
 * the picked video back under a result key, and the popup that offers the sources.
 */
package videosource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider
import app.filter.EntryPoint
import app.video.picker.Custom
import app.video.picker.SourceViewState
import app.video.picker.VideoSourceHandler
import app.video.picker.VideoSourceMenuPopup
import app.video.picker.rememberVideoPickerViewState

@Suppress("UNCHECKED_CAST")
object VideoSourcePicker {

    /** The menu's state, remembered here (rememberVideoPickerViewState). */
    @JvmStatic
    fun rememberVideoSourceState(composer: Composer): SourceViewState {
        val state: @Composable () -> SourceViewState = { rememberVideoPickerViewState() }
        return (state as (Composer, Int) -> SourceViewState).invoke(composer, 0)
    }

    /**
     * Carries out the sources picked in [state]'s menu for [entryPoint] and hands picked videos to
     * [custom]'s callback; [onDismiss] runs when the menu closes. A null [viewModel] takes the
     * screen's own (VideoSourceHandler).
     */
    @JvmStatic
    fun VideoSourceMenu(state: SourceViewState, onDismiss: () -> Unit, custom: Custom, entryPoint: EntryPoint, viewModel: Any?, composer: Composer, changed: Int) {
        val menu: @Composable () -> Unit = { VideoSourceHandler(state, onDismiss, custom, entryPoint) }
        (menu as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The popup offering the video sources while [expanded], placed by [positionProvider];
     * [onDismiss] closes it and [hasVideoAccess] says whether the video library is offered.
     * [offset] is the packed transform origin, left to the popup's default.
     */
    @JvmStatic
    fun VideoSourcePickerSheet(
        expanded: Boolean,
        state: SourceViewState,
        onDismiss: () -> Unit,
        positionProvider: PopupPositionProvider,
        offset: Long,
        hasVideoAccess: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val popup: @Composable () -> Unit = {
            VideoSourceMenuPopup(expanded, state, onDismiss, positionProvider, hasVideoAccess = hasVideoAccess)
        }
        (popup as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
