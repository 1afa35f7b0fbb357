/*
 * Groups several small actions behind one callable, with kind choosing what runs and three untyped
 * slots supplying its inputs. Branches build a field-conflict message, apply a session mutation to
 * an environment, detach listeners from a view, store properties in the tracker database, record a
 * pageview through the state manager, or unregister a named source. Only the pageview branch
 * returns a value other than Unit or a message.
 */
package app.parsing

import android.database.sqlite.SQLiteDatabase
import android.view.ViewGroup
import app.session3.HeapTracker
import app.util8.SharedHelpers
import androidx.customview.poolingcontainer.removePoolingContainerListener
import com.google.protobuf.o0_2
import database.DatabaseHandle
import format.FieldSpec
import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos.PageviewInfo
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import io.heap.core.common.proto.d_2
import java.util.Date
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import logging.Logger2
import model.PageviewRequest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.customview.poolingcontainer.PoolingContainerListener
import plugins.SourceRegistry
import proto.EnvironmentStateBuilder
import rows.PropertyRow
import session.PageviewUpdate
import session.StateManager
import session.StateMutation
import android.view.View
import shared.ResultState
import source.SessionSource
import state.Environment2
import state.StateUpdate
import store.MapUtils

/**
 * target, source and argument are cast per kind; a mismatch throws ClassCastException at invoke
 * time.
 */
class StateUpdateAction(
    val target: Any?,
    val source: Any?,
    val argument: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Names both conflicting values and the field taken from the result state.
            0 -> "Attempting to assign conflicting values '${target}' and '${source}' to field '${((argument as ResultState).field as FieldSpec).name}'"
            1 -> {
                val current = target as Environment2
                val mutation = StateMutation(0, source as Date, argument as SessionSource)
                // The stored environment and pageview are turned into builders, edited together by
                // the mutation, then rebuilt and written back as new objects.
                val envBuilder: o0_2 = current.environment.p() as EnvironmentStateBuilder
                val pageviewBuilder: o0_2 = current.pageview.p() as d_2
                mutation.invoke(envBuilder, pageviewBuilder)
                current.environment = envBuilder.b() as EnvironmentState
                current.pageview = pageviewBuilder.b() as PageviewInfo
                Unit
            }
            2 -> {
                val view: ViewGroup = target as AbstractComposeView
                // Both the attach-state listener and the pooling listener are removed, so the view
                // keeps neither.
                view.removeOnAttachStateChangeListener(source as View.OnAttachStateChangeListener)
                val listener = argument as PoolingContainerListener
                view.removePoolingContainerListener(listener)
                Unit
            }
            3 -> {
                val heapTracker: HeapTracker = source as HeapTracker
                val current = argument as Environment2
                // Each map entry becomes a PropertyRow with flag false; the handle is locked per
                // entry and the entry is skipped while the database is closed.
                for (e: MutableMap.MutableEntry<*, *> in
                (target as LinkedHashMap<*, *>).entries) {
                    val database: DatabaseHandle = HeapTracker.databaseOf(heapTracker)
                    val envId: String = current.environment.envId
                    val userId: String = current.environment.userId
                    val key = e.key as String
                    val value = e.value as String
                    synchronized(database) {
                        lateinit var sql: SQLiteDatabase
                        if (database.db.isOpen) {
                            val entry: PropertyRow = PropertyRow(
                                key,
                                envId,
                                userId,
                                value,
                                false,
                            )
                            sql = database.db
                            entry.insert(sql)
                        }
                    }
                }
                Unit
            }
            4 -> {
                val tracker: HeapTracker = target as HeapTracker
                val manager: StateManager = tracker.stateManager()
                val userInfo: PageviewRequest = source as PageviewRequest
                val properties = MapUtils.toLinkedMap(userInfo.properties)
                val extraProperties = MapUtils.toLinkedMap(userInfo.extraProperties)
                val label = userInfo.label
                val date: Date = argument as Date
                // The update is always returned, but applied to the tracker only when its result
                // changed.
                val update: StateUpdate =
                    manager.update(PageviewUpdate(manager, date, properties, extraProperties, label))
                if (update.result.hasChanged()) {
                    tracker.applyUpdate(update, date)
                }
                update
            }
            else -> {
                val removed = target as Ref.ObjectRef<Any?>
                val registry = source as SourceRegistry
                val sources = registry.sources
                val name = argument as String
                // removed receives whatever was mapped to the name, or null when nothing was, in
                // which case nothing is logged.
                removed.element = sources.remove(name)
                if ((removed.element as Source?) != null) {
                    Logger2.log("Removed source telemetry.")
                }
                // The telemetry slot is cleared only when the name is "telemetry" and a telemetry
                // source was set; with none set the left side is null and never matches.
                if ((if (registry.telemetrySource != null) "telemetry" else null) == name) {
                    registry.telemetrySource = null
                }
                Unit
            }
        }
    }
}
