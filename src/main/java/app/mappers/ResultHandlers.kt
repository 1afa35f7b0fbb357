/*
 * The function objects the generation loaders (app/generation/remote) hand to the GraphQL response
 * helpers, merged by R8 into one class chosen by kind: kinds 9 and 10 give a response's data back as
 * it is (the compiled form only cast it to its operation's Data type), and kind 17 is the status
 * polling's retry check, as app.pipeline.ResultMapper's kind 22 is the media sync's.
 */
package app.mappers

import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.IOException

/**
 * One function object whose case is chosen by [kind]: the data mappers of the featured-creations
 * and generation-status queries (9, 10), and the generation repository's retry check (17), which
 * answers true for a network failure.
 */
class ResultHandlers(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The status polling retries a request that failed on the network.
        17 -> p1 is ApolloNetworkException || p1 is IOException
        // Kinds 9 and 10: the operation's data, unchanged.
        else -> p1
    }
}
