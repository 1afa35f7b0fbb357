/*
 * Uploads raw video bytes by wrapping this use case and the bytes in a ViewTracker run through
 * AbstractSerialEncoder.executeSuspendingDefault.
 */
package app.generation6

import app.core.FeatureFlagInitializer
import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.sessionflow.ViewTracker

// Every kind uses the same repository.
class VideoUploadUseCase(val caldaZaRepository: FeatureFlagInitializer, kind: Int) {
    suspend fun uploadVideoBytes(videoBytes: ByteArray) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, videoBytes, null, 20))
    }
}
