/*
 * Holds the mutable settings that ApolloClient reads while it is constructed: the server url,
 * optional engine, cache and dispatcher, four interceptor lists grouped by insertion point, and
 * two HTTP interceptor lists. Configure it before building the client, because scalar settings are
 * copied at construction while some lists are shared with the client by reference.
 */
package apollo.client

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A class to conveniently build an Apollo Client
 */
class ClientBuilder {
    var serverUrl: String? = null

    var httpEngine: io.l_2? = null

    var normalizedCache: jo.c_2? = null

    var dispatcher: CoroutineDispatcher? = null

    val pool: bn.p_2 = bn.p_2(3)

    val beforeCacheInterceptors = ArrayList<fo.b_2>()
    val autoPersistedQueriesInterceptors = ArrayList<fo.b_2>()
    val retryOnErrorInterceptors = ArrayList<fo.b_2>()
    val networkInterceptors = ArrayList<fo.b_2>()

    val applicationInterceptors = ArrayList<Any>()
    /**
     * Same list instance as applicationInterceptors, not a copy, so adding through either name
     * changes both.
     */
    val interceptors: ArrayList<Any> = applicationInterceptors

    val httpInterceptors = ArrayList<Any>()
    val httpInterceptorsView: ArrayList<Any> = httpInterceptors

    var fetcher: xn.v_2 = xn.p_2.a
    var enableAutoPersistedQueries: Boolean = true

    companion object {
        @JvmStatic
        fun addInterceptor(builder: ClientBuilder, interceptor: fo.b_2) {
            // Interceptors added here always go before the cache
            val insertionPoint = fo.a_2.BeforeCache
            val target = when (insertionPoint) {
                fo.a_2.BeforeCache -> builder.beforeCacheInterceptors
                fo.a_2.BeforeAutoPersistedQueries -> builder.autoPersistedQueriesInterceptors
                fo.a_2.BeforeRetryOnError -> builder.retryOnErrorInterceptors
                fo.a_2.BeforeNetwork -> builder.networkInterceptors
            }
            // Appends without checking for duplicates, so repeated calls keep their call order
            // within the list.
            target.add(interceptor)
        }
    }
}
