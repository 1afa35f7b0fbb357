/*
 * Packs twelve one-argument lambda bodies into one class. invoke switches on a, reads arg in a way
 * that depends on the branch, and casts the captured b, c and d to whatever that branch needs, so
 * a mismatched a and capture set fails with ClassCastException. The secondary constructor fixes a
 * at 11, which lands in the else branch, a predicate over ra.j0_2 nodes. Branches 6 and 7 change
 * shared state around a draw call and put it back afterwards. Branch 8 fills and returns a fresh
 * ov.a_2, and most other branches return Unit.
 */
package io.sentry.compose

import androidx.compose.runtime.MutableState
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.Owner
import androidx.lifecycle.q_2
import com.google.protobuf.o0_2
import com.launchdarkly.sdk.android.a1_2
import io.heap.core.common.proto.`CommonProtos$ApplicationInfo`
import io.heap.core.common.proto.`CommonProtos$PageviewInfo`
import io.heap.core.common.proto.`EnvironmentStateProtos$EnvironmentState`
import io.sentry.android.navigation.SentryNavigationListener
import java.util.Date
import jc.m_2
import app.compose.lambda.c1_2
import app.compose.lambda.e0_2
import app.compose.lambda.q1_2
import app.compose.lambda.r1_2
import kotlin.jvm.internal.Lambda
import snapshot.s_2
import ui.transition.h1_2
import ui.transition.i0_2
import ui.transition.i1_2
import ui.transition.k2_2
import ui.transition.q0_2
import ui.transition.v_2
import mb.j0_2
import mb.l0_2
import mb.l2_2
import mb.o_2
import mb.p_2
import mc.h_2
import mc.w_2
import app.purchase.i_2
import upload.x_2
import recorder.k_2
import app.gesture.k0_2
import ta.p0_2
import ta.v0_2
import app.state8.m2
import androidx.navigation.NavController

