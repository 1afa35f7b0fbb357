/*
 * Bundles the screen state and its callbacks into an object that is called like a composable. The
 * call forwards everything to showQuasaLorSheet.
 */
package app.guidance3

import androidx.compose.runtime.Composable
import app.videosource.VideoSourceMenuState
import imagesource.ImageSourceState
import ui.layout.MeasureConfig
import ui.layout.TopAppBarScope

/**
 * onDismiss takes a SliderData that the sheet supplies. The other callbacks take no arguments.
 */
class EditDialogContent(
    val  content: Content,
    val onDismiss: (SliderData)->Unit,
    val dialogState: ImageSourceState,
    val dialogParams: VideoSourceMenuState,
    val isSaveEnabled: Boolean,
    val onSave: ()->Unit,
    val onDelete: ()->Unit,
) {
        /**
         * topAppBarScope is accepted but not passed on. Only paddingValues reaches the sheet,
         * alongside the stored fields.
         */
        @Composable
            operator fun invoke(topAppBarScope: TopAppBarScope, paddingValues: MeasureConfig) {
            // Always passes true here, even when content.showDaldaZaEdit is false.
            showQuasaLorSheet(
                content = content,
                onDismiss = onDismiss,
                showDaldaZaEdit = true,
                dialogState = dialogState,
                dialogParams = dialogParams,
                isSaveEnabled = isSaveEnabled,
                onSave = onSave,
                onDelete = onDelete,
                paddingValues = paddingValues
            )
    }
}
