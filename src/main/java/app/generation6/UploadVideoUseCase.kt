/*
 * Runs one video upload by passing this use case and the video id, in a ViewTracker, to
 * AbstractSerialEncoder.executeSuspendingDefault.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.sessionflow.ViewTracker
import moderation.errors.DatabaseHolder

// Every kind uses the same repository.
class UploadVideoUseCase(val uploadRepository: DatabaseHolder, kind: Int) {
    suspend fun uploadVideo(videoId: String) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, videoId, null, 13))
    }
}
