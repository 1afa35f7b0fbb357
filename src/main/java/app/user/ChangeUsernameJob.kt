/*
 * Sends a change-username mutation and waits for the first item of the wrapped result flow. It
 * returns that pair, or a default pair when the flow ends without producing one.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import app.billing.subscription.ErrorHandlingLambda
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ChangeUsernameJob(
    public val client: UserRepository,
    public val username: String,
) : suspend (CoroutineScope) -> Pair<Boolean, List<*>> {

    override suspend fun invoke(scope: CoroutineScope): Pair<Boolean, List<*>> {
        val mutation = Android_ChangeUsernameMutation(this@ChangeUsernameJob.username)
        val graphqlFlow = this@ChangeUsernameJob.client.graphqlClient.mutate(mutation,  null)

        val transformParam2 = null
        val scriptUtilsFlow = ScriptUtils.withCoroutineScope(
            graphqlFlow,
            Android_ChangeUsernameMutation.Data::class,
            transformParam2,
            ResultMapper(4),
        )

        val pairedFlow = PairedFlow(scriptUtilsFlow, scriptUtilsFlow, 8)
        val errorHandlingAction = ErrorHandlingLambda(3, null, 10)
        val transformFlow = ry.q_2(pairedFlow, errorHandlingAction, 2)

        // firstOrNull suspends until one item arrives or the flow completes, then stops
        // collecting.
        val firstOrNull = transformFlow.firstOrNull()
        // An empty flow yields Pair(false, emptyList()), so callers always get a pair and never
        // null.
        return firstOrNull ?: Pair(false, emptyList<Any>())
    }
}
