/*
 * The picker state the image-generation screen (app.generation.GenerateScreenKt) remembers and the
 * effect that hands a picked image (or a cancellation) back to its view model.
 */
package app.imagesource

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import app.media.picker.MediaSource
import app.model3.SelectedGuidanceMedia

/**
 * Receives the picker's result that is stored under [key]: [onResult] is called with the picked
 * image.
 */
class PickerResultHandler(val key: String, val onResult: (SelectedGuidanceMedia) -> Unit)

/** The picker state of one screen, kept for as long as the screen is composed. */
@Composable
fun rememberPickerState(): PickerState = remember { PickerState() }

/**
 * While composed, points [pickerState]'s pick callback at [handler]: a picked image goes to
 * [handler], a pick that brings back nothing to [onCancel]. [source] names the kind of media
 * picked; [selected], when given, is called with each picked image as well.
 */
@Composable
fun PickerResultEffect(
    pickerState: PickerState,
    onCancel: () -> Unit,
    handler: PickerResultHandler,
    source: MediaSource,
    selected: ((SelectedGuidanceMedia) -> Unit)?,
) {
    val currentCancel = rememberUpdatedState(onCancel)
    val currentHandler = rememberUpdatedState(handler)
    val currentSelected = rememberUpdatedState(selected)
    DisposableEffect(pickerState, source) {
        val previous = pickerState.onPicked
        pickerState.onPicked = { result: Any? ->
            if (result is SelectedGuidanceMedia) {
                pickerState.selectedImage.value = result
                currentHandler.value.onResult(result)
                currentSelected.value?.invoke(result)
            } else {
                currentCancel.value()
            }
        }
        onDispose { pickerState.onPicked = previous }
    }
}
