/*
 * Sends a GraphQL mutation that acknowledges a list of notification ids, then passes the result
 * through a retry wrapper, a TransformFlow stage and two fx calls, and returns the last result.
 * The job keeps no state between calls.
 */
package app.collect2

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsInput
import api.RethrowSuspendLambda
import actions.NavigationLambda
import app.common.wrapFlowWithRetry
import app.user.TransformFlow
import kotlinx.coroutines.CoroutineScope

class AcknowledgeNotificationsJob(val repository: GraphqlClientHolder, val ids: List<Number>) {

    public suspend operator fun invoke(scope: CoroutineScope ):  Any? {

        // Each id is truncated to a Long and then widened to Double before it goes into the
        // mutation input, so 5.9 becomes 5.0.
        val ids = ids.map { it.toLong().toDouble() }
        val input = AcknowledgeUserNotificationsInput(ids)
        val c = repository.graphqlClient

        val r1 = c.executeMutation(Android_AcknowledgeUserNotificationsMutation(input), null)
        val r2 = wrapFlowWithRetry(r1, Android_AcknowledgeUserNotificationsMutation.Data::class, null, NavigationLambda(18))


        val r3 = TransformFlow(r2, r2, 7)
        val r5 = fx.s_2(r3, RethrowSuspendLambda(3, null, 11))

        val r6 = fx.n_2.x(r5)
        return r6
    }
}
