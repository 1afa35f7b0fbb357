/*
 * Callable wrapper that passes a SharedPreferences view and the current Preferences to
 * UriUtils.migrateEventsStorage and returns its result.
 */
package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences

internal class EventsStorageMigration(private val receiver: UriUtils) {
    suspend operator fun invoke(view: SharedPreferencesView, preferences: Preferences): Preferences {
        return receiver.migrateEventsStorage(view, preferences)
    }
}
