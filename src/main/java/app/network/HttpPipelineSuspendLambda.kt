/*
 * Bundles unrelated two-argument suspend steps into one callable: flow emission, request-chain
 * setting updates, blueprint input handling, gallery content reloads, HTTP client send and receive
 * pipeline steps, and response-body transforms. Each branch casts p1, p2 and capturedArg to the
 * types its stage expects, so a value of the wrong type fails with a ClassCastException at the
 * cast. Pipeline stages hand their result on through proceedWith or a chain, flow stages emit into
 * the given FlowCollector, and the rest return a value directly. The secondary constructors fix
 * the stage for the clock, transform and no-argument cases; every other stage needs the primary
 * constructor.
 */
package app.network

import ai.leonardo.leonardo.R
import app.blueprint.prompt.BlueprintStepViewModel
import bodies.BodyMarker
import builders.HttpRequestBuilder
import callbacks.JobCompletionHandler
import calls.HttpClientCall
import calls.HttpResponse
import chains.RequestChain
import client.HttpClient
import app.blueprints.jobs.ClockSource
import contexts.RequestContext
import errors.ErrorInfo
import events.GeneralErrorEvent
import events.KeepAliveEvent
import events.OperationEvent
import events.ResponseEvent
import events.StartEvent
import flowblocks.SuspendBlockFlow
import hooks.ClientScope
import hooks.SendScope
import hooks.TransformBodyContext
import interception.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import operations.EmptyContext
import coroutine.Operation
import operations.OperationRequest
import operations.OperationResponse
import origin.ScreenSource
import plugins.DisposeHandleCallback
import plugins.bodySavedKey
import plugins.handleRedirect
import plugins.lifecycleLogger
import plugins.redirectMethods
import plugins.saveBodyLogger
import plugins.skipBodySavingKey
import plugins.validateResponse
import requests.Request
import responses.ResponseContainer
import app.ui.components.SuccessResult
import snackbar.SnackbarMessage
import app.tokens.ui.UiText
import types.TypeInfo
import app.model2.UserDetails
import util.argumentList
import util.save
import app.caldaza.StateProvider
import app.caldaza.CaldaZaViewModel

