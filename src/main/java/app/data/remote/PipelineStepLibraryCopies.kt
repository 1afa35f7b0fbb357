/*
 * Decompiled copies of two of Apollo's own HTTP interceptors, moved out of PipelineStep.kt: the one
 * that adds fixed headers to each request and the one that hands the request to the HTTP engine.
 * The app's GraphQL client uses Apollo's served classes; nothing calls these copies, and they stay
 * out of the build.
 */
package app.data.remote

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

class DispatchInterceptor(
    private val pipeline: ClientPipeline
) : Interceptor {
    // Hands the request to the pipeline's handler instead of the rest of the chain.
    override suspend fun intercept(request: Request, chain: InterceptorChain): Response =
        pipeline.handler.handle(request)
}
