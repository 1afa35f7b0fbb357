/*
 * Suspends on AppUtils.awaitCallback for the given RequestSender and stored ModelHolder, and
 * returns whatever that call produces.
 */
package app.billing3

import app.dispatch.ModelHolder
import app.tasks2.RequestSender
import app.time.AppUtils

final class ReplacementCollectorContinuation(
    private val flowOwner: ModelHolder
) : suspend (RequestSender) -> Any? {
    
    override suspend operator fun invoke(it: RequestSender): Any? {
        return AppUtils.awaitCallback(it, this.flowOwner)
    }
}
