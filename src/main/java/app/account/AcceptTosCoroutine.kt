/*
 * Accepts a terms-of-service version for the current user. Invoking it sends the accept mutation
 * through the repository's GraphQL client and returns a flow: response data arrives wrapped in
 * Result.success, and any thrown error arrives as Result.failure.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import app.util2.ResultUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class AcceptTosCoroutine(
    private val repository: UserRepository,
    private val tosVersion: String,
) {
    suspend operator fun invoke(): Flow<Result<Android_AcceptTosMutation.Data?>> {
        val response = repository.graphqlClient.mutate(Android_AcceptTosMutation(tosVersion), null)
        return ResultUtils.responseFlow(response, Android_AcceptTosMutation.Data::class, null) { e -> e }
            .map { data -> Result.success(data) }
            .catch { e -> emit(Result.failure(e)) }
    }
}
