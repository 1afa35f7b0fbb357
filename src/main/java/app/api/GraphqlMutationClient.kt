/*
 * Builds one ApolloClient for a fixed GraphQL endpoint and sends mutations and queries through it,
 * returning each response stream as a Flow of ApolloResponse. The client is created once, during
 * construction, and both execute methods share it. The builder adds interceptors at two levels:
 * HTTP interceptors (PipelineStep with the connectivity monitor, then logging) and GraphQL
 * interceptors (RouteInterceptor, then GraphqlOperationInterceptor). With Apollo's toFlow, nothing
 * is sent until a caller collects the returned flow.
 */
package app.api

import app.data.remote.PipelineStep
import app.network.interceptors.ConnectivityMonitor
import app.network.interceptors.GraphqlOperationInterceptor
import app.network.interceptors.RouteInterceptor
import app.useragent.UserAgentService
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import app.data.remote.LoggingInterceptor
import com.apollographql.apollo.network.okHttpClient
import io.sentry.apollo4.sentryTracing
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import okhttp3.OkHttpClient

/**
 * Sends GraphQL mutations and queries to the API server and exposes the responses as flows.
 */
class GraphqlMutationClient(
    dispatcher: CoroutineDispatcher,
    connectivity: ConnectivityMonitor,
    okHttpClient: OkHttpClient,
    userAgentService: UserAgentService
) {
    /**
     * Runs when the object is constructed. Transport comes from the supplied OkHttpClient, and
     * Apollo runs its coroutine work on the supplied dispatcher.
     */
    val apolloClient: ApolloClient = run {
        val apolloBuilder = ApolloClient.Builder()
            .serverUrl(GRAPHQL_URL)
            .sentryTracing()
            .okHttpClient(okHttpClient)
            .dispatcher(dispatcher)
            .addHttpInterceptor(PipelineStep(connectivity))
            .addHttpInterceptor(LoggingInterceptor(LoggingInterceptor.Level.NONE))
            .addInterceptor(RouteInterceptor())
            .addInterceptor(
                GraphqlOperationInterceptor(
                    userAgentService = userAgentService
                )
            )

        apolloBuilder.build()
    }

    /**
     * Callers pass the mutation together with optional per-call headers. The result streams the
     * server's responses for that one call.
     */
    fun <D : Mutation.Data> executeMutation(
        mutation: Mutation<D>,
        headers: Map<String, String>?,
    ): Flow<ApolloResponse<D>> = apolloClient.mutation(mutation)
        .also {
            // Headers are added only to this request. A null map adds none.
            headers?.forEach { (key, value) -> it.addHttpHeader(key, value) }
        }
        .toFlow()
        .onCompletion { }

    /**
     * Unlike executeMutation, this method takes no per-call headers. Any extra headers must come
     * from the configured client or its interceptors.
     */
    fun <D : Query.Data> executeOperation(
        operation: Query<D>,
    ): Flow<ApolloResponse<D>> = apolloClient.query(operation)
        .toFlow()
        .onCompletion { }

    companion object {
        private const val GRAPHQL_URL = "https://api.imagegen.example/v1/graphql"
    }
}
