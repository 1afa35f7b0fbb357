/*
 * Runs one of several suspend actions chosen by the constructor's kind, with both captures cast to
 * whatever that action needs. The request path copies the pipeline's request builder, fixes the
 * body and its type, checks headers and engine capabilities, runs the engine, then wraps the
 * result in a ClientCall and passes it on. The send path wraps a direct sender in the plugin's
 * interceptors and passes the resulting call on. The generation path loads image generation state
 * and can mark chosen generations public or private, with a snackbar.
 */
package app.blueprint.prompt

import ai.leonardo.leonardo.R
import call.ClientCall
import call.DefaultResponse
import client.Client
import client.ResponseCancelHandler
import content.EmptyBody
import content.OutgoingBody
import contenttype.contentTypeOf
import engine.ClientEngine
import engineconfig.EngineKeys
import events.ClientEvents
import execution.executeInCallContext
import generate.GenerateInitialState
import generate.GenerateUiState
import app.editor.GenerateViewModel
import hooks.SendScope
import http.EngineHeaders
import http.UnsafeHeaderException
import io.ktor.utils.io.ByteReadChannel
import jobs.jobOf
import pipeline.PipelineScope
import request.DefaultRequest
import request.RequestBuilder
import request.RequestData
import request.ResponseData
import screen.ScreenParams
import app.home.ScreenType
import send.DirectSender
import send.InterceptingSender
import send.SendPlugin
import send.Sender
import settings.GenerationSettings
import snackbar.SnackbarMessage
import text.ResourceText
import typeinfo.BodyType
import ui.SnackbarStyle
import visibility.VisibilityOrigin
import java.util.Collections
import kotlin.reflect.typeOf

/**
 * Suspend handler whose work is selected by [kind]:
 * 0 updates a blueprint input, 1 builds a request and runs it on the engine,
 * 2 sends an outgoing body through the sender chain, 3 runs a send hook,
 * any other value reloads the image generation state and applies a visibility change.
 */
