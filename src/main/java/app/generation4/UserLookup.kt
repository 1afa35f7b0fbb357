/*
 * Finds a user's display info by fetching the repository's full user map and looking up the
 * lowercased username. resolveUserId returns the found entry's name.
 */
package app.generation4

import app.adapters.ModelMatrixModelDisplayInfo
import app.adapters.SchemaModelNames
import app.credentials.dispatch.SuspendTaskLambda
import concurrency.Fetcher
import java.util.Locale

class UserLookup(val repository: SchemaModelNames) {
    suspend fun loadUserMap(username: String): ModelMatrixModelDisplayInfo? {
        // A blank username returns null before any fetch is made.
        if(username.isBlank()) {
            return null
        }
        val users = Fetcher.fetch(SuspendTaskLambda(
            repository,
            null,
            28
        )) as Map<*, *>
        // Locale.ROOT keeps lowercasing independent of the device locale. A key that is not in the
        // map yields null.
        return users[username.lowercase(Locale.ROOT)] as ModelMatrixModelDisplayInfo?
    }
    suspend fun resolveUserId(username: String): String? {
        return loadUserMap(username)?.name
    }
}
