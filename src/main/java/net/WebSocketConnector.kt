/*
 * Opens a WebSocket. It builds an upgrade request, runs it on a client derived from the lazily
 * created base client, and suspends until a deferred is completed. The deferred and an unbounded
 * channel are handed to the listener wrapper given to WebSocketImpl. On success the channel and
 * the socket together form the returned session. A handler built around the socket is attached to
 * run when the channel closes. The base client comes either from a Context or from an existing
 * HttpClient, depending on the constructor used.
 */
package net

import ai.leonardo.model.ClientBuilder
import android.content.Context
import compose.lazy.DispatchingLambda
import app.runnable.dispatch.TaskDispatcher
import app.support2.ObjectWrapper
import call.RealCall
import connection.DelegatingFactory
import factory.ContextFactory
import http.CallEvents
import http.ClientProvider
import http.HeaderMap
import http.HttpClient
import http.Protocol
import httpheaders.HeaderLists
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.channels.Channel
import request.OptionStore
import session.WebSocketSession
import supply.ValueHolderTask
import websocket.WebSocketImpl
import java.net.ProtocolException
import java.util.Collections
import java.util.Random

/**
 * WebSocketConnector performs WebSocket connection and returns a WebSocketSession
 * holding the socket and the channel fed by its listener.
 */
class WebSocketConnector {

    /**
     * Each constructor fills this from a different source, and it is resolved on first use in
     * connect. There it is cast both to ClientProvider and to HttpClient, so the value must
     * implement both.
     */
    val client: Lazy<Any>

    constructor(context: Context) {
        client = lazy(ContextFactory(6, context))
    }

    /**
     * Connects to a given URL with given WebSocket headers to establish
     * a WebSocket connection.
     */
    suspend fun connect(url: String, headers: List<Any>): WebSocketSession {

        // With a capacity of Int.MAX_VALUE the channel is unbounded, so sends into it never
        // suspend.
        val towardsUser = Channel<Any>(Int.MAX_VALUE)
        // This is passed with the channel to the listener wrapper. connect suspends on it below
        // and continues only once it completes.
        val clientSocket = CompletableDeferred<Unit>()
        val request = ClientBuilder().apply {
            url(url)
            headers(HeaderLists.toHeaders(headers))
        }.let { OptionStore(it) }
        val provider = client.value as ClientProvider
        val baseClient = provider as HttpClient
        val websocket = WebSocketImpl(baseClient.taskRunner, request, ObjectWrapper(24, clientSocket, towardsUser), Random(), 0, baseClient.deflateThreshold, baseClient.closeTimeout)
        // A caller-supplied Sec-WebSocket-Extensions header fails the socket at once, because this
        // method adds that header itself below. In that case no call is enqueued.
        if ((request.headers as HeaderMap).get("Sec-WebSocket-Extensions") != null) {
            val exception = ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'")
            websocket.fail(exception, null)
        } else {
            val webSocketProtocols = WebSocketImpl.PROTOCOLS
            val httpClient = baseClient.newBuilder().apply {
                eventListenerFactory = TaskDispatcher(5, CallEvents.NONE)

                // Each require throws IllegalArgumentException with its message. For example, a
                // list holding only HTTP_1_1 passes all four checks, while H2_PRIOR_KNOWLEDGE
                // together with HTTP_1_1 fails the second.
                val list = webSocketProtocols.toMutableList()
                require(list.contains(Protocol.H2_PRIOR_KNOWLEDGE) || list.contains(Protocol.HTTP_1_1)) { "protocols must contain h2_prior_knowledge or http/1.1: $list" }
                require(!list.contains(Protocol.H2_PRIOR_KNOWLEDGE) || list.size <= 1) { "protocols containing h2_prior_knowledge cannot use other protocols: $list" }
                require(!list.contains(Protocol.HTTP_1_0)) { "protocols must not contain http/1.0: $list" }
                require(!(list as List<Protocol?>).contains(null)) { "protocols must not contain null" }
                // SPDY_3 is silently dropped instead of being rejected.
                list.remove(Protocol.SPDY_3)
                // The route cache is cleared only when the filtered list differs from the
                // protocols already set.
                if (list != protocols) {
                    routeCache = null
                }
                protocols = Collections.unmodifiableList(list)
            }
            // The upgrade call runs on this derived client, not on baseClient.
            val customClient = HttpClient(httpClient)
            // These are the standard handshake headers, version 13, and they request
            // permessage-deflate. The key is taken from the socket object.
            val newRequest = request.newBuilder().apply {
                addHeader("Upgrade", "websocket")
                addHeader("Connection", "Upgrade")
                addHeader("Sec-WebSocket-Key", websocket.key)
                addHeader("Sec-WebSocket-Version", "13")
                addHeader("Sec-WebSocket-Extensions", "permessage-deflate")
            }.let { OptionStore(it) }
            val newCall = RealCall(customClient, newRequest, true)
            // The call is attached to the socket before it is enqueued.
            websocket.call = newCall
            newCall.enqueue(ObjectWrapper(21, websocket, newRequest))
        }
        // If the wait throws, including on cancellation, the socket is cancelled before the
        // exception reaches the caller.
        try {
            clientSocket.await()
        } catch (e: Throwable) {
            websocket.cancel()
            throw e
        }
        // This handler is registered only after the handshake wait has succeeded.
        towardsUser.invokeOnClose(DispatchingLambda(15, websocket))
        return WebSocketSession(towardsUser, websocket)
    }

    /**
     * An existing client is wrapped so that it is still read lazily through the same client field.
     */
    constructor(client: HttpClient) {
        val holder = ValueHolderTask(29, client)
        this.client = lazy(DelegatingFactory(4, holder))
    }
}
