/*
 * Wraps a suspending function of a SharedPreferencesView and Preferences; invoke forwards both
 * arguments to migrateLegacyDeviceId and returns its Preferences.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.c_2

/**
 * Suspending reference to [LegacyDeviceIdMigrator.migrateLegacyDeviceId] of the shared migrator.
 */
internal class LegacyDeviceIdMigrationReference : suspend (SharedPreferencesView, Preferences) -> Preferences {
    override suspend fun invoke(view: SharedPreferencesView, preferences: Preferences): Preferences =
        c_2.b.migrateLegacyDeviceId(view, preferences)
}
