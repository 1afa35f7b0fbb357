/*
 * The image picker of the video-generation screen (package imagepicker, as it imports it): a
 * state the screen asks to open the system photo picker with, and the effect that runs the picker
 * and hands back the chosen image once the upload dialog has uploaded it.
 */
package imagepicker

import app.domain.models.SelectedGuidanceMedia
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.imagesource.collectPickedImage
import app.navigation2.Upload
import locals.NavigationLocals.LocalNavController

/** Whether the screen has asked for the image picker; [launch] asks for it. */
class ImagePickerState {
    var isRequested by mutableStateOf(false)
        internal set

    /** Asks the ImagePickerEffect to open the picker. */
    fun launch() {
        isRequested = true
    }
}

/** A [ImagePickerState] kept across recompositions. */
@Composable
fun rememberImagePickerState(): ImagePickerState = remember { ImagePickerState() }

/**
 * Hands a chosen image, once uploaded, to [onResult] as picked guidance media; [resultKey] names
 * the result the upload dialog returns.
 */
class ImagePickerResultHandler(val resultKey: String, val onResult: (SelectedGuidanceMedia) -> Unit)

/**
 * Opens the system picker for [mediaType] (images when null) each time [state] asks for it, opens
 * the upload dialog for the chosen image (or runs [onCancel] when none was chosen) and hands the
 * uploaded image the dialog returns under the handler's result key to [handler].
 */
@Composable
fun ImagePickerEffect(
    state: ImagePickerState,
    onCancel: () -> Unit,
    handler: ImagePickerResultHandler,
    mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType?,
) {
    val navController = LocalNavController.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) onCancel() else navController.navigate(Upload(uri.toString(), handler.resultKey))
    }
    collectPickedImage(handler.resultKey, handler.onResult)
    LaunchedEffect(state.isRequested) {
        if (state.isRequested) {
            state.isRequested = false
            launcher.launch(
                PickVisualMediaRequest(mediaType ?: ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
}
