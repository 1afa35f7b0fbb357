/*
 * The image source menu (camera, gallery, paste, library) as lowered screens call it, with the
 * composer passed by hand: its remembered state, the handler that carries out a picked source
 * and hands the picked image back under a result key, and the popup that offers the sources.
 */
package imagesource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider
import app.filter.EntryPoint
import app.imagesource.Custom
import app.imagesource.ImageSourceMenuPopup
import app.imagesource.PickerState
import app.imagesource.imageSourceScreen

@Suppress("UNCHECKED_CAST")
object ImageSourcePicker {

    /** The menu's state, remembered here (app.imagesource.rememberImageSourceState). */
    @JvmStatic
    fun rememberImageSourceState(composer: Composer): PickerState {
        val state: @Composable () -> PickerState = { app.imagesource.rememberImageSourceState() }
        return (state as (Composer, Int) -> PickerState).invoke(composer, 0)
    }

    /**
     * Carries out the sources picked in [state]'s menu for [entryPoint] and hands picked images to
     * [request]'s callback; [onDismiss] runs when the menu closes. A null [viewModel] takes the
     * screen's own (imageSourceScreen).
     */
    @JvmStatic
    internal fun ImageSourceMenu(state: PickerState, onDismiss: () -> Unit, request: Custom, entryPoint: EntryPoint, viewModel: Any?, composer: Composer, changed: Int) {
        val menu: @Composable () -> Unit = { imageSourceScreen(state, onDismiss, request, entryPoint) }
        (menu as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * The popup offering the image sources while [expanded], placed by [positionProvider];
     * [onDismiss] closes it and [resultKey] names where the picked image comes back. [offset] is
     * the packed transform origin, left to the popup's default (bit 32 of [defaults]).
     */
    @JvmStatic
    fun ImageSourcePickerSheet(
        expanded: Boolean,
        state: PickerState,
        onDismiss: () -> Unit,
        resultKey: String?,
        positionProvider: PopupPositionProvider,
        offset: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val popup: @Composable () -> Unit = { ImageSourceMenuPopup(expanded, state, onDismiss, resultKey, positionProvider) }
        (popup as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
