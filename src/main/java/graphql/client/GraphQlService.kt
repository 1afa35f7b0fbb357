/*
 * Builds one GraphQL client when the service is constructed and runs mutations or queries through
 * it. The init block fills a builder with a URL string, an operation pattern, interceptors, an
 * HTTP client made from the caller's adapter, and the dispatcher, and builds apolloClient from
 * it. Both execute
 * methods wrap their operation in a request with a new random UUID and send it through the same
 * chain of calls, and only executeMutation attaches headers.
 */
package graphql.client

import app.network.AuthorizationInterceptor as AuthInterceptor
import app.network.GenerationTimeoutInterceptor as GenerationRequestInterceptor
import app.network.GenerationInterceptor as HeaderInterceptor
import com.apollographql.apollo.network.http.HttpInterceptor
import provider.ProviderSingleton
import java.util.UUID
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.apollographql.apollo.network.okHttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import okhttp3.OkHttpClient

class GraphQlService(
    httpDispatcher: CoroutineDispatcher,
    presetOptionsState: HttpInterceptor,
    httpClientAdapter: OkHttpClient,
    sessionProviderSingleton: ProviderSingleton
) {
    val apolloClient: ApolloClient

    init {
        val myApolloClientBuilder = ApolloClient.Builder().apply {
            // A run or test points the client at another server with -Dapp.graphql.url=<url>.
            serverUrl(System.getProperty("app.graphql.url") ?: "https://api.example/v1/graphql")

            // The regular expression ".*" matches any operation name, and the result is passed to
            // the error interceptor created two lines below.
            val operationPatterns = listOf(".*")

            // GenerationRequestInterceptor is added to the adapter's builder before sz.b0_2 is
            // built from it, so the single httpClient handed to both m and n already carries it.
            val httpClientBuilder = httpClientAdapter.newBuilder()
            httpClientBuilder.addInterceptor(GenerationRequestInterceptor())
            val httpClient = httpClientBuilder.build()
            okHttpClient(httpClient)

            addHttpInterceptor(presetOptionsState)
            addHttpInterceptor(LoggingInterceptor(LoggingInterceptor.Level.NONE))
            addInterceptor(AuthInterceptor())
            addInterceptor(HeaderInterceptor(sessionProviderSingleton))
            dispatcher(httpDispatcher)
        }

        // The client is built from a copy of the configured builder.
        apolloClient = myApolloClientBuilder.build()
    }

    /**
     * Header entries start as null and each step passes in the list built so far, falling back to
     * emptyHeaders on the first step. One entry is added per map pair, and one more when the
     * mutation's name is in GenerationRequestInterceptor.generationOperationNames. Example: a map
     * with one pair and a listed name gives two entries, while a null map and an unlisted name
     * leave headers null.
     */
    fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>, columnKeyPaths: Map<String, String>?): Flow<ApolloResponse<D>> {
        val client = apolloClient
        val emptyHeaders = emptyList<HttpHeader>()
        var headers: List<HttpHeader>? = null
        if (columnKeyPaths != null) {
            for ((key, value) in columnKeyPaths) {
                headers = (headers ?: emptyHeaders) + HttpHeader(key, value)
            }
        }
        // Generation operations are flagged with an extra request header.
        if (GenerationRequestInterceptor.generationOperations.contains(mutation.name())) {
            headers = (headers ?: emptyHeaders) + HttpHeader("X-Leo-Generation-Request", "true")
        }
        // Every call creates its own UUID, so repeated calls with the same mutation never share a
        // request id.
        val request = ApolloRequest.Builder(mutation).requestUuid(UUID.randomUUID()).httpHeaders(headers).build()
        // executeQuery repeats this exact chain.
        val responses = client.executeAsFlow(request)
        return responses.onCompletion { }
    }

    /**
     * Follows the same path as executeMutation, except that no headers are attached.
     */
    fun <D : Query.Data> executeQuery(myQuery: Query<D>): Flow<ApolloResponse<D>> {
        val client = apolloClient
        val request = ApolloRequest.Builder(myQuery).requestUuid(UUID.randomUUID()).build()
        val responses = client.executeAsFlow(request)
        return responses.onCompletion { }
    }

    /** [executeMutation] under the short name several callers use. */
    fun <D : Mutation.Data> mutate(mutation: Mutation<D>, headers: Map<String, String>?): Flow<ApolloResponse<D>> =
        executeMutation(mutation, headers)

    /** [executeQuery] under the short name several callers use. */
    fun <D : Query.Data> query(query: Query<D>): Flow<ApolloResponse<D>> = executeQuery(query)
}
