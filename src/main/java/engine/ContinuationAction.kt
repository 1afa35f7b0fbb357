/*
 * Implements many unrelated callbacks in one function class. The kind chosen at construction
 * decides what target must hold and what the argument must be. Each branch casts both to the types
 * it expects and performs one action: releasing, cancelling, filling list scopes, applying a
 * matrix, toggling media, shutting down a transformer session, handling a copy key, resuming a
 * continuation or drawing. Kind 7 returns a Boolean, and every other kind returns Unit.
 */
package engine

import adapters.ItemAdapter
import android.graphics.Bitmap
import android.os.Looper
import app.coroutines.CancellationTarget
import app.coroutines.Releasable
import app.coroutines.ResumableContinuation
import blocks.Holder
import canvas.BitmapImage
import canvas.Matrix
import drawing.DrawScope
import graphics.drawLayer
import input.KeyEventHolder
import items.ItemsHolder
import java.util.concurrent.CancellationException
import keys.KeyCommand
import keys.defaultKeyMapping
import layers.Layer
import layout.ModifierNode
import layout.requireOwner
import listfields.EntryCollector
import listfields.ListEntry
import listfields.ListFieldScope
import media.MediaState
import mediautil.HandlerWrapper
import renderers.BlockAdapter
import tasks.Task
import text.CopyHandler
import transform.Transformer
import kotlin.coroutines.resume

public class ContinuationAction(@JvmField public val kind: Int, @JvmField public var target: Any?) : (Any?) -> Any? {
    /**
     * Kind 4 with a null target still casts the argument to Boolean but changes no state.
     */
    public constructor() : this(4, null)

    public override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                (target as Releasable).release()
                return Unit
            }
            1 -> {
                // A null throwable does nothing. A throwable that is not already a
                // CancellationException is replaced by a new one that carries only its message.
                val e = o as Throwable?
                if (e != null) {
                    val cancellation = e as? CancellationException ?: CancellationException(e.message)
                    (target as CancellationTarget).cancel(cancellation)
                }
                return Unit
            }
            2 -> {
                val scope: EntryCollector = o as ListFieldScope
                for (item in (target as ItemsHolder).items) {
                    scope.add(ListEntry(item, ItemAdapter))
                }
                return Unit
            }
            3 -> {
                val values = (o as Matrix).values
                val node = target as ModifierNode
                // The matrix is only applied while the node is attached, because requireOwner
                // needs an attached node.
                if (node.isAttached) {
                    requireOwner(node).applyMatrix(node, values)
                }
                return Unit
            }
            4 -> {
                val enabled = o as Boolean
                val state = target as MediaState?
                if (state != null) {
                    state.enabled = enabled
                }
                return Unit
            }
            5 -> {
                val scope: EntryCollector = o as ListFieldScope
                for (value in (target as Holder).values) {
                    scope.add(ListEntry(value, BlockAdapter))
                }
                return Unit
            }
            6 -> {
                val transformer = target as Transformer
                // Every transformer call must happen on its application looper; any other thread
                // fails before any state changes.
                if (Looper.myLooper() != transformer.applicationLooper) {
                    throw IllegalStateException("Transformer is accessed on the wrong thread.")
                }
                val session = transformer.internalSession
                if (session != null) {
                    try {
                        if (!session.released) {
                            session.cancelPending()
                            val handlerWrapper = session.handler
                            val pending = HandlerWrapper.obtainPendingMessage()
                            pending.message = handlerWrapper.handler.obtainMessage(4, 1, 0, null)
                            pending.send()
                            session.pipeline.release()
                            session.pipeline.reset()
                            val failure = session.failure
                            if (failure != null) {
                                throw failure
                            }
                        }
                    } finally {
                        // The session reference is cleared even when the stored failure is
                        // rethrown, so a second call finds no session and returns.
                        transformer.internalSession = null
                    }
                }
                return Unit
            }
            7 -> {
                val event = (o as KeyEventHolder).nativeEvent
                val copyHandler = target as CopyHandler
                val handled: Boolean
                // Returns true only when the default key mapping turns the event into the copy
                // command, after the copy has been done.
                if (defaultKeyMapping.map(event) == KeyCommand.COPY) {
                    copyHandler.copy()
                    handled = true
                } else {
                    handled = false
                }
                return handled
            }
            8 -> {
                (target as ResumableContinuation<Unit>).resume(Unit)
                return Unit
            }
            9 -> {
                (target as Task).cancel()
                return Unit
            }
            10 -> {
                (o as DrawScope).drawImage(BitmapImage(target as Bitmap))
                return Unit
            }
            else -> {
                (o as DrawScope).drawLayer(target as Layer)
                return Unit
            }
        }
    }
}
