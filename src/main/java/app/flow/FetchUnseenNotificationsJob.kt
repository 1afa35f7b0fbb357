/*
 * Queries the unseen notifications once and returns the one value produced from the wrapped
 * response. The flow shape matches AcknowledgeNotificationsJob, with its own selector numbers.
 */
package app.flow

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import app.blueprints.ScriptUtils
import app.core.MappedFlow
import app.creations.ElementCell
import app.navigation4.DispatchLambda
import kotlinx.coroutines.flow.single
import app.velvevio.q_2
import com.apollographql.apollo.api.Optional.Present as d0_2

class FetchUnseenNotificationsJob(
    private val repository: NotificationsRepository,
) {
    suspend fun execute(): Any? {
        // Only the first page is requested: at most ten items from offset zero. More than ten
        // unseen notifications are never all returned by one call.
        val response = ScriptUtils.wrapResponse(
            repository.graphqlClient.executeQuery(
                Android_GetUnseenUserNotificationsQuery(
                    limit = d0_2(10),
                    offset = d0_2(0),
                ),
            ),
            Android_GetUnseenUserNotificationsQuery.Data::class,
            null,
            DispatchLambda(19),
        )
        // single() throws unless exactly one value is emitted.
        return q_2(
            MappedFlow(response, response, 4),
            ElementCell(3, null, 28),
            2,
        ).single()
    }
}
