/*
 * Uploads a video the user picked for guidance and hands it back as the selected guidance media:
 * the upload screen's view model and the video picker's use cases hold it.
 */
package app.mediasync

import app.core.MediaUploadJob
import app.core.MediaUploader
import app.model3.SelectedGuidanceMedia

/**
 * Uploads videos through [uploader], the app's media upload repository (upload slot, multipart
 * post, then polling until the server has processed or rejected the video).
 */
class SyncCoordinator(private val uploader: MediaUploader) {

    /**
     * Uploads the video at [uri] (a content or file URI as a string) and returns it as uploaded
     * guidance media. A rejected or failed upload throws the upload's error.
     */
    suspend fun uploadVideo(uri: String): SelectedGuidanceMedia =
        MediaUploadJob(1, uploader, uri).run() as SelectedGuidanceMedia
}
