/*
 * Runs one file upload by passing this use case and the file id, in a ViewTracker, to
 * AbstractSerialEncoder.executeSuspendingDefault.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.sessionflow.ViewTracker
import app.model3.UploadedImageDomain
import moderation.errors.DatabaseHolder

// Every kind uses the same repository.
class UploadFileUseCase(val uploadRepository: DatabaseHolder, kind: Int) {
    suspend fun uploadFile(fileId: String) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, fileId, null, 14))
    }

    /**
     * The user's uploaded images from [offset], at most [limit] of them, as the uploads store
     * lists them; the pickers' getUploads.
     */
    suspend operator fun invoke(offset: Int, limit: Int): List<UploadedImageDomain> =
        uploadRepository.fetchUserUploads(offset, limit)
}
