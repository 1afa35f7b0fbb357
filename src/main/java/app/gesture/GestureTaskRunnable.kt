/*
 * Runs one of five deferred jobs chosen by mode, and each branch casts four untyped fields to the
 * types it needs. Mode 0 aligns a size within a space, mode 1 hands work to a LayoutScheduler,
 * mode 2 notifies sources and listeners of a session snapshot, mode 3 writes an environment row,
 * and any other mode applies a state update. The result is the aligned offset, the updated state
 * or Unit.
 */
package app.gesture

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.roundToIntSize
import app.concurrency.Blocking
import app.layout.LayoutRequest
import app.layout.LayoutScheduler
import app.listeners.ListenerCallback
import app.queries.UpsertEnvironmentQuery
import app.session.SessionController
import app.session.SourceCallback
import app.snapshot.SessionSnapshot
import app.state.StateUpdate
import app.status.StateStatus
import app.tasks.SessionTask
import io.heap.core.Options
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date

/**
 * Each mode reads the four value fields as different types, so callers must pass the types the
 * chosen branch casts to, or the cast throws ClassCastException.
 */
internal class GestureTaskRunnable(
    @JvmField val state: Any?,
    @JvmField val hostBoundsTop: Any?,
    @JvmField val hostBoundsRight: Any?,
    @JvmField val hostBoundsLeft: Any?,
    private val mode: Int
) : () -> Any {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): Any = when (mode) {
        // Both sizes are rounded to whole pixels before aligning, so the result is an integer
        // offset of the content inside the space for the given layout direction.
        0 -> (state as Alignment).align(
            (hostBoundsTop as Size).roundToIntSize(),
            (hostBoundsRight as Size).roundToIntSize(),
            hostBoundsLeft as LayoutDirection
        )
        1 -> {
            (state as LayoutScheduler).schedule(
                hostBoundsTop as () -> Unit,
                hostBoundsRight as LayoutRequest,
                hostBoundsLeft as LayoutDirection
            )
            Unit
        }
        2 -> {
            val sources = state as ArrayList<*>
            val snapshot = hostBoundsRight as SessionSnapshot
            val timestamp = hostBoundsLeft as Date
            // Sources are called in list order, each through its own SourceCallback, before any
            // listener runs.
            for (i in 0 until sources.size) {
                val source = sources[i] as Source
                Blocking.run(SourceCallback(source, snapshot, timestamp, null, 0))
            }
            for (listener in hostBoundsTop as Set<*>) {
                // The set's element type has no instances, so any non-null element is of the wrong type.
                if (listener != null) {
                    throw ClassCastException()
                }
                Blocking.run(ListenerCallback(snapshot, timestamp, null, 24))
            }
            Unit
        }
        3 -> {
            val lock = (state as SessionController).database
            val environment = hostBoundsTop as EnvironmentState
            val name = environment.envId
            val version = environment.userId
            // An empty identity becomes a null tag rather than an empty string.
            val tag = environment.identity.takeIf { it.isNotEmpty() }
            val timestamp = hostBoundsRight as Date
            hostBoundsLeft as StateStatus
            // The write runs while holding the controller's database object, and it is skipped
            // without error when the database is not open.
            synchronized(lock) {
                if (lock.database.isOpen()) {
                    val event = UpsertEnvironmentQuery(
                        name,
                        version,
                        tag,
                        false,
                        false,
                        timestamp
                    )
                    event.execute(lock.database)
                }
            }
            Unit
        }
        else -> {
            val client = state as SessionController
            val stateStore = client.stateStore()
            val name = hostBoundsTop as String
            val trackedEvent = hostBoundsRight as Options
            val sessionObjectId = hostBoundsLeft as Date
            val gestureEvent = stateStore.update(StateUpdate(stateStore, name, trackedEvent, sessionObjectId))
            val status = gestureEvent.status
            // The SessionTask is queued on the client's executor only when the update reports a
            // change.
            if (status.changed) {
                client.executor.execute(SessionTask(15, trackedEvent, client))
            }

            // New and updated states go to different controller handlers, and both receive the
            // session date.
            if (status.isNew()) {
                client.handleNewState(gestureEvent, sessionObjectId)
            } else {
                client.handleUpdatedState(gestureEvent, sessionObjectId, null)
            }

            gestureEvent
        }
    }
}
