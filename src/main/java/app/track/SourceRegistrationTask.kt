/*
 * Runs one of three jobs chosen by its Kind, reading the five untyped slots as the types each
 * branch casts them to. RETENTION_PRUNE prunes expired data from the health store under its lock,
 * then deletes each returned environment from the tracker's event manager.
 * SOURCE_REGISTRATION_CALLBACK registers a telemetry source under the key "telemetry". It reports
 * back through Ref holders: the previous source, a flag for a duplicate registration, and any
 * pending source it takes over. LABEL_DISPLAY forwards to a label host.
 */
package app.track

import app.common.EnvironmentStateHolder
import app.db.DatabaseQueries
import app.logging.HeapLogger
import app.sources.SourceRegistry
import app.telemetry.TelemetrySource
import app.ui.Direction
import app.view.LabelHost
import app.view.LabelStyle
import io.heap.core.common.proto.CommonProtos.SessionInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.io.Serializable
import java.util.Date
import kotlin.jvm.internal.Ref

class SourceRegistrationTask(
    private val kind: Kind,
    private val holder: Any,
    private val environment: Any,
    private val session: Any,
    private val date: Serializable,
    private val options: Any,
) : () -> Unit {

    enum class Kind { RETENTION_PRUNE, SOURCE_REGISTRATION_CALLBACK, LABEL_DISPLAY }

    override fun invoke() {
        when (kind) {
            Kind.RETENTION_PRUNE -> {
                val tracker = holder as Tracker
                val store = tracker.healthStore.value
                val environmentState = environment as EnvironmentState
                val envId = environmentState.envId
                val userId = environmentState.userId
                val sessionId = (session as SessionInfo).id
                val stateHolder = options as EnvironmentStateHolder

                // Both cutoffs lie the retention period in days before the given date.
                val now = date as Date
                // With retentionDays = 30 the offset is 30 * -86400 * 1000 = -2,592,000,000 ms,
                // which puts the cutoff thirty days before the given date.
                val sessionCutoff = Date(now.time + stateHolder.options.retentionDays * -86400 * 1000L)
                val later = date as Date
                val eventCutoff = Date(later.time + stateHolder.options.retentionDays * -86400 * 1000L)

                // A closed database yields an empty list, so in that case no environment is
                // deleted below.
                val pruned = synchronized(store) {
                    if (!store.db.isOpen()) {
                        emptyList()
                    } else {
                        DatabaseQueries.pruneExpired(store.db, envId, userId, sessionId, sessionCutoff, eventCutoff)
                    }
                }
                // The first element of each pruned entry is an environment id. These deletions run
                // after the store lock has been released.
                for (entry in pruned) {
                    val environmentId = entry.first
                    tracker.eventManager.deleteEnvironment(environmentId)
                }
            }

            Kind.SOURCE_REGISTRATION_CALLBACK -> {
                val pendingRef = options as Ref.ObjectRef<Any?>
                val existingRef = holder as Ref.ObjectRef<Any?>
                val registry = environment as SourceRegistry
                val sources = registry.sources
                val telemetry = session as TelemetrySource
                // The previous source is read before registration and handed back through
                // existingRef in both branches.
                val existing = sources["telemetry"]
                existingRef.element = existing
                // Only a source equal to the one already registered counts as a duplicate, and
                // only then does the date slot (a BooleanRef here) get set to true. A different
                // existing source is overwritten.
                if (existing != null && existing == telemetry) {
                    HeapLogger.warn("Source telemetry is already registered. Ignoring duplicate registration.")
                    (date as Ref.BooleanRef).element = true
                } else {
                    sources["telemetry"] = telemetry
                    HeapLogger.warn("Source telemetry successfully registered.")
                    // A pending telemetry source is handed over to the caller and cleared.
                    if ((if (registry.pendingSource != null) "telemetry" else null) == "telemetry") {
                        pendingRef.element = registry.pendingSource
                        registry.pendingSource = null
                    }
                }
            }

            // In this kind the date slot carries the label text as a String, and the options slot
            // carries the direction.
            Kind.LABEL_DISPLAY -> {
                (holder as LabelHost).display(
                    environment as () -> Unit,
                    session as LabelStyle,
                    date as String,
                    options as Direction,
                )
            }
        }
    }
}
