/*
 * Loads generation settings for the owner in one of two ways picked by kind: kind 0 runs a
 * GenerateRepositoryLoader on the repository's dispatcher, and any other kind reads a mapped
 * data-store flow.
 */
package app.adapters

import app.analytics.MappedFlow
import app.generation.GenerateRepositoryLoader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class GenerationSettingsLoader(
    private val owner: FeatureItem,
    private val kind: Int
) {
    suspend fun load(): Any? {
        return when (kind) {
            0 -> {
                val repo = owner.generateRepository
                withContext(repo.dispatcher, GenerateRepositoryLoader(repo))
            }
            else -> {
                val store = owner.generateRepository.dataStore
                val flow = MappedFlow(
                    store.store.data,
                    "key_generation_settings",
                    2
                )
                // first() suspends until the store emits once and then stops collecting, so only
                // the current stored value is returned.
                flow.first()
            }
        }
    }
}
