/*
 * Packs many small zero-argument actions into one callable, where an integer opcode fixed at
 * construction picks the branch that invoke runs against the stored payload. Some branches only
 * compute a value from the payload, such as a system service, a message string, a Boolean test or
 * a wrapped object. Others have side effects: publishing visibility changes to tracker listeners,
 * flagging composition holders, marking layout passes pending and reporting unsupported credential
 * operations. Opcodes 2 and 3 share the tracker's listener list and state, so a listener added
 * through opcode 2 hears every later change published through opcode 3.
 */
package app.visibility

import app.adapter.WrapperAdapter
import android.content.Context
import android.net.ConnectivityManager
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import appcontext.ContextHolder
import app.bridge.ResourceHolder
import callbacks.CredentialCallback
import callbacks.CredentialErrorCallback
import client.WebSocketConnector
import com.google.protobuf.r0_2
import app.compose.lambda.ComposeStateHolder
import app.compose.lambda.MapHolder
import concurrency.Cancellation
import counting.NodeCount
import diagnostics.StoreLogger
import entitlements.EntitlementChecker
import errors.CreateCredentialUnsupported
import errors.CredentialUnsupported
import flags.FeatureFlags
import app.gesture2.SizeOwner
import app.gesture2.SizeState
import host.LifecycleHost
import io.heap.core.api.plugin.contract.Source
import java.util.Date
import kotlin.jvm.internal.Lambda
import layout.LayoutNode
import app.lifecycle2.AppVisibilityTracker
import app.lifecycle2.VisibilityState
import limits.MessageLimits
import logging.Logger2
import app.media.util.CompositeHelper
import proto.generated.TrackMessageBuilder
import core.validation.ParseException
import core.validation.UnexpectedEndException
import payloads.RequestBody
import payloads.ResponseBody
import app.ui.lambdas.PopupState
import positioning.PositionDispatcher
import store.ManagedStore
import structures.KeyedNode
import app.support.CoreUtils
import text.CharBox
import app.tracking.SendAllTask
import app.tracking.VisibilityListener
import upload.BoundsFactory
import upload.BoundsResult
import upload.ComposeNode
import upload.GenerationDetails
import upload.LayoutHandle
import app.util.CommonUtils
import wrapping.Wrappers

/**
 * Arity is 0 and the opcode never changes, so each instance always runs the same branch; the
 * payload must have the type that branch casts to, or invoke throws ClassCastException.
 */
