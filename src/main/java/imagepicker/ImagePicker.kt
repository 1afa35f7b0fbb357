/*
 * The image picker of the video-generation screen (package imagepicker, as it imports it): a
 * state the screen asks to open the system photo picker with, and the effect that runs the picker
 * and hands back the chosen image.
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
 * Hands a chosen image to [onResult] as picked guidance media (its address, no id yet, of the
 * uploaded kind); [resultKey] names the result for the screens that return it.
 */
class ImagePickerResultHandler(val resultKey: String, val onResult: (SelectedGuidanceMedia) -> Unit)

/**
 * Opens the system picker for [mediaType] (images when null) each time [state] asks for it, and
 * hands the chosen image to [handler] or runs [onCancel] when none was chosen.
 */
@Composable
fun ImagePickerEffect(
    state: ImagePickerState,
    onCancel: () -> Unit,
    handler: ImagePickerResultHandler,
    mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType?,
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) onCancel() else handler.onResult(SelectedGuidanceMedia(uri.toString(), null, true))
    }
    LaunchedEffect(state.isRequested) {
        if (state.isRequested) {
            state.isRequested = false
            launcher.launch(
                PickVisualMediaRequest(mediaType ?: ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
        }
    }
}
