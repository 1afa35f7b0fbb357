/*
 * Queries unseen user notifications through the held GraphQL client and returns the result of the
 * same retry, TransformFlow and fx stages that AcknowledgeNotificationsJob uses. The job keeps no
 * state, so each invoke issues a new query and builds a new result.
 */
package app.collect2

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import api.RethrowSuspendLambda
import actions.NavigationLambda
import app.common.wrapFlowWithRetry
import app.user.TransformFlow
import coroutine.f0_2
import kotlinx.coroutines.CoroutineScope

class FetchUnseenNotificationsJob(val repository: GraphqlClientHolder) {
    public suspend operator fun invoke(scope: CoroutineScope): Any? {
        val notifier = repository.graphqlClient

        val r1 = notifier.executeQuery(Android_GetUnseenUserNotificationsQuery( f0_2(10), f0_2(0)))
        val r2 = wrapFlowWithRetry(r1, Android_GetUnseenUserNotificationsQuery.Data::class, null, NavigationLambda(19))

        val r3 = TransformFlow(r2, r2, 8)

        val r5 = fx.s_2(r3, RethrowSuspendLambda(3, null, 12))

        val r6 = fx.n_2.x(r5)
        return r6
    }
}
