/*
 * Keeps a stored set of JSON-encoded app versions and adds the version built by AppVersion() when
 * it is missing. syncVersions reads and decodes the set once, then writes back the re-encoded set
 * only if the current version is absent.
 */
package app.analytics

import app.configuration.AppVersion
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import timber.log.Timber

class InstalledVersionsSync(private val versionStore: AppVersionStore) {
    
    suspend fun syncVersions() {
        val storedVersions = readStoredVersions()
        val currentVersion = AppVersion()
        // Decides membership by AppVersion equality between the new value and the decoded entries.
        if (!storedVersions.contains(currentVersion)) {
            // Entries that failed to decode were already dropped, so this rewrite also removes
            // them from storage.
            val updatedVersions = (storedVersions + currentVersion).map { version ->
                versionStore.json.encodeToString(AppVersion.serializer(), version)
            }.toSet()
            versionStore.repository.setStringSet("key_installed_app_versions", updatedVersions)
        }
    }
    
    private suspend fun readStoredVersions(): Set<AppVersion> = coroutineScope {
        // first() reads a single snapshot; a set that was never written gives null and then an
        // empty result.
        val stored = versionStore.repository.observeStringSet("key_installed_app_versions").first()
        stored
            ?.mapNotNull { jsonVersion ->
                try {
                    versionStore.json.decodeFromString(AppVersion.serializer(), jsonVersion)
                } catch (ex: Exception) {
                    Timber.e(ex, "Failed to parse stored version: $jsonVersion")
                    null
                }
            }
            ?.toSet()
            .orEmpty()
    }

}
