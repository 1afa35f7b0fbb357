/*
 * Helpers that return suspend lambdas for network calls and screens. throwOnResponseErrors turns a
 * failed Apollo response into a thrown exception. The others run inside a coroutine scope to start
 * observers, scroll the pager, deliver a shared URI or emit upsell events, and each acts only when
 * its condition holds.
 */
package app.network

import android.net.Uri
import android.os.Handler
import app.connection.ConnectionCallback
import app.connection.ConnectionMonitor
import app.coroutines.launchSafely
import app.errors.DisplayableException
import app.errors.MessageError
import app.errors.ServerFailure
import app.errors.mapApolloException
import app.flow.FlowHost
import app.media.ElementCell
import app.media.ParsedMedia
import app.network.context.StatusCodeContext
import app.share.UriSink
import app.ui.MessageHandler
import app.ui.PagerController
import app.ui.ResultHandler
import app.ui.ScreenViewModel
import app.ui.SheetExpanded
import app.ui.SheetHost
import app.upsell.GenerationState
import app.upsell.ShowUpsell
import auth3.ServerError
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import java.io.IOException
import ea.*

// Turns the first GraphQL error of a response into an exception that can be shown to the user.
internal fun throwOnResponseErrors(
    errorMapper: ((Error) -> RuntimeException?)?,
): suspend (ApolloResponse<*>) -> Unit = { response ->
    val operation = response.operation
    val exception = response.exception
    if (exception != null) {
        // A transport-level exception takes precedence over GraphQL errors and is rethrown after
        // mapping.
        throw mapApolloException(exception)
    }
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        val error = errors.first()
        // Only the first error is considered, and a non-null result from errorMapper replaces all
        // the default handling below.
        val mapped = errorMapper?.invoke(error)
        if (mapped != null) {
            throw mapped
        }
        var message = error.message
        if (!message.isBlank()) {
            // A non-blank message is capitalised, so "invalid prompt" becomes "Invalid prompt". A
            // message containing "502 Bad Gateway", in any case, is replaced with a fixed notice
            // instead.
            message = if (!message.contains("502 Bad Gateway", ignoreCase = true)) {
                message.replaceFirstChar { it.titlecaseChar() }
            } else {
                "We\u2019re experiencing technical difficulties right now. Please try again later."
            }
            throw DisplayableException(MessageError(message), IOException(operation.name()))
        }
        val statusCode = response.executionContext[StatusCodeContext]?.statusCode
        val path = error.path
        // This is reached only when the message is blank. The status code comes from
        // StatusCodeContext and may be null, and if the error has no path, no ServerError is
        // built.
        val failure = if (path != null) {
            ServerFailure(ServerError(statusCode?.toString(), message, path.map { it.toString() }))
        } else {
            ServerFailure(null)
        }
        throw DisplayableException(failure, IOException(operation.name()))
    }
}

internal fun observeConnection(
    monitor: ConnectionMonitor,
    handler: Handler,
    callback: ConnectionCallback,
): suspend CoroutineScope.() -> Unit = {
    launchSafely(this, null) {
        monitor.observe(handler, callback)
    }
}

internal fun scrollToSelectedPage(
    sheet: SheetHost,
    selectedPage: ea.k1_2,
    scope: CoroutineScope,
    pager: PagerController,
): suspend CoroutineScope.() -> Unit = {
    val page: Int? = if (sheet.state.currentValue is SheetExpanded) selectedPage.s() else null
    if (page != null) {
        scope.launch { pager.scrollToPage(page) }
    }
}

/**
 * Both observers start UNDISPATCHED, so each runs at once up to its first suspension before the
 * lambda returns.
 */
internal fun observeScreen(
    viewModel: ScreenViewModel,
    resultHandler: ResultHandler,
    messageHandler: MessageHandler,
): suspend CoroutineScope.() -> Unit = {
    launch(start = CoroutineStart.UNDISPATCHED) { resultHandler.observe(viewModel) }
    launch(start = CoroutineStart.UNDISPATCHED) { messageHandler.observe(viewModel) }
}

internal fun deliverSharedUri(
    cell: ElementCell,
    sink: UriSink,
    uri: Uri?,
    onEvent: (Any) -> Unit,
): suspend CoroutineScope.() -> Unit = {
    if (cell.isReady) {
        // When the cell is ready, uri must be non-null or the !! throws. ParsedMedia is sent only
        // after the sink accepts the URI.
        sink.accept(uri!!)
        onEvent(ParsedMedia)
    }
}

internal fun showUpsellIfNeeded(
    generating: ea.v2_2,
    onEvent: (Any) -> Unit,
    host: FlowHost,
    upsellPending: ea.e1_2,
): suspend CoroutineScope.() -> Unit = {
    if (generating.value as Boolean) {
        // An active generation takes priority, so ShowUpsell is sent only when nothing is
        // generating, the host flag is enabled and an upsell is pending.
        onEvent(GenerationState)
    } else if (host.upsellFlag.isEnabled() && upsellPending.value as Boolean) {
        onEvent(ShowUpsell)
    }
}
