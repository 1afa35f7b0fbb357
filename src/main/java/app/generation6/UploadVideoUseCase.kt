/*
 * Runs one video upload by passing this use case and the video id, in a ViewTracker, to
 * AbstractSerialEncoder.executeSuspendingDefault.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.sessionflow.ViewTracker
import app.model3.SelectedGuidanceMedia
import moderation.errors.DatabaseHolder

// Every kind uses the same repository.
class UploadVideoUseCase(val uploadRepository: DatabaseHolder, kind: Int) {
    suspend fun uploadVideo(videoId: String) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, videoId, null, 13))
    }

    /**
     * Uploads the image at [uri] through the uploads store and gives the uploaded image as the
     * guidance media the image upload screen hands back (the use case the graph builds with kind 4).
     */
    suspend fun uploadImage(uri: String): SelectedGuidanceMedia = uploadRepository.uploadImage(uri)
}
