/*
 * Wraps a Preferences DataStore with per-type observe, clear and set calls addressed by plain
 * string names. Each observe method maps the store's data flow to the value under a typed key
 * built from the name, emitting null while that key is absent. Each clear or set method runs one
 * edit transaction, which suspends until the change is persisted and rethrows any write failure to
 * the caller.
 */
package app.analytics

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

class DataStoreRepository constructor(
    internal val dataStore: DataStore<Preferences>,
) {
    /**
     * The flow emits on every change to the store, not only to this key, so collectors can see the
     * same value repeated.
     */
    fun observeString(key: String): Flow<String?> = dataStore.data.map { it[stringPreferencesKey(key)] }

    suspend fun clearString(key: String) {
        // The coroutineScope adds no concurrency; the edit's suspension and exceptions pass
        // straight to the caller.
        coroutineScope {
            dataStore.edit {
                // Removing a key that is not present leaves the stored preferences as they were.
                it.remove(stringPreferencesKey(key))
            }
        }
    }

    suspend fun setString(key: String, value: String) {
        coroutineScope {
            dataStore.edit {
                // Overwrites any earlier value stored under this name.
                it[stringPreferencesKey(key)] = value
            }
        }
    }

    fun observeStringSet(key: String): Flow<Set<String>?> =
        dataStore.data.map { it[stringSetPreferencesKey(key)] }

    suspend fun clearStringSet(key: String) {
        coroutineScope {
            dataStore.edit {
                it.remove(stringSetPreferencesKey(key))
            }
        }
    }

    suspend fun setStringSet(key: String, value: Set<String>) {
        coroutineScope {
            dataStore.edit {
                // The whole stored set is replaced, so callers that want to add one element must
                // read, merge and write it back, as InstalledVersionsSync does.
                it[stringSetPreferencesKey(key)] = value
            }
        }
    }

    fun observeInt(key: String): Flow<Int?> = dataStore.data.map { it[intPreferencesKey(key)] }

    suspend fun clearInt(key: String) {
        coroutineScope {
            dataStore.edit {
                it.remove(intPreferencesKey(key))
            }
        }
    }

    suspend fun setInt(key: String, value: Int) {
        coroutineScope {
            dataStore.edit {
                it[intPreferencesKey(key)] = value
            }
        }
    }

    fun observeDouble(key: String): Flow<Double?> =
        dataStore.data.map { it[doublePreferencesKey(key)] }

    suspend fun clearDouble(key: String) {
        coroutineScope {
            dataStore.edit {
                it.remove(doublePreferencesKey(key))
            }
        }
    }

    fun observeFloat(key: String): Flow<Float?> =
        dataStore.data.map { it[floatPreferencesKey(key)] }

    suspend fun clearFloat(key: String) {
        coroutineScope {
            dataStore.edit {
                it.remove(floatPreferencesKey(key))
            }
        }
    }

    fun observeLong(key: String): Flow<Long?> = dataStore.data.map { it[longPreferencesKey(key)] }

    suspend fun clearLong(key: String) {
        coroutineScope {
            dataStore.edit {
                it.remove(longPreferencesKey(key))
            }
        }
    }

    suspend fun setLong(key: String, value: Long) {
        coroutineScope {
            dataStore.edit {
                it[longPreferencesKey(key)] = value
            }
        }
    }

    /**
     * Null both while unset and after clearBoolean; readKeyed below simply delegates here.
     */
    fun observeBoolean(key: String): Flow<Boolean?> =
        dataStore.data.map { it[booleanPreferencesKey(key)] }

    /**
     * The boolean flag stored under [key], as [observeBoolean] gives it (null while unset); the
     * generation actions read the "uploaded before" flag through this name.
     */
    fun readKeyed(key: String): Flow<Boolean?> = observeBoolean(key)

    suspend fun clearBoolean(key: String) {
        coroutineScope {
            dataStore.edit {
                it.remove(booleanPreferencesKey(key))
            }
        }
    }

    suspend fun setBoolean(key: String, value: Boolean) {
        coroutineScope {
            dataStore.edit {
                it[booleanPreferencesKey(key)] = value
            }
        }
    }

    /**
     * Emits null until setBytes has stored a value under this name.
     */
    fun observeByteArray(key: String): Flow<ByteArray?> =
        dataStore.data.map {
            it[byteArrayPreferencesKey(key)]
        }

    suspend fun setBytes(key: String, value: ByteArray) {
        coroutineScope {
            dataStore.edit {
                it[byteArrayPreferencesKey(key)] = value
            }
        }
    }
}
