/*
 * Bundles many unrelated single-argument callbacks into one Function1 class, with the integer kind
 * given at construction choosing the branch. invoke casts the captured state and the argument to
 * the types that branch expects and runs it. A mismatch between kind and state type fails with
 * ClassCastException. Kinds 0, 7 and 16 share one scroll-consumption algorithm over different
 * holders: negate the delta, refuse it at a bound, add it to a pending float, apply its rounded
 * integer part through an anchor lookup, and report how much was used. The other branches build
 * state copies, render debug strings, close channels, sockets or executors on completion, and
 * update shutdown state under a lock.
 */
package app.functions

import app.ui.components.n4_2
import app.ui.components.s7_2
import app.ui.components.u2_2

import ai.leonardo.leonardo.R

import app.generation.r0_2

import app.configuration2.e0_2

import app.dispatch.a2
import app.dispatch.c0_2
import app.dispatch.d2
import app.dispatch.k1_2
import app.dispatch.l2_2
import app.dispatch.n1_2
import app.dispatch.t1_2
import app.dispatch.z0_2

import app.blueprint4.o0_2
import app.blueprint4.q0_2

import g9.k0_2
import g9.u0

import app.elmelin.i0_2

import java.util.concurrent.CancellationException

import lz.r1_2

import oy.i1_2

import r8.l0_2
import r8.t0_2

import app.core2.h1_2

import sz.p0_2

import app.api.g0_2

import app.ui.panel.k6_2
import ea.*
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Single-argument function whose behaviour is selected by [kind]; [state] is the captured value.
 */
