/*
 * A single function object whose kind, fixed at construction, picks one of nineteen branches (0 to
 * 17, plus else). Each branch casts target, and often the argument, to the types it expects, so a
 * kind paired with the wrong target fails with ClassCastException. Two near-identical branches
 * turn a drag delta into pending scroll and return the amount consumed. Other branches mutate the
 * shared objects they are given under their own rules, or return a copied state or a boolean.
 */
package app.ui5

import ai.leonardo.leonardo.R
import app.entries.ItemEntry
import app.generationdetails.EntryMatcher
import app.generationdetails.GenerationDetailsState
import app.generationdetails.GifExport
import app.generationdetails.PendingAction
import app.icons.ProgressIcon
import app.ui3.Resource as ResourceText
import java.util.concurrent.CancellationException
import k8.p0_2
import k8.x0_2
import app.state8.e2_2
import app.state8.m1_2
import app.state8.s1_2
import app.state8.w1_2
import foundation.s0_2
import ea.*

/**
 * Runs one of several small callbacks, chosen by [kind], against [target].
 */
class SwitchingFunction(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {

    // Fixes kind 6 and keeps only the mutex as target. The owner is not stored.
    constructor(mutex: xy.c_2, owner: xy.b_2) : this(6, mutex)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The active count is raised by one before the call.
            val counter = target as EffectCounter
            counter.activeCount.t(counter.activeCount.s() + 1)
            b.p_2(16, counter)
        }
        1 -> {
            val measureState = target as x8.j_2
            measureState.I(p1 as Int, measureState.d)
        }
        2 -> {
            val state = target as x8.s_2
            // The input is negated here and the result is negated again on return, so the caller
            // sees the consumed amount in its own sign.
            var delta = -(p1 as Float)
            var consumed = 0.0f
            // A negative delta needs state.d() and a positive one needs state.c(). A zero delta
            // passes both checks. If the check fails, 0 is returned.
            if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                if (!(Math.abs(state.h) <= 0.5f)) {
                    u8.a_2.c("entered drag with non-zero pending scroll")
                }
                state.d = true
                state.h += delta
                // Only pending scroll beyond 0.5 triggers a scroll. Smaller amounts stay in h for
                // later calls.
                if (Math.abs(state.h) > 0.5f) {
                    val pending = state.h
                    // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
                    val rounded = Math.round(pending)
                    var scrolled = (state.f.value as x8.m_2).b(rounded, !state.b)
                    if (scrolled != null) {
                        val approach = state.c
                        // When an approach value exists, it must also accept the same rounded
                        // amount. If it returns null, the whole scroll is dropped.
                        if (approach != null) {
                            val scrolledApproach = approach.b(rounded, true)
                            if (scrolledApproach != null) {
                                state.c = scrolledApproach
                            } else {
                                scrolled = null
                            }
                        }
                    }
                    if (scrolled != null) {
                        state.g(scrolled, state.b, true)
                        z8.r_2.m(state.w)
                        state.i(pending - state.h, scrolled)
                    } else {
                        state.l?.l()
                        state.i(pending - state.h, state.h())
                    }
                }
                // Pending scroll still above 0.5 counts as not consumed. For example, with p1 = 2
                // and -1.5 left in h, delta becomes -2 - (-1.5) = -0.5, h resets to 0, and 0.5 is
                // returned.
                if (!(Math.abs(state.h) <= 0.5f)) {
                    delta -= state.h
                    state.h = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        3 -> {
            (target as x9.p_2).y(p1)
            Unit
        }
        4 -> {
            val recomposer = target as w1_2
            val cause = p1 as Throwable?
            val cancellation = py.f0_2.a("Recomposer effect job completed", cause)
            // The lock keeps the state change and the job handling together. With a runner job,
            // the state moves to ShuttingDown, the job is cancelled, and r is cleared. Without
            // one, the cancellation is kept in e and the state goes straight to ShutDown.
            synchronized(recomposer.c) {
                val runnerJob = recomposer.d
                if (runnerJob != null) {
                    recomposer.u.j(s1_2.ShuttingDown)
                    runnerJob.t(cancellation)
                    recomposer.r = null
                    runnerJob.f0(wz.c_2(6, recomposer, cause))
                } else {
                    recomposer.e = cancellation
                    recomposer.u.j(s1_2.ShutDown)
                }
            }
            Unit
        }
        5 -> {
            val manager = target as e2_2
            // f must be non-null, or the !! throws.
            val subscription = manager.f!!
            if (manager.f != subscription) {
                m1_2.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
            }
            val watchSet = manager.e
            val soleWatched = manager.c
            // While only one object is watched, it sits in c. When a second arrives, both move
            // into the new set e and c is cleared, so c is always null when e is non-null. For
            // example, A gives c = A, then B gives e = {A, B}, then C is added to e.
            if (watchSet == null) {
                if (soleWatched == null) {
                    manager.c = p1
                } else {
                    x0_2.a
                    val newSet = p0_2()
                    newSet.a(soleWatched)
                    newSet.a(p1)
                    manager.e = newSet
                    manager.c = null
                }
            } else {
                if (soleWatched != null) {
                    m1_2.b("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                }
                watchSet.a(p1)
            }
            Unit
        }
        6 -> {
            (target as xy.c_2).g(null)
            Unit
        }
        7 -> {
            (p1 as ta.p0_2).h(target as ta.v_2)
            Unit
        }
        8 -> (target as y8.r_2).d(p1 as Int)
        9 -> {
            // This is the same algorithm as kind 2 on a different state type. Rounding goes
            // through xx.b_2.M, and no drag flag is set.
            val state = target as y8.t_2
            var delta = -(p1 as Float)
            var consumed = 0.0f
            if ((!(delta < 0.0f) || state.d()) && (!(delta > 0.0f) || state.c())) {
                if (!(Math.abs(state.g) <= 0.5f)) {
                    u8.a_2.c("entered drag with non-zero pending scroll")
                }
                state.g += delta
                if (Math.abs(state.g) > 0.5f) {
                    val pending = state.g
                    val rounded = xx.b_2.M(pending)
                    var scrolled = (state.e.value as y8.l_2).b(rounded, !state.b)
                    if (scrolled != null) {
                        val approach = state.c
                        if (approach != null) {
                            val scrolledApproach = approach.b(rounded, true)
                            if (scrolledApproach != null) {
                                state.c = scrolledApproach
                            } else {
                                scrolled = null
                            }
                        }
                    }
                    if (scrolled != null) {
                        state.f(scrolled, state.b, true)
                        z8.r_2.m(state.r)
                        state.h(pending - state.g, scrolled)
                    } else {
                        state.j?.l()
                        state.h(pending - state.g, state.g())
                    }
                }
                if (!(Math.abs(state.g) <= 0.5f)) {
                    delta -= state.g
                    state.g = 0.0f
                }
                consumed = delta
            }
            -consumed
        }
        10 -> {
            val engine = target as cw.e_2
            val cause = p1 as Throwable?
            if (bw.f_2.d.decrementAndGet(engine) <= 0) {
                if (cause == null) {
                    engine.close()
                } else {
                    py.f0_2.h(
                        engine,
                        (cause as? CancellationException) ?: py.f0_2.a("Client scope is canceled", cause),
                    )
                }
            }
            Unit
        }
        11 -> {
            val plugin = target as ew.u_2
            val client = p1 as yv.b_2
            val installedPlugins = client.h.a(ew.v_2.a, x9.t_2(28)) as vw.e_2
            // The !! throws if no configuration is registered for the plugin key. The instance is
            // built, passed to u with the client, and only then recorded under the key.
            val configure = client.j.b[plugin.key]!!
            val instance = plugin.n(configure as (Any?) -> Any?)
            plugin.u(instance, client)
            installedPlugins.f(plugin.key, instance)
            Unit
        }
        12 -> {
            val matcher = target as EntryMatcher
            val entry = p1 as ItemEntry
            // When selected is null, the entry matches only if its value is also null.
            entry.value == matcher.selected?.value
        }
        13 -> {
            val gifExport = target as GifExport
            val state = p1 as GenerationDetailsState
            // The creating-gif text takes no format arguments.
            val text = ResourceText(R.string.generation_details_creating_gif, listOf(*arrayOf<Any>()))
            state.copy(
                statusMessage = StatusMessage(ProgressIcon, text),
                gifExport = gifExport,
            )
        }
        // Only pendingAction changes, and every other field is copied.
        14 -> (p1 as GenerationDetailsState).copy(pendingAction = target as PendingAction)
        15 -> b.p_2(19, target as z8.i0_2)
        16 -> b.p_2(21, target as s0_2)
        // A null target yields true.
        17 -> (target as ka.h_2?)?.d(p1) ?: true
        else -> {
            val content = target as zt.c0_2
            val drawScope = p1 as va.d_2
            ju.d_2.j(drawScope, content.g)
            Unit
        }
    }
}
