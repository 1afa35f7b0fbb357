/*
 * Wraps the companion of the SDK metadata data store provider so that its metadata JSON migration
 * can be called like a function taking a shared preferences view and the current preferences.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.SdkMetadataDataStoreProvider

class SdkMetadataMigrationRef(
    private val receiver: SdkMetadataDataStoreProvider.Companion
) {
    /**
     * Returns whatever preferences the companion's migration produces.
     */
    suspend operator fun invoke(sharedPreferencesView: SharedPreferencesView, preferences: Preferences): Preferences {
        return receiver.migrateMetadataToJson(sharedPreferencesView, preferences)
    }
}
