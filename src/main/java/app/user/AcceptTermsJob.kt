/*
 * Builds the accept-terms mutation from the token and returns the GraphQL result flow. That flow
 * is first mapped to the mutation's Data type, then paired and wrapped with error handling, the
 * same steps the other user jobs use.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import app.billing.subscription.ErrorHandlingLambda
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AcceptTermsJob(
    public val client: UserRepository,
    public val token: String,
) : suspend (CoroutineScope) -> Flow<*> {

    override suspend fun invoke(scope: CoroutineScope): Flow<*> {
        val mutation = Android_AcceptTosMutation(this@AcceptTermsJob.token)
        val graphqlFlow = this@AcceptTermsJob.client.graphqlClient.mutate(mutation,  null)

        val transformParam2 = null
        val scriptUtilsFlow = ScriptUtils.withCoroutineScope(
            graphqlFlow,
            Android_AcceptTosMutation.Data::class,
            transformParam2,
             ResultMapper(2)
        )

        // The same mapped flow is passed as both halves of the pair.
        val pairedFlow = PairedFlow(scriptUtilsFlow, scriptUtilsFlow, 6)

        val errorHandlingAction = ErrorHandlingLambda(3, null, 8)
        return ry.q_2(pairedFlow, errorHandlingAction, 2)
    }
}
