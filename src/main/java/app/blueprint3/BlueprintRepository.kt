/*
 * Reads a field from remote settings, starts a payment fetch for the current user, and loads
 * blueprint summaries over GraphQL. refreshBlueprint first waits for a user from authProvider and
 * for dataSource's current state, then passes both to Fetcher. loadSummaries wraps the query flow
 * with retry, maps it, and waits for one result. Failures there are logged and become an empty
 * list.
 */
package app.blueprint3

import ai.leonardo.core.data.graphql.Android_GetBlueprintSummariesQuery
import api.GraphqlClient
import app.action.DensityScopeHolder
import app.common.AppUtilsKt
import app.core.util.MiscUtils
import app.coroutines2.CoroutineBuilders
import app.dispatch.ModelHolder
import app.error2.FailureException
import app.generation.remote.RemoteFlowMapper
import app.generation.remote.VisibilityNotifier
import app.model2.ConnectionState
import app.model2.UserDetails
import app.network.Item
import app.network.ResultNone
import client.request.Delegate
import fetch.Fetcher
import flow.Flow
import flow.FlowKt
import flow.FlowSource
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.Channel
import lazyinit.LazyFactory
import settings.RemoteSettings
import app.dispatch5.TaskInvoker
import timber.log.Timber

class BlueprintRepository(val graphqlClient: GraphqlClient, val authProvider: ConnectionState, val dataSource: ModelHolder, val remoteSource: Delegate, val visibilityNotifier: VisibilityNotifier) {
    val latest = AtomicReference<Any?>(null)
    /**
     * A capacity of Int.MAX_VALUE is the value kotlinx.coroutines uses for an unlimited buffer, so
     * sends never suspend waiting for room.
     */
    val channel = Channel<Any?>(Int.MAX_VALUE)
    val lazyValue = LazyFactory.create(TaskInvoker(21, this))

    suspend fun fetchFromRemote(): Any? {
        // Suspends until the remote settings flow emits once and returns only its nsfwExceptions.
        // The cast throws if the first value is not RemoteSettings.
        val remoteValues = (FlowKt.first(remoteSource.awaitValue() as FlowSource) as RemoteSettings).nsfwExceptions
        return remoteValues
    }

    suspend fun refreshBlueprint(index: Int, key: String): Any? {
        val userDetails = FlowKt.first(authProvider.userFlow(true) as FlowSource) as UserDetails

        // firstOrNull gives null when the state flow completes empty. That case, like any item
        // other than ResultNone, leaves isNone false.
        val result = FlowKt.firstOrNull(dataSource.stateFlow() as FlowSource) as Item?
        val isNone = result?.equals(ResultNone) ?: false

        val paymentContext = PaymentInfo(this, index, key, userDetails, isNone)
        return Fetcher.execute(paymentContext)
    }

    suspend fun loadSummaries(blueprintIds: List<String>): List<*> {
        // An empty id list returns at once, without sending a query.
        if (blueprintIds.isEmpty()) return emptyList()

        return try {
            Fetcher.execute {
                val query = Android_GetBlueprintSummariesQuery(blueprintIds)
                val flowResult = graphqlClient.executeQuery(query)
                val wrappedFlow = AppUtilsKt.wrapFlowWithRetry(
                    flowResult,
                    Android_GetBlueprintSummariesQuery.Data::class,
                    null,
                    DensityScopeHolder(23)
                )

                val mapper = RemoteFlowMapper(wrappedFlow, wrappedFlow, 5)
                val flag = FlagContinuation(3, null, 1)
                val flow = Flow(mapper, flag)
                FlowKt.awaitResult(flow)
            } as List<*>
        } catch (e: FailureException) {
            // ensureActive rethrows if this coroutine was cancelled, so cancellation is not turned
            // into an empty result. Only an active coroutine logs the failure and returns an empty
            // list.
            CoroutineBuilders.ensureActive(coroutineContext)
            MiscUtils.logThrowable(Timber.Forest, e)
            emptyList()
        }
    }
}
