/*
 * Bundles several unrelated suspend blocks into one function object. The constructor stores up to
 * four untyped values and a kind, and invoke casts them to the types that kind expects. Values
 * must be passed in the order each branch reads them; a mismatch fails with ClassCastException at
 * invoke time, not at construction. Kind 1 throws by design to turn a failed GraphQL response into
 * an exception, while the other kinds launch work or send signals.
 */
package app.navigation

import android.net.Uri
import android.os.Handler
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apierror.ApiException
import app.util2.mapApolloException
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import content.LoadedContent
import controller.ScreenController
import errorcode.ErrorCodeElement
import errordetail.PathErrorDetails
import events.EventSource
import failure.DetailedFailure
import failure.MessageFailure
import host.NavigationHost
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import launcher.UriLauncher
import opener.OpenRequest
import opener.UriOpened
import screen.ScreenModel
import scroll.ListScroller
import signal.EnabledSignal
import signal.ReadySignal
import source.StateSource
import store.StateStore
import tasks.launchTask

/**
 * Runs one of several coroutine blocks, selected by [kind]. Kinds 0 to 2 act on the value the
 * block is invoked with, the other kinds on [target].
 */
class NavigationCoroutine(
    private val target: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : suspend (Any?) -> Unit {

    /**
     * This constructor leaves target null, so it fits kinds 0 to 2, which never read target.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(null, first, second, third, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {

        when(kind) {

            0 -> {
                val scope = receiver as CoroutineScope
                val viewModel = first as NavigationViewModel
                val handler = second as Handler
                val host = third as NavigationHost
                // Events are collected on the given scope, but each is posted to the handler, so
                // host.navigate runs on the handler's thread.
                launchTask(scope, null) {
                    viewModel.navigationFlow.collect { navigation ->
                        handler.post { host.navigate(navigation) }
                    }
                }
            }

            1 -> {
                // Turns GraphQL errors of the response into exceptions
                val response = receiver as ApolloResponse<*>
                // The optional mapper gets the first say on the first error only; a null mapper or
                // a null result falls through to the default handling.
                val errorMapper = second as ((Error) -> RuntimeException?)?
                val operation = response.operation
                val exception = response.exception
                // A transport exception takes priority, so GraphQL errors are not inspected when
                // one is present.
                if(exception != null) {
                    throw mapApolloException(exception)
                }
                val errors = response.errors
                if(!errors.isNullOrEmpty()) {
                    val error = errors.first()
                    val mappedError = errorMapper?.invoke(error)
                    if(mappedError != null) {
                        throw mappedError
                    }
                    var message = error.message
                    if(!message.isBlank()) {
                        // For example, "field not found" becomes "Field not found", while any
                        // message containing 502 Bad Gateway, in any case, is replaced by the
                        // fixed text.
                        message = if(!message.contains("502 Bad Gateway", ignoreCase = true)) {
                            message.replaceFirstChar { it.titlecaseChar() }
                        } else {
                            "We\u2019re experiencing technical difficulties right now. Please try again later."
                        }
                        throw ApiException(MessageFailure(message), IOException(operation.name()))
                    }
                    // Reached only for a blank message; the detail carries the optional error code
                    // from the execution context and the path segments as strings.
                    val code = response.executionContext[ErrorCodeElement]?.code
                    val path = error.path
                    val failure = if(path != null) {
                        DetailedFailure(PathErrorDetails(code?.toString(), message, path.map { it.toString() }))
                    } else {
                        DetailedFailure(null)
                    }
                    throw ApiException(failure, IOException(operation.name()))
                }
            }

            2 -> {
                val scope = receiver as CoroutineScope
                val store = first as StateStore
                val stateSource = second as StateSource
                // UNDISPATCHED runs each observer immediately up to its first suspension, so both
                // subscriptions begin before invoke returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { store.observe(stateSource) }
                val eventSource = third as EventSource
                scope.launch(start = CoroutineStart.UNDISPATCHED) { store.observe(eventSource) }
            }

            3 -> {
                // The index is read only while content is loaded; otherwise no scroll is launched.
                val index = if((target as ScreenModel).uiState.content is LoadedContent) {
                    (first as IntState).intValue
                } else {
                    null
                }
                if(index != null) {
                    val scope = second as CoroutineScope
                    val scroller = third as ListScroller
                    scope.launch { scroller.scrollTo(index) }
                }
            }

            4 -> {
                // The URI is launched only for a pending request, and UriOpened is then passed to
                // the callback.
                if((target as OpenRequest).isPending) {
                    val launcher = first as UriLauncher
                    val uri = second as Uri
                    launcher.launch(uri)
                    (third as (Any) -> Unit).invoke(UriOpened)
                }
            }

            else -> {
                val onSignal = first as (Any) -> Unit
                // EnabledSignal wins when the state is true; ReadySignal needs the loader ready
                // and the third flag true, and otherwise nothing is sent.
                if((target as State<Boolean>).value) {
                    onSignal(EnabledSignal)
                } else if((second as ScreenController).loader.isReady() && (third as MutableState<Boolean>).value) {
                    onSignal(ReadySignal)
                }
            }

        }

    }

}
