package app.flow6

import api.GraphqlClient
import app.errors.AuthErrorReporter

/**
 * Holds the GraphQL client, the exception logger and in-memory cached results.
 */
class ReleaseCache (graphql: GraphqlClient, exceptionLogger: AuthErrorReporter) {
    /**
     * Volatile so a value written on one thread is seen by readers running on other threads.
     */
    @Volatile
    @JvmField
    var firstCachedPair: Pair<*, *>? = null

    @Volatile
    @JvmField
    var secondCachedPair: Pair<*, *>? = null

    @Volatile
    @JvmField
    var thirdCachedPair: Pair<*, *>? = null

    /** Last loaded release together with the version it was loaded for. */
    @Volatile
    @JvmField
    var cache: Pair<String, Pair<*, *>>? = null

    @JvmField
    val graphql = graphql

    @JvmField
    val exceptionLogger = exceptionLogger
}
