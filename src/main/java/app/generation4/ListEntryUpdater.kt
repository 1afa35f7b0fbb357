/*
 * Adds or removes one value in a newline-joined list stored under a key derived from rawName. The
 * read, check and write all run while holding the repository's parser lock, so two concurrent
 * updates cannot both read the old list and overwrite each other.
 */
package app.generation4

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

private class ListEntryUpdater(
    private val repository: FavoriteModelsStore,
    private val rawName: String,
    private val value: String,
    private val enabled: Boolean
) {
    suspend fun update(): Boolean {
        repository.parser.withLock {
            val key = repository.favoriteModelsKey(rawName)
            val existing = repository.parseFavoriteLines(repository.dataStoreRepository.observeString(key).first())
            // Returns false without writing when the value's presence already matches enabled, for
            // example when enabling a value that is already listed.
            if (existing.contains(value) == enabled) return false
            val updated = if (enabled) existing + value else existing - value
            if (updated.isEmpty()) {
                repository.dataStoreRepository.removeDouble(key)
            } else {
                repository.dataStoreRepository.putString(key, updated.joinToString("\n"))
            }
        }
        return true
    }
}
