/*
 * Builds one client at construction and exposes it for queries and mutations, each returned as a
 * Flow. The init block gathers request and network interceptors into local lists and creates scope
 * and web socket helpers from the application scope. It then replaces the builder's collections
 * with those contents and sets the builder's other fields before constructing the client. Both
 * call methods create a call on that shared client and wrap its flow in an empty catch.
 */
package api

import app.async.NetworkStateMonitor
import app.async.UnauthenticatedQueryInterceptor
import app.coroutines2.FlagContinuation
import app.dispatch5.LogLevel
import app.dispatch5.LoggingInterceptor
import app.dispatch5.ScopeProcessor
import net.WebSocketConnector
import app.pipeline.StepAction
import io.sentry.apollo4.f_2
import io.sentry.apollo4.g_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Wraps the GraphQL client used to run queries and mutations against the backend endpoint.
 */
class GraphQlClient(
  origin: FlagContinuation,
  networkMonitor: NetworkStateMonitor,
  applicationScope: zx.f0_2,
) {
  val apolloClient: fm.c_2

  init {
    // The interceptor lists are filled first and then copied into the builder.
    val scalarAdapters = LinkedHashMap<String, Any>()
    val requestInterceptors = ArrayList<Any>()
    val networkInterceptors = ArrayList<Any>()
    val additionalEntries = ArrayList<Any>()
    requestInterceptors.add(g_2(0))
    networkInterceptors.add(f_2(listOf(".*")))
    val scopeProcessor = ScopeProcessor(applicationScope)
    val webSocketConnector = WebSocketConnector(applicationScope)
    networkInterceptors.add(StepAction(0, networkMonitor))
    networkInterceptors.add(LoggingInterceptor(LogLevel.NONE))
    requestInterceptors.add(UnauthenticatedQueryInterceptor())
    val builder = fm.b_2()
    val adapters = builder.d as b8.b_2
    // Each builder collection is cleared before the copy, so only the entries gathered above
    // remain. Because scalarAdapters and additionalEntries are never filled, those two builder
    // collections end up empty.
    adapters.a.clear()
    adapters.a.putAll(scalarAdapters)
    val builderRequestInterceptors = builder.e as ArrayList<Any>
    builderRequestInterceptors.clear()
    builderRequestInterceptors.addAll(requestInterceptors)
    builder.l = origin
    builder.k = gm.q_2.a
    builder.b = "https://api.imaging-service.example/v1/graphql"
    builder.m = scopeProcessor
    val builderNetworkInterceptors = builder.g as ArrayList<Any>
    builderNetworkInterceptors.clear()
    builderNetworkInterceptors.addAll(networkInterceptors)
    builder.n = webSocketConnector
    val builderAdditionalEntries = builder.i as ArrayList<Any>
    builderAdditionalEntries.clear()
    builderAdditionalEntries.addAll(additionalEntries)
    builder.c = true
    apolloClient = fm.c_2(builder)
  }

  fun executeQuery(query: gm.h0_2): Flow<Any?> {
    val flow = fm.a_2(apolloClient, query).a()
    // The empty catch absorbs any upstream exception, so collectors see the flow complete without
    // receiving that error.
    return flow.catch { }
  }

  fun executeMutation(
    mutation: gm.z_2,
    attributes: Map<String, String>?,
  ): Flow<Any?> {
    val call = fm.a_2(apolloClient, mutation)
    // With null attributes, the mutation is sent without extra headers.
    if (attributes != null) {
      // Each entry is sent as a request header.
      for ((key, value) in attributes) {
        call.b.a(key, value)
      }
    }
    val flow = call.a()
    return flow.catch { }
  }
}
