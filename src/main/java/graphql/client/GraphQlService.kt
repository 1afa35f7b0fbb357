/*
 * Builds one GraphQL client when the service is constructed and runs mutations or queries through
 * it. The init block fills a builder with a URL string, an operation pattern, interceptors, an
 * HTTP client made from the caller's adapter, and the dispatcher. It then copies selected fields
 * into a second builder, and apolloClient is created from that second builder. Both execute
 * methods wrap their operation in a request with a new random UUID and send it through the same
 * chain of calls, and only executeMutation attaches headers.
 */
package graphql.client

import network.AuthInterceptor
import network.GenerationRequestInterceptor
import network.HeaderInterceptor
import network.PresetOptionsState
import provider.ProviderSingleton
import java.util.UUID

class GraphQlService(
    httpDispatcher: oy.x_2,
    presetOptionsState: PresetOptionsState,
    httpClientAdapter: sz.b0_2,
    sessionProviderSingleton: ProviderSingleton
) {
    val apolloClient: wn.c_2

    init {
        val myApolloClientBuilder = wn.b_2().apply {
            l = "https://api.example/v1/graphql"

            // The regular expression ".*" matches any operation name, and the result is passed to
            // the error interceptor created two lines below.
            val operationPatterns = bn.g_2.D(".*")
            wn.b_2.a(this, fo.e_2(1))
            val sentryErrorsInterceptor = io.sentry.apollo4.g_2(operationPatterns)
            f.add(sentryErrorsInterceptor)

            // GenerationRequestInterceptor is added to the adapter's builder before sz.b0_2 is
            // built from it, so the single httpClient handed to both m and n already carries it.
            val httpClientBuilder = httpClientAdapter.a()
            httpClientBuilder.c.add(GenerationRequestInterceptor())
            val httpClient = sz.b0_2(httpClientBuilder)
            m = io.l_2(httpClient)
            n = jo.c_2(httpClient)

            f.add(io.d_2(2, presetOptionsState))
            f.add(io.p_2(io.m_2.NONE, ec.h0_2(24)))
            wn.b_2.a(this, AuthInterceptor())
            wn.b_2.a(this, HeaderInterceptor(sessionProviderSingleton))
            k = httpDispatcher
        }

        // The client is built from a copy of the configured builder.
        val debugbuilder = wn.b_2()
        // The target map is cleared before putAll, so it ends up holding exactly the configured
        // builder's entries and nothing left over from its own construction.
        val customScalarAdapters = myApolloClientBuilder.a.a
        debugbuilder.a.a.clear()
        debugbuilder.a.a.putAll(customScalarAdapters)
        debugbuilder.b.addAll(myApolloClientBuilder.b)
        debugbuilder.c.addAll(myApolloClientBuilder.c)
        debugbuilder.d.addAll(myApolloClientBuilder.d)
        debugbuilder.e.addAll(myApolloClientBuilder.e)
        debugbuilder.k = myApolloClientBuilder.k
        debugbuilder.j = myApolloClientBuilder.j
        debugbuilder.l = myApolloClientBuilder.l
        debugbuilder.m = myApolloClientBuilder.m
        debugbuilder.f.clear()
        debugbuilder.f.addAll(myApolloClientBuilder.g)
        debugbuilder.n = myApolloClientBuilder.n
        debugbuilder.h.clear()
        debugbuilder.h.addAll(myApolloClientBuilder.i)
        debugbuilder.o = myApolloClientBuilder.o
        apolloClient = wn.c_2(debugbuilder)
    }

    /**
     * Header entries start as null and each step passes in the list built so far, falling back to
     * emptyHeaders on the first step. One entry is added per map pair, and one more when the
     * mutation's name is in GenerationRequestInterceptor.generationOperationNames. Example: a map
     * with one pair and a listed name gives two entries, while a null map and an unlisted name
     * leave headers null.
     */
    fun executeMutation(mutation: xn.x_2, columnKeyPaths: Map<String, String>?): ry.q_2 {
        val client = apolloClient
        val emptyHeaders = emptyList<yn.d_2>()
        var headers: List<*>? = null
        if (columnKeyPaths != null) {
            for ((key, value) in columnKeyPaths) {
                headers = gx.n_2.D0(yn.d_2(key, value), headers ?: emptyHeaders)
            }
        }
        // Generation operations are flagged with an extra request header.
        if (GenerationRequestInterceptor.generationOperationNames.contains(mutation.name())) {
            headers = gx.n_2.D0(yn.d_2("X-Leo-Generation-Request", "true"), headers ?: emptyHeaders)
        }
        // Every call creates its own UUID, so repeated calls with the same mutation never share a
        // request id.
        val request = xn.d_2(mutation, UUID.randomUUID(), xn.p_2.a, null, headers, null, null, null, null, null, true)
        // Int.MAX_VALUE is the second argument to ry.n_2.h, and executeQuery repeats this exact
        // chain.
        val responses = ry.n_2.h(
            ry.n_2.v(ry.e_2(s0.i1_2(client, request, null, 29), jx.h_2.a, -2, qy.a_2.SUSPEND), oy.p0_2.b),
            Int.MAX_VALUE
        )
        return ry.q_2(responses, e5.q0_2(3, null, 4), 2)
    }

    /**
     * Follows the same path as executeMutation, except that the header argument is always null and
     * the final argument of e5.q0_2 is 5 instead of 4.
     */
    fun executeQuery(myQuery: xn.f0_2): ry.q_2 {
        val client = apolloClient
        val request = xn.d_2(myQuery, UUID.randomUUID(), xn.p_2.a, null, null, null, null, null, null, null, true)
        val responses = ry.n_2.h(
            ry.n_2.v(ry.e_2(s0.i1_2(client, request, null, 29), jx.h_2.a, -2, qy.a_2.SUSPEND), oy.p0_2.b),
            Int.MAX_VALUE
        )
        return ry.q_2(responses, e5.q0_2(3, null, 5), 2)
    }
}
