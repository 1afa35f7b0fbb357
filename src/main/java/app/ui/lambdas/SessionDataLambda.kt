/*
 * Packs three zero-argument actions chosen by kind, and each kind reads the untyped fields
 * differently. Kind 0 calls owner.o with the stored callback, settings, label and mode. Kind 1
 * queries store.b, under a lock on the store, for rows matching the environment, user and session
 * ids between two dates. For each environment id returned, it removes that id from the manager's
 * map d and passes a dz.h_2 to the storage. Any other kind registers source under the key
 * telemetry in registry.c unless an equal source is already there.
 */
package app.ui.lambdas

import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.ui.lambdas.c0_2
import app.ui.lambdas.h0_2

class SessionDataLambda(
    @JvmField val owner: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Serializable?,
    @JvmField val holder: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(0), Function0<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                (owner as c0_2).o(first as Function0<Unit>, second as h0_2, third as String, holder as jc.m_2)
                return Unit
            }
            1 -> {
                val store = (owner as xu.q_2).h.value as iv.b_2
                val environmentId = (first as EnvironmentState).C()
                val userId = (first as EnvironmentState).H()
                val sessionId = (second as SessionInfo).t()
                val date = third as Date
                // offset is b.i() days backwards in milliseconds. For example, b.i() = 2 gives 2 *
                // -86400 * 1000 = -172800000, which is two days before date.
                val offset = (holder as ov.b_2).b.i() * -86400 * 1000L
                val startTime = Date(date.time + offset)
                val sameDate = third as Date
                val sameOffset = (holder as ov.b_2).b.i() * -86400 * 1000L
                // endTime comes from the same date and the same b.i(), so it is the same instant
                // as startTime.
                val endTime = Date(sameDate.time + sameOffset)

                // Locking on store keeps the isOpen check and the query together. A closed store
                // yields an empty list, so no environment entries are removed.
                val rows: Iterable<*> = synchronized(store) {
                    if (!store.b.isOpen) {
                        emptyList<Any>()
                    } else {
                        org.slf4j.helpers.k_2.l0(store.b, environmentId, userId, sessionId, startTime, endTime)
                    }
                }

                // Drops the cached state of every environment the query returned.
                val core = owner as xu.q_2
                for (row in rows) {
                    val removedEnvironmentId = (row as Pair<*, *>).first as String
                    val manager = core.g()
                    manager.d.remove(removedEnvironmentId)
                    val storage = manager.a
                    storage.b.b(dz.h_2(8, storage, removedEnvironmentId))
                }
                return Unit
            }
            else -> {
                val pending = holder as Ref.ObjectRef<Any?>
                val existing = owner as Ref.ObjectRef<Any?>
                val registry = first as zu.a_2
                val sources = registry.c
                val source = second as qv.a_2
                val current = sources["telemetry"]
                existing.element = current
                // A source equal to the current entry is not stored again, and the BooleanRef in
                // third is set to true. existing always receives the previous entry, whether null
                // or not.
                if (current != null && current == source) {
                    mv.b_2.a("Source telemetry is already registered. Ignoring duplicate registration.", null, 6)
                    (third as Ref.BooleanRef).element = true
                } else {
                    sources["telemetry"] = source
                    mv.b_2.a("Source telemetry successfully registered.", null, 6)
                    // This holds exactly when registry.d is non-null. Its value is then moved into
                    // pending and cleared, so it is handed over only once.
                    if ((if (registry.d != null) "telemetry" else null) == "telemetry") {
                        pending.element = registry.d
                        registry.d = null
                    }
                }
                return Unit
            }
        }
    }
}
