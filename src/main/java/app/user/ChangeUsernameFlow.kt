/*
 * Runs the change-username mutation and reduces the result to a success flag paired with the
 * server's error list.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_ChangeUsernameMutation
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transform

internal class ChangeUsernameFlow(
    private val repository: UserRepository,
    private val username: String,
) {
    /**
     * Returns Pair(false, emptyList()) when the flow throws or ends without emitting, because
     * catch ends the flow quietly and firstOrNull then yields null.
     */
    suspend operator fun invoke(): Pair<Boolean, List<Error>> {
        return repository.graphqlClient.execute(Android_ChangeUsernameMutation(username), null).wrapFlowWithRetry(Android_ChangeUsernameMutation.Data::class, null) { it }.transform { response ->
            if (response.errors.isNotEmpty()) {
                emit(Pair(false, response.errors))
                return@transform
            }
            emit(Pair(true, response.errors))
        }.catch { }.firstOrNull() ?: Pair(false, emptyList())
    }
}
