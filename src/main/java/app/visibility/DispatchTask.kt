/*
 * Turns a numeric task id and an untyped payload into one of many small actions, so a single
 * Function0 type can stand in for many callbacks. invoke() picks a branch by taskId, casts the
 * payload to the type that branch expects, and either runs a side effect and returns Unit or
 * returns a computed value such as a message string, a system service or a flag. Branch 1 is the
 * visibility publisher. It reads and writes SessionRegistry state and its listener list, so
 * callers hold SessionRegistry.lock around it. Any id without its own branch falls through to
 * starting a coroutine block, and the payload must then be a Continuation.
 */
package app.visibility

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import app.delegate.CompositeDelegate
import app.gesture.SliderController
import app.gesture.SliderState
import app.parsing.ConditionGroup
import app.parsing.FetchFlow
import app.session3.SourcesUploader
import app.session3.VisibilityListener
import app.sessionflow.ComponentDescriptor
import app.sessionflow.ComposerImpl
import app.sessionflow.EventData
import app.sessionflow.ImageEditorStore
import app.sessionflow.ViewHolderRef
import checks.Checks
import concurrency.CancellationExceptions
import coroutine.CoroutineBlock
import density.DensityProvider
import effects.FieldSideEffects
import effects.FieldState
import app.identity2.StateHolder
import kotlin.coroutines.Continuation
import layout.OnPositionedDispatcher
import logging.Logger2
import messages.QueryFlow
import nodes.SerializerHolderSource
import platform.PlatformContext
import popup.PopupHost
import rendering.GenerationState
import rendering.ResultTransformer
import retained.ValuesStore
import scheduling.Invalidator
import storage.DataStoreImpl
import streams.Streams
import telemetry.Analytics
import textinput.ProfileLoadingState
import units.PackedUnits
import upload.MessageLimits
import vectors.ObjectVector
import vectors.VectorList
import websocket.WebSocketConnector