class RequestSendLambda(
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val kind: Int
) : suspend (Any?, Any?) -> Any? {

    /**
     * Kind 4 falls into the else branch, so this constructor always reloads generations; the first
     * capture stays null because that path never reads it.
     */
    constructor(viewModel: GenerateViewModel) : this(null, viewModel, 4)

    /**
     * Arguments are cast without checks, so a kind paired with the wrong argument types fails with
     * ClassCastException.
     */
    override suspend fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> updateInput(p1 as String, p2 as String)
        1 -> executeRequest(p1 as PipelineScope, p2)
        2 -> sendBody(p1 as PipelineScope, p2)
        3 -> runSendHook(p1 as Sender, p2 as RequestBuilder)
        else -> reloadGenerations(p1 as GenerationSettings, p2 as Triple<*, *, *>?)
    }

    private suspend fun updateInput(firstValue: String, secondValue: String) {
        val repository = (firstCapture as BlueprintStepViewModel).repository
        val key = (secondCapture as BlueprintTextInput).key
        repository.updateInput(key, firstValue, secondValue)
    }

    private suspend fun executeRequest(scope: PipelineScope, content: Any?) {
        val engine = secondCapture as ClientEngine
        val client = firstCapture as Client
        val monitor = client.monitor
        val builder = RequestBuilder()
        // The body and its type are then set on this new builder, not on the pipeline's builder.
        builder.takeFrom(scope.context as RequestBuilder)
        // A null content becomes EmptyBody typed as Any, an OutgoingBody clears the body type, and
        // any other value is kept as the body with an Any type.
        if (content == null) {
            builder.body = EmptyBody
            builder.setBodyType(BodyType(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null }))
        } else if (content is OutgoingBody) {
            builder.body = content
            builder.setBodyType(null)
        } else {
            builder.body = content
            builder.setBodyType(BodyType(Any::class, try { typeOf<Any>() } catch (e: Throwable) { null }))
        }
        monitor.raise(ClientEvents.REQUEST_READY)
        val url = builder.url.build()
        val method = builder.method
        val headers = builder.headers.build()
        // Only an OutgoingBody gets past this cast; a String body from the last branch above, for
        // example, throws here.
        val body = builder.body as? OutgoingBody
            ?: throw IllegalStateException("No request transformation found: ${builder.body}")
        val attributes = builder.attributes
        val requestData = RequestData(url, method, headers, body, builder.executionContext, attributes)
        // This goes into the same attributes instance that was just handed to RequestData.
        attributes.put(EngineKeys.CLIENT_CONFIG, client.config)

        // Headers that only the engine may set must not come from the request.
        val unsafeHeaders = Collections.unmodifiableSet(headers.entriesByName.keys)
            .filter { it in EngineHeaders.unsafeNames }
        // Every header name in the engine's unsafe set is listed in one exception, so two such
        // headers are both reported at once.
        if (unsafeHeaders.isNotEmpty()) {
            throw UnsafeHeaderException(
                "Header(s) $unsafeHeaders are controlled by the engine and cannot be set explicitly",
                0
            )
        }
        // Each required capability must be in the engine's supported set; the first one missing
        // throws.
        for (capability in requestData.requiredCapabilities) {
            if (capability !in engine.supportedCapabilities) {
                throw IllegalArgumentException("Engine doesn't support $capability")
            }
        }

        val responseData = executeInCallContext(engine, requestData) as ResponseData
        val call = ClientCall(client)
        call.request = DefaultRequest(call, requestData)
        call.response = DefaultResponse(call, responseData)
        // Any stored body is removed first, and a body is stored again only when it is not a
        // ByteReadChannel stream.
        call.attributes.storage.remove(ClientCall.RESPONSE_BODY_KEY)
        val responseBody = responseData.body
        if (responseBody !is ByteReadChannel) {
            call.attributes.put(ClientCall.RESPONSE_BODY_KEY, responseBody)
        }
        val response = call.response
        monitor.raise(ClientEvents.RESPONSE_RECEIVED)
        // ResponseCancelHandler runs when the job of the response's coroutine context completes.
        jobOf(response.coroutineContext).onCompletion(ResponseCancelHandler(client, response))
        // The finished call goes to the next pipeline stage in place of the body.
        scope.proceedWith(call)
    }

    private suspend fun sendBody(scope: PipelineScope, content: Any?) {
        val plugin = firstCapture as SendPlugin
        // Null content reaches the non-null assertion and throws NullPointerException, not this
        // IllegalStateException.
        if (content !is OutgoingBody) {
            throw IllegalStateException(
                ("\n|Fail to prepare request body for sending. \n|The body type is: " + content!!::class +
                    ", with Content-Type: " + contentTypeOf(scope.context as RequestBuilder) +
                    ".\n|\n|If you expect serialized body, please check that you have installed the corresponding plugin(like `ContentNegotiation`) and set `Content-Type` header.")
                    .trimMargin()
            )
        }
        val builder = scope.context as RequestBuilder
        builder.body = content
        builder.setBodyType(null)

        // Interceptors wrap the direct sender, the first one ending up outermost.
        var sender: Sender = DirectSender(secondCapture as Client)
        // With interceptors [A, B], B wraps the direct sender and A then wraps B, so A runs first;
        // with none, the direct sender is used alone.
        for (interceptor in plugin.interceptors.reversed()) {
            sender = InterceptingSender(interceptor, sender)
        }
        val call = sender.execute(scope.context as RequestBuilder) as ClientCall
        scope.proceedWith(call)
    }

    /**
     * The first capture is the hook, and the SendScope carries the client's coroutine context.
     */
    private suspend fun runSendHook(sender: Sender, request: RequestBuilder): Any? {
        @Suppress("UNCHECKED_CAST")
        val handler = firstCapture as suspend (SendScope, RequestBuilder) -> Any?
        return handler(SendScope(sender, (secondCapture as Client).coroutineContext), request)
    }

    private suspend fun reloadGenerations(
        settings: GenerationSettings,
        visibilityChange: Triple<*, *, *>?
    ): GenerateUiState {
        val viewModel = secondCapture as GenerateViewModel
        val initialState = viewModel.initialState
        val stateHolder = viewModel.stateHolder
        // Groups come from the current UI state, else from the restored state of a current initial
        // state, else from the view model's own initial state.
        val groupedGenerations = (stateHolder.current() as? GenerateUiState)?.content?.groupedGenerations
            ?: ((stateHolder.current() as? GenerateInitialState)?.restoredState ?: initialState.restoredState)
                .content.groupedGenerations
        viewModel.screenRegistry.enter(ScreenType.IMAGE_GEN_SCREEN, ScreenParams.DEFAULT)
        // isLoading is forced to false whatever loadState returned.
        val state = viewModel.loadState(settings, groupedGenerations).copy(isLoading = false)
        // The holder is replaced only while it still holds the initial state; the loaded state is
        // returned either way.
        if (stateHolder.current() == initialState) {
            stateHolder.update(state)
        }
        if (visibilityChange == null) {
            return state
        }

        // The triple holds the origin, the set of generation ids and the new public flag, in that
        // order.
        val generationIds = visibilityChange.second as Set<*>
        val isPublic = visibilityChange.third as Boolean
        // Each generation in every group is rebuilt; with ids {7} and true, only generation 7
        // becomes public and the rest stay as they were.
        val updatedGroups = state.content.groupedGenerations.mapValues { (_, groups) ->
            groups.map { group ->
                group.copy(generations = group.generations.map { generation ->
                    if (generation.id in generationIds) generation.copy(isPublic = isPublic) else generation
                })
            }.toList()
        }
        // Only the Generate origin sets needsRefresh and shows a success message; any other origin
        // gets no snackbar.
        val snackbar = if (visibilityChange.first == VisibilityOrigin.Generate) {
            viewModel.needsRefresh.set(true)
            val messageRes = if (isPublic) {
                R.string.generate_update_visibility_success_public
            } else {
                R.string.generate_update_visibility_success_private
            }
            SnackbarMessage(SnackbarStyle.SUCCESS, ResourceText(messageRes, emptyArray<Any>().asList()))
        } else {
            null
        }
        // This version with settings, snackbar and updated groups is only returned; the state
        // holder is not updated with it here.
        return state.copy(
            content = state.content.copy(
                settings = settings,
                snackbar = snackbar,
                groupedGenerations = updatedGroups
            )
        )
    }
}
