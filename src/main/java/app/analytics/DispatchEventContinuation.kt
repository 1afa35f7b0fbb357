/*
 * Deletes the preference entry whose key name is noise in one DataStore edit, returning the
 * preferences as they stand after the removal.
 */
package app.analytics

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class DispatchEventContinuation(
    val timestamp: Int,
    val noise: String,
    val dataStore: DataStoreRepository,
) {
    suspend operator fun invoke(): Preferences =
        dataStore.dataStore.edit(RemoveEntryContinuation(timestamp, noise)::invoke)
}