class DispatchTask(
    @JvmField val taskId: Int,
    @JvmField val payload: Any?
) : Function0<Any?> {

    /**
     * Uses id 29, which has no branch of its own, so invoke() reaches the else branch and starts a
     * CoroutineBlock with this continuation.
     */
    constructor(continuation: Continuation<Any?>) : this(29, continuation)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each branch needs a payload of one exact type, and a mismatched id and payload fail with
        // a ClassCastException at the cast.
        return when (taskId) {
            0 -> {
                SessionRegistry.listeners.add(payload as VisibilityListener)
                Unit
            }
            1 -> {
                val target = payload as VisibilityState
                // A repeated request for the current state does nothing, so listeners hear only
                // real transitions. For example, two foreground calls in a row publish once.
                if (target != SessionRegistry.state) {
                    SessionRegistry.state = target
                    val listeners = SessionRegistry.listeners
                    if (listeners.isNotEmpty()) {
                        // The log line is written only when at least one listener will actually
                        // receive the change.
                        Logger2.log("Publishing change in app visibility state: $target", null, 6)
                    }
                    listeners.forEach { l ->
                        val tracker = l.tracker
                        val state = SessionRegistry.state
                        val timestamp = java.util.Date()
                        val id = tracker.eventQueue
                        val components = tracker.sourceManager().sources.values.map { it as io.heap.core.api.plugin.contract.Source }
                        val analytics = tracker.sourceManager().activeSources

                        // Foreground enqueues a SourcesUploader with code 0 and background with
                        // code 1, each carrying the tracker's sources, active sources and one
                        // shared timestamp. Any other state enqueues nothing and logs an error.
                        when (state) {
                            VisibilityState.VISIBILITY_STATE_APP_FOREGROUND ->
                                id.enqueue(SourcesUploader(components, analytics, timestamp, 0))
                            VisibilityState.VISIBILITY_STATE_APP_BACKGROUND ->
                                id.enqueue(SourcesUploader(components, analytics, timestamp, 1))
                            else ->
                                Logger2.error("SDK encountered an unknown app state.", null, null)
                        }
                    }
                }
                Unit
            }
            2 -> {
                (payload as OnPositionedDispatcher).pendingCallback = null
                Trace.beginSection("OnPositionedDispatch")
                // The finally block closes the trace section even when dispatch() throws, keeping
                // begin and end calls paired.
                try {
                    payload.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            3 -> "Unexpected end of input: yet to parse ${(payload as ConditionGroup).remaining()}"
            4 -> "Unexpected end of input: yet to parse '${(payload as FetchFlow).remaining}'"
            5 -> {
                (payload as DataStoreImpl).updates.value = Unit
                Unit
            }
            6 -> {
                val call = payload as io.sentry.okhttp.b_2
                Streams.wrap(io.sentry.okhttp.a_2(call, call.b.O0()))
            }
            // Reports the byte array's length against the limit read from
            // MessageLimits.maxMessageSize, converted to a Long.
            7 -> "The message size (${(payload as ByteArray).size} bytes) exceeded the maximum allowed size (${(MessageLimits.maxMessageSize.value as Number).toLong()} bytes)."
            8 -> {
                val v = (payload as CompositeDelegate).first as android.view.View
                v.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            9 -> BaseInputConnection((payload as ProfileLoadingState).view, false)
            10 -> (payload as FieldState).current
            11 -> (payload as FieldSideEffects).trigger()
            // Returns true only when the slider's current zoom factor is strictly above 1.0.
            12 -> (payload as SliderController).state.current().let { state ->
                val v = (state as SliderState).zoom
                v.factor > 1.0f
            }
            13 -> {
                val m = payload as ResultTransformer
                // The handle is released only while the transformer is not held, and a null handle
                // is skipped.
                if (!m.isHeld.value) {
                    m.handle?.release()
                }
                Unit
            }
            14 -> {
                val scope = (payload as GenerationState).scope()
                val node = scope.node
                val childCount = ((node.childList() as VectorList).items as ObjectVector).size
                // The work runs only when the node's child count differs from the recorded
                // lastChildCount.
                if (scope.lastChildCount != childCount) {
                    val state = scope.observers
                    val data = state.metadata
                    val checkpoints = state.values
                    val last = data.size - 2
                    // Marks every occupied slot of the observer map as dirty.
                    if (last >= 0) {
                        var idx = 0
                        while (true) {
                            var word = data[idx]
                            // Words whose control bytes fail this mask test are skipped whole.
                            if (((word.inv() shl 7) and word and (-9187201950435737472L)) != (-9187201950435737472L)) {
                                // Yields 8 for every word before the last one and 7 for the last.
                                // For example, with idx == last, (0).inv() is -1, and -1 ushr 31
                                // is 1, so valid is 8 - 1 = 7.
                                val valid = 8 - (idx - last).inv().ushr(31)
                                for (i in 0 until valid) {
                                    // A slot counts as occupied when its low control byte is below
                                    // 128. Its value sits at index idx * 8 + i.
                                    if ((word and 255L) < 128L) {
                                        (checkpoints[(idx shl 3) + i] as ResultTransformer).dirty = true
                                    }
                                    word = word shr 8
                                }
                                // A short count occurs only on the final word, so the scan stops
                                // there.
                                if (valid != 8) break
                            }
                            if (idx == last) break
                            idx++
                        }
                    }
                    // Lookahead nodes are invalidated through the lookahead path and other nodes
                    // through the regular path. Either call is skipped if the node is already
                    // invalidated.
                    if (node.lookahead != null) {
                        if (!node.isLookaheadInvalidated()) {
                            SerializerHolderSource.invalidateLookahead(node, false, 7)
                        }
                    } else if (!node.isInvalidated()) {
                        SerializerHolderSource.invalidate(node, false, 7)
                    }
                }
                Unit
            }
            15 -> PlatformContext(payload as android.content.Context)
            16 -> {
                val s = (payload as SerializerHolderSource).delegate()
                s.primary.invalidated = true
                // The secondary part may be absent, in which case only the primary part is
                // flagged.
                s.secondary?.invalidated = true
                Unit
            }
            17 -> payload
            18 -> {
                CancellationExceptions.cancel((payload as ViewHolderRef).scope, null)
                Unit
            }
            19 -> Unit
            20 -> {
                val viewRef = (payload as EventData).view
                if (PackedUnits.areEqual(0L, 0L)) {
                    ComposerImpl.sizeOf(viewRef)
                } else {
                    val manager = DensityProvider.from(viewRef.context)
                    val component = manager.convert(org.slf4j.helpers.k_2.H(0L))
                    ImageEditorStore(0L, component)
                }
            }
            21 -> {
                val slot = (payload as ComponentDescriptor).entry.value as ValuesStore
                // Closed stores are ignored. A store that has already entered fails through
                // Checks.fail instead of running onEnter() a second time.
                if (!slot.isClosed) {
                    if (slot.entered) {
                        Checks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    slot.onEnter()
                    // The flag is set only after onEnter() returns, so an onEnter() that throws
                    // leaves the store not entered.
                    slot.entered = true
                }
                Unit
            }
            22 -> (payload as PopupHost).let {
                val current = PopupHost.anchorOf(it)
                // An anchor counts only if it exists and is attached. The result is true only when
                // that holds and the popup content size is known.
                val drawn = current?.takeIf { it.isAttached() } != null
                drawn && it.popupContentSize != null
            }
            23 -> "Attempting to upload message: $payload"
            24 -> ((payload as StateHolder).primary as android.content.Context)
                .getSystemService("connectivity") as android.net.ConnectivityManager
            25 -> (payload as Analytics).instance
            26 -> "Committed custom event message:\n ${(payload as QueryFlow).summary()}"
            27 -> (payload as WebSocketConnector).client.value as PlatformContext
            28 -> {
                (payload as Invalidator).invalidate()
                Unit
            }
            else -> {
                // Handles every id outside 0–28, including the 29 set by the secondary
                // constructor.
                CancellationExceptions.start(CoroutineBlock(null, payload as Continuation<Any?>, 2))
                Unit
            }
        }
    }
}
