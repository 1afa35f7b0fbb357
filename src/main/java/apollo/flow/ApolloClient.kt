/*
 * Builds a client from a DestinationEntry made with the no-argument constructor, and fails fast
 * when no server url was set. Requests go through two transports. The HTTP one is built from y0_2,
 * an i_2 engine and a copy of the builder's interceptors. The other is a k_2 built from the same
 * url and a gu.a_2 engine. A dispatcher, from the builder or the default jx.e_2.b, gives the scope
 * held in context, and close passes that scope to cx.f0_2.h before calling b on both transports.
 */
package apollo.flow

import bj.y0_2
import app.coroutines2.p0_2
import app.coroutines2.x_2
import app.tasks2.e_2
import coroutine.n_2
import coroutine.q_2
import java.io.Closeable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import jx.f_2
import app.dispatch5.i_2
import rm.k_2
import zx.e0_2
import zx.f0_2

class ApolloClient(builder: DestinationEntry) : Closeable {
  @JvmField val interceptors: ArrayList<Any?>

  @JvmField val adapters: n_2

  @JvmField val httpInterceptors: ArrayList<Any?>

  @JvmField val debugEnabled: Boolean

  @JvmField val cacheStore: q_2

  @JvmField val httpTransport: pm.a_2

  @JvmField val batchTransport: pm.a_2

  @JvmField val context: DispatcherContext

  @JvmField val sessionState: a2.b_2

  init {
    // interceptors keeps the builder's own list rather than a copy, so later additions through the
    // builder still show here; allInterceptors below copies its elements instead.
    val requestInterceptors = builder.arguments as ArrayList<Any?>
    val builderInterceptors = builder.storeProvider as ArrayList<Any?>
    this.interceptors = requestInterceptors
    val adapterBuilder = builder.entry as b8.b_2
    var webSocketEngine: gu.a_2? = null
    this.adapters = n_2(adapterBuilder.a, null, null)
    this.httpInterceptors = builder.controller as ArrayList<Any?>
    this.debugEnabled = builder.restored
    this.cacheStore = builder.lifecycle as q_2
    // The url is checked before any transport or scope is created.
    if (builder.id == null) {
      throw IllegalStateException("Apollo: 'serverUrl' is required")
    }
    val allInterceptors = ArrayList<Any?>()
    val extras = ArrayList<Any?>()
    val serverUrl = builder.id!!
    var httpEngine = builder.defaultFactory as i_2?
    if (httpEngine == null) {
      httpEngine = null
    }
    allInterceptors.clear()
    allInterceptors.addAll(builderInterceptors)
    val httpClient = y0_2()
    httpClient.a = serverUrl
    if (!extras.isEmpty()) {
      allInterceptors.add(q1.b_2(2, extras))
    }
    if (httpEngine == null) {
      // No engine was given, so one is built from the shared client builder.
      val clientBuilder = pm.b_2.a.value as e0_2
      val unit = TimeUnit.MILLISECONDS
      clientBuilder.a(60000L)
      clientBuilder.b(60000L)
      val client = f0_2(clientBuilder)
      httpEngine = i_2(client)
    }
    val networkTransport = e_2()
    networkTransport.b = httpClient
    networkTransport.c = httpEngine
    networkTransport.e = allInterceptors
    networkTransport.a = false
    // d is made last, from the transport itself, once b, c, e and a are already set.
    networkTransport.d = q1.b_2(1, networkTransport)
    this.httpTransport = networkTransport
    val url = builder.id
    val transport: pm.a_2
    if (url == null) {
      transport = this.httpTransport
    } else {
      val listeners = ArrayList<Any?>()
      val urlProvider = d8.c_2(url, null, 1)
      // An engine given through lazyValue is used as it is; otherwise a new gu.a_2 wraps a client
      // made from the shared builder.
      val engine = builder.lazyValue as gu.a_2?
      if (engine != null) {
        webSocketEngine = engine
      }
      if (webSocketEngine == null) {
        val clientBuilder = pm.b_2.a.value as e0_2
        val client = f0_2(clientBuilder)
        webSocketEngine = gu.a_2(client)
      }
      val protocol = rm.d_2()
      transport = k_2(urlProvider, listeners, webSocketEngine, 60000L, protocol, null)
    }
    this.batchTransport = transport
    // The no-argument DestinationEntry leaves maxState null, so unless it is set later, jx.e_2.b
    // becomes the dispatcher.
    var dispatcher = builder.maxState as x_2?
    if (dispatcher == null) {
      val sharedDispatcher: f_2 = p0_2.a
      dispatcher = jx.e_2.b
    }
    val scope = cx.f0_2.c(dispatcher)
    this.context = DispatcherContext(dispatcher, scope)
    // sessionState is built last because it takes both transports, which must already exist.
    this.sessionState = a2.b_2(httpTransport, batchTransport)
  }

  override fun close() {
    cx.f0_2.h(this.context.scope, null)
    this.httpTransport.b()
    this.batchTransport.b()
  }
}
