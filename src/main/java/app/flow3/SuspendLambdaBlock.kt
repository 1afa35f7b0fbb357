/*
 * Packs many unrelated suspend blocks into one callable class. Each constructor stores a case
 * number and up to three captured values. invoke then switches on that number, casts the captured
 * values back to the types that branch expects, and runs the branch against the receiver given at
 * call time. The case 7 branch builds a case 6 instance and runs it inside a MutatorMutex, so
 * those two cases work as a pair. A case number that doesn't match the stored values only fails,
 * with a ClassCastException, when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow3

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DraggableNode
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Velocity
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.billing4.m6_2
import app.billing4.n6_2
import app.billing4.s8_2
import timber.log.Timber

/**
 * Several suspend blocks sharing one class; [caseId] selects the block that runs.
 * [first], [second] and [third] hold the values each block captured.
 */
class SuspendLambdaBlock : suspend (Any?) -> Any? {
    /**
     * Fixed at construction. Values 0 to 28 have their own branches, and every other value falls
     * to the final flow-collecting branch.
     */
    @JvmField
    val caseId: Int

    /**
     * Left null by constructors that take fewer values. Read only by cases 3, 7, 10, 13, 15, 17,
     * 23, 24 and 28.
     */
    @JvmField
    var first: Any? = null

    /**
     * Left null only by the one-value constructor, whose case therefore must not read it.
     */
    @JvmField
    var second: Any? = null

    /**
     * Every constructor assigns this field, though the value passed in may itself be null.
     */
    @JvmField
    val third: Any?

    constructor(state: be.w_2, priority: MutatePriority, block: suspend (Any?) -> Any?) {
        // Case 7 needs the state, the priority and the block together, so it fills all three
        // slots.
        caseId = 7
        first = state
        second = priority
        third = block
    }

    /**
     * Case 6 keeps the state in second, not first, because case 7 builds its inner block through
     * this constructor.
     */
    constructor(state: be.w_2, block: suspend (Any?) -> Any?) {
        caseId = 6
        second = state
        third = block
    }

    /**
     * The caller picks the case here, so each value must match what that case's branch casts it
     * to.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(second: Any?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.second = second
        this.third = third
    }

    constructor(third: Any?, caseId: Int) {
        this.caseId = caseId
        this.third = third
    }

    constructor(job: Job, block: suspend (Any?) -> Any?) {
        caseId = 4
        second = job
        third = block
    }

    /**
     * The block goes in second and its argument in first, so case 17 can call the block with first
     * before cancelling the scope held in third.
     */
    constructor(block: suspend (Any?) -> Any?, value: Any?, scope: CoroutineScope) {
        caseId = 17
        second = block
        first = value
        third = scope
    }

    constructor(outer: suspend (Any?) -> Any?, inner: suspend (Any?) -> Any?) {
        caseId = 27
        second = outer
        third = inner
    }

