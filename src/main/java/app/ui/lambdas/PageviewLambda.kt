/*
 * Packs one of two one-argument actions, chosen by which constructor is used. The first
 * constructor sets kind 0. Its action ignores the input, adds the popup through popup.p.addView,
 * runs popup.o with the stored callback, settings, label and mode, and returns b.p_2(10, popup).
 * The second constructor sets kind 1 and treats the input as ov.b_2 state. Unless that state
 * equals ov.b_2.f, the action records the date on the target, rebuilds the environment and
 * pageview protos through nv.e_2, and returns an ov.a_2 whose e flag marks the update.
 */
package app.ui.lambdas

import com.google.protobuf.o0_2
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.io.Serializable
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Lambda
import app.ui.lambdas.c0_2
import app.ui.lambdas.h0_2

/**
 * The fields are untyped so that both constructors can share them. invoke casts them back per
 * kind, so kind must match what the constructor stored.
 */
class PageviewLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
    @JvmField val label: String,
    @JvmField val payload: Serializable
) : Lambda<Any>(1), Function1<Any?, Any> {

    constructor(popup: c0_2, callback: Function0<Unit>, settings: h0_2, tag: String, mode: jc.m_2) :
        this(0, popup, callback, settings, tag, mode)

    constructor(
        recorder: nv.k_2,
        date: Date,
        properties: LinkedHashMap<String, Any?>,
        attributes: LinkedHashMap<String, Any?>,
        pageviewTitle: String
    ) : this(1, recorder, date, properties, pageviewTitle, attributes)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any {
        when (kind) {
            0 -> {
                val popup = target as c0_2
                popup.p.addView(popup, popup.q)
                val callback = argument as Function0<Unit>
                val settings = extra as h0_2
                val mode = payload as jc.m_2
                popup.o(callback, settings, label, mode)
                return b.p_2(10, popup)
            }
            else -> {
                val date = argument as Date
                val sessionState = input as ov.b_2
                val sessionData = ov.a_2()
                // For the ov.b_2.f state, only a message is logged. The returned ov.a_2 keeps its
                // default fields, so no update is signalled.
                if (sessionState == ov.b_2.f) {
                    mv.b_2.a(
                        "Heap.trackPageview was called before Heap.startRecording and will not be recorded. " +
                            "It is possible that the (unnamed source) library was not properly configured.",
                        null,
                        6
                    )
                } else {
                    (target as nv.k_2).a(sessionState, sessionData, date)
                    val properties = extra as LinkedHashMap<String, Any?>
                    val attributes = payload as LinkedHashMap<String, Any?>
                    val pageviewInfoUpdater = nv.e_2(date, label, properties, attributes)
                    // Both protos are edited through builders taken from p() and rebuilt with b().
                    // The rebuilt messages replace the state's a and d fields.
                    val environmentBuilder: o0_2 = sessionState.a.p() as gv.k_2
                    val pageviewBuilder: o0_2 = sessionState.d.p() as io.heap.core.common.proto.d_2
                    pageviewInfoUpdater.invoke(environmentBuilder, pageviewBuilder)
                    sessionState.a = environmentBuilder.b() as EnvironmentState
                    sessionState.d = pageviewBuilder.b() as PageviewInfo
                    sessionData.e = true
                }
                return sessionData
            }
        }
    }
}
