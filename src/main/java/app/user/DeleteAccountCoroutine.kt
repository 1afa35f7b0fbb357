/*
 * Sends the delete-account mutation for a user id and returns the outcome as a flow of Result
 * values.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_DeleteAccountMutation
import ai.leonardo.core.data.graphql.type.DeleteUserRequestDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal fun UserRepository.deleteAccountCoroutine(userId : String) : Flow<Result<Android_DeleteAccountMutation.Data>> {
    val deleteRequest = DeleteUserRequestDTO(
        deletedUserId = userId,
    )
    val responseFlow = graphqlClient.mutate(Android_DeleteAccountMutation(deleteRequest), null)
    val dataFlow = responseFlow.preData(Android_DeleteAccountMutation.Data::class, null) { it }
    val resultFlow = dataFlow.map { Result.success(it) }
    // catch turns exceptions from the mutation or data extraction into one emitted failure, so
    // collectors never receive a thrown upstream exception.
    return resultFlow.catch { emit(Result.failure(it)) }
}
