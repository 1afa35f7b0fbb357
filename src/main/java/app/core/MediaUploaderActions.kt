/*
 * The uploads repository's actions that the upload use cases call on the media uploader: upload an
 * image from a URI and delete an uploaded video (the list of uploads is in UserUploadsPage.kt).
 * Each runs the step class that does its work (UriFileCopier, DeleteUploadedMediaJob).
 */
package app.core

import app.coroutines.toDomainException
import app.model3.SelectedGuidanceMedia
import kotlinx.coroutines.withContext

/**
 * Uploads the image at [uri] (a content URI, or a web address that is saved locally first) and
 * waits for its moderation; gives the approved image as guidance media. Runs on the uploader's IO
 * dispatcher; a refused or failed upload throws an AppException (a failed file post or an image
 * that can't be decoded becomes one), which the upload screen shows.
 */
suspend fun MediaUploader.uploadImage(uri: String): SelectedGuidanceMedia =
    try {
        withContext(ioDispatcher) { UriFileCopier(this@uploadImage, uri).copy(this) }
    } catch (e: Exception) {
        throw e.toDomainException()
    }

/** Deletes the uploaded media (a video) [mediaId] from the user's uploads. */
suspend fun MediaUploader.deleteUploadedMedia(mediaId: String) {
    DeleteUploadedMediaJob(this, mediaId).run()
}
