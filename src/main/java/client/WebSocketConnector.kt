/*
 * Opens a WebSocket through a lazily created HTTP client and returns once the connection outcome
 * is known. `connect` builds a request from the path and header pairs, then creates a
 * WebSocketConnection that reports to a ChannelListener sharing a job and a message channel. If
 * the caller already set the extensions header, it fails the socket at once. Otherwise it derives
 * a client limited to WebSocketConnection.PROTOCOLS and enqueues an upgrade request. After the job
 * completes, closing the channel cancels the socket, and the channel and socket are returned
 * together.
 */
package client

import android.content.Context
import call.HttpCall
import http.HttpClient
import http.HttpEventListener
import http.HttpProtocol
import http.WebSocketFactory
import httputil.HttpUtil
import java.net.ProtocolException
import java.util.Collections
import java.util.Random
import java.util.TimeZone
import kotlinx.coroutines.CompletableJob
import jobs.JobHandle
import listeners.ChannelListener
import mapping.toHeaders
import request.HttpRequest
import request.RequestBuilder
import util.messageChannel
import websocket.UpgradeCallback
import websocket.WebSocketConnection

class WebSocketConnector {
    public val client: Lazy<WebSocketFactory>

    constructor(context: Context) {
        // The client is not created until `client.value` is first read in `connect`.
        client = lazy { context.createHttpClient() }
    }

    constructor(client: HttpClient) {
        val provider = { client }
        this.client = lazy { provider() }
    }

    public suspend fun connect(path: String, attributes: List<Pair<String, String>>): AutoAspectRatio {
        val channel = messageChannel(Int.MAX_VALUE)
        val job: JobHandle = CompletableJob()
        val requestBuilder = RequestBuilder()
        requestBuilder.url(path)
        requestBuilder.headers(toHeaders(attributes))
        val request = HttpRequest(requestBuilder)
        val factory = client.value
        val listener = ChannelListener(job, channel)
        // The cast throws ClassCastException when the lazy factory is not an HttpClient, so the
        // context-built client must be one.
        val httpClient = factory as HttpClient

        val websocket = WebSocketConnection(
            httpClient.taskRunner,
            request,
            listener,
            Random(),
            0,
            httpClient.minimumDeflateSize,
            httpClient.closeTimeout,
        )
        // This header is refused because the upgrade request sets it itself below. The socket is
        // failed instead of throwing, so `connect` still waits on the job.
        if (request.headers.get("Sec-WebSocket-Extensions") != null) {
            websocket.fail(ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"))
        } else {
            val builder = httpClient.newBuilder()
            val utc: TimeZone = HttpUtil.UTC
            val eventListener = HttpEventListener.NONE
            // The derived client reports events to a factory that always returns the NONE
            // listener.
            builder.eventListenerFactory = HttpEventListener.Factory { eventListener }
            val protocols = WebSocketConnection.PROTOCOLS.toMutableList<HttpProtocol?>()
            val h2PriorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE
            // These checks run on the fixed protocol list before SPDY_3 is removed. They reject a
            // list with neither h2_prior_knowledge nor http/1.1, one mixing h2_prior_knowledge
            // with other protocols, one containing http/1.0, and one containing null.
            if (!protocols.contains(h2PriorKnowledge) && !protocols.contains(HttpProtocol.HTTP_1_1)) {
                throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocols")
            }
            if (protocols.contains(h2PriorKnowledge) && protocols.size > 1) {
                throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocols")
            }
            if (protocols.contains(HttpProtocol.HTTP_1_0)) {
                throw IllegalArgumentException("protocols must not contain http/1.0: $protocols")
            }
            if (protocols.contains(null)) {
                throw IllegalArgumentException("protocols must not contain null")
            }
            protocols.remove(HttpProtocol.SPDY_3)
            // The route database is cleared only when the protocol list differs from the builder's
            // current list.
            if (protocols != builder.protocols) {
                builder.routeDatabase = null
            }
            builder.protocols = Collections.unmodifiableList(protocols)
            val webSocketClient = HttpClient(builder)
            val upgradeBuilder = request.newBuilder()
            upgradeBuilder.header("Upgrade", "websocket")
            upgradeBuilder.header("Connection", "Upgrade")
            // The key comes from the connection object, so the listener can check the server's
            // accept value against it.
            upgradeBuilder.header("Sec-WebSocket-Key", websocket.key)
            upgradeBuilder.header("Sec-WebSocket-Version", "13")
            upgradeBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate")
            val upgradeRequest = HttpRequest(upgradeBuilder)
            val call = HttpCall(webSocketClient, upgradeRequest, true)
            // The call is attached before enqueueing, so the connection can reach it from the
            // upgrade callback.
            websocket.call = call
            call.enqueue(UpgradeCallback(websocket, upgradeRequest))
        }

        // Suspends until the listener reports the connection outcome.
        job.join()
        // The close handler is registered only after the outcome is known, so closing the returned
        // channel cancels the socket.
        channel.onClose { websocket.cancel() }
        return AutoAspectRatio(channel, websocket)
    }
}
