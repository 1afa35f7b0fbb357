/*
 * On construction, launches a coroutine in the supplied application IO scope that collects the
 * stateFlow dependency (the sign-in state) through editingStateSignOutReset bound to this observer.
 */
package app.creations

import app.remoteconfig.DataStoreRepository
import app.shared.CoroutineDispatchers
import app.util5.CompatUtils
import coroutine.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope

class EditingStateObserver(
    val dataStoreRepository: DataStoreRepository,
    private val stateFlow: CoroutineDispatchers,
    applicationIoScope: CoroutineScope
) {
    init {
        // Because this runs from init, collection starts as soon as an instance exists.
        CoroutineHelpers.asyncWithContext(applicationIoScope, null) {
            CompatUtils.collectFlow(stateFlow, editingStateSignOutReset(this@EditingStateObserver))
        }
    }
}