class IndexedLambda(private val opcode: Int, private val payload: Any) : Lambda<Any>(0), () -> Any {
    /**
     * Side-effect branches return Unit, message branches return a String, and opcodes 18 and 22
     * return a Boolean.
     */
    override fun invoke(): Any {
        // Any opcode outside 0 to 28, negatives included, falls to the else branch, which treats
        // the payload as a WebSocketConnector.
        return when (opcode) {
            0 -> ((payload as CompositeHelper).preview as View).context
                .getSystemService("input_method") as InputMethodManager
            1 -> BaseInputConnection((payload as MediaEvent).view, false)
            2 -> {
                AppVisibilityTracker.listeners.add(payload as VisibilityListener); Unit
            }
            3 -> {
                val state = payload as VisibilityState
                // Publishing the same state twice does nothing, because listeners are notified
                // only when the stored state actually changes.
                if (state != AppVisibilityTracker.state) {
                    AppVisibilityTracker.state = state
                    val listeners = AppVisibilityTracker.listeners
                    // The info line is logged only when at least one listener will be notified.
                    if (!listeners.isEmpty()) {
                        val simpleMessage: String
                        val exception: Throwable?
                        simpleMessage = "Publishing change in app visibility state: ".plus(state)
                        exception = null
                        Logger2.info(simpleMessage, exception, 6)
                    }
                    for (listener in listeners) {
                        // The state is re-read from the tracker on each pass, so the task type
                        // follows the tracker's current value rather than the local state.
                        val current = AppVisibilityTracker.state
                        val now = Date()
                        val telemetryCore = listener.core
                        val syncManager = telemetryCore.sourceStore()
                        val dispatcher = telemetryCore.syncQueue
                        // The sources are copied into a fresh list, so the submitted task does not
                        // see later changes to the store's map.
                        val sourceList = ArrayList(
                            syncManager.sources.values.map { it as Source })
                        val savedSources = telemetryCore.sourceStore().savedSources
                        // Foreground submits SendAllTask with a final argument of 0 and background
                        // with 1; any other state only logs a warning and submits nothing.
                        when (current) {
                            VisibilityState.VISIBILITY_STATE_APP_FOREGROUND -> {
                                dispatcher.submit(SendAllTask(sourceList, savedSources, now, 0))
                            }
                            VisibilityState.VISIBILITY_STATE_APP_BACKGROUND -> {
                                dispatcher.submit(SendAllTask(sourceList, savedSources, now, 1))
                            }
                            else -> {
                                val msg: String
                                val exc: Throwable?
                                msg = "SDK encountered an unknown app state."
                                exc = null
                                Logger2.warn(msg, exc, null)
                            }
                        }
                    }
                }
                Unit
            }
            4 -> "Unexpected end of input: yet to parse " + (payload as ParseException).remaining()
            5 -> "Unexpected end of input: yet to parse '" + (payload as UnexpectedEndException).text + '\''
            6 -> (payload as RequestBody).content
            7 -> (payload as ResponseBody).read()
            8 -> run {
                val delegate = payload as io.sentry.okhttp.b_2
                Wrappers.wrap(io.sentry.okhttp.a_2(delegate, delegate.b.M0()))
            }
            9 -> "The message size (" + (payload as ByteArray).size + " bytes) exceeded the maximum allowed size (" + MessageLimits.maxMessageSize.value + " bytes)."
            10 -> {
                val holder = payload as ComposeStateHolder
                // The task is cancelled only while the holder is inactive, and a null task is
                // skipped.
                if (!holder.active.value) {
                    holder.task?.cancel()
                }
                Unit
            }
            11 -> run {
                val map = (payload as MapHolder).current()
                val node = map.node
                val expectedSize = ((node.holder() as KeyedNode).value as NodeCount).count
                // The table is rescanned only when the tracked count differs from the count held
                // by the node's keyed holder.
                if (map.trackedCount != expectedSize) {
                    val mapImpl = map.entries
                    val backing = mapImpl.values
                    val control = mapImpl.metadata
                    // The table needs at least two control words: with size 1 this is -1, so the
                    // scan is skipped.
                    val lastByteOffset = control.size - 2
                    if (lastByteOffset >= 0) {
                        var g = 0
                        // Flag the holder stored in every occupied slot of the table
                        let@ while (true) {
                            val word = control[g]
                            // Only words whose masked value differs from the mask constant are
                            // examined byte by byte; the others are skipped whole.
                            if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                                // For g below lastByteOffset the shift yields 0, giving 8 bytes;
                                // at g == lastByteOffset it yields 1, giving 7. With size 3, word
                                // 0 scans 8 bytes and word 1 scans 7.
                                val bytesUptoLastByte = 8 - ((g - lastByteOffset).inv() ushr 31)
                                for (b in 0 until bytesUptoLastByte) {
                                    // A byte below 128 marks an occupied slot at index g * 8 + b,
                                    // so g=1 and b=2 flags slot 10.
                                    if ((word shr (b * 8)) and 0xFF < 128L) {
                                        (backing[(g shl 3) + b] as ComposeStateHolder).dirty = true
                                    }
                                }
                                // Reaching the shorter final word ends the scan after its bytes
                                // are handled.
                                if (bytesUptoLastByte != 8) break@let
                            }
                            if (g == lastByteOffset) break@let
                            g++
                        }
                    }
                    // Nodes with a scope root are remeasured through the scoped path; in both
                    // paths, a node that is already pending is not queued again.
                    if (node.scopeRoot != null) {
                        if (!node.isScopePending()) LayoutNode.remeasureWithScope(node, false, 7)
                    } else if (!node.isPending()) LayoutNode.remeasure(node, false, 7)
                }
                Unit
            }
            12 -> {
                val owner = (payload as LayoutNode).delegate()
                // The secondary pass is optional; when it is null, only the primary pass is
                // marked.
                owner.primaryPass.pending = true
                val pass = owner.secondaryPass
                if (pass != null) pass.pending = true
                Unit
            }
            // The payload itself is returned unchanged.
            13 -> payload as CharBox
            14 -> {
                // The generation scope is cancelled with a null cause.
                Cancellation.cancel((payload as GenerationDetails).scope, null)
                Unit
            }
            // A deliberate no-op that only returns Unit.
            15 -> Unit
            16 -> run {
                val view = (payload as LayoutHandle).view
                // When the flag check passes, bounds come from the view; otherwise the size is
                // read through a font-scaled context and paired with 0.
                if (FeatureFlags.isSame(0L, 0L)) {
                    BoundsFactory.fromView(view)
                } else {
                    val realContext = CommonUtils.createFontScale(view.context)
                    val scaledSize: Long = realContext.getFallbackState(CoreUtils.toRawBitsPair(0L))
                    BoundsResult(0L, scaledSize)
                }
            }
            17 -> run {
                val storeHolder = (payload as ComposeNode).entry.value as ManagedStore
                // Disposed stores are ignored. A second entry logs an error but still calls enter
                // again and keeps entered set.
                if (!storeHolder.disposed) {
                    if (storeHolder.entered) {
                        StoreLogger.error("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    storeHolder.enter()
                    storeHolder.entered = true
                }
                Unit
            }
            18 -> run {
                val popupHolder = payload as PopupState
                var scope = PopupState.parentScope(popupHolder)
                if (!(scope != null && scope.isAttached())) scope = null
                // True only when the parent scope exists and is attached and the popup content
                // size has already been set.
                scope != null && (popupHolder.popupContentSize != null)
            }
            19 -> {
                val callback = payload as CredentialCallback
                // The failure is reported through the callback with a fixed type string rather
                // than thrown.
                callback.onError(
                    CreateCredentialUnsupported(
                        "Your device doesn't support credential manager",
                        "androidx.credentials.TYPE_CREATE_CREDENTIAL_UNSUPPORTED_EXCEPTION"
                    )
                )
                Unit
            }
            20 -> {
                (payload as CredentialErrorCallback).onError(CredentialUnsupported("Your device doesn't support credential manager"))
                Unit
            }
            21 -> {
                (payload as LifecycleHost).onInvalidate()
                Unit
            }
            22 -> run {
                val owner = payload as SizeOwner
                ((owner.stateHolder.current() as SizeState).transform.scale > 1.0f)
            }
            23 -> ContextHolder(payload as Context)
            24 -> run {
                val connector = payload as PositionDispatcher
                // The pending request is cleared before dispatching. Because the finally block
                // always calls endSection, the trace section is closed even if dispatch throws.
                connector.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    connector.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            25 -> {
                val msg = payload as r0_2
                "Attempting to upload message: $msg"
            }
            26 -> {
                val holder = payload as ResourceHolder
                (holder.value as Context).getSystemService("connectivity") as ConnectivityManager
            }
            // The cast fails if the wrapped object is not an EntitlementChecker.
            27 -> (payload as WrapperAdapter).wrapped as EntitlementChecker
            28 -> run {
                val trackBuilder = payload as TrackMessageBuilder
                "Committed custom event message:\n " + trackBuilder.describe()
            }
            else -> (payload as WebSocketConnector).contextHolder.value
        }
    }
}
