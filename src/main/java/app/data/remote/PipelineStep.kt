package app.data.remote

import app.error.NoNetworkError
import app.error2.AppException
import app.network.interceptors.ConnectivityMonitor
import flows.awaitValue
import model.Request

class AuthInterceptor(
    private val items: ArrayList<Any?>
) : Interceptor {
    override suspend fun intercept(request: Request, chain: InterceptorChain): Response {
        // The cast throws ClassCastException unless the builder's extras is an ArrayList.
        val builder = Request.newBuilder(request)
        (builder.extras as ArrayList<Any?>).addAll(items)
        return chain.proceed(builder.build())
    }
}

class ConnectivityInterceptor(
    private val monitor: ConnectivityMonitor
) : Interceptor {
    override suspend fun intercept(request: Request, chain: InterceptorChain): Response {
        // Suspends until the connectivity flow yields a value; when offline, AppException is
        // thrown and the chain never proceeds.
        val isOnline = monitor.connectionTypeFlow.awaitValue()
        if (!isOnline) throw AppException(NoNetworkError.instance)
        return chain.proceed(request)
    }
}

class DispatchInterceptor(
    private val pipeline: ClientPipeline
) : Interceptor {
    // Hands the request to the pipeline's handler instead of the rest of the chain.
    override suspend fun intercept(request: Request, chain: InterceptorChain): Response =
        pipeline.handler.handle(request)
}
