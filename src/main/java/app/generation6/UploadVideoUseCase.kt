/*
 * Runs one image upload by passing this use case and the image URI, in its upload block
 * (ImageUploadBlock), to AbstractSerialEncoder.executeSuspendingDefault.
 */
package app.generation6

import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.generation6.ImageUploadBlock as ViewTracker
import app.model3.SelectedGuidanceMedia
import moderation.errors.DatabaseHolder

// Every kind uses the same repository.
class UploadVideoUseCase(val uploadRepository: DatabaseHolder, kind: Int) {
    /**
     * Uploads the image at [uri] through the uploads repository and gives the uploaded image as
     * the guidance media the image upload screen hands back.
     */
    suspend fun uploadImage(uri: String): SelectedGuidanceMedia =
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, uri, null, 13))
}
