/*
 * Sends one mutation that acknowledges the given notification ids and returns the single resulting
 * value: the mutation's data, read from the response as FetchUnseenNotificationsJob reads its own.
 */
package app.flow

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsInput
import app.network.responseData
import kotlinx.coroutines.flow.single

class AcknowledgeNotificationsJob(
    private val repository: NotificationsRepository,
    private val ids: List<Long>,
) {
    suspend fun execute(): Any? {
        val response = responseData(
            repository.graphqlClient.executeMutation(
                Android_AcknowledgeUserNotificationsMutation(
                    input = AcknowledgeUserNotificationsInput(
                        ids.map(Long::toDouble),
                    ),
                ),
                null,
            ),
            Android_AcknowledgeUserNotificationsMutation.Data::class,
            null,
        ) { it }
        // single() throws if the flow completes without a value or emits more than one.
        return response.single()
    }
}
