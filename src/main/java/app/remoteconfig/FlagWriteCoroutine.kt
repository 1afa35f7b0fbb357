/*
 * Extension helpers that delete a single Preferences DataStore entry, one per value type, each
 * building the typed key from the given name. Every call runs its own edit transaction and returns
 * the preferences as they stand after the removal.
 */
package app.remoteconfig

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * Removing a key that is not present leaves the preferences unchanged.
 */
internal suspend fun DataStoreRepository.removeIntPreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(intPreferencesKey(key))
    }

/**
 * Each call is a separate edit, so removing several keys this way commits several transactions
 * rather than one.
 */
internal suspend fun DataStoreRepository.removeStringPreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(stringPreferencesKey(key))
    }

internal suspend fun DataStoreRepository.removeBooleanPreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(booleanPreferencesKey(key))
    }

internal suspend fun DataStoreRepository.removeFloatPreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(floatPreferencesKey(key))
    }

internal suspend fun DataStoreRepository.removeLongPreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(longPreferencesKey(key))
    }

/**
 * The edit call suspends until the new preferences are persisted, and rethrows a failed write.
 */
internal suspend fun DataStoreRepository.removeDoublePreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(doublePreferencesKey(key))
    }

internal suspend fun DataStoreRepository.removeStringSetPreference(
    key: String,
): Preferences =
    dataStore.edit { preferences ->
        preferences.remove(stringSetPreferencesKey(key))
    }
