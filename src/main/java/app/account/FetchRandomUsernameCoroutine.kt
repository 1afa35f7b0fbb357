/*
 * Asks the server for random username suggestions built from the given request object and returns
 * them as a plain list. Only the first value of the response flow is read, and any error on the
 * way is caught and becomes null.
 */
package app.account

import ai.leonardo.core.data.graphql.Android_GetRandomUsernameQuery
import ai.leonardo.core.data.graphql.type.GetRandomUsernameDto
import app.util2.ResultUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class FetchRandomUsernameCoroutine(
    private val repository: UserRepository,
    private val dto: GetRandomUsernameDto,
) {
    suspend operator fun invoke(): List<String> {
        val response = repository.graphqlClient.query(Android_GetRandomUsernameQuery(dto))
        val usernames = ResultUtils.responseFlow(response, Android_GetRandomUsernameQuery.Data::class, null) { e -> e }
            .map { data -> data?.getRandomUsername }
            .catch { emit(null) }
            .firstOrNull()
        // A failed or empty response yields no suggestions.
        return usernames ?: emptyList()
    }
}
