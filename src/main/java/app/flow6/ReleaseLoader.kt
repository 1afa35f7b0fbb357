/*
 * Loads the release for one version as a suspend lambda, checking ReleaseCache.cache first and
 * querying GraphQL only when nothing is cached or the cached entry is for another version. On a
 * query, the flow is wrapped and awaited through FlowTerminals.awaitResult. The resulting pair is
 * then stored back in the cache together with the version.
 */
package app.flow6

import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import app.coroutines.SuspendLambda
import app.flow.FlowTerminals
import app.flow.WrappedFlow
import app.generation.ErrorRethrowContinuation
import app.generation.BelnoLinSwitch
import app.mappers.ResultMapper
import app.query.QueryFlows
import app.util4.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend lambda that loads the release for [version] and stores it in [cache].
 *
 * Returns the cached release without a query when it was loaded for the same version.
 */
class ReleaseLoader(
    @JvmField val cache: ReleaseCache,
    @JvmField val version: String,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * 0 on first entry and 1 after waiting for the query result; any other value throws.
     */
    @JvmField
    var state = 0

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as Continuation<*>) as ReleaseLoader).invokeSuspend(Unit)

    /**
     * The argument passed to create is ignored; only cache and version carry over to the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> = ReleaseLoader(cache, version, completion as Continuation<Any?>)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var outcome: Any? = result
        when (state) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val cachedRelease = cache.cache
                if (cachedRelease != null) {
                    val cachedVersion: String = cachedRelease.first
                    val release: Pair<*, *> = cachedRelease.second
                    // Example: if the cache holds "2" and version is "2", the cached pair returns
                    // at once; with "3", the query runs and replaces the entry.
                    if (cachedVersion == version) return release
                }
                val queryFlow = QueryFlows.toFlow(
                    cache.graphql.executeQuery(Android_GetReleaseQuery(version)),
                    Android_GetReleaseQuery.Data::class,
                    null,
                    ResultMapper(23)
                )
                val collectSwitch = BelnoLinSwitch(queryFlow, queryFlow, version, cache, 1)
                val errorAction = ErrorRethrowContinuation(3, null, 2)
                val wrappedFlow = WrappedFlow(collectSwitch, errorAction)
                // Set before awaiting, so a resume lands in branch 1 with the awaited pair.
                this.state = 1
                outcome = FlowTerminals.awaitResult(wrappedFlow, this)
                if (outcome === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> ResultUtils.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val release = outcome as Pair<*, *>
        // Overwrites whatever entry is there; the field is volatile, so other threads see the new
        // pair.
        cache.cache = Pair(version, release)
        return release
    }
}
