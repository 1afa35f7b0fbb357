/*
 * Chooses a suspend job by mode: mode 0 runs a preference lambda in the owner's settings context,
 * and any other mode returns the first value mapped out of the owner's data store.
 */
package app.generation.remote

import app.analytics.MappedFlow
import app.user.PreferenceSuspendLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class EditingStateTask(private val mode: Int, private val owner: PreferenceSync) {
    private suspend fun runAsync1() {
        withContext(owner.settings, PreferenceSuspendLambda(owner, null, 9))
    }

    private suspend fun runAsync2(): Any? =
        MappedFlow(owner.dataStoreRepository.dataStore.data, "key_last_used_omni_editing_state", 2).first()

    suspend fun run(): Any? = when (mode) {
        0 -> runAsync1()
        else -> runAsync2()
    }
}
