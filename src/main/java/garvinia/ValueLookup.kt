/*
 * Looks up model display info by key; a blank key returns null before the repository is asked.
 */
package garvinia

import app.coroutines.runInScope
import app.generation6.ModelDisplayInfo
import app.generation6.ModelNamesProvider

internal class ValueLookup(
    private val catalogRepository: ModelNamesProvider,
) {
    suspend fun invoke(key: String): ModelDisplayInfo? {
        if (key.isBlank()) {
            return null
        }
        val byKey: Map<String, ModelDisplayInfo> = runInScope { catalogRepository.displayInfoByKey() }
        // The key is lowercased first, so "Abc" finds the entry stored under "abc".
        return byKey[key.lowercase()]
    }

    suspend fun findName(key: String) = invoke(key)?.name
}
