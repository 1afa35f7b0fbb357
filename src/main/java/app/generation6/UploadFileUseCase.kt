/*
 * Runs one file upload by passing this use case and the file id, in a ViewTracker, to
 * AbstractSerialEncoder.executeSuspendingDefault.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.sessionflow.ViewTracker
import moderation.errors.DatabaseHolder

// Every kind uses the same repository.
class UploadFileUseCase(val uploadRepository: DatabaseHolder, kind: Int) {
    suspend fun uploadFile(fileId: String) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, fileId, null, 14))
    }
}
