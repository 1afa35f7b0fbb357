/*
 * Opens a WebSocket to a URL and suspends until the listener signals completion, then returns the
 * message channel with the socket. The HTTP client is built on the first connect, and closing the
 * channel runs a handler tied to that socket.
 */
package websocket

import android.content.Context
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Opens WebSocket connections through a lazily created HTTP client.
 */
class WebSocketConnector {
    /** The base HTTP client to use for making connections */
    internal val client: Lazy<OkHttpClient>

    /**
     * The client is not created until the first connect.
     */
    constructor(context: Context) {
        client = lazy(app.visibility.DispatchTask(15, context)) as Lazy<OkHttpClient>
    }

    /** Constructs an instance from the given client */
    constructor(client: OkHttpClient) {
        this.client = lazy(app.dispatch2.ClosureDispatcher(14, app.dispatch2.ClosureDispatcher(8, client))) as Lazy<OkHttpClient>
    }

    /**
     * Connects to the given URL with headers built from the given list and
     * suspends until the listener completes. The result holds the channel fed
     * by the listener and the web socket.
     */
    suspend fun connect(host: String, protocols: List<String>): ConnectResult {
        // The buffer is unlimited, so the listener can push messages without suspending, however
        // slowly they are read.
        val channel = Channel<String>(Channel.UNLIMITED)
        val completion = CompletableDeferred<Unit>()
        val request = Request.Builder()
            .url(host)
            .headers(ho.ClientDefaults.headersOf(protocols))
            .build()
        val listener = io.sentry.internal.debugmeta.c_2(28, completion, channel)
        val webSocketClient = client.value.newWebSocket(request, listener)
        // This returns only after the listener completes completion, and the socket has already
        // been started by then.
        try {
            completion.await()
        } catch (e: Throwable) {
            webSocketClient.cancel()
            throw e
        }
        // A channel accepts only one close handler, and registering a second one throws
        // IllegalStateException.
        channel.invokeOnClose(app.functions.DispatchFunction(27, webSocketClient))
        return ConnectResult(channel, webSocketClient)
    }
}
