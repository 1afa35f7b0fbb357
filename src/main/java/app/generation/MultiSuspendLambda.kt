/*
 * Runs one of several suspend bodies, chosen by the kind fixed at construction. Kinds 0, 1 and 5
 * emit a single null into a FlowCollector. Kinds 2, 3 and 4 build query parameters and suspend on
 * `in`.a_2.J with an un.a_2 client; kinds 2 and 4 run identical code. Any other kind loops until
 * its CoroutineScope is no longer active.
 */
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.generation

import androidx.compose.runtime.monotonicFrameClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import ea.*

/**
 * Suspend lambdas selected by [kind]: flow emitters, purchase queries and a frame loop.
 */
class MultiSuspendLambda(private val kind: Int) : suspend (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(value: Any?): Any? {
        // The argument's type depends on kind and is cast without checks, so callers must pass the
        // type each branch expects.
        when (kind) {
            0 -> {
                (value as FlowCollector<Any?>).emit(null)
                return Unit
            }
            1 -> {
                (value as FlowCollector<Any?>).emit(null)
                return Unit
            }
            2 -> {
                val client = value as un.a_2
                // A new cz.h_2 is built on every call; only its b differs: "inapp" for kinds 2 and
                // 4, "subs" for kind 3.
                val builder = cz.h_2(11)
                builder.b = "inapp"
                val queryParams = builder.a()
                // suspendCoroutineUninterceptedOrReturn hands J the raw continuation, and whatever
                // J returns, either a value or the suspension marker, becomes this lambda's
                // result.
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    `in`.a_2.J(client, queryParams, continuation)
                }
            }
            3 -> {
                val client = value as un.a_2
                val builder = cz.h_2(11)
                builder.b = "subs"
                val queryParams = builder.a()
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    `in`.a_2.J(client, queryParams, continuation)
                }
            }
            4 -> {
                val client = value as un.a_2
                val builder = cz.h_2(11)
                builder.b = "inapp"
                val queryParams = builder.a()
                return suspendCoroutineUninterceptedOrReturn { continuation ->
                    `in`.a_2.J(client, queryParams, continuation)
                }
            }
            5 -> {
                (value as FlowCollector<Any?>).emit(null)
                return Unit
            }
            else -> {
                val scope = value as CoroutineScope
                // Waits for a frame on every iteration while the scope is active
                while (scope.coroutineContext.isActive) {
                    // A new u8.v1_2 with 25 is made each iteration and passed, with the
                    // continuation, to whatever monotonicFrameClock returns for the continuation's context.
                    val onFrame = u8.v1_2(25)
                    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                        continuation.context.monotonicFrameClock.a(onFrame, continuation)
                    }
                }
                return Unit
            }
        }
    }
}
