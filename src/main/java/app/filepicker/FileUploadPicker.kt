/*
 * The file picker that a blueprint step shows in full height when the reference picker is enabled:
 * the picker component (gallery, camera and recent uploads) for one media type, whose picked or
 * uploaded file goes out as the chosen media and whose messages go out as errors.
 */
package app.filepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.api.SnackbarState
import app.filter.MediaType
import app.imagepicker2.ImageMode
import app.imagepicker2.ImagePickerListener
import app.imagepicker2.PickerComponent
import app.imagepicker2.VideoMode
import app.model3.SelectedGuidanceMedia
import app.ui.screen.BottomSheetParams

/**
 * Picks one file of [mediaType] (labelled [label]): [onFileSelected] gets it, [onError] the
 * picker's messages. [params] are the step area's sheet parameters.
 */
@Composable
fun FileUploadPicker(
    label: String,
    mediaType: MediaType,
    onFileSelected: (SelectedGuidanceMedia) -> Unit,
    onError: (SnackbarState) -> Unit,
    params: BottomSheetParams,
    modifier: Modifier = Modifier,
) {
    val listener = remember(onFileSelected, onError) {
        object : ImagePickerListener {
            override fun onImagePicked(selectedImage: SelectedGuidanceMedia, isAtLeastMedium: Boolean) = onFileSelected(selectedImage)
            override fun onVideoClicked(video: SelectedGuidanceMedia) = onFileSelected(video)
            override fun showDialog(dialogState: SnackbarState) = onError(dialogState)
            override fun setLoading(showLoading: Boolean) = Unit
        }
    }
    PickerComponent(listener, modifier, if (mediaType == MediaType.Video) VideoMode else ImageMode)
}
