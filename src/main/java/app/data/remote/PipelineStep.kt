package app.data.remote

import app.error.NoNetworkError
import app.error2.AppException
import app.network.interceptors.ConnectivityMonitor
import kotlinx.coroutines.flow.first as awaitValue
import com.apollographql.apollo.api.http.HttpRequest as Request
import com.apollographql.apollo.api.http.HttpResponse as Response
import com.apollographql.apollo.network.http.HttpInterceptor as Interceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain as InterceptorChain

internal class ConnectivityInterceptor(
    private val monitor: ConnectivityMonitor
) : Interceptor {
    override suspend fun intercept(request: Request, chain: InterceptorChain): Response {
        // Suspends until the connectivity flow yields a value; when offline, AppException is
        // thrown and the chain never proceeds.
        val isOnline = monitor.isOnline.awaitValue()
        if (!isOnline) throw AppException(NoNetworkError.INSTANCE)
        return chain.proceed(request)
    }
}

/** The GraphQL client's connectivity step: [ConnectivityInterceptor] under the name its callers use. */
internal typealias PipelineStep = ConnectivityInterceptor
