/*
 * Keeps a persisted set of installed app versions as JSON strings in DataStore: reading decodes
 * each entry, and storing adds the current version when it is absent.
 */
package app.remoteconfig

import app.generation7.StoredVersion
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

/**
 * Yields an empty set when no value is emitted or the value is null.
 */
internal suspend fun VersionRepository.readStoredVersions(): Set<StoredVersion> {
    val encoded = dataStoreRepository.flowOfStringSet("key_installed_app_versions")
        .firstOrNull()
        ?: return emptySet()

    // Entries that fail to decode are logged and skipped.
    return encoded.mapNotNull { entry ->
        try {
            json.decodeFromString(StoredVersion.serializer(), entry)
        } catch (error: Exception) {
            Timber.e(error, "Failed to parse stored version: $entry")
            null
        }
    }.toSet()
}

internal suspend fun VersionRepository.storeNewVersions() {
    val stored = coroutineScope { readStoredVersions() }
    val current = StoredVersion()
    // Membership uses StoredVersion equality, so an already recorded version triggers no write.
    if (current !in stored) {
        val updated = stored
            .plus(element = current)
            .map { entry -> json.encodeToString(StoredVersion.serializer(), entry) }
            .toSet()
        // Writes the whole re-encoded set, replacing the previous value.
        dataStoreRepository.putStringSet(key = "key_installed_app_versions", value = updated)
    }
}
