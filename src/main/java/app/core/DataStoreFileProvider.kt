/*
 * DataStoreProvider subclass whose file name comes from the constructor; every dataStore read
 * calls createOrGetDataStore.
 */
package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.braze.storage.DataStoreProvider

internal class DataStoreFileProvider(
    context: Context,
    private val fileName: String
) : DataStoreProvider(context) {
    override val dataStore: DataStore<Preferences>
        get() = createOrGetDataStore()

    override val dataStoreFileName: String
        get() = fileName
}
