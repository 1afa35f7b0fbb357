/*
 * Chooses how the flow is consumed. Kind 0 collects it with a ProgressCollector through c3_2.g.
 * Any other kind casts it to n0_2 and passes it a DataStoreImpl.
 */
package app.tasks

import kotlinx.coroutines.CoroutineScope
import nb.n0_2
import nb.y_2
import y8.c3_2
import app.ui.panel.z7_2

class StateLauncher(
    private val flow: y_2,
    private val source: z7_2,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> c3_2.g(flow, ProgressCollector(scope, source))
            else -> (flow as n0_2).V0(DataStoreImpl(scope, source, null))
        }
    }
}
