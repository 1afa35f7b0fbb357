package app.flow2

import app.api.GraphqlMutationClient
import app.auth.session.AuthSessionManager

/**
 * Holds the graphql client, the exception logger and the most recently loaded results,
 * each stored together with the id it was loaded for.
 */
class ReleaseCache(
    val graphql: GraphqlMutationClient,
    val exceptionLogger: AuthSessionManager,
) {
    @Volatile var cachedThird: Pair<String, Any>? = null
    @Volatile var releaseCache: Pair<String, Pair<*, *>>? = null
    @Volatile var cachedFirst: Pair<String, Any>? = null
    @Volatile var cachedSecond: Pair<String, Any>? = null
}
