/*
 * Typed observe, put and remove wrappers over one Preferences DataStore, with plain string key
 * names. Each observe method maps the whole store's data flow down to one key. Each write runs one
 * edit transaction and returns only after it completes. A name must be read with the same typed
 * key it was written with, so putInt pairs with observeInt and putBytes with observeRawKey.
 */
package app.engagement

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.byteArrayPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreRepository(val dataStore: DataStore<Preferences>) {
    /**
     * Emits null while the key is absent. Because it maps every store emission, it can repeat the
     * same value when other keys change.
     */
    fun observeString(key: String): Flow<String?> = dataStore.data
        .map { pref ->
            pref[stringPreferencesKey(key)]
        }

    fun observeLong(key: String): Flow<Long?> = dataStore.data
        .map { pref ->
            pref[longPreferencesKey(key)]
        }

    fun observeBoolean(key: String): Flow<Boolean?> = dataStore.data
        .map { pref ->
            pref[booleanPreferencesKey(key)]
        }

    fun observeInt(key: String): Flow<Int?> = dataStore.data
        .map { pref ->
            pref[intPreferencesKey(key)]
        }

    /**
     * Reads the byte-array key that putBytes writes and removeBytes clears.
     */
    fun observeRawKey(key: String): Flow<ByteArray?> = dataStore.data
        .map { pref ->
            pref[byteArrayPreferencesKey(key)]
        }

    fun observeStringSet(key: String): Flow<Set<String>?> = dataStore.data
        .map { pref ->
            pref[stringSetPreferencesKey(key)]
        }

    /**
     * Removing a key that is absent still runs an edit and leaves the stored values unchanged.
     */
    suspend fun removeString(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(stringPreferencesKey(key)) }
        }
    }

    suspend fun removeLong(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(longPreferencesKey(key)) }
        }
    }

    suspend fun removeBoolean(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(booleanPreferencesKey(key)) }
        }
    }

    suspend fun removeInt(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(intPreferencesKey(key)) }
        }
    }

    suspend fun removeFloat(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(floatPreferencesKey(key)) }
        }
    }

    suspend fun removeDouble(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(doublePreferencesKey(key)) }
        }
    }

    suspend fun removeBytes(key: String) {
        coroutineScope {
            dataStore.edit { it.remove(byteArrayPreferencesKey(key)) }
        }
    }

    /**
     * Overwrites any existing value under this key, and observers of that key then receive the new
     * value.
     */
    suspend fun putString(key: String, value: String) {
        coroutineScope {
            dataStore.edit {
                it[stringPreferencesKey(key)] = value
            }
        }
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        coroutineScope {
            dataStore.edit {
                it[booleanPreferencesKey(key)] = value
            }
        }
    }

    suspend fun putBytes(key: String, value: ByteArray) {
        coroutineScope {
            dataStore.edit {
                it[byteArrayPreferencesKey(key)] = value
            }
        }
    }

    /**
     * Takes the value before the key, the reverse of the other put methods, so calls read
     * putInt(value, key).
     */
    suspend fun putInt(value: Int, key: String) {
        coroutineScope {
            dataStore.edit {
                it[intPreferencesKey(key)] = value
            }
        }
    }

    suspend fun putLong(key: String, value: Long) {
        coroutineScope {
            dataStore.edit {
                it[longPreferencesKey(key)] = value
            }
        }
    }
}
