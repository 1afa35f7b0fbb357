/*
 * Runs one of 19 bodies chosen by kind, with p1 as the call's argument and data as the value
 * captured at construction. Most kinds return Unit; kind 7 returns a Boolean and kind 8 returns
 * null. The no-argument constructor builds kind 14 with null data, so calling it does nothing.
 */
package app.serialize

import android.graphics.Bitmap
import android.os.Looper
import java.util.concurrent.CancellationException

/** Function whose body is selected by [kind]; [data] holds the value that body works on. */
class FieldWriter(val kind: Int, var data: Any?) :
    (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            // Wraps each element of data.b with PolicyDescriptorTypeWriter and passes it to r on
            // the list field.
            0 -> with(p1 as qk.e_2) {
                val onlyFieldsType = data as ai.d_2
                for (item in onlyFieldsType.b as List<*>) {
                    r(qk.l_2(item as ai.p_2, PolicyDescriptorTypeWriter))
                }
            }
            // Kinds 1–5, 17 and the fallback all copy every key/value pair of the captured map
            // into the map field through u; any key or value that is not a String throws
            // ClassCastException.
            1 -> {
                val mapField = p1 as qk.f_2
                (data as bj.v0_2).c.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
            2 -> {
                val mapField = p1 as qk.f_2
                (data as bj.x0_2).c.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
            3 -> {
                val mapField = p1 as qk.f_2
                (data as bj.x1).c.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
            4 -> {
                val mapField = p1 as qk.f_2
                (data as bj.a2_2).c.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
            5 -> {
                val mapField = p1 as qk.f_2
                (data as bj.c3_2).c.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
            6 -> with(p1 as Throwable?) { (data as cx.k_2).resumeWith(Unit) }
            7 -> {
                val event = (p1 as pa.b_2).a
                // Returns true only when the event maps to COPY, after calling c on the captured
                // object.
                if (v8.q0_2.a_3.a(event) == v8.m0_2.COPY) {
                    (data as g9.z0_2).c()
                    return true
                }
                return false
            }
            8 -> {
                (data as List<*>).get((p1 as Number).toInt())
                return null
            }
            9 -> {
                p1 as Throwable?
                val transformer = data as gg.d1_2
                // This must run on the Looper stored in transformer.i; on any other thread error
                // throws IllegalStateException.
                if (Looper.myLooper() != transformer.i) {
                    error("Transformer is accessed on the wrong thread.")
                }
                val internalTransformer = transformer.o
                if (internalTransformer != null) {
                    try {
                        if (!internalTransformer.x) {
                            internalTransformer.c()
                            val handler = internalTransformer.j
                            val message = be.c0_2.b()
                            message.a = handler.a.obtainMessage(4, 1, 0, null)
                            message.b()
                            internalTransformer.p.d()
                            internalTransformer.p.e()
                            val failure = internalTransformer.w
                            // Any stored failure is rethrown only after the steps above.
                            if (failure != null) throw failure
                        }
                    } finally {
                        // Runs in finally, so transformer.o is cleared even when a failure is
                        // rethrown.
                        transformer.o = null
                    }
                }
            }
            10 -> with(p1 as ha.d_2) {
                A(fa.f_2(data as Bitmap))
            }
            11 -> with(p1 as ha.d_2) {
                cj.a_2.n(this, data as ia.b_2)
            }
            12 -> with(p1 as Throwable?) { (data as cx.r0).b() }
            13 -> with(p1 as Throwable?) {
                // Acts only for a non-null throwable and passes on its message, which may be null.
                if (this != null) (data as cx.l1_2).v(CancellationException(message))
            }
            14 -> {
                val booleanValue = p1 as Boolean
                val target = data as ra.y_2?
                if (target != null) {
                    target.d = booleanValue
                }
            }
            15 -> {
                val node = p1 as va.e0_2
                val state = (data as v8.u0_2).d()
                if (state != null) {
                    state.c = node
                }
            }
            16 -> {
                val matrix = (p1 as fa.g0).a
                val node = data as va.e0_2
                // Only attached nodes are handed the matrix.
                if (node.isAttached) va.s1_2.i(node).R(node, matrix)
            }
            17 -> {
                val mapField = p1 as qk.f_2
                (data as vi.d_2).b.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
            else -> {
                val mapField = p1 as qk.f_2
                (data as vi.g_2).b.forEach { (any, pv) ->
                    mapField.u(any as String, pv as String)
                }
            }
        }
        return Unit
    }

    constructor() : this(14, null)
}