// a selects which of the merged lambda bodies runs; b, c and d are its captured values.
class g_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val a: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The arguments land in b, c and d in the order source, focusOwner, block.
     */
    constructor(source: ra.j0_2, focusOwner: ra.p_2, block: (Any?) -> Any?) : this(source, focusOwner, block, 11)

    override fun invoke(arg: Any?): Any? {
        when (a) {
            0 -> {
                // The MutableState in d is read once here, so a later change to it does not reach
                // this listener. The listener goes to the lifecycle's a, and both are returned
                // wrapped in f_2.
                val listener = b_2(b as NavController, (d as MutableState).value as SentryNavigationListener)
                val lifecycle = c as q_2
                lifecycle.a(listener)
                return f_2(listener, lifecycle)
            }
            1 -> {
                // arg is ignored; all three captures are passed straight to ch.n_2.
                return ch.n_2(b as s_2, c, d as v_2)
            }
            2 -> {
                // Returns c when arg equals the Boolean held in b.b.d.value, and d otherwise; for
                // example, arg true with a stored false yields d.
                return if ((arg as Boolean) == ((b as i0_2).b.d.value as Boolean)) {
                    c as sa.c_2
                } else {
                    d as sa.c_2
                }
            }
            3 -> {
                // Each null capture falls back to a default. With b null and c holding 0.5,
                // scope.c gets 1.0f while scope.q and scope.t both get 0.5f.
                val scope = arg as p0_2
                val scaleState = c as m2?
                val alphaState = b as m2?
                scope.c(if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f)
                scope.q(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                scope.t(if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f)
                val originState = d as m2?
                scope.C(if (originState != null) (originState.value as v0_2).a else v0_2.b)
                return Unit
            }
            4 -> {
                // Visible takes b as it is. PreEnter prefers enter.a.d and falls back to exit.a.d,
                // and PostExit checks the same two in the opposite order.
                val state = arg as q0_2
                val enter = c as h1_2
                val exit = d as i1_2
                val origin: v0_2? = when (state) {
                    q0_2.Visible -> b as v0_2?
                    q0_2.PreEnter -> {
                        val enterScale = enter.a.d
                        if (enterScale != null) {
                            v0_2(enterScale.b)
                        } else {
                            val exitScale = exit.a.d
                            if (exitScale != null) v0_2(exitScale.b) else null
                        }
                    }
                    q0_2.PostExit -> {
                        val exitScale = exit.a.d
                        if (exitScale != null) {
                            v0_2(exitScale.b)
                        } else {
                            val enterScale = enter.a.d
                            if (enterScale != null) v0_2(enterScale.b) else null
                        }
                    }
                }
                // Any null outcome, including a null b for Visible, becomes v0_2.b, and the packed
                // value is then wrapped in a new v0_2.
                val packed = if (origin != null) origin.a else v0_2.b
                return v0_2(packed)
            }
            5 -> {
                val placementScope = arg as q1_2
                val node = c as k2_2
                val layoutCoordinates: e0_2? = placementScope.d()
                // Non-null coordinates are stored in node.o.e when b's H() is false and in
                // node.o.f when it is true; null leaves both fields unchanged.
                if (layoutCoordinates != null) {
                    if (!(b as c1_2).H()) {
                        node.o.e = layoutCoordinates
                    } else {
                        node.o.f = layoutCoordinates
                    }
                }
                // This call runs with d at 0, 0 and 0.0f in every case, after any coordinates are
                // recorded.
                placementScope.i(d as r1_2, 0, 0, 0.0f)
                return Unit
            }
            6 -> {
                val drawScope = arg as va.d_2
                val layoutNode = b as l0_2
                // The node's previous b is kept so the outer finally can restore it even if block
                // throws.
                val previousOwner = layoutNode.b
                layoutNode.b = c as o_2
                try {
                    val density: jc.c_2 = drawScope.w0().O()
                    val layoutDirection: m_2 = drawScope.w0().R()
                    val canvas: ta.s_2 = drawScope.w0().N()
                    val size: Long = drawScope.w0().U()
                    // This value may be null and is copied across as it is.
                    val graphicsLayer = drawScope.w0().c as wa.c_2?
                    @Suppress("UNCHECKED_CAST")
                    val block = d as (Any?) -> Any?
                    val savedDensity: jc.c_2 = layoutNode.w0().O()
                    val savedLayoutDirection: m_2 = layoutNode.w0().R()
                    val savedCanvas: ta.s_2 = layoutNode.w0().N()
                    val savedSize: Long = layoutNode.w0().U()
                    val savedGraphicsLayer = layoutNode.w0().c as wa.c_2?
                    val drawContext: on.b_2 = layoutNode.w0()
                    drawContext.b0(density)
                    drawContext.c0(layoutDirection)
                    drawContext.a0(canvas)
                    drawContext.d0(size)
                    drawContext.c = graphicsLayer
                    // canvas.o() is called before block and canvas.g() in the finally, so the two
                    // calls stay paired even when block throws.
                    canvas.o()
                    try {
                        block(layoutNode)
                    } finally {
                        canvas.g()
                        val restoredContext: on.b_2 = layoutNode.w0()
                        restoredContext.b0(savedDensity)
                        restoredContext.c0(savedLayoutDirection)
                        restoredContext.a0(savedCanvas)
                        restoredContext.d0(savedSize)
                        restoredContext.c = savedGraphicsLayer
                    }
                } finally {
                    layoutNode.b = previousOwner
                }
                return Unit
            }
            7 -> {
                val drawScope = arg as va.d_2
                // The same captures are cast to two types each: b as both w_2 and h_2, and d as
                // w_2 used as a ViewGroup.
                val holder: h_2 = b as w_2
                val layoutNode = c as j0_2
                val group: ViewGroup = d as w_2
                val canvas: ta.s_2 = drawScope.w0().N()
                // Nothing is drawn and y is not touched while the view is GONE.
                if (holder.view.visibility != View.GONE) {
                    holder.y = true
                    val owner: Owner? = layoutNode.p
                    val ownerView = owner as? x_2
                    // When the owner is not an x_2, group is not drawn, but y is still set and
                    // then reset.
                    if (ownerView != null) {
                        val nativeCanvas: Canvas = ta.b_2.a(canvas)
                        ownerView.androidViewsHandler
                        group.draw(nativeCanvas)
                    }
                    holder.y = false
                }
                return Unit
            }
            8 -> {
                val identify = d as k_2
                val timestamp = c as Date
                val state = arg as ov.b_2
                val result = ov.a_2()
                val identity = b as String
                // An empty identity, or the ov.b_2.f state in the next check, only logs and
                // returns the untouched result.
                if (identity.length == 0) {
                    mv.b_2.a("Invalid identity string. SDK will not set identity.", null, 6)
                } else if (state == ov.b_2.f) {
                    mv.b_2.a("No current environment loaded. SDK will not set identity.", null, 6)
                } else if (state.a.D() != identity) {
                    // When J() holds and a non-empty identity is already set, the state is rebuilt
                    // keeping only C(), E() and, unless state.b.e() holds, a copy of F(). The
                    // method then returns early and never reaches identify.a.
                    if (state.a.J()) {
                        val currentIdentity: String = state.a.D()
                        if (currentIdentity.length > 0) {
                            val environmentId = state.a.C()
                            val properties = state.a.F()
                            // The properties are copied before state.a() runs and before state.a
                            // is replaced.
                            val propertiesCopy = hx.a0_2.c0(properties)
                            val applicationInfo: `CommonProtos$ApplicationInfo` = state.a.E()
                            state.a()
                            val builder: o0_2 = `EnvironmentStateProtos$EnvironmentState`.M()
                            builder.d()
                            `EnvironmentStateProtos$EnvironmentState`.q(
                                builder.b as `EnvironmentStateProtos$EnvironmentState`,
                                environmentId,
                            )
                            builder.d()
                            `EnvironmentStateProtos$EnvironmentState`.u(
                                builder.b as `EnvironmentStateProtos$EnvironmentState`,
                                applicationInfo,
                            )
                            if (!state.b.e()) {
                                builder.d()
                                `EnvironmentStateProtos$EnvironmentState`.r(
                                    builder.b as `EnvironmentStateProtos$EnvironmentState`,
                                ).putAll(propertiesCopy)
                            }
                            state.a = builder.b() as `EnvironmentStateProtos$EnvironmentState`
                            gn.c_2.s(state, result, identity)
                            val eventSink: ev.a_2 = identify.b
                            k_2.g.r(state, result, timestamp, eventSink)
                            return result
                        }
                    }
                    // When L() is false, a message is logged and no identity is applied, but
                    // identify.a below still runs.
                    if (!state.a.L()) {
                        mv.b_2.d("No active user ID found. Identity will not be set.", null, null)
                    } else {
                        // Both builders are updated by the same call, then both state fields are
                        // replaced and result.d is marked true.
                        val applyIdentity = nv.d_2(identity, 0)
                        val environmentBuilder: o0_2 = state.a.p() as gv.k_2
                        val pageviewBuilder: o0_2 = state.d.p() as io.heap.core.common.proto.d_2
                        applyIdentity.invoke(environmentBuilder, pageviewBuilder)
                        state.a = environmentBuilder.b() as `EnvironmentStateProtos$EnvironmentState`
                        state.d = pageviewBuilder.b() as `CommonProtos$PageviewInfo`
                        result.d = true
                    }
                    // Both L() outcomes reach this call; the rebuild path above returned before
                    // it.
                    identify.a(state, result, timestamp)
                }
                return result
            }
            9 -> {
                val node = arg as l2_2
                // arg is used both as an l2_2 node and as the pa.f_2 target.
                val target = node as pa.f_2
                val traversal: mb.k2_2
                val dragAndDropManager = (p_2.x(c as pa.f_2) as x_2).dragAndDropManager as pa.b_2
                // A match stores the node in b.a and cancels traversal. A node that is not in the
                // manager's set, or that fails the dj.f_2.h test against dl.e_2.t of d, lets
                // traversal continue.
                if (dragAndDropManager.b.contains(target) &&
                    dj.f_2.h(target, dl.e_2.t(d as mb.l_2))
                ) {
                    (b as kotlin.jvm.internal.x_2).a = node
                    traversal = mb.k2_2.CancelTraversal
                } else {
                    traversal = mb.k2_2.ContinueTraversal
                }
                return traversal
            }
            10 -> {
                val animation = arg as i_2
                val state = b as k0_2
                // The !! throws NullPointerException when state.d() is null.
                val snapshot: qz.d_2 = state.d()!!
                val base = snapshot.b
                val position = (c as qz.d_2).c
                // The ratio is the animation value divided by snapshot.b, so a value of 30 over a
                // base of 20 gives 1.5. A zero base gives 1.0 instead of dividing by zero.
                val ratio = if (base != 0.0f) (animation.e.value as Number).toFloat() / base else 1.0f
                a1_2.M(d as rz.d_2, ratio, 0L, position, 6)
                return Unit
            }
            else -> {
                val node = arg as ra.j0_2
                var found = false
                // A node equal to b returns false without calling block.
                if (node != b as ra.j0_2) {
                    if (node == (c as ra.p_2).c) {
                        // A node equal to c.c throws instead of being tested; any other node
                        // returns block's result, which must be a Boolean.
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    @Suppress("UNCHECKED_CAST")
                    found = (d as (Any?) -> Any?).invoke(node) as Boolean
                }
                return found
            }
        }
    }
}
