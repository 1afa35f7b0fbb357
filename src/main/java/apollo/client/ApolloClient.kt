/*
 * Builds a client from a ClientBuilder in property-initializer order. The interceptor lists are
 * combined first, and then the server url is required. Next come an HTTP call factory, a second
 * call factory and a scope bound to a dispatcher. Both factories are paired in
 * callFactoryProvider. close cancels the scope and then closes each factory through b().
 */
package apollo.client

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * A client configured by a [ClientBuilder]. Closing it cancels its coroutine scope and closes both transports.
 *
 * @param builder Supplies the server url, the engines, the interceptors and the dispatcher
 */
class ApolloClient(
    val builder: ClientBuilder
) : Closeable {
    init {
        // The combined interceptor list is built but not kept
        val withAutoPersisted = gx.n_2.C0(builder.autoPersistedQueriesInterceptors, builder.beforeCacheInterceptors)
        val withRetry = gx.n_2.C0(builder.retryOnErrorInterceptors, withAutoPersisted)
        gx.n_2.C0(builder.networkInterceptors, withRetry)
    }

    /**
     * Created before the serverUrl check, so this runs even when construction then throws.
     */
    val networkTransport: xn.m_2 = xn.m_2(builder.pool.a, null, null)

    /**
     * Holds the builder's own httpInterceptors list, so later additions made on the builder appear
     * here too.
     */
    val interceptors: ArrayList<Any> = builder.httpInterceptorsView

    val enableAutoPersistedQueries = builder.enableAutoPersistedQueries
    val fetcher = builder.fetcher

    init {
        if (builder.serverUrl == null) {
            throw IllegalStateException("Apollo: 'serverUrl' is required")
        }
    }

    val httpCallFactory: ho.a_2 = run {
        val httpInterceptorList = ArrayList<Any>()
        val extraInterceptors = ArrayList<Any>()
        val url = builder.serverUrl!!
        var engine = builder.httpEngine
        httpInterceptorList.clear()
        httpInterceptorList.addAll(builder.httpInterceptorsView)
        val urlSource = cz.h_2(url, 12)
        if (extraInterceptors.isNotEmpty()) {
            httpInterceptorList.add(io.d_2(1, extraInterceptors))
        }
        // Without a supplied engine, one is built from the shared ho.b_2.a client builder after
        // both of its values are set to 60000L.
        if (engine == null) {
            val clientBuilder = ho.b_2.a.value as sz.a0_2
            clientBuilder.a(60000L)
            clientBuilder.b(60000L)
            engine = io.l_2(sz.b0_2(clientBuilder))
        }
        val transport = db.a_2()
        transport.b = urlSource
        transport.c = engine
        transport.d = httpInterceptorList
        transport.a = false
        // e wraps the transport itself, so it refers back to the object configured just above.
        transport.e = io.d_2(0, transport)
        transport
    }

    val callFactory: ho.a_2 = run {
        val url = builder.serverUrl
        if (url == null) {
            httpCallFactory
        } else {
            val extras = ArrayList<Any>()
            val urlSource = jo.g_2(url, null, 0)
            // Uses the builder's normalized cache when one is set, and otherwise a new jo.c_2
            // built from the same shared client builder.
            val engine = builder.normalizedCache ?: jo.c_2(sz.b0_2(ho.b_2.a.value as sz.a0_2))
            jo.l_2(urlSource, extras, engine, 60000L, an.g_2(1), null)
        }
    }

    val coroutineContext: DispatcherContext = run {
        // Falls back to Dispatchers.IO; the scope made on it is the one that close cancels.
        val dispatcher = builder.dispatcher ?: Dispatchers.IO
        DispatcherContext(
            dispatcher = dispatcher,
            cacheFactory = CoroutineScope(dispatcher)
        )
    }

    val callFactoryProvider = e2.b_2(httpCallFactory, callFactory)

    override fun close() {
        coroutineContext.cacheFactory.cancel(null)
        httpCallFactory.b()
        callFactory.b()
    }

}
