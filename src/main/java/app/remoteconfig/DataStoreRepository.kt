/*
 * Wraps a Preferences DataStore with typed access by string key. Reads go through
 * PreferenceValueFlow, built from the store's data flow, the key and a number that differs per
 * type. Writes are suspend functions that each run one edit. The one-argument setters write the
 * type's zero or empty value, and the two-argument setters write the caller's value. Reads and
 * writes meet only through the shared store and key names, so callers must use the same key and
 * type on both sides.
 */
package app.remoteconfig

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

class DataStoreRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * Type numbers used here are 0 float, 1 long, 3 string, 4 int, 5 boolean and 6 string set; no
     * read flow is offered for double or byte array.
     */
    fun flowOfFloat(key: String) = PreferenceValueFlow(dataStore.data, key, 0)
    fun flowOfLong(key: String) = PreferenceValueFlow(dataStore.data, key, 1)
    fun flowOfString(key: String) = PreferenceValueFlow(dataStore.data, key, 3)
    fun flowOfInt(key: String) = PreferenceValueFlow(dataStore.data, key, 4)
    fun flowOfBoolean(key: String) = PreferenceValueFlow(dataStore.data, key, 5)
    fun flowOfStringSet(key: String) = PreferenceValueFlow(dataStore.data, key, 6)

    /**
     * These setters store an empty string, 0, 0.0, 0f, false or an empty set under the key; they
     * do not remove the key, so a later read finds that value.
     */
    suspend fun setString(key: String) {
        coroutineScope { dataStore.edit { it[stringPreferencesKey(key)] = "" } }
    }

    suspend fun setLong(key: String) {
        coroutineScope { dataStore.edit { it[longPreferencesKey(key)] = 0L } }
    }

    suspend fun setDouble(key: String) {
        coroutineScope { dataStore.edit { it[doublePreferencesKey(key)] = 0.0 } }
    }

    suspend fun setFloat(key: String) {
        coroutineScope { dataStore.edit { it[floatPreferencesKey(key)] = 0f } }
    }

    suspend fun setBoolean(key: String) {
        coroutineScope { dataStore.edit { it[booleanPreferencesKey(key)] = false } }
    }

    suspend fun setInteger(key: String) {
        coroutineScope { dataStore.edit { it[intPreferencesKey(key)] = 0 } }
    }

    suspend fun setStringSet(key: String) {
        coroutineScope { dataStore.edit { it[stringSetPreferencesKey(key)] = setOf<String>() } }
    }

    suspend fun setStringValue(key: String, value: String) {
        coroutineScope { dataStore.edit { it[stringPreferencesKey(key)] = value } }
    }

    suspend fun setBooleanFlag(key: String, value: Boolean) {
        coroutineScope { dataStore.edit { it[booleanPreferencesKey(key)] = value } }
    }

    /**
     * Byte arrays can be written here, but no matching read flow is defined in this class.
     */
    suspend fun setBytes(key: String, value: ByteArray) {
        coroutineScope { dataStore.edit { it[byteArrayPreferencesKey(key)] = value } }
    }

    /**
     * Takes the value first and the key second, unlike the other two-argument setters.
     */
    suspend fun setIntByKey(value: Int, key: String) {
        coroutineScope { dataStore.edit { it[intPreferencesKey(key)] = value } }
    }

    suspend fun setLongByKey(key: String, value: Long) {
        coroutineScope { dataStore.edit { it[longPreferencesKey(key)] = value } }
    }
}
