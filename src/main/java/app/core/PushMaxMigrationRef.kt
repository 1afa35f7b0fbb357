/*
 * Wraps the companion of the push max data store provider so that its JSON storage migration can
 * be called like a function taking a shared preferences view and the current preferences.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.PushMaxDataStoreProvider

class PushMaxMigrationRef(
    private val receiver: PushMaxDataStoreProvider.Companion
) {
    /**
     * Returns whatever preferences the companion's migration produces.
     */
    suspend operator fun invoke(sharedPreferencesView: SharedPreferencesView, preferences: Preferences): Preferences {
        return receiver.migratePushMaxStorageToJson(sharedPreferencesView, preferences)
    }
}
