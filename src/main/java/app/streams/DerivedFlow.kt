/*
 * A flow derived from an upstream flow, chosen by `kind` as R8 merged such map steps. Kind 18 (the
 * notifications queue's config updates) turns each user-details value into the user's token
 * balance, a number, which the queue's kind-1 collector reacts to.
 */
package app.streams

import app.billing2.UserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits, for each value of [upstream], the value that [kind] derives from it.
 *
 * Kind 18: a [UserDetails] becomes its total token count ([UserDetails.getTotalTokens]).
 * No caller uses another kind; any other kind throws [IllegalArgumentException] on collect.
 */
class DerivedFlow(
    private val upstream: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            18 -> upstream.collect { value -> collector.emit((value as UserDetails).getTotalTokens()) }
            else -> throw IllegalArgumentException("No derived flow of kind $kind")
        }
    }
}
