/*
 * Runs one of 29 numbered bodies as a one-argument function: the constructor's variant picks the
 * branch, and the branch casts both the captured value and the call argument to the types it
 * needs. A value of the wrong type therefore fails with a ClassCastException rather than being
 * skipped. Some branches write the argument into captured state, some read captured state onto the
 * argument, and some build further lambdas (SelectorLambda, PairActionLambda, or another
 * ActionLambda). Most branches return Unit, while variants 9 and the fallback return true and a
 * few return whatever their call yields. Any variant outside 0 to 28 falls through to the last
 * branch.
 */
package app.functional

import androidx.compose.runtime.MutableState
import android.content.res.Resources
import android.graphics.Rect
import app.guidance.BackgroundTaskCoroutine
import app.lambdas.SelectorLambda
import app.lambdas.SelectorSuspendLambda
import app.blueprint3.CommonUtils
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.sentry.SpanStatus
import io.sentry.q1_2
import app.compose.lambda.j1_2
import app.compose.lambda.j2_2
import app.compose.lambda.k2_2
import app.compose.lambda.l2_2
import app.compose.lambda.m2
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import mb.j0_2
import mb.k0_2
import mb.l0_2
import mb.o0_2
import upload.m0_2
import upload.r1_2
import upload.t1_2
import upload.u1_2
import upload.y1_2
import app.gesture.t0
import ta.c0_2
import ta.p0_2
import ta.v0_2
import tz.i0_2
import app.state8.a0_2
import foundation.f1_2

