/*
 * A suspending dispatcher that chooses its work by caseId and casts scope to match it. The work is
 * a per-frame wait loop, an emit of null into a FlowCollector, or a list request with a product
 * type passed to RequestSender through AppUtils.executeWithTimeout.
 */
package app.dispatch

import actions.NavigationLambda
import androidx.compose.runtime.withFrameNanos
import app.records.ListRecord
import app.tasks2.RequestSender
import app.time.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

class EndpointLambda(private val caseId: Int, private val scope: Any?) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        return when (caseId) {
            0 -> {
                scope as CoroutineScope
                throw NullPointerException()
            }
            // Ends with Unit only after the scope's context stops being active.
            1 -> {
                val coroutineScope = scope as CoroutineScope
                // waits for frame after frame as long as the scope is active
                while (coroutineScope.coroutineContext.isActive) {
                    withFrameNanos(NavigationLambda(22))
                }
                Unit
            }
            // Ids 2, 6 and any id outside 0 to 6 emit a single null.
            2, 6 -> (scope as FlowCollector<Any?>).emit(null)
            // Ids 3 and 5 both request "inapp" records, and id 4 requests "subs" records.
            3 -> AppUtils.executeWithTimeout(scope as RequestSender,
                ListRecord().run { productType = "inapp"; build() })
            4 -> AppUtils.executeWithTimeout(scope as RequestSender,
                ListRecord().run { productType = "subs"; build() })
            5 -> AppUtils.executeWithTimeout(scope as RequestSender,
                ListRecord().run { productType = "inapp"; build() })
            else -> (scope as FlowCollector<Any?>).emit(null)
        }
    }
}
