/*
 * Sends one mutation that acknowledges the given notification ids and returns the single resulting
 * value. The raw response is wrapped with ScriptUtils and the mutation's Data type, then passed
 * through q_2.
 */
package app.flow

import ai.leonardo.core.data.graphql.Android_AcknowledgeUserNotificationsMutation
import ai.leonardo.core.data.graphql.type.AcknowledgeUserNotificationsInput
import app.blueprints.ScriptUtils
import app.core.MappedFlow
import app.creations.ElementCell
import app.navigation4.DispatchLambda
import kotlinx.coroutines.flow.single
import app.velvevio.q_2

class AcknowledgeNotificationsJob(
    private val repository: NotificationsRepository,
    private val ids: List<Long>,
) {
    suspend fun execute(): Any? {
        val response = ScriptUtils.wrapResponse(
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
            DispatchLambda(18),
        )
        // single() throws if the flow completes without a value or emits more than one.
        return q_2(
            MappedFlow(response, response, 3),
            ElementCell(3, null, 27),
            2,
        ).single()
    }
}
