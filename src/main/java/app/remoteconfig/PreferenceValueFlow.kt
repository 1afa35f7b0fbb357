/*
 * One stored preference as a flow: each snapshot of the Preferences DataStore maps to the value
 * kept under the key's name, or null when the key is absent. DataStoreRepository builds one per
 * read, with a type number that tells which typed accessor asked for it.
 */
package app.remoteconfig

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/**
 * The value stored under [key] in each snapshot of [data]. The value is matched by key name, so
 * it is found whichever type it was written with; [kind] is the type number DataStoreRepository
 * passes.
 */
class PreferenceValueFlow(
    private val data: Flow<Preferences>,
    private val key: String,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.map { preferences ->
            preferences.asMap().entries.firstOrNull { it.key.name == key }?.value
        }.collect(collector)
    }
}
