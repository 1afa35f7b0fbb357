/*
 * Deletes one uploaded video by passing this use case and the media id, in its delete block
 * (UploadedMediaDeleteBlock), to AbstractSerialEncoder.executeSuspendingDefault; and lists the
 * user's uploaded images a page at a time.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.generation6.UploadedMediaDeleteBlock as ViewTracker
import app.core.fetchUserUploads
import app.model3.UploadedImageDomain
import app.core.MediaUploader

// Every kind uses the same repository.
class UploadFileUseCase(val uploadRepository: MediaUploader, kind: Int) {
    /** Deletes the uploaded video [mediaId] through the uploads repository. */
    suspend fun delete(mediaId: String) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, mediaId, null, 14))
    }

    /**
     * The user's uploaded images from [offset], at most [limit] of them, as the uploads store
     * lists them; the pickers' getUploads.
     */
    suspend operator fun invoke(offset: Int, limit: Int): List<UploadedImageDomain> =
        uploadRepository.fetchUserUploads(offset, limit)
}
