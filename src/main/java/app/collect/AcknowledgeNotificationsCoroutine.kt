/*
 * Sends the acknowledge mutation for the given ids and reduces the response flow to one Result:
 * success with Unit, or failure holding the caught error.
 */
package app.collect

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsInput
import app.network.responseData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.single

suspend fun NotificationRepository.acknowledge(ids: List<Long>): Result<Unit> {
        // Each id goes into the input as a Double, one per id, in list order.
        val input = AcknowledgeUserNotificationsInput(
            ids.map(Long::toDouble)
        )

        return responseData(
            graphqlClient.executeMutation(Android_AcknowledgeUserNotificationsMutation(input), null),
            Android_AcknowledgeUserNotificationsMutation.Data::class,
            null,
        ) { it }
            .map { Result.success(Unit) }
            .catch { emit(Result.failure(it)) }
            .single()
    }
