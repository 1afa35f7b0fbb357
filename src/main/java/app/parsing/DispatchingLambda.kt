/*
 * Packs many unrelated small actions into one callable, where kind picks the branch and owner and
 * argument carry its inputs, cast to whatever that branch expects, so a wrong pairing throws
 * ClassCastException only when invoked. Branches build parse error text, save or delete
 * environment state files, walk a modifier chain to fill a semantics configuration, update layer
 * shape, track scroll for accessibility, and drive tracker database and session work. Most
 * branches return Unit; a few return a message, a handler result or bounds.
 */
package app.parsing

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import app.session3.HeapTracker
import app.video.NodeChain
import composer.ComposerImpl
import concurrency.Coroutines
import database.DatabaseHandle
import errors.TlsException
import events.Event
import events.EventSource
import format.HeaderBuilder
import geometry.Bounds
import io.heap.core.Options
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import kotlin.jvm.internal.Ref
import locals.UploadedMediaFlow
import logging.Logger2
import modifier.ModifierNode
import nodes.DelegatingNode
import nodes.EventChannel
import nodes.SemanticsUpdater
import nodes.SerializerHolderSource
import nodes.UploadedMediaContinuation
import observer.NodeObserver
import org.slf4j.helpers.k_2
import platform.AccessibilityDelegate
import platform.Connection
import platform.ScrollObservation
import scopes.LocalConsumer
import session.SessionRefresh
import session.StateManager
import shared.EmptyStateB
import state.Environment2
import state.StateUpdate
import storage.EnvironmentStore
import store.DataStore
import store.StoreTask
import support.AxisValue
import support.ConfigReceiver
import support.KeyedAction
import support.NodeConfig
import support.NodeEntry
import support.NodeInfo
import vectors.ArrayVector

