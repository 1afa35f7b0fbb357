/*
 * Fetches the latest terms of service and wraps each data value in Result.success. An upstream
 * exception is emitted as a single Result.failure instead of being thrown.
 */
package app.user

import ai.leonardo.core.data.graphql.Android_LatestTosQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal fun UserRepository.latestTosCoroutine() : Flow<Result<Android_LatestTosQuery.Data>> {
    val responseFlow = graphqlClient.query(Android_LatestTosQuery())
    val dataFlow = responseFlow.preData(Android_LatestTosQuery.Data::class, null) { it }
    val resultFlow = dataFlow.map { Result.success(it) }
    return resultFlow.catch { emit(Result.failure(it)) }
}
