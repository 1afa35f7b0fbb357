/*
 * Runs the terms-of-service mutation with the stored input string through the repository's GraphQL
 * client and exposes a flow of the response data, which may be null.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_AcceptTosMutation
import app.common.wrapFlowWithRetry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transform

internal class AcceptTosFlow(
    private val repository: UserRepository,
    private val input: String,
) {
    operator fun invoke(): Flow<Android_AcceptTosMutation.Data?> {
        // Each wrapped response is reduced to its data payload, and the trailing catch drops any
        // upstream exception, so a failure ends the flow with no emission instead of an error.
        return repository.graphqlClient.execute(Android_AcceptTosMutation(input = input), null).wrapFlowWithRetry(Android_AcceptTosMutation.Data::class, null) { it }.transform { response ->
            emit(response.data)
        }.catch { }
    }
}
