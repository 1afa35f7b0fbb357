/*
 * The picker sheet a blueprint step opens from its add tile: while a request is given, a modal
 * bottom sheet holds the file picker for the request's media type; the picked media, a dismissal
 * and the picker's errors go to the caller.
 */
package app.media

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import app.api.SnackbarState
import app.filepicker.FileUploadPicker
import app.filter.Detail
import app.model3.SelectedGuidanceMedia
import app.ui.screen.BottomSheetParams

/**
 * Shows the picker for [request] (nothing while null): [onResult] gets the picked media, [onCancel]
 * runs when the sheet is dismissed and [onError] gets the picker's messages.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MediaPickerLauncher(
    request: Detail?,
    onResult: (SelectedGuidanceMedia) -> Unit,
    onCancel: () -> Unit,
    onError: (SnackbarState) -> Unit,
) {
    if (request == null) return
    ModalBottomSheet(onDismissRequest = onCancel) {
        FileUploadPicker(request.title.toString(), request.mediaType, onResult, onError, BottomSheetParams())
    }
}
