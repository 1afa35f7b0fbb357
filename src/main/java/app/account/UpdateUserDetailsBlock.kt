/*
 * Sends a GraphQL mutation that stores the given NSFW setting and sets the Android notification
 * trigger to false. It returns a flow of the updated details converted with toLegacy. catch drops
 * errors, so a failure ends the flow without an item instead of throwing to the collector.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_UpdateUserDetailsMutation
import ai.leonardo.core.data.graphql.type.UserDetailsInput
import app.graphql.toDataFlow
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class UpdateUserDetailsBlock(
    private val showNsfw: Boolean,
    private val repository: UserRepository,
) {
    fun execute() = repository.graphqlClient.executeMutation(
        Android_UpdateUserDetailsMutation(
            UserDetailsInput(
                showNsfw = Optional.Present(showNsfw),
                androidNotificationTrigger = Optional.Present(false),
            ),
        ),
        null,
    ).toDataFlow(
        Android_UpdateUserDetailsMutation.Data::class,
        null,
        com.amplifyframework.auth.cognito.a_2(13),
    ).map { it.updateUserDetails.toLegacy() }.catch { }
}
