/*
 * Fetches suggested usernames for usernameDto through the repository's GraphQL client. It keeps
 * the getRandomUsername list from the first response that reaches firstOrNull, after retry
 * wrapping and rethrow().
 */
package app.user

import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import app.common.wrapFlowWithRetry
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class RandomUsernameLambda(
    private val repository: UserRepository,
    private val usernameDto: GetRandomUsernameDto

) : AbstractSuspendLambda(2) {
    override suspend fun invoke(scope: CoroutineScope): List<String?> {
        val raw = repository.graphqlClient
            .query(Android_GetRandomUsernameQuery(usernameDto))
            .wrapFlowWithRetry<ApolloResponse<Android_GetRandomUsernameQuery.Data?>>()
            .mapData { it.getRandomUsername }
            .rethrow()
            .firstOrNull()
        // A flow that ends without emitting, or a null list, gives an empty list.
        return raw ?: emptyList()
    }
}