class DispatchFunction(
    @JvmField val kind: Int,
    @JvmField val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * Accepts a third argument and discards it, so instances built with or without it behave
     * identically.
     */
    constructor(kind: Int, state: Any?, extra: Any?) : this(kind, state)

    /**
     * Kinds 29 and above all fall to the final else branch. Branches that only cause side effects
     * return the same Unit value.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The incoming value is negated on entry and the result negated on return, so the
                // caller gets the consumed amount in its own sign.
                val listState = state as z_2
                var delta = -(value as Float)
                // A negative delta while d() is false, or a positive one while c() is false,
                // consumes nothing, and h is left untouched.
                if (delta < 0f && !listState.d() || delta > 0f && !listState.c()) {
                    return -0.0f
                }
                var anchor: p_2? = null
                var anchored = false
                // h is expected to be within 0.5 of zero on entry. b9.a_2.c only reports a breach,
                // and the code continues.
                if (!(Math.abs(listState.h) <= 0.5f)) {
                    b9.a_2.c("entered drag with non-zero pending scroll")
                }
                listState.d = true
                // Fractions build up in h across calls, so small deltas are not lost: three calls
                // of 0.2 reach 0.6, and only then does the step below run.
                listState.h += delta
                if (Math.abs(listState.h) > 0.5f) {
                    val pending = listState.h
                    // Only the rounded whole part is applied: Math.round turns a pending 2.7 into
                    // 3 and -2.4 into -2.
                    val intDelta = Math.round(pending)
                    // b is called on the current value of f with the whole-number shift and the
                    // negation of flag b, and a null result means no shift is possible.
                    anchor = (listState.f.getValue() as p_2).b(intDelta, !listState.b)
                    if (anchor != null) {
                        // When c holds a second value, it must accept the same shift too. If it
                        // returns null, nothing is installed and the fallback path runs.
                        val oppositeBound = listState.c
                        if (oppositeBound != null) {
                            val shifted = oppositeBound.b(intDelta, true)
                            if (shifted != null) {
                                listState.c = shifted
                                anchored = true
                            }
                        } else {
                            anchored = true
                        }
                    }

                    // On success the shifted value is installed through g and w is passed to
                    // g9.s_2.m. Otherwise l?.l() runs and i receives h() in place of the anchor.
                    // Either way i receives pending minus whatever h holds after the step.
                    if (anchored) {
                        listState.g(anchor, listState.b, true)
                        g9.s_2.m(listState.w)
                        listState.i(pending - listState.h, anchor)
                    } else {
                        listState.l?.l()
                        listState.i(pending - listState.h, listState.h())
                    }
                }

                // Whatever could not be applied stays unconsumed.
                if (!(Math.abs(listState.h) <= 0.5f)) {
                    // Subtracting the leftover reports only the applied part: a delta of 3.0 with
                    // 0.8 left in h reports 2.2, and h is reset to zero.
                    delta -= listState.h
                    listState.h = 0.0f
                }
                return -delta
            }
            1 -> {
                (state as ea.r_2).y(value)
                return Unit
            }
            // Handles job completion by wrapping the optional cause in a CancellationException
            // with a fixed message.
            2 -> {
                val recomposer = state as d2
                val throwable = value as Throwable?
                val cancellation: CancellationException =
                    oy.f0_2.a("Recomposer effect job completed", throwable)
                // d, e, r and u are read and written only inside synchronized(c), so the two paths
                // below run as one step for any code holding that lock.
                synchronized(recomposer.c) {
                    val job: i1_2? = recomposer.d
                    if (job != null) {
                        // With a job present, u moves to ShuttingDown before the job is cancelled
                        // with the exception. r is then cleared, and a z0_2 callback carrying the
                        // original throwable is attached with x.
                        recomposer.u.k(a2.ShuttingDown)
                        job.t(cancellation)
                        recomposer.r = null
                        job.x(z0_2(2, recomposer, throwable))
                    } else {
                        // With no job, the exception is kept in e and u moves straight to
                        // ShutDown.
                        recomposer.e = cancellation
                        recomposer.u.k(a2.ShutDown)
                    }
                }
                return Unit
            }
            3 -> {
                // Collects watched objects cheaply. The first value is kept alone in c. A second
                // moves both values into a new l0_2 set in e and clears c. Later values go into
                // that set.
                val manager = state as l2_2
                // f must already be set here, otherwise !! throws NullPointerException.
                val subscription = manager.f!!
                if (manager.f != subscription) {
                    t1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }

                val watchSet = manager.e
                val soleObject = manager.c
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.c = value
                    } else {
                        t0_2.a
                        val set = l0_2()
                        set.a(soleObject)
                        set.a(value)
                        manager.e = set
                        manager.c = null
                    }
                } else {
                    // c and e are never both non-null, and t1_2.b reports any breach of that rule.
                    if (soleObject != null) {
                        t1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }

                    watchSet.a(value)
                }

                return Unit
            }
            4 -> {
                val content = state as ComposableLambda
                val gridScope = value as f9.f_2
                // Adds a "categories" item whose content wraps the captured content through u2_2
                // kind 1, then a second item with 20 and f0.h0_2.b. The trailing integers are
                // forwarded as given.
                f9.f_2.r(gridScope, "categories", ec.h0_2(21), composableLambdaInstance(-1681720781, true, u2_2(content, 1)), 4)
                f9.f_2.t(gridScope, 20, null, null, f0.h0_2.b, 14)
                return Unit
            }
            5 -> {
                // Builds a fresh f1.g_2 from two string resources and the two times in window. It
                // uses the formatted time of b and the gap from b to c in whole epoch seconds
                // passed through s2.n_2.A; for example, times one hour apart give 3600.
                val window = state as b1.f_2
                val current = value as f1.g_2
                return f1.g_2(
                    false,
                    R.string.failover_upcoming_body,
                    window.b.format(l1.j_2.e),
                    R.string.failover_upcoming_footer,
                    s2.n_2.A(window.c.toInstant().epochSecond - window.b.toInstant().epochSecond)
                )
            }
            6 -> {
                return (state as f9.r_2).d(value as Int?)
            }
            7 -> {
                // Same algorithm as kind 0, but over f9.v_2: the pending amount lives in g,
                // rounding uses wx.b_2.I instead of Math.round, and no flag is set before
                // accumulating.
                val gridState = state as f9.v_2
                var delta = -(value as Float)
                if (delta < 0f && !gridState.d() || delta > 0f && !gridState.c()) {
                    return -0.0f
                }
                var anchor: f9.l_2? = null
                var anchored = false
                if (!(Math.abs(gridState.g) <= 0.5f)) {
                    b9.a_2.c("entered drag with non-zero pending scroll")
                }
                gridState.g += delta
                if (Math.abs(gridState.g) > 0.5f) {
                    val pending = gridState.g
                    val intDelta = wx.b_2.I(pending)
                    anchor = (gridState.e.getValue() as f9.l_2).b(intDelta, !gridState.b)
                    if (anchor != null) {
                        val oppositeBound = gridState.c
                        if (oppositeBound != null) {
                            val shifted = oppositeBound.b(intDelta, true)
                            if (shifted != null) {
                                gridState.c = shifted
                                anchored = true
                            }
                        } else {
                            anchored = true
                        }
                    }

                    if (anchored) {
                        gridState.f(anchor, gridState.b, true)
                        g9.s_2.m(gridState.r)
                        gridState.h(pending - gridState.g, anchor)
                    } else {
                        gridState.j?.l()
                        gridState.h(pending - gridState.g, gridState.g())
                    }
                }

                if (!(Math.abs(gridState.g) <= 0.5f)) {
                    delta -= gridState.g
                    gridState.g = 0.0f
                }
                return -delta
            }
            8 -> {
                // Returns a copy of the previous q0_2 from q0_2.b, with labels installed and a
                // message built from the delete-success string with no format arguments. The
                // trailing 1910 is forwarded unchanged.
                val labels = state as Map<*, *>
                val prevState = value as q0_2
                val moreView = n4_2.a
                val arguments = bn.g_2.E(*arrayOf<Any>())
                val message = h1_2(R.string.dropdown_more_option_delete_success, arguments)
                return q0_2.b(
                    prevState, labels, false, null, g0_2(moreView, message, null, null, null, 60), false, null, null,
                    null, false, null, false, 1910
                )
            }
            9 -> {
                // Like kind 8, but labels stay null and the string resource comes from v2.a_2.l on
                // fields a and b. The source must also be a g0.z_2, or the second cast fails.
                val source = state as o0_2
                val prevState = value as q0_2
                val moreView = n4_2.a
                val origin = source as g0.z_2
                val messageRes = v2.a_2.l(origin.a, origin.b)
                val arguments = bn.g_2.E(*arrayOf<Any>())
                val message = h1_2(messageRes, arguments)
                return q0_2.b(
                    prevState, null, false, null, g0_2(moreView, message, null, null, null, 60), false, null, null,
                    null, false, null, false, 2039
                )
            }
            10 -> {
                // Scans registry.n in iteration order and returns the first Map.Entry whose key,
                // or whose value's a, matches requested under dy.r_2.h0 with true. It returns null
                // when nothing matches or the map is empty.
                val registry = state as f6.e_2
                val requested = value as String
                for (item in registry.n.entries) {
                    val entry = item as Map.Entry<*, *>
                    val key = entry.key as String
                    if (dy.r_2.h0((entry.value as e0_2).a, requested, true) || dy.r_2.h0(key, requested, true)) {
                        return entry
                    }
                }

                return null
            }
            11 -> {
                // Kinds 11 and 12 both wrap the captured owner in s7_2, with kind 5 here and kind
                // 7 in the next branch. The c0_2 argument is only cast.
                val owner = state as k0_2
                val scope = value as c0_2
                return s7_2(5, owner)
            }
            12 -> {
                val owner = state as u0
                val scope = value as c0_2
                return s7_2(7, owner)
            }
            13 -> {
                // A null predicate accepts every value; otherwise c decides.
                val predicate = state as ra.h_2?
                return if (predicate != null) predicate.c(value) else true
            }
            14 -> {
                // An element that is the collection itself prints as "(this Collection)", so a
                // self-containing collection does not recurse forever in toString.
                return if (value === (state as gx.a_2)) "(this Collection)" else value.toString()
            }
            15 -> {
                val map = state as gx.f_2<*, *>
                val entry = value as Map.Entry<*, *>
                // Key and value are each checked separately, so a map containing itself renders
                // "(this Map)" in either position.
                return "${if (entry.key === map) "(this Map)" else entry.key}=${if (entry.value === map) "(this Map)" else entry.value}"
            }
            16 -> {
                // Same algorithm as kind 0 over h9.x_2, with the pending amount in o. The layout
                // holder d is read once, before the bound check, and its value serves both the
                // anchor lookup and the fallback passed to h.
                val staggeredState = state as h9.x_2
                var delta = -(value as Float)
                val layoutInfo: n1_2 = staggeredState.d
                if (delta < 0f && !staggeredState.d() || delta > 0f && !staggeredState.c()) {
                    return -0.0f
                }

                var anchor: h9.o_2? = null
                var anchored = false
                if (!(Math.abs(staggeredState.o) <= 0.5f)) {
                    b9.a_2.c("entered drag with non-zero pending scroll")
                }
                staggeredState.o += delta
                if (Math.abs(staggeredState.o) > 0.5f) {
                    val pending = staggeredState.o
                    val intDelta = wx.b_2.I(pending)
                    anchor = (layoutInfo.getValue() as h9.o_2).b(intDelta, !staggeredState.a)
                    if (anchor != null) {
                        val oppositeBound = staggeredState.b
                        if (oppositeBound != null) {
                            val shifted = oppositeBound.b(intDelta, true)
                            if (shifted != null) {
                                staggeredState.b = shifted
                                anchored = true
                            }
                        } else {
                            anchored = true
                        }
                    }

                    if (anchored) {
                        staggeredState.f(anchor, staggeredState.a, true)
                        g9.s_2.m(staggeredState.u)
                        staggeredState.h(pending - staggeredState.o, anchor)
                    } else {
                        staggeredState.h?.l()
                        staggeredState.h(pending - staggeredState.o, layoutInfo.getValue() as h9.o_2)
                    }
                }
                if (!(Math.abs(staggeredState.o) <= 0.5f)) {
                    delta -= staggeredState.o
                    staggeredState.o = 0.0f
                }

                return -delta
            }
            17 -> {
                // Describes a polymorphic serializer. It adds a "type" element from r1_2.b and a
                // "value" element named from d() of serializer.a, for example
                // "kotlinx.serialization.Polymorphic<Foo>", then copies serializer.b into the
                // builder.
                val serializer = state as hz.d_2<*>
                val builder = value as jz.a_2
                jz.a_2.a(builder, "type", r1_2.b)
                jz.a_2.a(
                    builder,
                    "value",
                    jj.f_2.j(
                        "kotlinx.serialization.Polymorphic<" + (serializer.a as kotlin.jvm.internal.e_2).d() + '>',
                        jz.i_2.c,
                        *arrayOf<kotlinx.serialization.descriptors.SerialDescriptor>()
                    )
                )
                builder.b = serializer.b
                return Unit
            }
            18 -> {
                // Calls r with i7.r_2.a and returns a new r0_2 for any pe.b_2 argument.
                val owner = state as i0_2
                value as pe.b_2
                owner.r(i7.r_2.a)
                return r0_2()
            }
            19 -> {
                val pagerScroll = state as i9.f0_2
                val delta = value as Float
                val pagerState = pagerScroll.b
                // Converts a pixel-like delta into whole pages: 250 with n() of 100 gives 2.5
                // before wx.b_2.I rounds it. When n() is 0, the page change is 0 instead of a
                // division by zero.
                val pageDelta = wx.b_2.I(if (pagerState.n() != 0) delta / pagerState.n() else 0.0f)
                // The page change is added to s() of the current value, passed through j, and
                // handed to q.t.
                val target = pagerState.j((pagerState.d.c as k1_2).s() + pageDelta)
                pagerState.q.t(target)
                return Unit
            }
            20 -> {
                val resolver = state as ic.j_2
                val request = value as ic.c0_2
                // Resolves a copy of the request with its first field nulled and the other four
                // kept, then returns getValue() of the result.
                return resolver.a(ic.c0_2(null, request.b, request.c, request.d, request.e)).getValue()
            }
            21 -> {
                val channel = state as io.ktor.utils.io.s_2
                val error = value as Throwable?
                if (error != null) {
                    channel.a(error)
                }
                return Unit
            }
            22 -> {
                val channel = state as io.ktor.utils.io.k_2
                val error = value as Throwable?
                if (error != null && !channel.l()) {
                    channel.a(error)
                }
                return Unit
            }
            23 -> {
                // Calls o with j.f_2.a whenever a k6_2 arrives.
                val controller = state as j.k_2<*>
                value as k6_2
                controller.o(j.f_2.a)
                return Unit
            }
            24 -> {
                val holder = state as j0.a0_2<*>
                // Copies the incoming value with the holder's l; the null and the 3 are forwarded
                // as given.
                return j0.s_2.b(value as j0.s_2<*>, null, holder.l, 3)
            }
            25 -> {
                // Renders one line of an edit-command log. The selected command gets a " > "
                // prefix and others three spaces, so columns line up. Text commands show only
                // their text length, and unknown types show their class name, or "{anonymous
                // EditCommand}" when d() returns null.
                val selected = state as jc.g_2
                val command = value as jc.g_2
                return "${if (selected === command) " > " else "   "}${
                    when (command) {
                        is jc.a_2 -> "CommitTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                        is jc.v_2 -> "SetComposingTextCommand(text.length=${command.a.b.length}, newCursorPosition=${command.b})"
                        is jc.u_2 -> command.toString()
                        is jc.e_2 -> command.toString()
                        is androidx.compose.ui.unit.Dp -> command.toString()
                        is jc.w_2 -> command.toString()
                        is jc.h_2 -> "FinishComposingTextCommand()"
                        is jc.d_2 -> "DeleteAllCommand()"
                        else -> "Unknown EditCommand: ${kotlin.jvm.internal.x_2.a(command.javaClass).d() ?: "{anonymous EditCommand}"}"
                    }
                }"
            }
            26 -> {
                val executor = state as jl.f_2
                value as Throwable?
                executor.shutdown()
                return Unit
            }
            27 -> {
                val socket = state as p0_2
                value as Throwable?
                (socket as j00.f_2).b(1001, null)
                return Unit
            }
            28 -> {
                val holder = state as k0.r_2
                // Copies the incoming value with the holder's k; the null and the 7 are forwarded
                // as given.
                return k0.l_2.b(value as k0.l_2, null, holder.k, 7)
            }
            else -> {
                // Every remaining kind builds a b8.d_2 of kind 3 from the owner and the entry.
                val owner = state as kh.g_2
                val entry = value as gh.l_2
                return b8.d_2(3, owner, entry)
            }
        }
    }
}
