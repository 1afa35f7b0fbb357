/*
 * DataStore migration step that fills the legacy device id key from the device id stored in shared
 * preferences. It returns the preferences unchanged when that key already exists or when copying
 * throws.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.braze.enums.DataStoreKey
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

class LegacyDeviceIdMigrator {
    // Copies the shared-preferences device id into the legacy device id key unless it is already set.
    public fun migrateLegacyDeviceId(sharedPreferencesView: SharedPreferencesView, preferences: Preferences): Preferences {
        val dataStoreKey = DataStoreKey.LEGACY_DEVICE_ID
        // Any existing value, even an empty one, is kept, so running the migration again changes
        // nothing.
        return if (preferences.contains(stringPreferencesKey(dataStoreKey.key))) {
            preferences
        } else {
            try {
                val mutablePreferences = preferences.toMutablePreferences()
                val legacyKey = DataStoreKey.DEVICE_ID.key
                // A missing or null device id becomes an empty string, so the legacy key is still
                // written.
                val dataStoreValue = sharedPreferencesView.getString(legacyKey, "") ?: ""
                mutablePreferences[stringPreferencesKey(dataStoreKey.key)] = dataStoreValue
                mutablePreferences
            } catch (e: Exception) {
                brazelog(BrazeLogger.Priority.E, e) { "Failed to migrate legacy device id to DataStore." }
                preferences
            }
        }
    }
}
