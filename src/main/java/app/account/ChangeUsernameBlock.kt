/*
 * Changes the user's name through a GraphQL mutation and returns a pair of the success flag and
 * the reported issues. The mutation's data flow is mapped to that pair, and catch drops any error.
 * invoke keeps the last emitted pair and falls back to false with an empty list when nothing was
 * emitted, including after an error.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import app.graphql.toDataFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.map

class ChangeUsernameBlock(private val repository: UserRepository, private val username: String) {

    suspend operator fun invoke() = performMutation(repository, username).lastOrNull() ?: Pair(false, emptyList())

    private fun performMutation(
        repository: UserRepository,
        username: String,
    ) = repository.graphqlClient.executeMutation(Android_ChangeUsernameMutation(username), null)
        .toDataFlow(
            Android_ChangeUsernameMutation.Data::class,
            null,
            com.amplifyframework.auth.cognito.a_2(14),
        )
        .map { data -> data.changeUsername.success to data.changeUsername.issues }
        .catch { }
}
