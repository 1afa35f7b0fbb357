package app.user

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO
import api.RethrowSuspendLambda
import app.async.ResponseMapper
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

/**
 * Deletes the account for userId through repository.graphqlClient.
 */
class DeleteAccountJob(private val repository: UserRepository, private val userId: String) {

    fun run(): Flow<*> {
        val mutation = Android_DeleteAccountMutation(
            DeleteUserRequestDTO(userId = userId)
        )

        // Data is mapped through wrapFlowWithRetry with ResponseMapper(14).
        val result = repository.graphqlClient.executeMutation(mutation, null)
            .wrapFlowWithRetry(Android_DeleteAccountMutation.Data::class, null, ResponseMapper(14))

        // The same flow goes in as both ResultFlow sources. onCompletion hands
        // RethrowSuspendLambda the completion cause.
        return ResultFlow(result, result, 0).onCompletion(RethrowSuspendLambda(3, null, 2))
    }
}
