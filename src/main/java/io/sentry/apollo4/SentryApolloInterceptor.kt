/*
 * Intercepts an Apollo request in a way chosen by mode. Mode 0 copies the operation's id, name,
 * type and, when available, its serialized variables into request headers. It then proceeds with
 * the rebuilt request. Other modes pass non-streaming, non-deferred requests straight through, and
 * wrap the chain's response for the rest.
 */
package io.sentry.apollo4

import app.serialize.j_2
import app.tasks2.b0_2
import app.dispatch3.t1_2
import fx.i_2
import fx.s_2
import coroutine.d_2
import coroutine.h0_2
import coroutine.n_2
import coroutine.z_2
import kotlin.jvm.internal.v_2

class SentryApolloInterceptor(val mode: Int) : nm.a_2 {
    override fun a(
        request: d_2,
        chain: b0_2
    ): i_2 {
        when (mode) {
            0 -> {
                // Passes the operation details on to the request as headers.
                val builder = request.c()
                val operation = request.a
                builder.a("SENTRY-APOLLO-4-OPERATION-ID", j_2.e(operation.id()))
                builder.a("SENTRY-APOLLO-4-OPERATION-NAME", j_2.e(operation.name()))
                builder.a(
                    "SENTRY-APOLLO-4-OPERATION-TYPE",
                    j_2.e(
                        when (operation) {
                            is h0_2 -> "query"
                            is z_2 -> "mutation"
                            else -> operation.javaClass.simpleName
                        }
                    )
                )
                // The variables header is written only when the context lookup yields adapters; a
                // null lookup leaves it out.
                val adapters = request.c.c(n_2.b) as n_2?
                if (adapters != null) {
                    builder.a(
                        "SENTRY-APOLLO-4-VARIABLES",
                        j_2.e(cj.a_2.C(operation, adapters, false).a.toString())
                    )
                }
                return chain.s(builder.b())
            }
            else -> {
                // Null flags count as false, so a request with neither flag set takes the direct
                // path.
                val isStreaming = request.j ?: false
                val isDeferred = request.i ?: false

                return if (!isStreaming && !isDeferred) {
                    chain.s(request)
                } else {
                    // The same holder is passed to both transforming stages, so they can share a
                    // value.
                    val holder = v_2()
                    val responses = chain.s(request)
                    val source = c.h_2(t1_2(isStreaming, this, request, responses, null))
                    val transformed = s_2(source, f7.e_2(isDeferred, holder, null), 5)
                    s_2(transformed, nm.b_2(holder, this, null))
                }
            }
        }
    }
}
