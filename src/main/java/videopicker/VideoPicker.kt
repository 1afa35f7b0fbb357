/*
 * The video picker of the video-generation screen (package videopicker, as it imports it): a
 * state the screen asks to open the system photo picker with, and the effect that runs the picker
 * and hands back the chosen video once the upload dialog has uploaded it.
 */
package videopicker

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
import app.navigation2.VideoUpload
import locals.NavigationLocals.LocalNavController

/** Whether the screen has asked for the video picker; [launch] asks for it. */
class VideoPickerState {
    var isRequested by mutableStateOf(false)
        internal set

    /** Asks the VideoPickerEffect to open the picker. */
    fun launch() {
        isRequested = true
    }
}

/** A [VideoPickerState] kept across recompositions. */
@Composable
fun rememberVideoPickerState(): VideoPickerState = remember { VideoPickerState() }

/**
 * Hands a chosen video, once uploaded, to [onResult] as picked guidance media; [resultKey] names
 * the result the upload dialog returns.
 */
class VideoPickerResultHandler(val resultKey: String, val onResult: (SelectedGuidanceMedia) -> Unit)

/**
 * Opens the system picker for [mediaType] (videos when null) each time [state] asks for it, opens
 * the upload dialog for the chosen video (or runs [onCancel] when none was chosen) and hands the
 * uploaded video the dialog returns under the handler's result key to [handler].
 */
@Composable
fun VideoPickerEffect(
    state: VideoPickerState,
    onCancel: () -> Unit,
    handler: VideoPickerResultHandler,
    mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType?,
) {
    val navController = LocalNavController.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri == null) onCancel() else navController.navigate(VideoUpload(uri.toString(), handler.resultKey))
    }
    collectPickedImage(handler.resultKey, handler.onResult)
    LaunchedEffect(state.isRequested) {
        if (state.isRequested) {
            state.isRequested = false
            launcher.launch(
                PickVisualMediaRequest(mediaType ?: ActivityResultContracts.PickVisualMedia.VideoOnly)
            )
        }
    }
}
