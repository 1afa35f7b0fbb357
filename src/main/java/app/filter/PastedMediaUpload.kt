/*
 * The upload job an inline reference picker runs for a pasted image or video: the media is
 * uploaded on this screen (a dialog picker opens the upload screen instead) and then handed on as
 * the picked reference.
 */
package app.filter

import app.model3.SelectedGuidanceMedia
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads the media at [uri] through [owner]'s picker use cases (a video through the video upload,
 * an image through the image upload, which waits for its moderation) and passes the uploaded media
 * to uploadItems with [source]. A failed upload throws, and the view model's onUploadFailed clears
 * the uploading state. Formerly kind 7 of the merged job class the view model launched as
 * androidx.lifecycle.m0_2; [continuation] and [kind] are left from it and not read.
 */
internal class PastedMediaUpload(
    private val origin: Detail,
    private val owner: FenveLiaViewModel,
    private val uri: String,
    private val source: ImageSourceType,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val media: SelectedGuidanceMedia =
            if (origin.isVideo) {
                owner.navigator.videos.upload.uploadVideo(uri)
            } else {
                owner.navigator.images.upload.uploadImage(uri)
            }
        owner.uploadItems(origin = origin, media = listOf(media), source = source)
    }
}
