// The signed-in state flow the DI graph builds over the auth loader (an R8-merged flow class).
package app.shared

import app.session2.AuthFlowProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow chosen by [kind]; the DI graph builds kind 22 over [loader], and collecting it collects
 * the loader's auth state (repeated values skipped). The preference reader, the editing-state
 * observer and the subscription repository take it.
 */
class CoroutineDispatchers(
    @JvmField val kind: Int,
    @JvmField val loader: AuthFlowProvider,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        loader.observeAuthState().collect(collector)
    }
}
