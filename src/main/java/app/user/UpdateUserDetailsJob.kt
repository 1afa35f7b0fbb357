/*
 * Sends a user-details mutation that sets marketing consent from enabled and always sets research
 * consent to false. It returns the result flow after mapping it to the mutation's Data type and
 * wrapping it with the same pairing and error-handling steps as the other user jobs.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import ai.leonardo.core.data.graphql.type.UserDetailsInput
import app.billing.subscription.ErrorHandlingLambda
import app.billing.subscription.PairedFlow
import app.blueprints.ScriptUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class UpdateUserDetailsJob(
    public val enabled: Boolean,
    public val client: UserRepository,
) : suspend (CoroutineScope) -> Flow<*> {

    override suspend fun invoke(scope: CoroutineScope): Flow<*> {
        // Research consent is fixed at false regardless of enabled, so a call with enabled true
        // still sends consentResearch as false.
        val consentResearch = xn.d0_2(false)
        val consentMarketing = xn.d0_2(this@UpdateUserDetailsJob.enabled)

        // Fields not passed keep their defaults
        val userDetailsInput = UserDetailsInput(
            consentMarketing = consentMarketing,
            consentResearch = consentResearch,
        )

        val mutation = Android_UpdateUserDetailsMutation(userDetailsInput)
        val graphqlFlow = this@UpdateUserDetailsJob.client.graphqlClient.mutate(mutation,  null)

        val transformParam2 = null
        val scriptUtilsFlow = ScriptUtils.withCoroutineScope(
            graphqlFlow,
            Android_UpdateUserDetailsMutation.Data::class,
            transformParam2,
            ResultMapper(3),
        )

        val pairedFlow = PairedFlow(scriptUtilsFlow, scriptUtilsFlow, 7)
        val errorHandlingAction = ErrorHandlingLambda(3, null, 9)
        return ry.q_2(pairedFlow, errorHandlingAction, 2)
    }
}
