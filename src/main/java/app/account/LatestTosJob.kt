/*
 * Queries the latest terms of service over GraphQL, mapping errors to exceptions and wrapping the
 * response with asResultFlow.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_LatestTosQuery

class LatestTosJob(
    private val repository: UserRepository,
) {
    fun run() =
        repository.graphqlClient.query(
            query = Android_LatestTosQuery(),
        )
            .mapErrorToException()
            .asResultFlow()
            .rethrow()
}
