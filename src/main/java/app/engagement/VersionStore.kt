/*
 * Keeps a DataStore set of JSON-encoded app versions that have been installed, and adds the
 * running version when it is missing. recordCurrentVersion loads and decodes the set, then
 * rewrites the whole set only when the current AppVersion is not already in it.
 */
package app.engagement

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.configuration.AppVersion
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import timber.log.Timber

class VersionStore(val dataStoreRepository: DataStoreRepository) {
    val serializer: Json = Json { ignoreUnknownKeys = true }

    // Entries that fail to parse are logged and skipped.
    private suspend fun loadInstalledVersions(): Set<AppVersion> = coroutineScope {
        // A missing key yields an empty set, and ignoreUnknownKeys lets entries with extra fields
        // still decode.
        dataStoreRepository.observeStringSet("key_installed_app_versions").first().orEmpty()
            .mapNotNull {
                try {
                    serializer.decodeFromString(AppVersion.serializer(), it)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to parse stored version: $it")
                    null
                }
            }
            .toSet()
    }

    suspend fun recordCurrentVersion() = coroutineScope {
        val installed = loadInstalledVersions().toMutableSet()
        val currentVersion = AppVersion()
        if (currentVersion !in installed) {
            installed.add(currentVersion)
            // The set is rebuilt from decoded entries only, so this write drops any stored entries
            // that failed to parse.
            val newSet = installed.map { serializer.encodeToString(AppVersion.serializer(), it) }.toSet()
            coroutineScope {
                dataStoreRepository.dataStore.edit {
                    it[stringSetPreferencesKey("key_installed_app_versions")] = newSet
                }
            }
        }
    }
}
