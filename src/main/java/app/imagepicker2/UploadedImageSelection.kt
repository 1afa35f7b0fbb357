/*
 * Picks an image from the user's uploads for the picker view model once the server has checked
 * its moderation again: the work behind selectUploadedImage.
 */
package app.imagepicker2

import app.model4.SelectedGuidanceMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Checks the moderation of the uploaded image [galleryId] through the picker's moderation use
 * case (a refused image throws, and the view model's error handler shows why), then picks [item]
 * with [initialImage]. Formerly kind 5 of the merged TaskLambda; [continuation] and [kind] are
 * left from it and not read.
 */
class UploadedImageSelection(
    private val viewModel: PickerComponentViewModel,
    private val galleryId: String,
    private val item: SelectedGuidanceMedia,
    private val initialImage: Boolean,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.useCases.checkModeration.checkModeration(galleryId)
        viewModel.pickImage(item, initialImage)
    }
}
