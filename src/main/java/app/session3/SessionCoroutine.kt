/*
 * Private suspend helpers, each handling one case by taking all of its inputs as parameters, so
 * none of them shares state with another. They cover logging the end of a source's session work,
 * totalling a stored debug time offset, collecting an event flow, driving a drag gesture, wrapping
 * callbacks, and running work only after a job, a session or a lock allows it. Only gridCase and
 * viewContextCase are linked: the action gridCase schedules runs the body through viewContextCase.
 */
package app.session3

import androidx.compose.runtime.snapshotFlow
import app.tasks.EventData
import app.tasks.TaggedValue

import app.bridge.Session

import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos.SessionInfo

import nb.u_2

import kotlinx.coroutines.CoroutineScope
import oy.i1_2

import app.remoteconfig.DataStoreRepository

import app.blueprints.AppScope

import app.callbacks.Callback
import app.collect.CollectorAdapter
import app.handlers.Callback2
import app.sessions.awaitReady
import app.async.SourceCollector

import app.dispatch.v2_2

import w8.a1_2

import y8.m_2
import y8.n0_2
import y8.o2
import y8.q2_2
import y8.r0_2
import y8.r1_2
import y8.s0_2
import y8.u1_2
import y8.v_2
import y8.w1_2

import app.profile2.Completed
import app.profile2.ContentState

import app.ui.panel.ViewModel
import ea.*

private suspend fun sourceCase(source: Source) {
    source.javaClass
}

private suspend fun sessionInitCase(entry: Map.Entry<String, Source>, activeSession: SessionInfo) {
    val source = entry.value
    val sessionId: String = activeSession.t()
    val listeners = bv.c_2.a
    val visibility = bv.a_2.VISIBILITY_STATE_UNKNOWN
    source.javaClass
    val logger = lv.b_2.a
    // The message uses the map key as the source name and is logged before the null check, so it
    // appears even when the function returns early.
    lv.b_2.d("Source " + entry.key + " has completed all work related to session initialization.", null, null)
    if (bv.d_2.b == null) {
        return
    }
    entry.value.javaClass
}

// Sums the stored day, hour and minute offsets; null when none is set or reading fails.
private suspend fun debugOffsetCase(dataStore: DataStoreRepository): Long? {
    var days: Int? = null
    var hours: Int? = null
    var minutes: Int? = null
    try {
        days = ry.n_2.s(dataStore.observe("key_debug_time_offset_days"))
        hours = ry.n_2.s(dataStore.observe("key_debug_time_offset_hours"))
        minutes = ry.n_2.s(dataStore.observe("key_debug_time_offset_minutes"))
        // Null is returned only when all three values are missing. If any one is set, the missing
        // ones count as zero, so hours of 2 alone gives the two-hour offset.
        if (days == null && hours == null && minutes == null) {
            return null
        }
        val d = days ?: 0
        val h = hours ?: 0
        val m = minutes ?: 0
        return fy.b_2.d(fy.j_2.s(d, fy.e_2.DAYS)) +
            fy.b_2.d(fy.j_2.s(h, fy.e_2.HOURS)) +
            fy.b_2.d(fy.j_2.s(m, fy.e_2.MINUTES))
    } catch (e: Exception) {
        // Any exception from reading or converting yields null, the same result as no offset being
        // stored.
        return null
    }
}

private suspend fun collectFlowCase(scope: CoroutineScope, state: v2_2, consumer: Callback) {
    val flow = snapshotFlow(EventData(state, 5))
    // Collection suspends until the flow completes, and every emitted value reaches consumer
    // through the adapter built with tag 16.
    flow.collect(CollectorAdapter(16, consumer, scope))
}

private suspend fun stateProcessingCase(scope: CoroutineScope, first: suspend (CoroutineScope) -> Unit, second: suspend (CoroutineScope) -> Unit) {
    // Both blocks go with the scope to AppScope.execute, which decides how and when each one runs.
    AppScope.execute(first, scope, second)
}

private suspend fun sourceStateCase(collector: SourceCollector, tag: String, value: String) {
    SourceCollector.update(collector, tag, value)
}

// The flag is raised while the body runs and lowered again however it ends.
private suspend fun viewContextCase(context: m_2, body: suspend (w1_2) -> Unit, receiver: w1_2) {
    val flag = context.d
    flag.setValue(true)
    try {
        body(receiver)
    } finally {
        flag.setValue(false)
    }
}

private suspend fun gridCase(context: m_2, priority: a1_2, body: suspend (w1_2) -> Unit) {
    val mutex = context.c
    val config = context.b
    // Routing the body through viewContextCase keeps the flag in context.d raised for as long as
    // the scheduled action runs.
    val action: suspend (w1_2) -> Unit = { receiver -> viewContextCase(context, body, receiver) }
    mutex.javaClass
    oy.f0_2.k(o3.a1_2(priority, mutex, action, config, null))
}

private suspend fun dragCase(scope: CoroutineScope, node: s0_2, delta: v_2) {
    val gesture = node.X
    val value = delta.a
    // The factor is -1.0 when node.Y is true and 1.0 otherwise, and qc.q_2.f combines it with the
    // delta value.
    val moved = qc.q_2.f(if (node.Y) -1.0f else 1.0f, value)
    val orientation = node.K
    val defaults = r0_2.a
    // A Vertical orientation uses qc.q_2.c of the result, and every other orientation uses
    // qc.q_2.b.
    val f = if (orientation == r1_2.Vertical) qc.q_2.c(moved) else qc.q_2.b(moved)
    gesture.invoke(scope, f)
}

private suspend fun messageCase(scope: TaggedValue, action: n0_2, node: s0_2) {
    // The same wrapper type is built with tag 16 here and tag 17 in envelopeCase, and the action
    // receives the wrapper.
    val wrapper = Callback2(16, scope, node)
    action.invoke(wrapper)
}

private suspend fun envelopeCase(scope: o2, action: n0_2, handler: q2_2) {
    val wrapper = Callback2(17, scope, handler)
    action.invoke(wrapper)
}

private suspend fun stateUpdateCase(receiver: w1_2, handler: q2_2, block: suspend (o2) -> Unit) {
    // handler.k is assigned before the block runs, so the block sees the new receiver.
    handler.k = receiver
    block(handler.l)
}

private suspend fun markerCase(onStop: suspend (u1_2, Long) -> Unit, listener: u1_2, event: u_2) {
    val velocity = event.c
    onStop(listener, velocity)
}

// Waits for the job to finish before running the action in the same scope.
private suspend fun profileCase(scope: CoroutineScope, job: i1_2, action: suspend (CoroutineScope) -> Unit) {
    job.p0()
    action(scope)
}

private suspend fun viewModelCase(content: ContentState, session: Session, callback: (Completed) -> Unit) {
    // When content is disabled, nothing is awaited and callback never fires.
    if (!content.enabled) {
        return
    }
    // The call suspends until the session is ready, so Completed is delivered only after that.
    awaitReady(session)
    callback(Completed)
}

private suspend fun loadingCase(viewModel: ViewModel, priority: a1_2, block: suspend (TaggedValue) -> Unit) {
    val busy = viewModel.busy
    // busy stays true while the locked block is dispatched through oy.f0_2.k and is reset once
    // that call returns or throws.
    busy.setValue(true)
    val mutex = viewModel.mutex
    val receiver = viewModel.receiver
    mutex.javaClass
    try {
        oy.f0_2.k(o3.a1_2(priority, mutex, block, receiver, null))
    } finally {
        busy.setValue(false)
    }
}
