/*
 * Fans each network-call event out to a fixed list of listeners by looping over either that list
 * or a reversed one built at construction. Start events such as callStart, dnsStart, connectStart
 * and proxySelectStart go in list order, while most end, failure and byte-count events go in
 * reverse. The pattern is not uniform: callEnd and responseHeadersEnd run forward and requestStart
 * runs reversed, so each method's direction has to be checked on its own. There is no catch in any
 * loop, so a listener that throws stops delivery to every listener after it in that pass.
 */
package app.net.events

import app.collections.reversedCopy
import app.net.call.NetCall
import app.net.call.NetConnection
import app.net.core.EventListener
import app.net.core.FeaturedCollector
import app.net.core.Handshake
import app.net.core.MediaEvent
import app.net.core.StreamState
import com.google.crypto.tink.internal.v_2
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * A [EventListener] that forwards every event to each of [listeners]. Some events are forwarded
 * in list order, the others in reverse list order.
 */
internal class CompositeEventListener(private val listeners: List<EventListener>) : EventListener() {
    /**
     * Evaluated once at construction and shared by every reverse-order event method below.
     */
    private val reversedListeners = listeners.reversedCopy()

    /**
     * Reverse order: with listeners [A, B], B is notified before A.
     */
    override fun cacheConditionalHit(call: NetCall, response: StreamState) {
        for (listener in reversedListeners) {
            listener.cacheConditionalHit(call, response)
        }
    }

    override fun secureConnectEnd(call: NetCall, handshake: Handshake?) {
        for (listener in reversedListeners) {
            listener.secureConnectEnd(call, handshake)
        }
    }

    /**
     * Forward order: with listeners [A, B], A hears callStart first.
     */
    override fun callStart(call: NetCall) {
        for (listener in listeners) listener.callStart(call)
    }

    override fun cacheHit(call: NetCall, cachedResponse: StreamState) {
        for (listener in listeners) listener.cacheHit(call, cachedResponse)
    }

    override fun cacheMiss(call: NetCall, response: StreamState) {
        for (listener in listeners) listener.cacheMiss(call, response)
    }

    override fun requestHeadersStart(call: NetCall) {
        for (listener in listeners) listener.requestHeadersStart(call)
    }

    override fun requestHeadersEnd(call: NetCall) {
        for (listener in reversedListeners) listener.requestHeadersEnd(call)
    }

    override fun requestFailed(
        call: NetCall,
        ioe: IOException
    ) {
        // Failures run in reverse like most end events, so the last listener in the list hears of
        // them first.
        for (listener in reversedListeners) listener.requestFailed(call, ioe)
    }

    override fun requestBodyStart(call: NetCall) {
        for (listener in listeners) listener.requestBodyStart(call)
    }

    override fun requestBodyEnd(call: NetCall) {
        for (listener in reversedListeners) listener.requestBodyEnd(call)
    }

    override fun connectEnd(
        call: NetCall,
        addr: InetSocketAddress,
        proxy: Proxy,
        protocol: MediaEvent?
    ) {
        // This pairs with connectStart: listeners [A, B] see A.connectStart, B.connectStart, then
        // B.connectEnd, A.connectEnd, so B's span nests inside A's.
        for (listener in reversedListeners) listener.connectEnd(call, addr, proxy, protocol)
    }

    override fun connectFailed(
        call: NetCall,
        addr: InetSocketAddress,
        proxy: Proxy,
        ioe: IOException
    ) {
        for (listener in reversedListeners) listener.connectFailed(call, addr, proxy, ioe)
    }

    override fun connectStart(
        call: NetCall,
        addr: InetSocketAddress,
        proxy: Proxy
    ) {
        for (listener in listeners) listener.connectStart(call, addr, proxy)
    }

    override fun connectionAcquired(
        call: NetCall,
        connection: NetConnection
    ) {
        // Acquisition goes forward, and the matching connectionReleased goes in reverse.
        for (listener in listeners) listener.connectionAcquired(call, connection)
    }

    override fun connectionReleased(
        call: NetCall,
        connection: NetConnection
    ) {
        for (listener in reversedListeners) listener.connectionReleased(call, connection)
    }

    override fun dnsEnd(
        call: NetCall,
        domainName: String,
        inetAddressList: List<*>
    ) {
        // dnsEnd runs reversed against dnsStart's forward pass, keeping the same nesting as the
        // connect events.
        for (listener in reversedListeners) listener.dnsEnd(call, domainName, inetAddressList)
    }

    override fun dnsStart(
        call: NetCall,
        domainName: String
    ) {
        for (listener in listeners) listener.dnsStart(call, domainName)
    }

    override fun proxySelectEnd(
        call: NetCall,
        url: FeaturedCollector,
        proxies: List<*>
    ) {
        for (listener in reversedListeners) listener.proxySelectEnd(call, url, proxies)
    }

    override fun proxySelectStart(
        call: NetCall,
        url: FeaturedCollector
    ) {
        for (listener in listeners) listener.proxySelectStart(call, url)
    }

    override fun requestBodyBytes(
        call: NetCall,
        bytesRead: Long
    ) {
        // Byte counts for the request body are delivered in reverse order, the same as request
        // body end.
        for (listener in reversedListeners) listener.requestBodyBytes(call, bytesRead)
    }

    override fun responseHeadersStart(call: NetCall) {
        for (listener in listeners) listener.responseHeadersStart(call)
    }

    override fun responseFailed(
        call: NetCall,
        ioe: IOException
    ) {
        for (listener in reversedListeners) listener.responseFailed(call, ioe)
    }

    override fun requestStart(
        call: NetCall,
        request: v_2
    ) {
        // requestStart runs in reverse, although most other start events here run forward.
        for (listener in reversedListeners) listener.requestStart(call, request)
    }

    override fun responseHeadersEnd(call: NetCall) {
        // Forward order, unlike requestHeadersEnd, which runs reversed.
        for (listener in listeners) listener.responseHeadersEnd(call)
    }

    override fun responseBodyBytes(
        call: NetCall,
        bytesRead: Long
    ) {
        // Response body byte counts go in reverse, while responseBodyStart goes forward.
        for (listener in reversedListeners) listener.responseBodyBytes(call, bytesRead)
    }

    override fun responseBodyStart(call: NetCall) {
        for (listener in listeners) listener.responseBodyStart(call)
    }

    override fun callFailed(
        call: NetCall,
        ioe: IOException
    ) {
        for (listener in reversedListeners) listener.callFailed(call, ioe)
    }

    override fun responseReceived(call: NetCall, response: StreamState) {
        // responseReceived is delivered in reverse, like the cache events that also carry a
        // StreamState except cacheHit and cacheMiss, which go forward.
        for (listener in reversedListeners) listener.responseReceived(call, response)
    }

    override fun callEnd(call: NetCall) {
        // callEnd goes forward, whereas callFailed, the other way a call finishes, goes in
        // reverse.
        for (listener in listeners) listener.callEnd(call)
    }
}
