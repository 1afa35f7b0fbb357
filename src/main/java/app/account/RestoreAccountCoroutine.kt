/*
 * Restores the user's account through a GraphQL mutation and returns the outcome as a flow of
 * Result values. A success carries the response data and a failure carries the thrown error. After
 * each successful result, the repository's onAccountRestored hook runs.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_RestoreAccountMutation
import app.util2.ResultUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class RestoreAccountCoroutine(
    private val repository: UserRepository,
) {
    suspend operator fun invoke(): Flow<Result<Android_RestoreAccountMutation.Data?>> {
        val response = repository.graphqlClient.mutate(Android_RestoreAccountMutation(), null)
        // onEach sits after catch, so it sees every emitted Result; onAccountRestored runs only on
        // success.
        return ResultUtils.responseFlow(response, Android_RestoreAccountMutation.Data::class, null) { e -> e }
            .map { data -> Result.success(data) }
            .catch { e -> emit(Result.failure(e)) }
            .onEach { if (it.isSuccess) repository.onAccountRestored() }
    }
}