// Several two-argument suspend blocks share this class; stageIndex selects the block that runs.
class HttpPipelineSuspendLambda(
    private val capturedArg: Any?,
    private val stageIndex: Int,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Selects stage 9, which saves the response body and needs no captured value.
     */
    constructor() : this(null, 9)

    /**
     * Wraps a one-argument transform as stage 1, which emits its result into a flow.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(transform, 1)

    /**
     * Captures a clock for stage 0, which expands one instant into a nested flow.
     */
    constructor(clock: ClockSource) : this(clock, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        // Any stageIndex outside 0 to 12 falls through to the else branch, the response-body
        // transform.
        return when (stageIndex) {
            0 -> {
                val collector = p1 as FlowCollector<Any?>
                val instant = p2 as Instant
                val clock = capturedArg as ClockSource
                // Emits every value of the flow built from the clock and this instant before
                // returning, so the outer collector suspends until that flow completes.
                collector.emitAll(SuspendBlockFlow(ClockTickBlock(clock, instant, null)))
                Unit
            }

            1 -> {
                val collector = p1 as FlowCollector<Any?>
                val transform = capturedArg as suspend (Any?) -> Any?
                collector.emit(transform(p2))
                Unit
            }

            2 -> {
                val request = p1 as Request
                val chain = p2 as RequestChain
                val value = capturedArg as String
                (request.context as RequestContext).settings.selected.update(value)
                chain.proceed(request)
            }

            3 -> {
                val name = p1 as String
                val value = p2 as String
                (capturedArg as BlueprintStepViewModel).handler.handle(emptyList(), name, value)
                Unit
            }

            4 -> {
                val viewModel = capturedArg as CaldaZaViewModel
                val contentState = viewModel.contentState
                val user = p1 as UserDetails
                // first: where the change came from, second: ids of the changed generations, third: new visibility
                val visibilityUpdate = p2 as Triple<*, *, *>?
                val currentGroups = (contentState.value as StateProvider).content.generation.generationGroups
                // The reload reuses the generation groups currently held in state, so the state
                // value must be a StateProvider or this cast throws.
                val content = viewModel.loadContent(user, currentGroups)
                // State is written only while it still equals initialContent. After that, the
                // reloaded content reaches callers only through the returned value.
                if (contentState.value == viewModel.initialContent) {
                    contentState.value = content
                }
                if (visibilityUpdate == null) {
                    content
                } else {
                    val changedIds = visibilityUpdate.second as Set<*>
                    val isPublic = visibilityUpdate.third as Boolean
                    // Rebuilds every group and changes isPublic only on generations whose id is in
                    // changedIds. For example, changedIds {7} with isPublic true makes generation
                    // 7 public and leaves all others as loaded.
                    val updatedGroups = content.generation.generationGroups.mapValues { (_, groups) ->
                        groups.map { group ->
                            group.copy(generations = group.generations.map { generation ->
                                if (changedIds.contains(generation.id)) {
                                    generation.copy(isPublic = isPublic)
                                } else {
                                    generation
                                }
                            })
                        }.toList()
                    }
                    // Only updates coming from the Generate screen set the visibilityUpdated flag
                    // and produce a success message. For any other source the snackbar is set to
                    // null, which replaces any snackbar already in the content.
                    val snackbar = if (visibilityUpdate.first == ScreenSource.Generate) {
                        viewModel.visibilityUpdated.set(true)
                        val messageRes = if (isPublic) {
                            R.string.generate_update_visibility_success_public
                        } else {
                            R.string.generate_update_visibility_success_private
                        }
                        SnackbarMessage(SuccessResult, UiText(messageRes, argumentList(*emptyArray<Any>())))
                    } else {
                        null
                    }
                    // The updated copy is returned but not written to contentState here.
                    content.copy(
                        generation = content.generation.copy(
                            snackbar = snackbar,
                            generationGroups = updatedGroups,
                        ),
                    )
                }
            }

            5 -> {
                val context = p1 as PipelineContext
                // A null p2 fails here with a NullPointerException. A non-null value of another
                // type fails the check with an IllegalStateException naming the value and its
                // class.
                val call: Any = p2!!
                check(call is HttpClientCall) {
                    "Error: HttpClientCall expected, but found $call(${call::class})."
                }
                // The response runs through the client's receive pipeline and replaces
                // call.response before the call is passed on, so later steps see the processed
                // response.
                val response = (capturedArg as HttpClient).receivePipeline.execute(Unit, call.response) as HttpResponse
                call.response = response
                context.proceedWith(call)
                Unit
            }

            6 -> {
                val collector = p1 as FlowCollector<Any?>
                val error = p2 as Throwable
                // Only ErrorInfo failures become a response with a fresh random id. Any other
                // throwable is rethrown.
                if (error is ErrorInfo) {
                    val operation = capturedArg as Operation
                    val uuid = UUID.randomUUID()
                    // Each emitted response gets a new random id and carries the operation and the
                    // error, with an empty map, EmptyContext and false in the other slots.
                    collector.emit(
                        OperationResponse(uuid, operation, null, null, error, emptyMap(), EmptyContext, false),
                    )
                } else {
                    throw error
                }
                Unit
            }

            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val event = p2 as OperationEvent
                // The result tells whether the stream of events is finished.
                if (event is StartEvent || event is KeepAliveEvent) {
                    // Start and keep-alive events emit nothing and keep the stream open. Response
                    // events are emitted and keep it open. A general error is printed, not
                    // emitted, and ends the stream. Any other event is emitted and ends it.
                    false
                } else if (event is ResponseEvent) {
                    collector.emit(event)
                    false
                } else {
                    if (event is GeneralErrorEvent) {
                        println(
                            "Received general error while executing operation " +
                                (capturedArg as OperationRequest).operation.name() + ": " + event.payload,
                        )
                    } else {
                        collector.emit(event)
                    }
                    true
                }
            }

            8 -> {
                val context = p1 as PipelineContext
                val response = p2 as HttpResponse
                val transform = capturedArg as suspend (Any?) -> Any?
                val transformed = transform(response) as HttpResponse? ?: return Unit
                context.proceedWith(transformed)
                Unit
            }

            9 -> {
                val context = p1 as PipelineContext
                val response = p2 as HttpResponse
                val call = response.call
                val attributes = call.attributes
                // When the skip attribute is present, the step returns without proceeding and
                // without setting bodySavedKey.
                if (attributes.contains(skipBodySavingKey)) {
                    val logger = saveBodyLogger
                    if (logger.isTraceEnabled) {
                        logger.trace("Skipping body saving for " + call.request.url)
                    }
                    return Unit
                }
                // The finally block cancels the original raw content whether saving succeeds or
                // throws. A failed cancel is only logged at debug level, so it cannot replace an
                // exception thrown by save.
                val savedResponse = try {
                    val logger = saveBodyLogger
                    if (logger.isTraceEnabled) {
                        logger.trace("Saving body for " + call.request.url)
                    }
                    call.save().response
                } finally {
                    runCatching { response.rawContent.cancel() }
                        .onFailure { saveBodyLogger.debug("Failed to cancel response body", it) }
                }
                // bodySavedKey is set only after saving succeeds, because an exception from save
                // skips this line.
                attributes.put(bodySavedKey, Unit)
                context.proceedWith(savedResponse)
                Unit
            }

            10 -> {
                val scope = p1 as SendScope
                val request = p2 as HttpRequestBuilder
                val call = scope.sender.execute(request) as HttpClientCall
                // The call is returned only if validation with the captured list does not throw;
                // any exception it raises propagates to the sender.
                validateResponse(capturedArg as List<*>, call.response)
                call
            }

            11 -> {
                val scope = p1 as SendScope
                val request = p2 as HttpRequestBuilder
                val call = scope.sender.execute(request) as HttpClientCall
                // If the request method is not in redirectMethods, the call is returned as it is.
                // Otherwise handleRedirect receives the scope, request, first call and client.
                if (!redirectMethods.contains(call.request.method)) {
                    call
                } else {
                    handleRedirect(scope, request, call, (capturedArg as ClientScope).client)
                }
            }

            12 -> {
                val request = p1 as HttpRequestBuilder
                val proceed = p2 as suspend () -> Any?
                val executionContext = Job(request.executionContext)
                // The non-null assertion throws if the client's coroutine context has no Job.
                val clientJob = (capturedArg as ClientScope).client.coroutineContext[Job]!!
                val logger = lifecycleLogger
                // A handler tied to executionContext is registered on the client job's completion,
                // and the returned handle is passed to a callback that runs when executionContext
                // completes.
                val cleanupHandle = clientJob.invokeOnCompletion(JobCompletionHandler(18, executionContext))
                executionContext.invokeOnCompletion(DisposeHandleCallback(cleanupHandle, 0))
                try {
                    request.executionContext = executionContext
                    proceed()
                } catch (cause: Throwable) {
                    // On failure the job completes exceptionally before the cause is rethrown. The
                    // complete() call in finally then returns false and has no further effect.
                    executionContext.completeExceptionally(cause)
                    throw cause
                } finally {
                    executionContext.complete()
                }
                Unit
            }

            else -> {
                val context = p1 as PipelineContext
                val container = context.subject as ResponseContainer
                val info = container.type
                val body = container.body
                // Only ByteReadChannel bodies are transformed; any other body returns without
                // proceeding.
                if (body !is ByteReadChannel) {
                    return Unit
                }
                val transform =
                    capturedArg as suspend (TransformBodyContext, HttpResponse, ByteReadChannel, TypeInfo) -> Any?
                val response = (context.context as HttpClientCall).response
                // A null result from the transform leaves the response container unchanged.
                val result = transform(TransformBodyContext(), response, body, info) ?: return Unit
                // The result must be a BodyMarker or an instance of the expected type. For
                // example, a ByteArray returned where String is expected throws.
                if (result !is BodyMarker && !info.type.isInstance(result)) {
                    throw IllegalStateException(
                        "transformResponseBody returned $result but expected value of type $info",
                    )
                }
                // The result is wrapped with the original type info so later steps see the same
                // expected type.
                context.proceedWith(ResponseContainer(info, result))
                Unit
            }
        }
    }
}
