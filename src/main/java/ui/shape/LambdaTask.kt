/*
 * Bundles many unrelated deferred actions into one Function0 object, with `tag` picking the body
 * and `payload1` and `payload2` cast to the types that body needs. The bodies cover applying
 * HTTP/2 peer settings and notifying the listener, saving and deleting stored environment files,
 * session and upload actions on a Tracker, and closing resources. Others collect semantics from a
 * modifier node chain, run a lookahead placement pass over a node's children and refresh
 * accessibility bounds after scrolling. Tag 7 chains into tag 5: applying settings queues a new
 * LambdaTask that notifies the connection listener. A payload of the wrong type for its tag makes
 * invoke throw ClassCastException.
 */
package ui.shape

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent

import recording.NamedAction
import app.lifecycle.RecordingManager
import app.lifecycle.SessionResetAction

import explore.BlueprintExploreContentState

import semantics.TouchState
import semantics.ElementInfo
import semantics.Descriptor
import semantics.ScrollAxis
import semantics.SemanticsEntry

import streams.DataSource

import chain.NodeChain

import io.heap.core.Options
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState

import io.framing.Connection
import io.framing.ErrorCode
import http2.Settings
import http2.Stream

import java.io.Closeable
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import app.track.Tracker

import app.analytics.TextUtils2

import node.ContentEvent
import node.DelegatingNode
import node.HeadNode
import node.LayoutDelegate
import node.LayoutNode
import node.LineState
import node.MeasureOwner
import node.NodeVectors
import node.PlacementOwner
import node.PlacementState
import node.SemanticsNodeModifier
import node.UsageTag

import accessibility.TouchTarget
import accessibility.TouchTargetState
import accessibility.TouchableView

import accessnodes.NodeInfoWrapper
import collection.ItemVector
import common.NodeList
import coroutines.CoroutineRunner
import app.storage.sqlite.SqliteSessionStore
import dispatch.NodeDispatcher
import events.ClickableAnnotation
import geometry.Bounds
import handlers.SettingsHandler
import logging.DebugLog
import androidx.compose.ui.Modifier
import app.logging.LogLevel
import rects.RectFactory
import sessions.SessionResult
import sessions.SqliteSession
import storage.DataStore
import units.SizeConverter
import upload.UploadTask
import upload.Uploader
import util.IoUtil

/**
 * A tag outside 0 to 19 falls through to the scroll-bounds body, so that body is reached with
 * payload1 as a TouchTargetState and payload2 as a TouchTarget.
 */
