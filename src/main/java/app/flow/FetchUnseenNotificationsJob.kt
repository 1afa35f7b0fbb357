/*
 * Queries the unseen notifications once and returns the one value produced from the wrapped
 * response. The flow shape matches AcknowledgeNotificationsJob, with its own selector numbers.
 */
package app.flow

import ai.leonardo.core.data.graphql.Android_GetUnseenUserNotificationsQuery
import app.collect.toDomain
import app.network.responseData
import errors.toAppException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.single
import com.apollographql.apollo.api.Optional.Present as d0_2

class FetchUnseenNotificationsJob(
    private val repository: NotificationsRepository,
) {
    suspend fun execute(): Any? {
        // Only the first page is requested: at most ten items from offset zero. More than ten
        // unseen notifications are never all returned by one call.
        val response = responseData(
            repository.graphqlClient.executeQuery(
                Android_GetUnseenUserNotificationsQuery(
                    limit = d0_2(10),
                    offset = d0_2(0),
                ),
            ),
            Android_GetUnseenUserNotificationsQuery.Data::class,
            null,
        ) { data -> data.getUnseenUserNotifications.map { it.toDomain() } }
        // single() throws unless exactly one value is emitted.
        // A failure leaves as the app's exception (AppException), which the fetch task catches.
        return response.catch { throw toAppException(it) }.single()
    }
}
