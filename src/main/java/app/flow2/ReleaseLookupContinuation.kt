/*
 * Looks up a release through ReleaseCache's single remembered id and result pair. On a hit it
 * returns the stored pair at once. On a miss it runs the GetRelease query, maps the result through
 * a FlowBranch and an error-handling stage, and reads the result from that chain. It then stores
 * the result as the new cache entry.
 */
package app.flow2

import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import app.generation4.ErrorHandlingLambda
import app.images.flow.FlowBranch
import app.mapping.ResponseMapper
import app.responses.Action2

// Reuses the last result when it was loaded for the same id, otherwise loads and remembers it.
suspend fun ReleaseCache.lookupRelease(releaseId: String): Pair<*, *> {
    val cached = releaseCache
    if (cached != null) {
        val (cachedId, cachedRelease) = cached
        if (cachedId == releaseId) {
            return cachedRelease
        }
    }
    val resultFlow = Action2.toDataFlow(
        graphql.executeOperation(Android_GetReleaseQuery(releaseId)),
        Android_GetReleaseQuery.Data::class,
        null,
        ResponseMapper(28),
    )
    val releaseFlow = FlowBranch(resultFlow, resultFlow, releaseId, this)
    val errorHandler = ErrorHandlingLambda(3, null, 16)
    val catchingFlow = sy.q_2(releaseFlow, errorHandler, 2)
    val release = sy.n_2.z(catchingFlow) as Pair<*, *>
    // This replaces the only slot, so alternating between two ids reruns the query on every call.
    releaseCache = Pair(releaseId, release)
    return release
}
