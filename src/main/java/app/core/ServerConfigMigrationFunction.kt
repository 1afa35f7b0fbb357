package app.core

import androidx.datastore.migrations.SharedPreferencesView
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.ServerConfigDataStoreProvider

/**
 * Migrates the blocklisted lists from the shared preferences view into the data store preferences.
 */
private val ServerConfigMigrationFunction: suspend (SharedPreferencesView, Preferences) -> Preferences =
    ServerConfigDataStoreProvider.Companion::migrateBlocklistedLists
