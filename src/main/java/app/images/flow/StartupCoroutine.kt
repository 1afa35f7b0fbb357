/*
 * Runs startup work for a DataStoreMigrator by caseIndex. Case 0 removes the last-used omni
 * editing key through runWithAdapter. Other cases suspend until an IndexedFlow over the store's
 * data for that key first emits.
 */
package app.images.flow

import app.dispatch.runWithAdapter
import app.engagement.IndexedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/** Startup task chosen by [caseIndex] for a [DataStoreMigrator]. */
class StartupCoroutine(
    val migrator: DataStoreMigrator,
    val caseIndex: Int,
) {
    suspend fun invoke(scope: CoroutineScope) = when (caseIndex) {
        0 -> {
            runWithAdapter(migrator.context, MigrationCoroutine(migrator, 0)::invoke)
            Unit
        }
        else -> {
            val dataFlow = migrator.dataStoreRepository.dataStore.data
            val flow = IndexedFlow(dataFlow, "key_last_used_omni_editing_state", 2)
            flow.first()
        }
    }

}