    /**
     * Most branches return Unit. Cases 5, 10, 11, 26 and 28 return whatever their last expression
     * yields.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        0 -> {
            val node = second as DraggableNode
            // Reversal flips both axes before one is picked. For example, velocity (3, -8) with
            // reverseDirection becomes (-3, 8), and a vertical node then reports 8.
            val velocity = (third as Velocity) * (if (node.reverseDirection) -1.0f else 1.0f)
            node.onDragStopped.invoke(
                receiver as CoroutineScope,
                if (node.orientation == Orientation.Vertical) velocity.y else velocity.x,
            )
            Unit
        }
        1 -> {
            (second as o0_2).invoke(q2.p0_2(11, receiver as p2_2, third as r2_2))
            Unit
        }
        2 -> {
            // The receiver is stored on the shared object before the block is invoked with another
            // of its fields.
            val logic = second as r2_2
            logic.k = receiver as x1
            (third as suspend (Any?) -> Any?).invoke(logic.l)
            Unit
        }
        3 -> {
            (first as suspend (Any?, Any?) -> Any?).invoke(second as v1_2, (third as gb.v_2).c)
            Unit
        }
        4 -> {
            // Waits for the job to finish before running the block.
            (second as Job).join()
            (third as suspend (Any?) -> Any?).invoke(receiver as CoroutineScope)
            Unit
        }
        5 -> {
            val channel = second as SendChannel<Any?>
            // send suspends until the channel accepts the value. A thrown error becomes a closed
            // ChannelResult carrying that cause instead of propagating, and success gives a result
            // holding Unit.
            val outcome = runCatching { channel.send(third) }
            ChannelResult<Unit>(if (outcome.isFailure) ChannelResult.Closed(outcome.exceptionOrNull()) else Unit)
        }
        6 -> {
            val inProgress = (second as be.w_2).e as MutableState<Boolean>
            // The flag is reset in finally, so it returns to false whether the block completes,
            // throws or is cancelled.
            inProgress.value = true
            try {
                (third as suspend (Any?) -> Any?).invoke(receiver as rz.d_2)
            } finally {
                inProgress.value = false
            }
            Unit
        }
        7 -> {
            val state = first as be.w_2
            val mutex = state.d as MutatorMutex
            val scope = state.c as rz.d_2
            // Wrapping the block in a case 6 instance makes the in-progress flag cover only the
            // time the block runs inside the mutex. mutateWith cancels a running mutation of equal
            // or lower priority, and a lower-priority caller is cancelled instead.
            val block = SuspendLambdaBlock(state, third as suspend (Any?) -> Any?)
            mutex.mutateWith(scope, second as MutatePriority, block as suspend rz.d_2.() -> Any?)
            Unit
        }
        8 -> {
            val node = third as rz.f0_2
            (receiver as CoroutineScope).launch(
                start = CoroutineStart.UNDISPATCHED,
                block = rz.d0_2(node, null) as suspend CoroutineScope.() -> Unit,
            )
            val pointerScope = second as gb.z_2
            val baseCallback = rz.e0_2(node, 0)
            // Each optional callback exists only when its field on the node is set, or w is true;
            // otherwise null is passed. The base callback is always created.
            val rCallback = if (node.r != null) rz.e0_2(node, 1) else null
            val sCallback = if (node.s != null) rz.e0_2(node, 2) else null
            val tCallback = if (node.t != null) rz.e0_2(node, 3) else null
            val wCallback = if (node.w) rz.e0_2(node, 4) else null
            e3_2.g(pointerScope, rz.c0_2(rCallback, sCallback, tCallback, wCallback, baseCallback, pointerScope, null))
            Unit
        }
        9 -> {
            val scope = receiver as CoroutineScope
            val node = third as rz.n0_2
            // As in case 8, the launched coroutine starts undispatched, before the scope is handed
            // to e3_2.g.
            scope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = rz.l0_2(node, null) as suspend CoroutineScope.() -> Unit,
            )
            e3_2.g(second as gb.z_2, f9.j1_2(node, scope, null, 5))
            Unit
        }
        10 -> {
            val source = (first as of.y_2).a_4 as r.e_2
            a.a_2.U(r.d_2(source, second as String, third as s.b0_2, null))
        }
        11 -> run {
            val attestation = second as s0.x_2
            // When this check fails, the branch returns y0.c_2.a at once, without reading an alias
            // or creating a token.
            if (!s0.x_2.b(attestation)) {
                return@run y0.c_2.a
            }
            // Failures are handled in two layers. An s0.b_2 from token creation falls back to an
            // "unsupported" sign-up and records that outcome. Any other exception, including one
            // thrown by the fallback, is logged, recorded as failed with its code, and returned as
            // y0.b_2.
            try {
                val alias = a.a_2.U(s0.f_2(attestation.g.a, null)) as String
                val token = try {
                    s0.x_2.d(attestation, alias, third as String) as String
                } catch (e: s0.b_2) {
                    Timber.a.b(e, "This device cannot attest a key; signing up as unsupported")
                    val fallback = a.a_2.U(
                        s0.k_2(alias, "unsupported", null, third as String, attestation.h.a, null),
                    ) as String
                    attestation.e.a(y0.g_2(y0.f_2.SignUp, y0.e_2.Unsupported, null))
                    fallback
                }
                y0.a_2(token)
            } catch (e: Exception) {
                // Rethrows when the coroutine is cancelled, so cancellation is not reported as a
                // failed sign-up.
                currentCoroutineContext().ensureActive()
                gk.a_2.M(Timber.a, e, "Device attestation sign-up failed")
                val error = dl.e_2.E(e)
                attestation.e.a(y0.g_2(y0.f_2.SignUp, y0.e_2.Failed, error.getCode()))
                y0.b_2(e, error.getCode())
            }
        }
        12 -> {
            val owner = third as s4.i_2
            val record = a.a_2.U(t.w_2(owner.e, owner.j.a, null, 21)) as r3.n2_2
            // Any failure from f.b is dropped except CancellationException, which is rethrown. In
            // every other case m still runs with the record.
            val outcome = runCatching { owner.f.b(listOf(s2.g_2(record.a, null))) }
            val error = outcome.exceptionOrNull()
            if (error != null && error is CancellationException) {
                throw error
            }
            owner.m(s4.d_2(record))
            Unit
        }
        13 -> {
            val owner = first as n6_2
            val busy = owner.m as MutableState<Boolean>
            // Busy is set before waiting for the mutex and cleared after mutateWith returns.
            busy.value = true
            (owner.r as MutatorMutex).mutateWith(owner.q, second as MutatePriority, third as suspend m6_2.() -> Any?)
            busy.value = false
            Unit
        }
        14 -> {
            // Cancellation is rethrown. Every other failure is logged and swallowed, so the caller
            // gets Unit either way.
            val outcome = runCatching { t.g_2.b(second as t.g_2, third as t.b_2) }
            val error = outcome.exceptionOrNull()
            if (error != null) {
                if (error is CancellationException) {
                    throw error
                }
                Timber.a.e(error, "OOAP pass failed")
            }
            Unit
        }
        15 -> {
            val snapshot = i5.f_2.j((first as t4.r0_2).a)
            t4.b2_2.p(second as t4.b2_2, snapshot, (third as t4.l1_2).a.r)
            Unit
        }
        16 -> {
            val model = third as t4.b2_2
            // Both earlier jobs are cancelled and cleared before J is assigned a new job, so no
            // running job is left without a reference.
            model.c()
            (model.q.a as c5.l1_2).e.clear()
            model.J?.cancel(null)
            model.J = null
            val cache = model.r.a as c5.l1_2
            cache.f?.cancel(null)
            cache.f = null
            if (model.J == null) {
                model.J = gk.a_2.V(model, t4.r1_2(model, null, 16), t4.s1_2(model, null, 14))
            }
            // The current value from the flag-false flow and the mapped values are combined and
            // pushed to P last.
            val source = model.f.c(false) as Flow<Any?>
            val current = sy.n_2.q(source) as g.v_2
            val values = v3.k_2.f(model, model.O.a.a.x) as Map<*, *>
            val sink = model.P
            sink.e(t4.b2_2.w(model, current, values) as c3.g_2)
            Unit
        }
        17 -> {
            (second as suspend (Any?) -> Any?).invoke(first)
            (third as CoroutineScope).cancel(t9.d_2())
            Unit
        }
        18 -> {
            // A fresh holder is created on each invoke, so it starts empty and is shared only with
            // this collector.
            val holder = Ref.ObjectRef<Any?>()
            snapshotFlow(second as () -> Any?).collect(
                bo.f_2(holder, receiver as CoroutineScope, third as suspend (Any?) -> Any?, 9) as FlowCollector<Any?>,
            )
            Unit
        }
        19 -> {
            (second as suspend (Any?, Any?) -> Any?).invoke((third as t9.m_2).n, receiver as t9.e0_2)
            Unit
        }
        20 -> {
            // The receiver must be a Pair whose first element is a t9.e0_2. Its second element is
            // passed on without a cast.
            val pair = receiver as Pair<*, *>
            (second as suspend (Any?, Any?, Any?) -> Any?).invoke(
                (third as t9.m_2).n,
                pair.first as t9.e0_2,
                pair.second,
            )
            Unit
        }
        21 -> {
            val blocking = second as MutableStateFlow<Boolean>
            val target = third as s8_2
            try {
                // On both the normal and the failing path, the follow-up with b.k2_2 runs only
                // when target.b() is true. The original exception is then rethrown unchanged.
                blocking.value = true
                target.c(MutatePriority.PreventUserInput)
            } catch (e: Throwable) {
                if (target.b()) {
                    sy.n_2.k(blocking, b.k2_2(target, null, 12))
                }
                throw e
            }
            if (target.b()) {
                sy.n_2.k(blocking, b.k2_2(target, null, 12))
            }
            Unit
        }
        22 -> {
            val scope = receiver as CoroutineScope
            sy.n_2.p(second as FlowCollector<Any?>, (third as ty.e_2).h(scope), true)
            Unit
        }
        23 -> {
            val permit = third as xy.i_2
            try {
                (first as Flow<Any?>).collect(second as ty.x_2)
            } finally {
                permit.c()
            }
            Unit
        }
        24 -> {
            val dao = (first as u3.c_2).a_4
            a.a_2.U(m3.f_2(dao, second as String, third as ArrayList<*>, null))
            Unit
        }
        25 -> {
            // Items are handled one at a time, in list order. An exception from any item stops the
            // remaining ones.
            for (item in second as List<*>) {
                a.a_2.U(i4.f0_2((third as u3.h_2).a, item as s6.c_2, null, 14))
            }
            Unit
        }
        26 -> {
            val repository = second as be.w_2
            var url = third as String
            // Web addresses are resolved first; other values are used as they are.
            if (url.startsWith("http://", ignoreCase = true) || url.startsWith("https://", ignoreCase = true)) {
                url = be.w_2.b(repository, url) as String
            }
            // The same resolved value, with t3.j_2.b, feeds both calls and then the store update.
            // The result of T becomes the branch result.
            val resolved = (repository.d as p3.e_2).a(url, t3.j_2.b) as String
            (repository.c as p3.c_2).a(resolved, t3.j_2.b)
            val store = repository.b as m3.s1_2
            a.a_2.T(store.h, m3.k0_2(store, resolved, null, 1))
        }
        27 -> {
            gk.a_2.F(
                second as suspend (Any?) -> Any?,
                receiver as CoroutineScope,
                third as suspend (Any?) -> Any?,
            )
            Unit
        }
        // The value in first and the one in third are both needed to build the block run under
        // this label.
        28 -> org.slf4j.helpers.k_2.D0(
            "DataStore.InitDataStore.doRun",
            second as th.r_2,
            ei.i0_2(third as ah.z_2, first as vd.f0_2, null, 8),
        )
        else -> run {
            val store = third as vd.f0_2
            val collector = receiver as FlowCollector<Any?>
            // Throws CancellationException here if store.c.b is no longer active, before any state
            // is read.
            store.c.b.ensureActive()
            val state = vd.f0_2.g(store, null) as vd.x0_2
            // The current state decides how the flow starts. A value state emits its value, an
            // error state rethrows its cause, and p0_2 ends the flow with nothing emitted. The two
            // remaining states throw IllegalStateException.
            when (state) {
                is vd.e_2 -> collector.emit(state.b)
                is vd.y0_2 -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
                is vd.s0_2 -> throw state.b
                is vd.p0_2 -> return@run Unit
                is vd.r0_2 -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542",
                )
                else -> throw NoWhenBranchMatchedException()
            }
            // Only after the first emission are further updates chained through four wrappers and
            // forwarded to the same collector.
            val updates = sy.q_2(store.h.a_4 as sy.o1_2, vd.j_2(1, null, store))
            val withStart = sy.q_2(updates, b.m1_2(2, null, 29), 5)
            val withState = sy.q_2(withStart, m0.b_2(state, null, 26), 4)
            val wrapped = c5.k1_2(10, withState)
            val withCompletion = sy.q_2(wrapped, b.m2(store, null), 0)
            sy.n_2.o(withCompletion, collector)
            Unit
        }
    }
}
