/*
 * Gives version storage a DataStore repository and a lenient Json that ignores unknown keys.
 */
package app.remoteconfig

import kotlinx.serialization.json.Json

class VersionRepository(
    val dataStoreRepository: DataStoreRepository,
) {

    /**
     * Json instance configured for persisting and reading versions in DataStore.
     */
    val json: Json = Json { ignoreUnknownKeys = true }

}