@Suppress("UNCHECKED_CAST")
class LambdaTask(
    @JvmField val tag: Int,
    @JvmField val payload1: Any?,
    @JvmField val payload2: Any?
) : Lambda<Any?>(0), Function0<Any?> {

    // Merges the received settings into the peer settings and widens open streams by the window change.
    private fun applySettings(): Any {
        val handler = payload1 as SettingsHandler
        val settings = payload2 as Settings
        val merged = Ref.ObjectRef<Any?>()
        val connection = handler.connection as Connection
        var delta = 0L
        var streams: Array<Stream>? = null
        // Lock order is writer first, then connection; the connection lock is released before the
        // writer sends the settings, but the writer lock is still held.
        synchronized(connection.writer) {
            synchronized(connection) {
                val previous = connection.peerSettings
                // The previous settings are merged first and the received ones second into a fresh
                // object, so the connection's old Settings instance is not modified.
                val combined = Settings()
                combined.merge(previous)
                combined.merge(settings)
                merged.element = combined
                // Example: an old initial window of 65535 and a new one of 100000 give delta
                // 34465, which is later added to every open stream's window.
                delta = combined.initialWindowSize().toLong() - previous.initialWindowSize()
                streams =
                    if (delta != 0L && !connection.streams.isEmpty()) {
                        connection.streams.values.toTypedArray()
                    } else {
                        null
                    }
                connection.peerSettings = merged.element as Settings
                // Listener notification is queued as tag 5 with the same ObjectRef, so it runs on
                // the task queue and not under these locks.
                connection.taskQueue.execute(
                    "${connection.name} onSettings",
                    block = LambdaTask(5, connection, merged)
                )
            }
            // An IOException while the writer applies the settings fails the whole connection, but
            // the stream windows below are still adjusted.
            try {
                connection.writer.applyPeerSettings(merged.element as Settings)
            } catch (e: IOException) {
                connection.fail(e)
            }
        }
        val toUpdate = streams
        if (toUpdate != null) {
            for (stream in toUpdate) {
                synchronized(stream) {
                    stream.windowSize += delta
                    // Each stream is changed under its own monitor outside the connection locks;
                    // only a positive delta calls notifyAll, because a shrinking window gives
                    // waiting writers no new room.
                    if (delta > 0L) {
                        (stream as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return Unit
    }

    override fun invoke(): Any? =
        when (tag) {
            0 -> {
                val item = payload1 as LambdaHost
                val content = payload2 as ExtendedLambda?
                item.onResult.invoke(content)
                Unit
            }

            1 -> {
                val explorer = payload1 as Function0<*>?
                val builtContent = explorer?.invoke() as Bounds?
                builtContent ?: if ((payload2 as ContentEvent).tailNode().attached) {
                    RectFactory.fromSize(0L, SizeConverter.toSize((payload2 as ContentEvent).size))
                } else {
                    null
                }
            }

            2 -> {
                val wrapper = payload1 as Ref.ObjectRef<Any?>
                wrapper.element = (payload2 as BlueprintExploreContentState).currentValue()
                Unit
            }

            3 -> {
                val store = payload1 as DataStore
                val name = payload2 as String
                // Deletion holds the same DataStore.lock as the save in tag 4, so a delete and a
                // write of one file cannot overlap.
                synchronized(DataStore.lock, {
                    store.context.deleteFile(DataStore.fileName(name))
                })
                Unit
            }

            4 -> {
                try {
                    val store = payload1 as DataStore
                    val state = payload2 as EnvironmentState
                    synchronized(DataStore.lock, {
                        val context: Context = store.context
                        // Mode 0 is Context.MODE_PRIVATE, so an existing file for this environment
                        // id is replaced rather than appended to.
                        context.openFileOutput(DataStore.fileName(state.envId), 0).use {
                            stream: FileOutputStream ->
                            stream.write(state.d())
                        }
                    })
                } catch (e: IOException) {
                    // IOException from opening or writing is rethrown wrapped with a fixed
                    // message, so callers see a single exception type.
                    throw androidx.fragment.app.a0_2("Failed to save environment state.", e)
                }
                Unit
            }

            5 -> {
                val conn = payload1 as Connection
                // The ObjectRef holds the merged Settings that tag 7 stored before queueing this
                // task.
                conn.listener.onSettings(conn, (payload2 as Ref.ObjectRef<Any?>).element as Settings)
                Unit
            }

            6 -> {
                // Only IOException from the listener is handled; any other exception propagates
                // out of invoke.
                try {
                    (payload1 as Connection).listener.onStream(payload2 as Stream)
                } catch (e: IOException) {
                    LogLevel.log(
                        4,
                        "Http2Connection.Listener failure for ${(payload1 as Connection).name}",
                        e
                    )
                    // After logging at level 4 the stream is cancelled with PROTOCOL_ERROR; a
                    // second IOException from the cancel is deliberately swallowed.
                    try {
                        (payload2 as Stream).cancel(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ioe: IOException) {
                    }
                }
                Unit
            }

            7 -> applySettings()

            8 -> {
                (payload1 as Tracker).processor.process(payload2 as ClickableAnnotation)
                Unit
            }

            9 -> {
                val db = (payload1 as Tracker).storeLazy.value as SqliteSessionStore
                val maximumSize =
                    ((payload2 as SqliteSession).config.maxDatabaseSize())
                // Any non-positive configured size is stored as -1: 0 becomes -1, and 1048576 is
                // kept as it is.
                db.maxSize = if (maximumSize > 0L) maximumSize else -1L
                // The log shows the configured value, so it reports 0 even when -1 was stored.
                DebugLog.debug(TextUtils2.concat("Maximum size of database set to ", maximumSize, " bytes."))
                Unit
            }

            10 -> {
                val store = Tracker.storeOf(payload1 as Tracker)
                val environment = payload2 as EnvironmentState
                val envId = environment.envId
                val userId = environment.userId
                val identity = environment.identity

                // The update runs under the store's monitor and only if the database is open; a
                // closed database makes this a no-op.
                synchronized(store, {
                    if (store.database.isOpen) {
                        val db: SQLiteDatabase = store.database
                        // The IS NULL condition means only rows for this environment and user that
                        // have no identity get one; an existing identity is never overwritten.
                        db.update(
                            "users",
                            ContentValues().apply { put(
                                "identity",
                                identity
                            ) },
                            "environment_id=? AND user_id=? AND identity IS NULL",
                            arrayOf(envId, userId)
                        )
                    }
                })
                Unit
            }
            11 -> {
                val manager: RecordingManager = (payload1 as Tracker).recordingManager()

                // The result of perform is returned from invoke, unlike most tags, which return
                // Unit.
                manager.perform(NamedAction(payload2 as String, 0))
            }

            12 -> {
                val tracker = payload1 as Tracker
                val it: RecordingManager = tracker.recordingManager()
                val scope = payload2 as Date

                val result: SessionResult = it.perform(SessionResetAction(scope, it))
                // The outcome of the reset decides the path: started begins a new session, and
                // anything else continues the current one with a null third argument.
                if (result.outcome.started()) {
                    tracker.startSession(result, scope)
                } else {
                    tracker.continueSession(result, scope, null)
                    Unit
                }
            }
            13 -> {
                val tracker = payload2 as Tracker
                val options = payload1 as Options

                // The two option checks are independent, so zero, one or both upload tasks (modes
                // 0 and 1) may be launched.
                if (options.c()) {
                    val uploader = tracker.uploader() as Uploader
                    CoroutineRunner.execute(UploadTask(uploader, null, 0))
                }
                if (options.d()) {
                    val uploader = tracker.uploader() as Uploader
                    CoroutineRunner.execute(UploadTask(uploader, null, 1))
                }
                Unit
            }
            14 -> {
                // Either reference may hold null; the source is null-checked, while the Closeable
                // goes straight to closeQuietly.
                IoUtil.closeQuietly((payload1 as Ref.ObjectRef<Any?>).element as Closeable?)
                val source = (payload2 as Ref.ObjectRef<Any?>).element as DataSource?
                if (source != null) {
                    IoUtil.closeQuietly(source)
                }
                Unit
            }

            15 -> {
                (payload1 as NodeDispatcher).dispatch(payload2 as Modifier.Node)
                Unit
            }

            16 -> {
                val uiNode = payload1 as LayoutNode
                val result = payload2 as Ref.ObjectRef<Any?>
                val chain: NodeChain = uiNode.nodes

                // Walks the node chain and collects every semantics node into the result configuration.
                if (((chain.tail as Modifier.Node).aggregateKindSet and 8) != 0) {
                    // The tail's aggregate kind set covers the whole chain, so if bit 8 is absent
                    // there the walk is skipped entirely; otherwise it moves from the head along
                    // child links.
                    var holder: Modifier.Node? = chain.head as HeadNode?
                    while (holder != null) {
                        // Only nodes with bit 8 in their own kind set start an inner traversal of
                        // themselves and their delegates.
                        if ((holder.kindSet and 8) != 0) {
                            var current: Modifier.Node? = holder
                            var stack: ItemVector? = null
                            while (current != null) {
                                if (current is SemanticsNodeModifier) {
                                    // A clearing node replaces the result with a fresh TouchState.
                                    // Anything collected before it is dropped.
                                    if (current.clearsSemantics()) {
                                        val config = TouchState()
                                        result.element = config
                                        config.clearing = true
                                    }
                                    if (current.mergesDescendants()) {
                                        (result.element as TouchState).mergingDescendants = true
                                    }
                                    // applySemantics receives whatever result holds at this point,
                                    // which is the fresh TouchState if this node just cleared it.
                                    current.applySemantics(result.element as Descriptor?)
                                } else if ((current.kindSet and 8) != 0 && current is DelegatingNode) {
                                    // Only the delegates that carry bit 8 count; the first one
                                    // becomes current, and the first and every later one are
                                    // pushed onto a stack for further traversal.
                                    var delegateNode = current.delegate
                                    var count = 0
                                    while (delegateNode != null) {
                                        if ((delegateNode.kindSet and 8) != 0) {
                                            // Example with delegates A, B and C all carrying bit
                                            // 8: A becomes current, then B pushes A and B, and C
                                            // pushes C, so all three wait on the stack.
                                            if (++count == 1) {
                                                current = delegateNode
                                            } else {
                                                // The stack is allocated lazily, with an initial
                                                // capacity of 16, only when a node has two or more
                                                // matching delegates.
                                                if (stack == null) {
                                                    stack = ItemVector(arrayOfNulls<Modifier.Node>(16))
                                                }
                                                if (current != null) {
                                                    stack.add(current)
                                                    current = null
                                                }
                                                stack.add(delegateNode)
                                            }
                                        }
                                        delegateNode = delegateNode.next
                                    }
                                    // With exactly one matching delegate, the loop continues on it
                                    // directly without going through the stack.
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                // With zero or several matching delegates, or after a semantics
                                // node is handled, the next node comes from the stack; when the
                                // stack is empty or null, this node's traversal ends.
                                current = NodeVectors.pop(stack)
                            }
                        }
                        holder = holder.child
                    }
                }
                Unit
            }

            17 -> {
                val measureOwner = payload1 as MeasureOwner
                val measureMap: LayoutDelegate = measureOwner.layoutDelegate

                // A lookahead placement pass over the owner's children: record old orders, place,
                // then compare orders to find children that were dropped.
                measureMap.resetCounter = 0

                val relayoutNodes = measureMap.node.children()
                val relayoutItems = relayoutNodes.items
                val relayoutCount = relayoutNodes.size
                for (i in 0 until relayoutCount) {
                    val relayoutReq = (relayoutItems[i] as LayoutNode).passDelegates().lookahead!!
                    // Saves the last order and sets Int.MAX_VALUE as a sentinel meaning "not
                    // placed in this pass"; placement is expected to overwrite it.
                    relayoutReq.previousPlaceOrder = relayoutReq.placeOrder
                    relayoutReq.placeOrder = Int.MAX_VALUE
                    // An InLayoutBlock usage is reset to NotUsed so that only this pass can set it
                    // again.
                    if (relayoutReq.usage == UsageTag.InLayoutBlock) {
                        relayoutReq.usage = UsageTag.NotUsed
                    }
                }
                val levelGraph = measureMap.node
                val lineNodes = levelGraph.children()
                val lineItems = lineNodes.items
                val lineCount = lineNodes.size
                for (i in 0 until lineCount) {
                    val relayoutReq = (lineItems[i] as LayoutNode).passDelegates().lookahead!!
                    // Cleared before placement so that afterward it shows only whether alignment
                    // lines were used in this pass.
                    relayoutReq.alignmentLines.usedInPlacement = false
                }

                // The placing flag is copied from the inner coordinator to each child's lookahead
                // delegate only while a lookahead state exists; children without a delegate are
                // skipped.
                val previousPlacement: PlacementState? = measureOwner.innerCoordinator().lookaheadState
                if (previousPlacement != null) {
                    val previousPlacementAnimationsEnabled = previousPlacement.isPlacing
                    val dispatchingNodes = levelGraph.childList()
                    val size = dispatchingNodes.size
                    for (i in 0 until size) {
                        val placement = ((((dispatchingNodes as NodeList).get(i) as LayoutNode).nodes.outerCoordinator)
                                as ContentEvent).lookaheadDelegate()
                        if (placement != null) {
                            placement.isPlacing = previousPlacementAnimationsEnabled
                        }
                    }
                }

                (payload2 as PlacementOwner).placementScope().placeChildren()

                // Re-read after placeChildren; if a lookahead state exists then, every child
                // delegate's isPlacing is reset to false.
                if (measureOwner.innerCoordinator().lookaheadState != null) {
                    val dispatchingNodes = levelGraph.childList()
                    val size = dispatchingNodes.size
                    for (i in 0 until size) {
                        val placement = ((((dispatchingNodes as NodeList).get(i) as LayoutNode).nodes.outerCoordinator)
                                as ContentEvent).lookaheadDelegate()
                        if (placement != null) {
                            placement.isPlacing = false
                        }
                    }
                }
                val placedNodes = levelGraph.children()
                val placedItems = placedNodes.items
                val placedCount = placedNodes.size
                for (i in 0 until placedCount) {
                    val relayoutReq = (placedItems[i] as LayoutNode).passDelegates().lookahead!!
                    val prev = relayoutReq.previousPlaceOrder
                    val current = relayoutReq.placeOrder
                    // A child is marked not placed only if it was placed before and not in this
                    // pass: prev 3 and current MAX marks it, while prev MAX and current MAX does
                    // not.
                    if (prev != current && current == Int.MAX_VALUE) {
                        relayoutReq.markNotPlaced(true)
                    }
                }
                val finishedNodes = levelGraph.children()
                val finishedItems = finishedNodes.items
                val finishedCount = finishedNodes.size
                for (i in 0 until finishedCount) {
                    val relayoutReq = (finishedItems[i] as LayoutNode).passDelegates().lookahead!!
                    val lines: LineState = relayoutReq.alignmentLines
                    // Carries this pass's alignment-line usage into previouslyUsed, so the next
                    // pass can compare against it.
                    lines.previouslyUsed = lines.usedInPlacement
                }
                Unit
            }

            18 ->
                    TouchableView.handleKey(payload1 as TouchableView, payload2 as KeyEvent)
            // The payloads are passed in the opposite order to tag 18: the event first, then the
            // view.
            19 -> TouchableView.handleMotion((payload2 as MotionEvent), (payload1 as TouchableView))

            else -> {
                val touchWrapper = payload2 as TouchTarget
                val state = payload1 as TouchTargetState

                val horizontal: ScrollAxis? = state.horizontal
                val vertical: ScrollAxis? = state.vertical
                val lastHorizontal = state.lastHorizontal
                val lastVertical = state.lastVertical
                // An axis contributes a nonzero delta only when both its current axis and its last
                // value exist; for example, last 100 and current 130 give 30.
                val newWidth: Float =
                    if (horizontal != null && lastHorizontal != null) {
                        (horizontal.value.invoke() as Number).toFloat() - lastHorizontal
                    } else 0f
                val newHeight: Float =
                    if (vertical != null && lastVertical != null) {
                        (vertical.value.invoke() as Number).toFloat() - lastVertical
                    } else 0f
                // Bounds refresh and notification happen only when at least one axis moved; the
                // last values are still stored below in every case.
                if (newWidth != 0f || newHeight != 0f) {
                    val finalTouchWrapper = touchWrapper.semanticsIdFor(state.id)
                    // The focused and hovered nodes each get fresh screen bounds; an
                    // IllegalStateException while computing them is ignored, so the other node and
                    // the rest of the body still run.
                    val focused = touchWrapper.currentNodes().get(touchWrapper.focusedNodeId) as ElementInfo?
                    if (focused != null) {
                        try {
                            val key: NodeInfoWrapper? = touchWrapper.focusedInfo
                            if (key != null) {
                                val rect: Rect = touchWrapper.boundsInScreen(focused)
                                key.nodeInfo.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    val hovered = touchWrapper.currentNodes().get(touchWrapper.hoveredNodeId) as ElementInfo?
                    if (hovered != null) {
                        try {
                            val key: NodeInfoWrapper? = touchWrapper.hoveredInfo
                            if (key != null) {
                                val rect: Rect = touchWrapper.boundsInScreen(hovered)
                                key.nodeInfo.setBoundsInScreen(rect)
                            }
                        } catch (e: IllegalStateException) {
                        }
                    }
                    // The view is invalidated once, after both bounds updates.
                    touchWrapper.view.invalidate()

                    // The axes are recorded and the subtree notified only when the target node has
                    // both a semantics entry and a layout node.
                    val target = touchWrapper.currentNodes().get(finalTouchWrapper) as ElementInfo?
                    if (target != null) {
                        val entry: SemanticsEntry? = target.entry
                        if (entry != null) {
                            val layoutNode = entry.layoutNode
                            if (layoutNode != null) {
                                if (horizontal != null) {
                                    touchWrapper.horizontalAxes.set(finalTouchWrapper, horizontal)
                                }
                                if (vertical != null) {
                                    touchWrapper.verticalAxes.set(finalTouchWrapper, vertical)
                                }
                                touchWrapper.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Storing the current values even when nothing changed means a first call with
                // null last values only sets a baseline, and the next call measures from it.
                if (horizontal != null) {
                    state.lastHorizontal = horizontal.value.invoke() as Float?
                }
                if (vertical != null) {
                    state.lastVertical = vertical.value.invoke() as Float?
                }
                Unit
            }
        }
}
