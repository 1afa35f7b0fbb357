/*
 * A single flow collector that switches on an integer tag to decide what each emitted value means
 * and where it goes. The three generic slots hold per-tag state, most often the downstream
 * collector first and two helpers after it. GraphQL delete and release responses turn errors into
 * app exceptions, publish deletion notices and forward a result. Other tags act as flow operators:
 * stamping request ids, skipping repeated keys, dropping a leading run, replacing a running job or
 * emitting inside another context. The rest feed Compose state and callbacks, and the fallback
 * refreshes a generation and then clears its refreshing flag under the store's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.data.remote

import ai.leonardo.core.data.graphql.Android_DeleteBlueprintExecutionMutation
import ai.leonardo.core.data.graphql.Android_DeleteGenerationMutation
import ai.leonardo.core.data.graphql.Android_DeleteImageMutation
import ai.leonardo.core.data.graphql.Android_FetchUserGeneratedImagesQuery
import ai.leonardo.core.data.graphql.Android_GetReleaseQuery
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.blueprint4.BlueprintExecutionGroup as BlueprintExecutionHolder
import app.blueprint4.BlueprintSyncManager
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import concurrency.heldMutexElement
import errors.rethrowAsAppException
import errors.toAppException
import app.engagement.FlagMapEmission
import featureflags.resolveFlag
import flagmodel.FeatureFlag
import garvinia.GarviNiaState
import app.generation5.GarviNiaViewModel
import generations.GenerationsRepositoryHolder
import app.images.flow.ImageRemoteDataSource
import jobs.ReplacedJobException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import modelmatrix.ModelMatrixException
import app.fenvelia.LoadingChanged
import app.fenvelia.Picked
import app.fenvelia.Removed
import app.fenvelia.SettingsEvent
import app.flow2.ReleaseCache
import requestinfo.RequestInfo
import schema.toSchemaJson
import statestore.ReentrantMutexElement
import statestore.StateChange
import statestore.StateStore
import ui.ConditionInputs
import uistate.InnerState
import uistate.UiState
import uistate.WrappedState
import app.payment.UserDetails

/**
 * What first, second and third hold depends entirely on tag, and emit casts them per branch, so a
 * collector built with slots that don't match its tag fails with a ClassCastException on the first
 * emission. Any tag without its own branch, such as 11, falls through to refreshGeneration.
 */
class GraphqlResponseCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val tag: Int,
) : FlowCollector<Any?> {

    /**
     * Tag 8, a drop-while: downstream goes in first, the flag in second and the predicate in
     * third. Values are skipped while the predicate returns true, and after the first false every
     * value passes.
     */
    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) : this(downstream, matched, predicate, 8)

    /**
     * Tag 7, a distinct-until-changed: previousKey is expected to start as the NULL sentinel so
     * that the first value is always forwarded.
     */
    constructor(
        distinctFlow: DistinctFlowImpl<Any?>,
        previousKey: Ref.ObjectRef<Any?>,
        downstream: FlowCollector<Any?>,
    ) : this(downstream, distinctFlow, previousKey, 7)

    /**
     * Tag 0 keeps only downstream, the request and its RequestInfo; emit copies the request's UUID
     * and info onto each response.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        interceptor: ResponseInterceptor,
        request: ApolloRequest<*>,
        requestInfo: RequestInfo?,
        startMillis: Long,
    ) : this(downstream, request, requestInfo, 0)

    /**
     * Positional form used by the other tags; the second parameter is dropped, and second, third
     * and tag are passed on in order.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        ignored: Any?,
        second: Any?,
        third: Any?,
        tag: Int,
    ) : this(downstream, second, third, tag)

    /**
     * Tag 10 stores the target context, its thread-context elements and a suspending forwarder to
     * downstream, so each value is emitted inside emitContext.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        emitContext: CoroutineContext,
    ) : this(emitContext, threadContextElements(emitContext), emitTo(downstream), 10)

    /**
     * Each branch reads its own slots; branches that forward a result emit exactly one value
     * downstream per input value, or throw instead.
     */
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val response = value as ApolloResponse<Operation.Data>
                val id = (second as ApolloRequest<*>).requestUuid
                val requestInfo = third as RequestInfo?
                val requestBuilder = response.newBuilder()
                // The rebuilt response carries the UUID of the request this collector was built
                // for, not whatever id it arrived with.
                requestBuilder.requestUuid(id)
                if (requestInfo != null) {
                    System.currentTimeMillis()
                    // The execution context is added only when RequestInfo is present; otherwise
                    // the response keeps just the new UUID.
                    requestBuilder.addExecutionContext(RequestInfoContext(requestInfo.count, requestInfo.entries))
                }
                val built = requestBuilder.build()
                collector.emit(built)
            }
            // Tag 1 maps a delete-image response to a Boolean. For example, a returned row with id
            // "x" publishes listOf(key) and emits true, while a null row publishes nothing and
            // emits false.
            1 -> {
                val collector = first as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                val exception = response.exception
                if (exception != null) {
                    throw toAppException(exception)
                }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val result = runCatching {
                    val generatedImage = (data as Android_DeleteImageMutation.Data).delete_generated_images_by_pk
                    val success = generatedImage?.id != null
                    if (success) {
                        val refresher = second as ImageRemoteDataSource
                        val key = third as String
                        refresher.deletionNotifier.publish(listOf(key))
                    }
                    success
                }.getOrElse { rethrowAsAppException(it) }
                collector.emit(result)
            }
            // Tag 2 maps a delete-generation response to the deleted id. The list in third is
            // published only when an id came back, and a null id is thrown as an
            // IllegalStateException and then rethrown as an app exception.
            2 -> {
                val collector = first as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                val exception = response.exception
                if (exception != null) {
                    throw toAppException(exception)
                }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val idOrNull = runCatching {
                    val deleteData = data as Android_DeleteGenerationMutation.Data
                    val generation = deleteData.delete_generations_by_pk
                    val id = generation?.id
                    if (id != null) {
                        val repository = second as GenerationsRepositoryHolder
                        repository.visibilityNotifier.publish(third as ArrayList<*>)
                    }
                    if (id == null) {
                        throw IllegalStateException("Response has no errors and data elements are null: $deleteData")
                    }
                    id
                }.getOrElse { rethrowAsAppException(it) }
                collector.emit(idOrNull)
            }
            // Tag 3 writes the resolver's verdict into the Boolean state. When the value is false
            // the resolver is not called and the state becomes false.
            3 -> {
                val allowed = value as Boolean
                val inputs = second as ConditionInputs
                val stateFlow = first as MutableState<Boolean>
                stateFlow.value = if (allowed) {
                    // The resolver is read from its State on every emission, so the latest lambda
                    // is used together with the current source and selection.
                    val resolver = (third as State<(Any?, Any?) -> Boolean>).value
                    resolver(inputs.source.current(), inputs.selection.value)
                } else {
                    false
                }
            }
            // Tag 4 turns a release query into a pair of release id and schema JSON list. A
            // missing release and an empty schema list are both logged as ModelMatrixException
            // before being thrown.
            4 -> {
                val exceptionLogger = (third as ReleaseCache).exceptionLogger
                val requestedVersion = second as String
                val collector = first as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                val exception = response.exception
                if (exception != null) {
                    throw toAppException(exception)
                }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val releaseIdToSchemas = runCatching {
                    val release = (data as Android_GetReleaseQuery.Data).release
                    if (release == null) {
                        val message = "Model Matrix release not found for version: $requestedVersion"
                        exceptionLogger.log(ModelMatrixException(message, null))
                        throw IllegalStateException(message)
                    }
                    val schemas = release.schemaReferences
                    if (schemas.isEmpty()) {
                        val message = "No Model Matrix schemas found in release: $requestedVersion"
                        exceptionLogger.log(ModelMatrixException(message, null))
                        throw IllegalStateException("No Model Matrix schemas found in release: $requestedVersion")
                    }
                    val releaseId = release.id
                    // Each schema reference's data is converted in order, so the list matches the
                    // order of schemaReferences.
                    val out = schemas.map { toSchemaJson(it.schemaData) }
                    Pair(releaseId, out)
                }.getOrElse { rethrowAsAppException(it) }
                collector.emit(releaseIdToSchemas)
            }
            5 -> {
                // Each event kind goes to its own callback State, read at emission time so the
                // current callback receives the media, the media id or the loading flag.
                when (val event = value as SettingsEvent) {
                    is Picked -> {
                        (first as State<(Any?) -> Unit>).value(event.media)
                    }
                    is Removed -> {
                        (second as State<(Any?) -> Unit>).value(event.mediaId)
                    }
                    is LoadingChanged -> {
                        (third as State<(Any?) -> Unit>).value(event.isLoading)
                    }
                }
            }
            // Tag 6 resolves one flag from each emitted flag map, using the selector's key, value
            // type and default, the extra argument in third and the emission's source.
            6 -> {
                val collector = first as FlowCollector<Any?>
                val emission = value as FlagMapEmission
                val selector = second as FeatureFlag<*>
                val resolved = resolveFlag(
                    emission.flags,
                    selector.key,
                    selector.valueType,
                    selector.defaultValue,
                    third,
                    emission.source,
                )
                collector.emit(resolved)
            }
            // Tag 7 compares keys, not values. For example, with keys 1, 1, 2 only the first and
            // third values reach downstream.
            7 -> {
                val previousKey = third as Ref.ObjectRef<Any?>
                val distinctFlow = second as DistinctFlowImpl<Any?>
                val key = distinctFlow.keySelector(value)
                val previous = previousKey.element
                // Emit only when the key differs from the last emitted one
                if (previous === NULL || !distinctFlow.areEquivalent(previous, key)) {
                    // The key is stored before emitting, so it becomes the baseline for the next
                    // comparison.
                    previousKey.element = key
                    val collector = first as FlowCollector<Any?>
                    collector.emit(value)
                }
            }
            // Tag 8: with a predicate of x < 3, inputs 1, 2, 3, 1 emit 3 and then 1, because once
            // started the predicate is no longer called.
            8 -> {
                val collector = first as FlowCollector<Any?>
                val started = second as Ref.BooleanRef
                if (started.element) {
                    collector.emit(value)
                } else {
                    val predicate = third as suspend (Any?) -> Boolean
                    if (!predicate(value)) {
                        started.element = true
                        collector.emit(value)
                    }
                }
            }
            // Tag 9 keeps at most one action running and replaces it on each new value.
            9 -> {
                val previousJob = first as Ref.ObjectRef<Job?>
                val job = previousJob.element
                // Cancel the running job and wait for it before starting the next one
                if (job != null) {
                    job.cancel(ReplacedJobException())
                    // join makes sure the cancelled action has fully finished before the next one
                    // starts, so two actions never overlap.
                    job.join()
                }
                val scope = second as CoroutineScope
                val action = third as suspend (Any?) -> Unit
                // UNDISPATCHED starts the action right away in this emit call until its first
                // suspension; the Job is stored so the next value can cancel it.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    action(value)
                }
            }
            10 -> {
                val context = first as CoroutineContext
                val block = third as suspend (Any?) -> Unit
                // Runs the forwarder for this value inside the stored context, passing the stored
                // thread-context elements without a dispatch.
                withContextUndispatched(context, value, second as Any, block)
            }
            // Tag 12 maps a delete-blueprint-execution response to its success flag. On success
            // every generation id across all groups is flattened into one list and published, and
            // on failure nothing is published.
            12 -> {
                val collector = first as FlowCollector<Any?>
                val response = value as ApolloResponse<*>
                val exception = response.exception
                if (exception != null) {
                    throw toAppException(exception)
                }
                val data = response.data ?: throw IllegalStateException("Response data is null: $response")
                val success = runCatching {
                    val deleteResult = (data as Android_DeleteBlueprintExecutionMutation.Data).deleteBlueprintExecution
                    val ok = deleteResult.success
                    if (ok) {
                        val groups = (second as BlueprintExecutionHolder).generationGroups
                        val ids = groups.flatMap { generationGroup ->
                            generationGroup.generations.map { it.id }
                        }
                        val requester = third as BlueprintSyncManager
                        requester.deletionNotifier.publish(ids)
                    }
                    ok
                }.getOrElse { rethrowAsAppException(it) }
                collector.emit(success)
            }
            else -> {
                // Fallback for tags without a branch: the emitted list only triggers the refresh
                // and its contents are not read.
                refreshGeneration(value as List<Any?>)
            }
        }
    }

    /**
     * Shows the latest generation for the id in second together with the user details in third,
     * then sets isRefreshing to false in the view model's state store.
     */
    suspend fun refreshGeneration(list: List<Any?>) {
        val viewModel = first as GarviNiaViewModel
        val repository = viewModel.repository
        val generationId = second as String
        val generations = coroutineScope { repository.observeGeneration(generationId) }
        // first() suspends until the generation flow emits once and throws if the flow completes
        // without emitting.
        val generation = generations.first()
        viewModel.showGeneration(generation, null, third as UserDetails?, false, null)

        val store = viewModel.stateStore
        val transform: (GarviNiaState) -> UiState = { state -> state.copy(isRefreshing = false) }
        // No-op change callback; updateState still calls it after writing.
        val onChanged: suspend (Any?, Any?) -> Unit = { _, _ -> }
        val mutex = store.mutex
        // Run directly when this coroutine already holds the store's lock
        if (heldMutexElement(mutex, coroutineContext) != null) {
            updateState(store, transform, onChanged)
        } else {
            // The ReentrantMutexElement marks the lock as held in the context, so nested updates
            // inside this block take the direct path above instead of waiting on the same mutex.
            withContext(ReentrantMutexElement(mutex)) {
                mutex.withLock {
                    updateState(store, transform, onChanged)
                }
            }
        }
    }

    /**
     * Reads the store's state, applies transform to the GarviNiaState found directly or inside a
     * WrappedState, writes the result and then calls onChanged with the old and new inner states.
     * When neither form holds a GarviNiaState, nothing is written and onChanged is not called.
     */
    private suspend fun updateState(
        store: StateStore,
        transform: (GarviNiaState) -> UiState,
        onChanged: suspend (Any?, Any?) -> Unit,
    ) {
        val current = store.currentState()
        // The detail state may be stored directly or inside a wrapping state
        val unwrapped: Pair<GarviNiaState, Boolean>? = when (current) {
            is GarviNiaState -> Pair(current, false)
            is WrappedState -> (current.inner() as? GarviNiaState)?.let { Pair(it, true) }
            else -> null
        }
        val update: Pair<UiState, StateChange?> = if (unwrapped == null) {
            Pair(current, null)
        } else {
            val (previous, wrapped) = unwrapped
            val transformed = transform(previous)
            // The wrapper is rebuilt only for a wrapped state whose result is an InnerState; in
            // every other case the transformed state is stored as it is.
            val stored = if (!wrapped || current !is WrappedState || transformed !is InnerState) {
                transformed
            } else {
                current.rewrap(transformed)
            }
            Pair(stored, StateChange(previous, transformed))
        }
        val (newState, change) = update
        // A null change means no GarviNiaState was found, so the store is left untouched.
        if (change == null) {
            return
        }
        store.setState(newState)
        // onChanged runs after setState and receives the unwrapped previous and transformed
        // states, not the wrapper.
        onChanged(change.previous, change.current)
    }

    /**
     * emitTo builds the forwarder for the tag 10 constructor, since the delegating constructor
     * call cannot refer to instance members.
     */
    private companion object {
        // Suspending forwarder to the downstream collector
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
