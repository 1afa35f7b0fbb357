/*
 * A single flow collector whose emit behaves in one of six ways, chosen by kind: counting events
 * into a model, launching inner collections, restarting a job per value, merging payloads before
 * emitting, mapping result signals, or reacting to a Boolean. Each branch casts the four untyped
 * slots to the types it needs, so the caller must supply matching objects for the kind or a
 * ClassCastException follows.
 */
package app.compose

import kotlin.jvm.internal.Ref

/**
 * Flow collector shared by several collection steps; [kind] selects the step and
 * [target], [upstream], [scope] and [state] carry the objects it works on.
 */
class SwitchingFlowCollector(
    val target: Any?,
    val upstream: Any?,
    val scope: Any?,
    val state: Any?,
    val kind: Int
) : fx.j_2<Any?> {

    /**
     * Builds a kind 3 collector: downstream becomes target, operation becomes upstream, adapters
     * becomes scope and merger becomes state; ignored is dropped.
     */
    constructor(
        downstream: fx.j_2<Any?>,
        operation: gm.d0_2<*>,
        adapters: gm.n_2,
        ignored: dm.e_2,
        merger: Ref.ObjectRef<om.b_2?>
    ) : this(downstream, operation, adapters, merger, 3)

    /** Waits for a permit, then launches collection of [inner] in [scope]. */
    suspend fun collectInner(inner: fx.i_2<Any?>) {
        // When target is a non-null job whose f() returns false, its u() result is thrown before
        // any permit is taken or coroutine started.
        val job = target as cx.j1_2?
        if (job != null && !job.f()) {
            throw job.u()
        }
        val semaphore = upstream as kx.i_2
        // a() is called before launching, and the same semaphore object is passed into gx.f_2
        // together with inner and state.
        semaphore.a()
        cx.f0_2.z(scope as ex.r_2, null, null, gx.f_2(inner, state as gx.x_2, semaphore, null, 0), 3)
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val event = value as j8.h_2
                val durationRef = target as Ref.IntRef
                val timeoutRef = upstream as Ref.IntRef
                val loadingRef = scope as Ref.IntRef

                // Each event type moves one counter by one, and other values change nothing. For
                // example, two l_2 events and then one m_2 leave durationRef at 1, so hasDuration
                // is true; a further k_2 brings it to 0, which makes it false.
                when (event) {
                    is j8.l_2 -> durationRef.element++
                    is j8.m_2 -> durationRef.element--
                    is j8.k_2 -> durationRef.element--
                    is j8.f_2 -> timeoutRef.element++
                    is j8.g_2 -> timeoutRef.element--
                    is j8.d_2 -> loadingRef.element++
                    is j8.e_2 -> loadingRef.element--
                    else -> {}
                }

                val hasDuration = durationRef.element > 0
                val hasTimeout = timeoutRef.element > 0
                val hasLoading = loadingRef.element > 0

                val model = state as f8.b0_2
                var dirty = false
                if (model.p != hasDuration) {
                    model.p = hasDuration
                    dirty = true
                }
                if (model.q != hasTimeout) {
                    model.q = hasTimeout
                    dirty = true
                }
                if (model.r != hasLoading) {
                    model.r = hasLoading
                    dirty = true
                }
                // xa.g_2.n runs at most once per emission, and only if p, q or r changed, so
                // events that leave all three flags as they were trigger no call.
                if (dirty) {
                    xa.g_2.n(model)
                }
            }
            1 -> collectInner(value as fx.i_2<Any?>)
            2 -> {
                // target holds the job from the previous emission, which is cancelled via o() and
                // Z() before the next block starts; storing the new job below lets the following
                // emission cancel it in turn.
                val immediate = target as Ref.ObjectRef<cx.j1_2?>
                immediate.element?.let {
                    it.o(gx.n_2("Child of the scoped flow was cancelled"))
                    it.Z()
                }

                val dispatch = cx.f0_2.z(
                    upstream as cx.b0_2,
                    null,
                    cx.d0_2.UNDISPATCHED,
                    gx.k_2(scope as gx.m_2, state as fx.j_2<Any?>, value, null),
                    1
                )

                immediate.element = dispatch
            }
            3 -> {
                val marker = value as ry.k_2
                val downstream = target as fx.j_2<Any?>
                val pending = state as Ref.ObjectRef<om.b_2?>

                // The merger is created lazily in the shared ref, so its state carries over across
                // all emissions this collector receives.
                if (pending.element == null) {
                    pending.element = om.b_2()
                }

                val merger = pending.element!!
                val payload = cj.c0_2.L(km.c_2(marker)) as Map<String, Any?>
                val processed = merger.b(payload)
                val response = pending.element!!

                // These flags are read after merger.b has run, so they reflect the payload just
                // merged; when f is true, nothing is emitted for this marker.
                val cacheReset = response.d
                val freshState = !response.e
                val pause = response.f

                var result: gm.f_2<*>? = null
                if (!pause) {
                    result = cj.b_2.L(
                        km.i_2(processed),
                        upstream as gm.d0_2<*>,
                        null,
                        scope as gm.n_2,
                        cacheReset
                    ).a().also { builder ->
                        builder.a = freshState
                    }.c()
                }

                if (result != null) {
                    downstream.emit(result)
                }
            }
            4 -> {
                val signal = value as sm.d_2
                val downstream = target as fx.j_2<Any?>
                val argument = upstream as gm.d_2<*>
                val pending = scope as om.b_2
                val coordinator = state as rm.k_2

                val operation = argument.a
                val result: gm.f_2<*> = when (signal) {
                    is sm.j_2 -> {
                        val payload = signal.b
                        val cache = argument.c.c(gm.n_2.b)!! as gm.n_2

                        // Only payloads with a hasNext key go through pending.b, and then
                        // pending.d is passed on as the reset value; other payloads are parsed
                        // unchanged with null.
                        val cacheReset = if (payload.keys.contains("hasNext")) {
                            val processed = pending.b(payload)
                            Pair(processed, pending.d)
                        } else {
                            Pair(payload, null)
                        }

                        val processed = cacheReset.first
                        val reset = cacheReset.second

                        val parsed = cj.b_2.L(
                            km.i_2(processed),
                            operation,
                            argument.b,
                            cache,
                            reset
                        )

                        // This runs after parsing and only while e is false; once it has set e to
                        // true, later signals skip the clearing until e is false again.
                        if (!pending.e) {
                            pending.a.clear()
                            pending.c.clear()
                            pending.e = true
                            pending.f = false
                        }
                        parsed
                    }
                    is sm.i_2 -> {
                        val name = operation.name()
                        rm.k_2.a(coordinator, argument, mm.d_2("Operation error $name", null))
                    }
                    is sm.g_2 -> {
                        val name = "Network error while executing " + operation.name()
                        rm.k_2.a(
                            coordinator,
                            argument,
                            mm.c_2(name, signal.a)
                        )
                    }
                    is sm.b_2, is sm.h_2, is sm.e_2 -> {
                        throw IllegalStateException("Unexpected event $signal")
                    }
                }

                downstream.emit(result)
            }
            else -> {
                // Any kind outside 0 to 4 lands here, so value must be a Boolean; v8.q0_2.z runs
                // only when active is true and scrollbar.b() returns true, and otherwise v8.q0_2.q
                // gets the scrollbar.
                val active = value as Boolean
                val stopEntry = scope as g9.v1
                val scrollbar = target as v8.u0_2
                if (active && scrollbar.b()) {
                    v8.q0_2.z(
                        upstream as nb.y_2,
                        scrollbar,
                        stopEntry.m(),
                        state as nb.j_2,
                        stopEntry.b
                    )
                } else {
                    v8.q0_2.q(scrollbar)
                }
            }
        }
    }
}
