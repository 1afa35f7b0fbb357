package app.blueprint4

import drm.DrmSessionHolder
import app.error2.AppException
import event.BlueprintEvent
import app.api.GraphqlMutationClient
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import logging.logError
import app.payment.PlanRepository
import app.usecase.RemoteValuesUseCase
import app.feed.model.GenerationBlueprintRepository
import state.ReadyState
import timber.log.Timber
import util.withBackgroundContext
import app.images.flow.SetStateHolder

class BlueprintSyncManager(
    internal val graphqlClient: GraphqlMutationClient,
    private val dataClient: PlanRepository,
    private val cache: DrmSessionHolder,
    private val remoteSource: RemoteValuesUseCase,
    private val visibilityNotifier: SetStateHolder,
    private val generationBlueprintRepository: GenerationBlueprintRepository
) {

        private val pendingRequest = AtomicReference<Pair<String, List<BlueprintEvent>>?>(null)
        private val requestChannel = Channel<Pair<String, List<BlueprintEvent>>>(Channel.UNLIMITED)

    private val requestFlow = lazy { requestChannel.receiveAsFlow() }

        private suspend fun fetchBlueprintData(): List<BlueprintDetail>? {
        return remoteSource.fetchRemoteValues().first().executions
    }

        private suspend fun uploadBlueprints(blueprints: List<BlueprintEvent>) {
        // Maps every generation id of a blueprint event to that event's blueprint id.
        val assets = blueprints.flatMap { blueprint ->
            val category = blueprint.blueprintId
            // Events without a blueprint id add no pairs. If a generation id appears more than
            // once, toMap keeps the pair that comes last.
            if (category == null) emptyList()
            else blueprint.generations.map { (it.generation.id to category) }
        }.toMap()

        generationBlueprintRepository.assignBlueprints(assets)
    }

    suspend fun refreshBlueprint(blueprintId: Int, source: String): Unit {
        val plan = dataClient.observe(true).first()
        // If the state flow completes without emitting, firstOrNull gives null and isReady is
        // false.
        val isReady = cache.observeState().firstOrNull() == ReadyState
        return withBackgroundContext {
            visibilityNotifier.notifyVisibility(blueprintId, source, plan, isReady)
        }
    }

    suspend fun syncPendingBlueprints(blueprints: List<BlueprintEvent>): List<BlueprintDetail> {
        // An empty batch returns at once and never calls the mutation.
        if (blueprints.isEmpty()) return emptyList()
        return try {
            withBackgroundContext {
                graphqlClient.executeMutation(blueprints)
            }
        } catch (e: AppException) {
            // Rethrows if this coroutine was cancelled during the mutation, so cancellation is not
            // turned into an empty result.
            currentCoroutineContext().ensureActive()
            // Other AppExceptions are only logged, and the caller gets an empty list.
            Timber.logError(e)
            emptyList()
        }
    }
}
