/*
 * Reads the last-used omni editing state by keying the observer's DataStore data flow and awaiting
 * its first value.
 */
package app.creations

import app.velvevio.FlowUtils
import app.remoteconfig.KeyedFlow

object EditingStateCollector {
    suspend fun loadPrireRoState(owner: EditingStateObserver): Any? {
        val flow = KeyedFlow<Any?>(owner.dataStoreRepository.getDataStore().getData(), "key_last_used_omni_editing_state", 2)
        return FlowUtils.awaitFirst(flow)
    }
}
