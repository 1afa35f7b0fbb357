/*
 * Runs one image upload by passing this use case and the image URI, in its upload block
 * (ImageUploadBlock), to AbstractSerialEncoder.executeSuspendingDefault; checks an uploaded image's
 * moderation again; and lists the user's uploaded videos a page at a time.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.generation6.ImageUploadBlock as ViewTracker
import app.model3.SelectedGuidanceMedia
import app.core.MediaUploadJob
import app.core.fetchUserVideoUploads
import app.model3.UploadedVideoDomain
import app.core.MediaUploader

// Every kind uses the same repository.
class UploadVideoUseCase(val uploadRepository: MediaUploader, kind: Int) {
    /**
     * Uploads the image at [uri] through the uploads repository and gives the uploaded image as
     * the guidance media the image upload screen hands back.
     */
    suspend fun uploadImage(uri: String): SelectedGuidanceMedia =
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, uri, null, 13))

    /**
     * Checks again, through the uploads repository, the moderation of the uploaded image
     * [imageId]: returns when it is approved and throws the moderation error otherwise (the
     * pickers' checkModeration).
     */
    suspend fun checkModeration(imageId: String) {
        MediaUploadJob(0, uploadRepository, imageId).run()
    }

    /**
     * The user's uploaded videos from [offset], at most [limit] of them, as the uploads store
     * lists them; the video pickers' getUploads.
     */
    suspend operator fun invoke(offset: Int, limit: Int): List<UploadedVideoDomain> =
        uploadRepository.fetchUserVideoUploads(offset, limit)
}