/** Merged one-argument lambda: [variant] selects the body to run, [captured] is the value that body closes over. */
class ActionLambda(@JvmField val variant: Int, @JvmField val captured: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // One shared index, used by the loops in variants 0, 13 and 19. Each call takes only one
        // branch, so it always starts at 0.
        var i = 0
        return when (variant) {
            0 -> {
                // The entries are read by position. The index is advanced before combine runs, and
                // whatever combine returns is ignored, so this branch gives no sign of a value
                // that did not merge.
                val entries = (captured as CombinerList).entries
                val size = entries.size
                while (i < size) {
                    val entry = entries[i] as ActionRunnable
                    i++
                    entry.combiner.combine(arg, entry.value)
                }
                Unit
            }
            // The argument must be a Pair whose first element is a String or null, and that
            // element is compared against the captured value.
            1 -> CommonUtils.compareNullable((arg as Pair<*, *>).first as String?, captured as Comparable<*>?)
            2 -> {
                val cause = arg as Throwable
                val owner = captured as gb.n0_2
                // The stored value is read and handed the cause only if it is present. It is then
                // cleared, so a later call with another throwable passes it to nothing.
                val continuation = owner.c
                continuation?.a(cause)
                owner.c = null
                Unit
            }
            3 -> {
                val item = arg as yz.n_2
                (captured as tz.t_2).e(item)
            }
            4 -> {
                val span = arg as q1_2
                val collection = captured as List<*>
                if (collection.isNotEmpty()) {
                    // Nothing is recorded for an empty list. Otherwise the items are joined with
                    // joinToString's default ", " separator under the key "proxies".
                    span.r(collection.joinToString(transform = io.sentry.okhttp.e_2.c), "proxies")
                }
                Unit
            }
            5 -> {
                val span = arg as q1_2
                val response = captured as i0_2
                span.r(response.d, "http.response.status_code")
                // The status derived from the HTTP code is applied only while b() returns null, so
                // a status that is already set is kept.
                if (span.b() == null) {
                    span.a(SpanStatus.fromHttpStatusCode(response.d))
                }
                Unit
            }
            6 -> {
                (captured as io.sentry.protocol.s_2).h = arg as Long
                Unit
            }
            7 -> {
                (captured as j1_2).V0(arg as vb.c_2)
                Unit
            }
            8 -> {
                val owner = arg as mb.a_2
                val lines = captured as k0_2
                // The whole walk is skipped when M() equals Int.MAX_VALUE.
                if (owner.M() != Int.MAX_VALUE) {
                    if (owner.d().b) {
                        owner.y()
                    }
                    for (entry in owner.d().i.entries) {
                        k0_2.a(lines, entry.key, entry.value, owner.G())
                    }
                    var coordinator: mb.q1_2 = owner.G().s!!
                    // Walks the chain through s, starting above owner.G() and stopping at the G()
                    // of lines.a. Each `!!` throws if the chain ends before that target is
                    // reached.
                    while (coordinator != (lines.a as mb.a_2).G()) {
                        for (line in lines.b(coordinator).keys) {
                            k0_2.a(lines, line, lines.c(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.s!!
                    }
                }
                Unit
            }
            9 -> {
                (captured as y9.b_2).b(arg as na.o_2)
                // Unlike most branches, this one reports true to its caller.
                true
            }
            10 -> {
                (captured as j0_2).w0(arg as jc.c_2)
                Unit
            }
            11 -> {
                val event = arg as sa.c_2
                val node: androidx.compose.ui.Modifier.Node = captured as mc.o_2
                // The coroutine is started only while node.n is true. Otherwise the event is
                // dropped.
                if (node.n) {
                    py.f0_2.z(node.J0(), null, null, BackgroundTaskCoroutine(node, event, null, 17), 3)
                }
                Unit
            }
            12 -> (arg as ra.j0_2).c1((captured as ra.f_2).a)
            13 -> {
                val scope = arg as o0_2
                val ownerView = (captured as nb.m_2).p
                // Every ruler update below is skipped when g.s() is not above zero.
                if (ownerView.insetsListener.g.s() > 0) {
                    val rulerMap: k8.y_2 = l2_2.a
                    val packedSize = scope.a().h()
                    val rulerValues = ownerView.insetsListener.f
                    // The size is packed into one Long, with the width in the upper 32 bits and
                    // the height in the lower 32. For example, (1080L shl 32) or 1920L yields
                    // width 1080 and height 1920.
                    val width = (packedSize shr 32).toInt()
                    val height = (0xffffffffL and packedSize).toInt()
                    for (ruler: j2_2 in l2_2.b) {
                        // Every ruler in l2_2.b must have an entry in rulerValues, or the `!!`
                        // throws.
                        val state = rulerValues.g(ruler)!! as m2
                        val sideRulers = ruler as k2_2
                        l2_2.a(scope, sideRulers.c, state.h, width, height)
                        // The two extra ruler pairs are written only while the state's boolean
                        // flag is true.
                        if (state.b.value as Boolean) {
                            l2_2.a(scope, state.f, state.j, width, height)
                            l2_2.a(scope, state.g, state.k, width, height)
                        }
                        l2_2.a(scope, sideRulers.d, state.i, width, height)
                    }
                    val rectStates = ownerView.insetsListener.h
                    if (rectStates.i()) {
                        val previousRulers = ownerView.insetsListener.i
                        val items = rectStates.a
                        val count = rectStates.b
                        // The rectangle states and previousRulers are paired by index, so
                        // previousRulers must hold at least count entries. The index starts at 0
                        // because no earlier part of this branch moves it.
                        while (i < count) {
                            val rectState: x9.m2 = items[i] as MutableState
                            val rectRulers = previousRulers.get(i) as kb.y_2
                            val value = rectState.value as Rect
                            scope.c(rectRulers.b(), value.left)
                            scope.c(rectRulers.d(), value.top)
                            scope.c(rectRulers.c(), value.right)
                            scope.c(rectRulers.a(), value.bottom)
                            i++
                        }
                    }
                }
                Unit
            }
            14 -> (captured as k8.m_2).a((arg as ub.u_2).f)
            15 -> m0_2.c(arg as ub.u_2, captured as Resources)
            16 -> {
                arg as a0_2
                val owner = captured as r1_2
                // The argument is cast only to check its type. A new SelectorLambda is returned
                // without being invoked.
                SelectorLambda(8, owner)
            }
            17 -> {
                // The flag lives on t1_2 rather than on this instance. compareAndSet lets only the
                // first call that finds it false reach b(Unit), and every later call does nothing.
                if (t1_2.b.compareAndSet(false, true)) {
                    (captured as ry.e_2).b(Unit)
                }
                Unit
            }
            18 -> {
                val drawScope = arg as va.d_2
                val owner = captured as u1_2
                val state = drawScope.w0().N()
                val callback = owner.d
                // A null callback is skipped.
                callback?.invoke(state, drawScope.w0().c as wa.c_2)
                Unit
            }
            19 -> {
                val event = arg as cc.o_2
                // event.a() runs before the search, whether or not the event is found.
                event.a()
                val owner = captured as y1_2
                val listeners = owner.d
                val items = listeners.a
                val count = listeners.c
                // This is a linear search for the first item equal to the event, with the index
                // set to -1 when none matches. For example, with items [x, e] and count 2, it
                // stops at index 1, and the count drops to 1 after removal.
                while (true) {
                    if (i >= count) {
                        i = -1
                        break
                    }
                    if (items[i] as mb.m2 == event) {
                        break
                    }
                    i++
                }
                if (i >= 0) {
                    listeners.k(i)
                }
                // This check runs even when nothing was removed, so an already empty list still
                // triggers owner.b.
                if (listeners.c == 0) {
                    owner.b.invoke()
                }
                Unit
            }
            20 -> {
                (captured as py.k_2<Any?>).resume(arg)
                Unit
            }
            21 -> {
                val state = arg as ov.b_2
                val result = ov.a_2()
                // This state only logs a message, leaving the state unchanged. The fresh result
                // object is returned on both paths.
                if (state == ov.b_2.f) {
                    mv.b_2.a("No current environment loaded. SDK will not add event properties.", null, 6)
                } else {
                    // Each message is turned into a builder, edited by the captured map through
                    // PairActionLambda, rebuilt, and written back into the state.
                    val applyProperties = PairActionLambda(9, captured as LinkedHashMap<*, *>)
                    val environmentBuilder: com.google.protobuf.o0_2 = state.a.p() as gv.k_2
                    val pageviewBuilder: com.google.protobuf.o0_2 = state.d.p() as io.heap.core.common.proto.d_2
                    applyProperties.invoke(environmentBuilder, pageviewBuilder)
                    state.a = environmentBuilder.b() as EnvironmentState
                    state.d = pageviewBuilder.b() as PageviewInfo
                }
                result
            }
            22 -> {
                val node = arg as pa.f_2
                val action: mb.k2_2
                // A node whose a.n is false has its whole subtree skipped.
                if (!node.a.n) {
                    action = mb.k2_2.SkipSubtreeAndContinueTraversal
                } else {
                    val linked = node.p
                    if (linked != null) {
                        // A linked node is first handled by a new variant-22 lambda with the same
                        // captured value, and it goes to mb.p_2.B only if that returns
                        // ContinueTraversal. The recursion depth grows with each linked node in
                        // the chain.
                        val traversal = ActionLambda(22, captured as mb.l_2)
                        if (traversal.invoke(linked) == mb.k2_2.ContinueTraversal) {
                            mb.p_2.B(linked, traversal)
                        }
                    }
                    // p and o are cleared whether or not a linked node existed.
                    node.p = null
                    node.o = null
                    action = mb.k2_2.ContinueTraversal
                }
                action
            }
            23 -> {
                val scope = arg as l0_2
                (captured as (Any?) -> Any?).invoke(scope)
                scope.a()
                Unit
            }
            24 -> {
                val layer = arg as p0_2
                val params = captured as qa.o_2
                val scale = params.b
                // The current b() is multiplied by the scale instead of being replaced. For
                // example, b() = 2 with a scale of 1.5 gives 3.
                layer.w(layer.b() * scale)
                layer.y(params.c)
                layer.f(params.d)
                layer.d(params.e)
                layer.A(params.f)
                Unit
            }
            25 -> {
                val layer = arg as p0_2
                val transform = ((captured as qz.v_2).invoke() as t0) as rz.q_2
                // transform.b packs two Float bit patterns, with the upper 32 bits going to q and
                // the lower 32 to t. transform.d is split the same way for D and E.
                layer.q(Float.fromBits((transform.b shr 32).toInt()))
                layer.t(Float.fromBits((transform.b and 0xffffffffL).toInt()))
                layer.j(0.0f)
                val offset = transform.d
                layer.D(Float.fromBits((offset shr 32).toInt()))
                layer.E(Float.fromBits((offset and 0xffffffffL).toInt()))
                val defaultOrigin = v0_2.c
                layer.C(c0_2.h(0.0f, 0.0f))
                Unit
            }
            26 -> {
                val position = (arg as jc.g_2).a
                val node: androidx.compose.ui.Modifier.Node = captured as rz.h_2
                py.f0_2.z(node.J0(), null, null, SelectorSuspendLambda(node, position, null, 6), 3)
                Unit
            }
            27 -> {
                val layer = arg as p0_2
                val params = captured as ta.t0
                layer.q(params.o)
                layer.t(params.p)
                layer.c(params.q)
                layer.D(0.0f)
                layer.E(0.0f)
                layer.w(params.r)
                layer.j(params.s)
                val cameraDistance = params.t
                // These three fields are written directly, and each ORs its own bit into layer.a
                // only when the value actually changes. Setting the same value again leaves
                // layer.a untouched.
                if (layer.k != cameraDistance) {
                    layer.a = layer.a or 0x800
                    layer.k = cameraDistance
                }
                layer.C(params.u)
                layer.y(params.v)
                layer.f(params.w)
                layer.i(null)
                layer.d(params.x)
                layer.A(params.y)
                val compositingStrategy = params.z
                if (layer.o != compositingStrategy) {
                    layer.a = layer.a or 0x8000
                    layer.o = compositingStrategy
                }
                val mode = params.A
                if (layer.u != mode) {
                    layer.a = layer.a or 0x80000
                    layer.u = mode
                }
                layer.h(null)
                Unit
            }
            28 -> {
                ub.a0_2.g(arg as ub.c0_2, (captured as ub.j_2).a)
                Unit
            }
            else -> {
                (arg as MutableList<Any?>).add((captured as f1_2).invoke() as Float)
                // The captured producer's result must be a Float. It is appended to the argument
                // list, and the branch returns true.
                true
            }
        }
    }
}
