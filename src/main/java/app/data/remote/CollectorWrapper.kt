/*
 * Wraps five untyped slots and an integer state in one FlowCollector, and emit chooses a behaviour
 * by state. The behaviours cover merging incremental payloads into responses, turning transport
 * events into responses or errors, a boolean switch, tallying interaction kinds into three flags,
 * decoding a channel, semaphore-gated launching of inner flows, and cancel-and-relaunch for the
 * latest value. Each branch casts the slots to its own types. A wrapper built with slots of the
 * wrong kinds therefore fails with ClassCastException only when a value is emitted. The two
 * secondary constructors fill the slots for states 6 and 0.
 */
package app.data.remote

import app.adapters.z_2
import app.media3.a1_2
import app.media3.e1_2
import app.util2.c0_2
import java.nio.charset.Charset
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import app.util3.o1_2
import app.flow3.s0_2
import rn.b0_2
import rn.v_2

// `state` selects which of the merged collector behaviours runs on emit.
class CollectorWrapper(
    val source: Any?,
    val operation: Any?,
    val context: Any?,
    val extra: Any?,
    val state: Int
) : FlowCollector<Any?> {

    /**
     * Builds the latest-value variant. The fixed state 6 reaches the else branch of emit, with
     * jobRef stored in extra, scope in operation and transform in context.
     */
    constructor(
        jobRef: Ref.ObjectRef<Any?>,
        scope: CoroutineScope,
        transform: ty.m_2,
        collector: FlowCollector<Any?>
    ) : this(collector, scope, transform, jobRef, 6)

    /**
     * Builds the merging variant (state 0). The `ignored` argument is not stored, and mergerRef
     * goes into extra so that merge state can persist between emissions.
     */
    constructor(
        collector: FlowCollector<Any?>,
        operation: b0_2,
        customScalarAdapters: rn.m_2,
        ignored: l_2,
        mergerRef: Ref.ObjectRef<Any?>
    ) : this(collector, operation, customScalarAdapters, mergerRef, 0)

    // Waits for a permit and then launches a child that collects the inner flow.
    @OptIn(InternalCoroutinesApi::class)
    suspend fun collectInner(inner: Flow<Any?>) {
        val semaphore = operation as Semaphore
        val job = source as Job?
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        // Suspends while no permit is free. The same semaphore is then passed into the launched
        // block.
        semaphore.acquire()
        (context as CoroutineScope).launch(
            block = s0_2(inner, extra as ty.x_2, semaphore, null, 23) as suspend CoroutineScope.() -> Unit
        )
    }

    override suspend fun emit(value: Any?) {
        // Every branch reads the constructor slots under a different meaning, so the slot order
        // must match the state chosen at construction.
        when (state) {
            0 -> {
                val collector = source as FlowCollector<Any?>
                val payload = value as l00.h_2
                val mergerRef = extra as Ref.ObjectRef<Any?>
                // The merger is created lazily on the first payload and then reused, so later
                // payloads merge into what earlier ones accumulated.
                if (mergerRef.element == null) {
                    mergerRef.element = zn.b_2()
                }
                val merger = mergerRef.element as zn.b_2
                // Merge the incoming payload into the data accumulated so far.
                val parsed = cn.a_2.H(vn.c_2(payload)) as Map<String, Any?>
                val merged = merger.b(parsed)
                val currentMerger = mergerRef.element as zn.b_2
                val fragmentIds = currentMerger.d
                // The final flag is the negation of the merger's `e` field, read after this
                // payload was merged.
                val isLast = !currentMerger.e
                val isEmpty = currentMerger.f
                var response: com.apollographql.apollo.api.ApolloResponse? = null
                // When the merger's `f` flag is set, no response is built and nothing is emitted
                // for this payload.
                if (!isEmpty) {
                    val builder: z_2 = c0_2.B(vn.i_2(merged), operation as b0_2, null, context as rn.m_2, fragmentIds).a()
                    builder.a = isLast
                    response = builder.a()
                }

                if (response != null) {
                    collector.emit(response)
                }
            }
            1 -> {
                val collector = source as FlowCollector<Any?>
                val request = operation as rn.d_2
                val merger = context as zn.b_2
                val transport = extra as co.n_2
                val event = value as eo.d_2

                val result: com.apollographql.apollo.api.ApolloResponse
                when (event) {
                    is eo.j_2 -> {
                        val payload = event.b
                        val customScalarAdapters = (request.c as v_2).c(rn.m_2.b)!! as rn.m_2
                        // Only payloads carrying a "hasNext" key go through the merger, and they
                        // get its fragment ids. For example, a payload with "hasNext" set to true
                        // is merged, while a plain payload is used as-is with null fragment ids.
                        val dataAndFragmentIds = if (payload.keys.contains("hasNext")) {
                            val merged = merger.b(payload)
                            Pair(merged, merger.d)
                        } else {
                            Pair(payload, null)
                        }

                        val data = dataAndFragmentIds.first as Map<String, Any?>
                        val fragmentIds = dataAndFragmentIds.second as Set<Any?>?

                        result = c0_2.B(vn.i_2(data), request.a as b0_2, request.b as UUID, customScalarAdapters, fragmentIds)

                        // Reset the accumulated state once the response is complete.
                        if (!merger.e) {
                            // Clearing both collections and restoring the flags lets the same
                            // merger start fresh for the next incremental response.
                            merger.a.clear()
                            merger.c.clear()
                            merger.e = true
                            merger.f = false
                        }
                    }
                    is eo.i_2 -> {
                        val name = (request.a as b0_2).name()
                        val msg = "Operation error " + name
                        // An operation error becomes a response through the transport rather than
                        // an exception, so the collector still receives a result.
                        result = co.n_2.a(transport, request, xn.j_2(msg, null))
                    }
                    is eo.g_2 -> {
                        val msg = s2.b_2.i("Network error while executing ", (request.a as b0_2).name())
                        val cause = event.a
                        // The network cause is kept inside the error passed to the transport.
                        result = co.n_2.a(transport, request, xn.c_2(msg, cause))
                    }
                    is eo.b_2, is eo.h_2, is eo.e_2 -> {
                        val msg = "Unexpected event " + event
                        // These event kinds abort collection instead of producing a response.
                        throw IllegalStateException(msg.toString())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // Exactly one result is emitted for each event that did not throw.
                collector.emit(result)
            }
            2 -> {
                val enabled = value as Boolean
                val holder = context as o1_2
                val target = source as e1_2
                // Both the emitted value and the target check must be true; otherwise the target
                // goes to the other call.
                if (enabled && target.b()) {
                    a1_2.C(operation as cc.b0_2, target, holder.n(), extra as cc.k_2, holder.b)
                } else {
                    a1_2.s(target)
                }
            }
            3 -> {
                val interaction = value as t8.h_2
                val thirdCount = context as Ref.IntRef
                val secondCount = operation as Ref.IntRef
                val firstCount = source as Ref.IntRef

                // Count the interactions of each kind that are currently active.
                if (interaction is t8.l_2) {
                    firstCount.element++
                } else if (interaction is t8.m_2) {
                    // Two kinds decrement the first counter. For example, the sequence l, l, m
                    // leaves it at 1, so the first flag stays active.
                    firstCount.element--
                } else if (interaction is t8.k_2) {
                    firstCount.element--
                } else if (interaction is t8.f_2) {
                    secondCount.element++
                } else if (interaction is t8.g_2) {
                    secondCount.element--
                } else if (interaction is t8.d_2) {
                    thirdCount.element++
                } else if (interaction is t8.e_2) {
                    thirdCount.element--
                }

                // Any count at zero or below counts as inactive, including a negative count left
                // when end events outnumber start events.
                val firstActive = firstCount.element > 0
                val secondActive = secondCount.element > 0
                val thirdActive = thirdCount.element > 0

                val node = extra as p8.z_2
                var hasChanged = false

                if (node.p != firstActive) {
                    node.p = firstActive
                    hasChanged = true
                }
                if (node.q != secondActive) {
                    node.q = secondActive
                    hasChanged = true
                }
                if (node.r != thirdActive) {
                    node.r = thirdActive
                    hasChanged = true
                }
                // The node is notified only when at least one flag flipped, so events that leave
                // all three flags unchanged trigger nothing.
                if (hasChanged) {
                    mb.p_2.m(node)
                }
            }
            4 -> {
                val collector = source as FlowCollector<Any?>
                val converter = value as tw.f_2
                val charset = operation as Charset
                val typeInfo = context as ax.a_2
                val channel = extra as io.ktor.utils.io.s_2

                // Decodes the channel with the emitted converter, using the stored charset and
                // type info, before passing the result downstream.
                val decoded = converter.a(charset, typeInfo, channel)

                collector.emit(decoded)
            }
            // Each emitted inner flow waits for a permit before its collection is launched.
            5 -> collectInner(value as Flow<Any?>)
            else -> {
                val jobRef = extra as Ref.ObjectRef<Any?>
                val previousJob = jobRef.element as Job?
                // Cancel the previous child and wait for it before handling the latest value.
                if (previousJob != null) {
                    previousJob.cancel(ty.n_2())
                    // Joining ensures the cancelled child has fully finished before the new one
                    // starts, so two children never run at once.
                    previousJob.join()
                }

                val scope = operation as CoroutineScope
                // The child runs in the emitting coroutine until its first suspension.
                val start = CoroutineStart.UNDISPATCHED
                val transform = context as ty.m_2
                val collector = source as FlowCollector<Any?>

                // The job is stored so that the next emission can cancel it.
                jobRef.element = scope.launch(
                    start = start,
                    block = ty.k_2(transform, collector, value, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
