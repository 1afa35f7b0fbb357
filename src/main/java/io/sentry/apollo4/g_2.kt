/*
 * Adds Sentry operation details to outgoing requests, or routes the downstream result through
 * extra stages, with a choosing the mode. In mode 0 the request is rebuilt through request.c(),
 * given id, name and type values plus a variables value when data collection allows it, and only
 * the rebuilt request reaches chain.u. In any other mode, two Boolean flags on the request decide
 * between plain forwarding and a three-stage chain.
 */
package io.sentry.apollo4

import app.util2.a0_2
import io.sentry.o_2
import io.sentry.p4_2
import app.imagepicker2.k1_2
import app.shared.u_2
import rn.b0_2
import rn.f0_2
import rn.m_2
import rn.v_2
import rn.x_2
import app.data.mappers.i_2
import app.data.mappers.q_2

// a selects which of the two interceptor bodies runs.
class g_2(@JvmField val a: Int) : yn.b_2 {

    override fun a(request: rn.d_2, chain: u_2): i_2 {
        return when (this.a) {
            0 -> {
                val builder = request.c()
                val apolloRequest = request.a as b0_2
                builder.a("SENTRY-APOLLO-4-OPERATION-ID", dq.a_2.c(apolloRequest.id()))
                builder.a("SENTRY-APOLLO-4-OPERATION-NAME", dq.a_2.c(apolloRequest.name()))
                // The type value is "query" for f0_2, "mutation" for x_2, and otherwise the Java
                // simple class name, so a class named Sub yields "Sub".
                builder.a(
                    "SENTRY-APOLLO-4-OPERATION-TYPE",
                    dq.a_2.c(
                        when (apolloRequest) {
                            is f0_2 -> "query"
                            is x_2 -> "mutation"
                            else -> apolloRequest.javaClass.simpleName
                        },
                    ),
                )

                val dataCollectionResolver: o_2 = p4_2.b().a().dataCollectionResolver
                val configured = dataCollectionResolver.a.dataCollection.h.c as Boolean?
                val enabled = if (configured != null) {
                    configured
                } else {
                    // With no configured value, b() is still called, its result is ignored, and
                    // collection counts as enabled.
                    dataCollectionResolver.b()
                    true
                }
                if (enabled) {
                    // Variables are written only when adapters are found on request.c under m_2.b;
                    // without them the key is left out even when collection is enabled.
                    val customScalarAdapters = (request.c as v_2).c(m_2.b) as m_2?
                    if (customScalarAdapters != null) {
                        builder.a(
                            "SENTRY-APOLLO-4-VARIABLES",
                            dq.a_2.c(a0_2.J(apolloRequest, customScalarAdapters, false).a.toString()),
                        )
                    }
                }
                chain.u(builder.b())
            }
            else -> {
                // A missing flag counts as false, so a request with neither flag set is forwarded
                // unchanged.
                val firstStageEnabled = (request.j as Boolean?) ?: false
                val secondStageEnabled = (request.i as Boolean?) ?: false
                if (!firstStageEnabled && !secondStageEnabled) {
                    chain.u(request)
                } else {
                    // A fresh holder is made for each call and shared by the second and last
                    // stages.
                    val sharedRef = kotlin.jvm.internal.v_2()
                    val downstream = chain.u(request)
                    val firstStage = k1_2(firstStageEnabled, this, request, downstream, null)
                    val firstStageFlow = c5.k1_2(firstStage)
                    val secondStage = yn.c_2(secondStageEnabled, sharedRef, null)
                    val secondStageFlow = q_2(firstStageFlow, secondStage, 6)
                    val lastStage = yn.d_2(sharedRef, this, null)
                    q_2(secondStageFlow, lastStage)
                }
            }
        }
    }
}
