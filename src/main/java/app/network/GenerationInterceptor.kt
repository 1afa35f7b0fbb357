/*
 * An Apollo interceptor adds the configured generation headers only to the two generation
 * operations. Every other request passes to the chain unchanged.
 */
package app.network

import provider.ProviderSingleton
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class GenerationInterceptor(
    private val config: ProviderSingleton,
) : ApolloInterceptor {
    private val generationOperations = setOf(
        "android_GenerateMutation",
        "android_ExecuteBlueprint",
    )

    companion object {
        internal fun <D : Operation.Data> mergeHeaders(
            request: ApolloRequest<D>,
            headers: Map<String, String>,
        ): ApolloRequest<D> {
            // An empty map returns the same request object. Otherwise each pair is added through
            // addHttpHeader to a rebuilt request.
            if (headers.isEmpty()) return request
            return request.newBuilder().apply {
                headers.forEach { (key, value) -> addHttpHeader(key, value) }
            }.build()
        }
    }

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain,
    ): Flow<ApolloResponse<D>> {
        if (request.operation.name() !in generationOperations) {
            return chain.proceed(request)
        }

        return flow {
            // The headers are read from config when the flow is collected, not when intercept is
            // called, so each collection sees the values current at that time.
            emitAll(chain.proceed(mergeHeaders(request, config.generationHeaders())))
        }
    }
}
