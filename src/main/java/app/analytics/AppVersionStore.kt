/*
 * Pairs a preferences repository with a JSON codec that ignores unknown keys.
 */
package app.analytics

import kotlinx.serialization.json.Json

class AppVersionStore(
    val repository: DataStoreRepository,
) {
    val json = Json { ignoreUnknownKeys = true }
}
