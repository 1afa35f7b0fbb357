/*
 * Holds a GenerateRepository, saves the selected generate type under the preferences key
 * GenerateTypeSelector reads, and passes byte arrays to Fetcher.execute in a SuspendTaskLambda.
 */
package app.adapters

import app.generation.GenerateRepository
import network.Fetcher
import app.credentials.dispatch.SuspendTaskLambda

class GenerateRepositoryWrapper(
    val generateRepository: GenerateRepository
) {

    suspend fun saveGenerateType(value: String) {
        generateRepository.preferences.putString("key_generate_type_selected", value)
    }

    suspend fun uploadBytes(bytes: ByteArray) {
        Fetcher.execute(SuspendTaskLambda(this, bytes, null, 29))
    }
}