class DispatchingLambda(
    val kind: Int,
    val owner: Any?,
    val argument: Any?,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Builds the error text lazily: owner counts the digits already matched and argument
            // describes the expected group, e.g. a count of 2 reads 'Only found 2 digits in a
            // row...'.
            0 -> "Only found ${(owner as Ref.IntRef).element} digits in a row, but need to parse ${(argument as ConditionGroup).describe()}"
            1 -> {
                (owner as NodeObserver).onNode(argument as ModifierNode)
                Unit
            }
            2 -> {
                // Deletion holds the same lock as the save branch, so a file can't be removed
                // partway through a write for the same environment.
                synchronized(EnvironmentStore.LOCK) {
                    (owner as EnvironmentStore).context.deleteFile(EnvironmentStore.fileName(argument as String))
                }
                Unit
            }
            3 -> {
                try {
                    synchronized(EnvironmentStore.LOCK) {
                        val context: Context = (owner as EnvironmentStore).context
                        val state = argument as EnvironmentState
                        // Mode 0 is Context.MODE_PRIVATE, so an existing file for this environment
                        // id is truncated and replaced rather than appended to.
                        val stream: FileOutputStream =
                            context.openFileOutput(EnvironmentStore.fileName(state.envId), 0)
                        stream.use { it.write(state.d()) }
                    }
                } catch (e: IOException) {
                    throw TlsException("Failed to save environment state.", e)
                }
                Unit
            }
            4 -> {
                val holder: SerializerHolderSource = owner as SerializerHolderSource
                val scope = argument as Ref.ObjectRef<Any?>
                val chain: NodeChain = holder.nodes
                // Visits every node flagged with kind 8, expanding delegating nodes into their flagged delegates.
                if ((chain.head.aggregateKindSet and 8) != 0) {
                    var entry: ModifierNode? = chain.tail
                    while (entry != null) {
                        if ((entry.kindSet and 8) != 0) {
                            var node: ModifierNode? = entry
                            var list: ArrayVector<ModifierNode>? = null
                            while (node != null) {
                                if (node is EventChannel) {
                                    val pie: EventChannel = node
                                    // A clearing node starts a new NodeConfig with isClearing set
                                    // and makes it the current scope, so later nodes apply into
                                    // that fresh configuration.
                                    if (pie.clearsDescendants()) {
                                        val pointerEvent = NodeConfig()
                                        scope.element = pointerEvent
                                        pointerEvent.isClearing = true
                                    }
                                    if (pie.mergesDescendants()) {
                                        (scope.element as NodeConfig).isMerging = true
                                    }
                                    pie.applyTo(scope.element as ConfigReceiver)
                                } else if ((node.kindSet and 8) != 0 && node is DelegatingNode) {
                                    // Counts matching delegates: the first is held in node; a
                                    // second moves both into list and clears node, so all are
                                    // visited through the pending list. Example: delegates A (bit
                                    // 8), B (no), C (bit 8) leave count 2 and list holding A then
                                    // C.
                                    var count: Int = 0
                                    var child: ModifierNode? = node.delegate
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            count++
                                            if (count == 1) {
                                                node = child
                                            } else {
                                                if (list == null) {
                                                    list = ArrayVector(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (node != null) {
                                                    list.add(node)
                                                    node = null
                                                }
                                                list.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        // With exactly one matching delegate nothing is queued;
                                        // the inner loop restarts with node set to that delegate.
                                        continue
                                    }
                                }
                                // Every other case, including an EventChannel, a node without bit
                                // 8 or several delegates, takes the next node from
                                // SemanticsUpdater.pop on the pending list.
                                node = SemanticsUpdater.pop(list)
                            }
                        }
                        entry = entry.next
                    }
                }
                Unit
            }
            5 -> {
                val block = owner as (EmptyStateB) -> Any?
                val layerScope: EmptyStateB = UploadedMediaContinuation.layerScope
                block.invoke(layerScope)
                val parsed: UploadedMediaContinuation = argument as UploadedMediaContinuation
                // modalChanged is true when the stored shape equals the new one; clipChanged is
                // true when the clip flag differs.
                val modalChanged: Boolean = parsed.layerShape == layerScope.shape
                val clipChanged: Boolean = parsed.layerClip != layerScope.clip
                // The layer is only invalidated after the first update, when shape or clip actually changed.
                if (!modalChanged || clipChanged) {
                    parsed.layerShape = layerScope.shape
                    parsed.layerClip = layerScope.clip
                    // Invalidation also needs the layer initialized, and then fires when the clip
                    // flag changed or when clip is on and the shape differs. Example: clip true
                    // before and after with a new shape invalidates; clip false before and after
                    // with a new shape only stores it.
                    if (parsed.layerInitialized && (clipChanged || (layerScope.clip && !modalChanged)))
                        parsed.layoutNode.invalidateLayer()
                }
                parsed.layerInitialized = true
                // The outline is recomputed on every call, changed or not, from the shape and the
                // scope's current size, layout direction and density.
                layerScope.outline =
                    layerScope.shape.createOutline(layerScope.size, layerScope.layoutDirection, layerScope.density)
                Unit
            }
            6 -> {
                (owner as Ref.ObjectRef<Any?>).element =
                    SemanticsUpdater.read(argument as LocalConsumer, UploadedMediaFlow.key)
                Unit
            }
            7 -> Connection.onKey(owner as Connection, argument as KeyEvent)
            // onTouch takes the event first and the connection second, unlike onKey; both branches
            // return whatever the handler returns.
            8 -> Connection.onTouch(argument as MotionEvent, owner as Connection)
            9 -> {
                val m: AccessibilityDelegate = argument as AccessibilityDelegate
                val dX: ScrollObservation = owner as ScrollObservation
                val dXPx: AxisValue? = dX.horizontal
                val dYPx: AxisValue? = dX.vertical
                val prevDragX: Float? = dX.lastHorizontal
                val prevDragY: Float? = dX.lastVertical
                // Delta is the current axis reading minus the last stored one; a missing axis or
                // missing previous reading gives 0. Example: horizontal now 30, last 25 gives dx
                // 5.
                val dx: Float =
                    if (dXPx == null || prevDragX == null) 0.toFloat() else ((dXPx.value.invoke() as Number).toFloat() - prevDragX.toFloat())
                val dy: Float =
                    if (dYPx == null || prevDragY == null) 0.toFloat() else ((dYPx.value.invoke() as Number).toFloat() - prevDragY.toFloat())
                // Only real movement refreshes bounds and notifies; a first call, with no previous
                // readings, just records the baseline below.
                if ((dx != 0.toFloat() || dy != 0.toFloat()) == true) {
                    val fromSlot: Int = m.virtualIdOf(dX.id)
                    val fromContainer: NodeEntry? = (m.currentNodes().get(m.firstId) as NodeEntry?)
                    if (fromContainer != null) {
                        // Bounds of the first and last tracked nodes are recomputed so their info
                        // matches the moved layout; if computing bounds throws
                        // IllegalStateException, that info keeps its old bounds.
                        try {
                            val startInfo = m.firstInfo
                            if (startInfo != null) {
                                val rect: Rect = m.boundsOf(fromContainer)
                                startInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val toContainer: NodeEntry? = (m.currentNodes().get(m.lastId) as NodeEntry?)
                    if (toContainer != null) {
                        try {
                            val endInfo = m.lastInfo
                            if (endInfo != null) {
                                val rect: Rect = m.boundsOf(toContainer)
                                endInfo.info.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }

                    m.view.invalidate()

                    // The node's entry is looked up again after invalidation; axes are recorded
                    // and a change notified only when that entry has both info and a layout node.
                    val newSlot: NodeEntry? = (m.currentNodes().get(fromSlot) as NodeEntry?)
                    if (newSlot != null) {
                        val info: NodeInfo? = newSlot.info
                        if (info != null) {
                            val draggedHolder: SerializerHolderSource? = info.layoutNode
                            if (draggedHolder != null) {
                                if (dXPx != null) m.horizontalAxes.put(fromSlot, dXPx)
                                if (dYPx != null) m.verticalAxes.put(fromSlot, dYPx)
                                m.notifyChanged(draggedHolder)
                            }
                        }
                    }
                }

                // Last readings are updated on every call, moved or not, so the next call measures
                // movement from this reading.
                if (dXPx != null) dX.lastHorizontal = dXPx.value.invoke() as Float?
                if (dYPx != null) dX.lastVertical = dYPx.value.invoke() as Float?
                Unit
            }
            10 -> {
                (owner as HeapTracker).pipeline.accept(argument as HeaderBuilder)
                Unit
            }
            11 -> {
                val heapTracker = owner as HeapTracker
                val database: DatabaseHandle = heapTracker.databaseLazy.value as DatabaseHandle
                val env = argument as Environment2
                // A positive configured size is applied as is; zero or negative becomes -1.
                // Example: 0 sets maxSize to -1, while the log still reports 0.
                val sqlite3MemoryWarningThresholdInBytes: Long = env.config.maxDatabaseSize()
                database.maxSize =
                    (if (sqlite3MemoryWarningThresholdInBytes > 0L) sqlite3MemoryWarningThresholdInBytes else -1L)
                Logger2.log("Maximum size of database set to $sqlite3MemoryWarningThresholdInBytes bytes.")
                Unit
            }
            12 -> {
                val heapTracker = owner as HeapTracker
                val database: DatabaseHandle = HeapTracker.databaseOf(heapTracker)
                val state: EnvironmentState = argument as EnvironmentState
                val envId: String = state.envId
                val userId: String = state.userId
                val identity: String = state.identity
                synchronized(database) {
                    if (database.db.isOpen) {
                        val db: SQLiteDatabase = database.db
                        // Only rows for this environment and user whose identity is still NULL are
                        // filled in, so an identity already stored is never overwritten.
                        db.update(
                            "users",
                            ContentValues().apply { put("identity", identity) },
                            "environment_id=? AND user_id=? AND identity IS NULL",
                            arrayOf(envId, userId)
                        )
                    }
                }
                Unit
            }
            13 -> (owner as HeapTracker).stateManager().update(KeyedAction(argument as String, 1))
            14 -> {
                val tracker = owner as HeapTracker
                val manager: StateManager = tracker.stateManager()
                val date = argument as Date
                val event: StateUpdate = manager.update(SessionRefresh(date, manager))
                // A changed result is applied; otherwise completeUpdate is called with null
                // instead. The branch yields applyUpdate's result or Unit.
                if (event.result.hasChanged()) {
                    tracker.applyUpdate(event, date)
                } else {
                    tracker.completeUpdate(event, date, null)
                    Unit
                }
            }
            15 -> {
                val heapTracker = argument as HeapTracker
                val opts = owner as Options
                // The two options are checked independently, so both tasks, with modes 0 and 1,
                // may be queued in one call.
                if (opts.c())
                    Coroutines.runTask(StoreTask(heapTracker.dataStore() as DataStore, null, 0))
                if (opts.d())
                    Coroutines.runTask(StoreTask(heapTracker.dataStore() as DataStore, null, 1))
                Unit
            }
            16 -> {
                (owner as EventSource).listener.invoke(argument as Event)
                Unit
            }
            17 -> {
                (owner as Ref.ObjectRef<Any?>).element = (argument as ComposerImpl).currentValue()
                Unit
            }
            else -> {
                // A non-null provider returning bounds wins; otherwise a size-based value is
                // produced only when the coordinator's tail node is attached, else null.
                val provider = owner as (() -> Any?)?
                if (provider != null) {
                    val bounds = provider.invoke() as Bounds?
                    if (bounds != null) {
                        return bounds
                    }
                }
                val coordinator = argument as UploadedMediaContinuation
                val attached: UploadedMediaContinuation? =
                    if (coordinator.tailNode().isAttached) coordinator else null
                attached?.let { k_2.c(0L, k_2.H(it.size)) }
            }
        }
    }
}
