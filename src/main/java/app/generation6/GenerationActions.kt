/*
 * Groups generation actions on one GenerateRepository. Image bytes are sent through a ViewTracker
 * job, and reset runs a PreferenceFlagJob. The key_has_uploaded_before store entry is exposed
 * wrapped in a Flow.
 */
package app.generation6

import app.core.GenerateRepository
import app.core.UploadedBeforeFlagJob
import app.generation6.UploadedBeforeFlow as Flow
import app.concurrent.SuspendRunner as AbstractSerialEncoder
import app.generation6.SettingsBytesSaveJob as ViewTracker

// Every kind uses the same repository.
class GenerationActions(val generateRepository: GenerateRepository, kind: Int) {

    suspend fun uploadImageBytes(imageBytes: ByteArray) {
        AbstractSerialEncoder.executeSuspendingDefault(ViewTracker(this, imageBytes, null, 19))
    }

    suspend fun resetGeneration() {
        AbstractSerialEncoder.executeSuspendingDefault(UploadedBeforeFlagJob(generateRepository))
    }

    fun observeUploadedBefore(): Flow {
        return Flow(4, generateRepository.store.readKeyed("key_has_uploaded_before"))
    }

    /**
     * Disputes a moderated prompt: sends a moderation review request with the failed
     * [generationRequest], the moderation [metadata] and the moderated [prompt] (the repository's
     * updateSettings builds and runs the submitter). The flow gives true once the review row is
     * inserted, false when the server inserted none.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun disputePrompt(
        generationRequest: Map<String, Any?>,
        metadata: Map<String, Any?>,
        prompt: String,
    ): kotlinx.coroutines.flow.Flow<Boolean> =
        generateRepository.updateSettings(generationRequest, metadata, prompt) as kotlinx.coroutines.flow.Flow<Boolean>
}
