/*
 * Rejects outgoing Apollo HTTP requests while the connectivity monitor reports offline: each
 * intercept reads one value from the monitor's online flow, then either throws or hands the
 * request to the rest of the chain.
 */
package app.data.remote

import app.error.NoNetworkError
import app.error2.AppException
import app.network.interceptors.ConnectivityMonitor
import kotlinx.coroutines.flow.first
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain

internal class ConnectivityInterceptor(
    private val monitor: ConnectivityMonitor
) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val isOnline = monitor.isOnline.first()
        // Offline requests fail before reaching the network, with AppException wrapping
        // NoNetworkError.
        if (!isOnline) throw AppException(NoNetworkError.INSTANCE)
        return chain.proceed(request)
    }
}

/** The GraphQL client's connectivity step: [ConnectivityInterceptor] under the name its callers use. */
internal typealias PipelineStep = ConnectivityInterceptor
