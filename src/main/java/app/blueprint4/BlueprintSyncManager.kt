/*
 * BlueprintSyncManager loads blueprint data on a background context and caches which blueprint
 * each generation belongs to. refreshBlueprint first reads the user's plan and whether auth is
 * signed in, then passes both to fetchExecutions. syncPendingBlueprints fetches summaries for a
 * batch of ids and turns an AppException into an empty list. uploadBlueprints writes
 * generation-to-blueprint pairs into generationBlueprintRepository. A lock-free pending slot and
 * an unbounded request channel hold pairs of a string and an event list.
 */
package app.blueprint4

import app.session2.AuthFlowProvider as DrmSessionHolder
import app.error2.AppException
import app.blueprint4.BlueprintExecutionGroup as BlueprintEvent
import graphql.client.GraphQlService as GraphqlMutationClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import logging.logError
import app.billing2.AppConfig as PlanRepository
import app.domain.RemoteValuesUseCase
import app.creations.BlueprintGenerationCache as GenerationBlueprintRepository
import app.auth.AuthState.SignedIn as ReadyState
import timber.log.Timber
import util.withBackgroundContext
import app.images.flow.SetStateHolder
import app.blueprint4.Blueprint as BlueprintSummary
import app.blueprint4.BlueprintGenerationsResult as ExecutionPage
import omni.DeletionNotifier

class BlueprintSyncManager(
    internal val graphqlClient: GraphqlMutationClient,
    private val dataClient: PlanRepository,
    private val cache: DrmSessionHolder,
    private val remoteSource: RemoteValuesUseCase,
    private val visibilityNotifier: SetStateHolder,
    /** Told the generation ids of a deleted blueprint execution (kind 12 of GraphqlResponseCollector). */
    val deletionNotifier: DeletionNotifier,
    private val generationBlueprintRepository: GenerationBlueprintRepository
) {

        /**
         * Starts null. AtomicReference lets coroutines on different threads replace the held pair
         * without a lock.
         */
        private val pendingRequest = AtomicReference<Pair<String, List<BlueprintEvent>>?>(null)
        /**
         * UNLIMITED capacity means sending a request never suspends.
         */
        private val requestChannel = Channel<Pair<String, List<BlueprintEvent>>>(Channel.UNLIMITED)

    /**
     * The flow is built on first access. receiveAsFlow hands each element to only one collector.
     */
    private val requestFlow = lazy { requestChannel.receiveAsFlow() }

        internal suspend fun fetchBlueprintData(): Set<String> {
        // Only the first emission of the remote values is read, and its nsfwExceptions set is
        // returned.
        return remoteSource.fetchRemoteValues().first().nsfwExceptions
    }

        internal suspend fun uploadBlueprints(blueprints: List<BlueprintEvent>) {
        // Maps every generation id of a blueprint event to that event's blueprint id.
        val assets = blueprints.flatMap { blueprint ->
            val category = blueprint.blueprintId
            // Events with a null blueprintId add nothing. For example, A(blueprintId "x",
            // generations g1, g2) and B(null) give {g1→"x", g2→"x"}. With toMap, a generation id
            // that appears twice keeps the later blueprint id.
            if (category == null) emptyList()
            else blueprint.generationGroups.map { (it.details.id to category) }
        }.toMap()

        generationBlueprintRepository.putAll(assets)
    }

    suspend fun refreshBlueprint(blueprintId: Int, source: String?): ExecutionPage {
        val plan = dataClient.userFlow(true).first()
        // isReady is true only when the first auth state equals SignedIn. An empty flow gives
        // null, so isReady is false.
        val isReady = cache.observeAuthState().firstOrNull() == ReadyState
        return withBackgroundContext {
            fetchExecutions(blueprintId, source, plan, isReady)
        }
    }

    suspend fun syncPendingBlueprints(blueprints: List<String>): List<BlueprintSummary> {
        // An empty batch returns at once and never sends the query.
        if (blueprints.isEmpty()) return emptyList()
        return try {
            withBackgroundContext {
                fetchSummaries(blueprints)
            }
        } catch (e: AppException) {
            // Rethrows if this coroutine was cancelled during the query, so cancellation is not
            // turned into an empty result.
            currentCoroutineContext().ensureActive()
            Timber.logError(e)
            // A logged AppException yields no summaries. Exceptions of other types still propagate
            // to the caller.
            emptyList()
        }
    }
}
