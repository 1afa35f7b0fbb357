/*
 * Uploads an image the user picked (a content URI or a web address) for the picker view model,
 * waits for its moderation, caches it and picks it: the work behind the view model's startUpload
 * and uploadFileToServer. uploadPicked moved here unchanged from MultiStepSuspendLambda.kt, apart
 * from the upload and cache calls, which go to the picker's upload use case and image cache.
 */
package app.imagepicker2

import app.imagecache.ImageCacheItem
import app.model4.SelectedGuidanceMedia
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PickerComponentViewModel.uploadPicked(uri: String, closeWithoutSelecting: Boolean) {
    markUploading()
    val result = useCases.upload.uploadImage(uri) as SelectedGuidanceMedia
    // A failure to cache the image does not stop the pick; the image is still picked and observing
    // still starts.
    val outcome = runCatching {
        imageCache.executeImages(listOf(ImageCacheItem(result.url, null)))
    }
    val error = outcome.exceptionOrNull()
    // A CancellationException, or an error whose cause is one, is rethrown, so the pick and observe
    // steps are skipped.
    if (error != null && (error is CancellationException || error.cause is CancellationException)) throw error
    pickImage(result, closeWithoutSelecting)
    startObserving()
}

/**
 * The upload of a file the user picked, which uploadFileToServer launches: uploads the image at
 * [uri] and picks it, [closeWithoutSelecting] passed on as the pick's flag. [continuation] is the
 * completion R8's merged lambda was built with, unused here.
 */
class PickedImageUpload(
    private val viewModel: PickerComponentViewModel,
    private val uri: String,
    private val closeWithoutSelecting: Boolean,
    private val continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadPicked(uri, closeWithoutSelecting)
}

/**
 * The upload of an image by its address, which startUpload launches once it has shown the
 * uploading state: uploads the image at [imageUrl] and picks it with [initialImage]. Formerly kind
 * 1 of the merged UploadTaskLambda; [continuation] and [kind] are left from it and not read.
 */
class ImageAddressUpload(
    private val viewModel: PickerComponentViewModel,
    private val imageUrl: String,
    private val initialImage: Boolean,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadPicked(imageUrl, initialImage)
}
