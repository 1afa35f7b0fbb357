/*
 * Runs one of seventeen behaviours in a single shared callback, chosen by kind, casting the two
 * captured values first and second and the argument to the types that branch needs. The branches
 * forward touch events to a pointer interop filter, add domain and DNS attributes to a span, place
 * draw nodes with a z-index, join modifier chains, tear down observers and frame callbacks, attach
 * composition content to a lifecycle, reposition a popup, and turn pointer motion into pan or zoom
 * updates. Kind 5 and kind 10 return new objects, and every other branch returns Unit. Captured
 * values that do not match the kind fail at the first cast.
 */
package app.input

import android.os.Looper
import android.view.Choreographer
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.account.AccountMismatch
import app.ui.lambdas.PickerOptions
import app.ui.lambdas.PopupState
import app.animation.AnimationStep
import app.canvas.BlueprintViewModel
import app.canvas.TransformController
import app.changes.LoginFormEvent2
import app.changes.ObserverHandle
import app.compose.lambda.DrawNode
import app.compose.lambda.DrawScope2
import app.composable.ContentLambda
import app.geometry.DurationHolder
import app.layer.LayerModifierNode
import app.layer.LayerNode
import app.layout.LayoutTreeNode
import app.layout.Loading
import app.modifier.ModifierChain
import app.modifier.ZIndexModifier
import app.motion.AnimatedZIndex
import app.observe.SnapshotObserverHost
import app.platform.BannerActionText
import app.platform.CompositionContent
import app.platform.Failover
import app.platform.FrameAwaiter
import app.platform.FrameClock
import app.platform.ObserverScope
import app.platform.PairData
import app.platform.ParcelableWrapper
import app.remoteflags.RemoteValuesCoroutine
import app.runtime.TaggedHolder
import geometry.SpatialPoint
import app.playback2.DispatchRunnable
import app.gesture2.DelegatingWrapper
import app.gesture2.ZoomingEvent
import com.launchdarkly.sdk.android.a1_2
import io.sentry.q1_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Shared lambda whose behaviour is picked by [kind]; [first] and [second] are its captured values.
 */
class MultiCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kinds 0 to 15 have their own branches, and any other value, including negative ones,
        // falls into the else branch.
        when (kind) {
            0 -> {
                val event = p1 as MotionEvent
                val filter = second as PointerInteropFilter
                // Only on ACTION_DOWN is the handler's Boolean result saved in the holder's second
                // slot, as Dispatching or NotDispatching. Later events in the gesture are
                // forwarded and their result is ignored.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    val data = first as TaggedHolder
                    data.second = if (filter.onTouchEvent.invoke(event) as Boolean) DispatchToViewState.Dispatching else DispatchToViewState.NotDispatching
                } else {
                    filter.onTouchEvent.invoke(event)
                }
            }
            1 -> {
                val span = p1 as q1_2
                val domain = first as String
                span.r(domain, "domain_name")
                val dns = second as List<*>
                // The addresses are joined with joinToString's default comma-and-space separator,
                // and an empty list leaves the attribute unset.
                if (dns.isNotEmpty()) span.r(dns.joinToString(transform = io.sentry.okhttp.e_2.b as (Any?) -> CharSequence), "dns_addresses")
            }
            2 -> {
                val scope = p1 as DrawScope2
                val node = first as DrawNode
                val event = second as AnimatedZIndex
                // The z-index is read from the animated state each time this runs, so every
                // placement uses its current value.
                scope.place(node, 0, 0, event.state.floatValue)
            }
            3 -> {
                val mod = p1 as ModifierChain
                val node = first as LayoutTreeNode
                val other = second as ModifierChain
                // The incoming chain comes first and the captured chain is appended after it, and
                // the combined chain replaces the node's modifier.
                node.setModifier(mod.then(other))
            }
            4 -> {
                val scope = p1 as DrawScope2
                val node = first as DrawNode
                val event = second as ZIndexModifier
                scope.place(node, 0, 0, event.zIndex)
            }
            5 -> {
                val host = first as SnapshotObserverHost
                val block = second as ObserverScope
                // Kind 5 ignores its argument and returns a new BannerActionText built from the
                // host and this action.
                val action = LoginFormEvent2(14, block)
                return BannerActionText(host, action)
            }
            6 -> {
                val subscriber = first as BannerActionText
                // Under the subscriber's lock, the disposed flag is set, each entry's handle is
                // disposed with null handles skipped, and the list is cleared. The observer itself
                // is torn down only after the lock is released.
                synchronized(subscriber.lock) {
                    subscriber.disposed = true
                    val entries = subscriber.entries
                    val items = entries.items
                    val size = entries.size
                    // The loop goes over the first size slots of the backing items array, using
                    // the size read before the loop.
                    for (i in 0 until size) {
                        val handle = (items[i] as Loading).get() as ObserverHandle?
                        handle?.dispose()
                    }
                    subscriber.entries.clear()
                }
                val observer = (second as ObserverScope).observer
                // The observer's current value is cleared before its handle is disposed.
                observer.current.set(null)
                observer.handle.dispose()
            }
            7 -> {
                val holder = first as Failover
                val callback = second as FrameAwaiter
                // The removal runs under the holder's lock, so it cannot interleave with other
                // code that takes the same lock on this collection.
                synchronized(holder.lock) { holder.frameCallbacks.remove(callback) }
            }
            8 -> {
                val clock = first as FrameClock
                val choreographer = clock.choreographer as Choreographer
                val frameCallback = second as FrameAwaiter
                // Choreographer drops any pending post of this callback, and the call does nothing
                // if the callback was never posted.
                choreographer.removeFrameCallback(frameCallback)
            }
            9 -> {
                val source = p1 as ParcelableWrapper
                val block = second as (Any?, Any?) -> Any?
                val holder = first as PairData

                // Once the holder is disposed, later calls change nothing.
                if (!holder.disposed) {
                    val lifecycle = source.lifecycleOwner.lifecycle
                    // The latest content is stored before either path below, so a deferred attach
                    // still has the newest block available.
                    holder.lastContent = block
                    if (holder.addedLifecycle == null) {
                        // Observers must be added on the view's own thread
                        if (source.view.handler.looper != Looper.myLooper()) {
                            // addedLifecycle stays null until the posted runnable runs, so a call
                            // that arrives before then takes this branch again and posts again.
                            source.view.post(DispatchRunnable(25, holder, lifecycle))
                        } else {
                            holder.addedLifecycle = lifecycle
                            lifecycle.addObserver(holder)
                        }
                    } else if ((lifecycle as LifecycleRegistry).currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        holder.composition.setContent(ContentLambda(CompositionContent(holder, source, block), true, -1723985096))
                    }
                }
            }
            10 -> {
                val popupState = first as PopupState
                popupState.positionProvider = second as PickerOptions
                // The new provider is assigned before the position is recomputed, so the update
                // uses it, and the branch then returns a fresh AccountMismatch.
                popupState.updatePosition()
                return AccountMismatch()
            }
            11 -> {
                val scope = p1 as AnimationStep
                val wrapper = first as DelegatingWrapper
                val valueState = scope.valueState
                val position = (valueState.value as DurationHolder).packedValue
                val ref = second as Ref.LongRef
                // Only the change since the last step is passed on, and the current value is then
                // stored in ref. Each step therefore reports the increment rather than the total
                // offset.
                a1_2.M(wrapper, 0f, DurationHolder.minus(position, ref.element), 0L, 13)
                ref.element = (valueState.value as DurationHolder).packedValue
            }
            12 -> {
                val src = p1 as SpatialPoint
                val callback = first as (Any?, Any?) -> Any?
                val vm = second as BlueprintViewModel
                // The callback receives the view model's current anchor first and the incoming
                // point second.
                callback(vm.transformState.anchor, src)
            }
            13 -> {
                val item = p1 as SpatialPoint
                val vm = first as BlueprintViewModel
                val scope = vm.coroutineScope
                val controller = second as TransformController
                // The coroutine is launched in the view model's scope, so invoke returns at once
                // without waiting for it.
                scope.launch(block = RemoteValuesCoroutine(controller, vm, item, null, 20))
            }
            14 -> {
                val drag = p1 as PointerInputChange
                val onZoom = first as (Any?) -> Any?
                val position = (second as PointerInputChange).position
                // Vertical drag distance scales by 0.4% per pixel, clamped to 0.1..2.0
                val scale = (Float.fromBits((positionChange(drag, false) and 0xffffffffL).toInt()) * 0.004f + 1.0f).coerceIn(0.1f, 2.0f)
                // For a 50-pixel change the scale is 50 × 0.004 + 1 = 1.2. For −300 it is −0.2,
                // which is clamped up to 0.1. The reported position comes from the captured
                // change, not from the drag.
                onZoom(ZoomingEvent(scale, position))
                // The drag is consumed only after the zoom callback has run.
                drag.consume()
            }
            15 -> {
                val scope = p1 as DrawScope2
                val node = first as DrawNode
                val layer = second as LayerNode
                // This branch and the else branch differ only in the node type that supplies
                // zIndex.
                DrawScope2.placeDefaults(scope, node, 0, 0, layer.zIndex, 4)
            }
            else -> {
                val scope = p1 as DrawScope2
                val node = first as DrawNode
                val layer = second as LayerModifierNode
                DrawScope2.placeDefaults(scope, node, 0, 0, layer.zIndex, 4)
            }
        }
        // Every branch that has no return of its own ends here with Unit.
        return Unit
    }
}
