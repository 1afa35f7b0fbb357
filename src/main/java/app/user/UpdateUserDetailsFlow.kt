/*
 * Sends a user-details update carrying the marketing opt-in choice and returns a flow of the
 * response data. A failure ends the flow with no emission, as in the other mutation flows.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import ai.leonardo.core.data.graphql.type.UserDetailsInput
import app.common.wrapFlowWithRetry
import coroutine.OptionalPresent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform

internal class UpdateUserDetailsFlow(
    private val marketingOptIn: Boolean,
    private val repository: UserRepository,
) {
    operator fun invoke(): Flow<Android_UpdateUserDetailsMutation.Data?> {
        // termsOfServiceOptIn is always sent as false wrapped in OptionalPresent, while
        // marketingOptIn carries the constructor value, so every call sends both fields.
        return repository.graphqlClient.execute(Android_UpdateUserDetailsMutation(UserDetailsInput(
            marketingOptIn = OptionalPresent(marketingOptIn),
            termsOfServiceOptIn = OptionalPresent(false),
        )), null).wrapFlowWithRetry(Android_UpdateUserDetailsMutation.Data::class, null) { it }.transform { response ->
            emit(response.data)
        }.catch { }
    }
}
