/*
 * Runs one of several suspendable jobs chosen by an integer case, keeping each job's inputs in the
 * shared time, state, receiver and argument slots and casting them back on entry. The cases are a
 * timed credential restore, a placement offset animation, press and release emission, a button
 * press handoff, a buffered copy loop, text classification and a route distance animation. Callers
 * must fill the slots with the types the chosen case casts to, or the casts throw
 * ClassCastException.
 */
package app.auth

import android.view.textclassifier.TextClassifier
import app.actions.ActionDispatcher
import app.animation.MotionSpec
import app.animation.SpringMotionSpec
import app.animation.animate
import app.collect.InteractionSource
import app.collect.PressCancelEvent
import app.collect.PressEvent
import app.collect.PressReleaseEvent
import androidx.compose.runtime.MutableState
import app.geometry.PackedOffset
import app.input.PointerOffset
import app.io.DataSink
import app.io.DataSinks
import app.io.DataSource
import app.motion.AnimationFrameCallback
import app.navigation.ButtonAction
import app.navigation.ButtonState
import app.placement.ItemPlacementAnimation
import app.placement.PlacementFrameUpdate
import app.placement.PlacementSpecs
import app.scroll.RouteHandler
import app.scroll.UploadItem
import app.text.TextClassificationHelper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

private class CredentialTimeoutCoroutine(private val caseId: Int, private var time: Long, private var state: Any?, private val receiver: Any?, private val argument: Any?) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (caseId) {
            0 -> {
                val tag = argument as String
                // The result is null if the restore block does not finish within time
                // milliseconds, and the also block then logs the tag.
                withTimeoutOrNull(time) {
                    SyncStateLambda(
                        state as CredentialRestorer,
                        receiver as (() -> Unit)?,
                        null
                    ).invoke(this)
                }.also {
                    if (it == null) Timber.tag("RestoreCredential").w("%s timed out", tag)
                }
            }

            1 -> {
                val target = receiver as ItemPlacementAnimation
                val animation = target.offsetAnimation
                val requested = argument as MotionSpec
                try {
                    // While the animation is running, a requested spring spec is kept so that
                    // motion carries on smoothly; any other requested spec is replaced by the
                    // interruption spec.
                    val spec = if (animation.isRunning) {
                        if (requested is SpringMotionSpec) requested else PlacementSpecs.interruptionSpec
                    } else {
                        requested
                    }
                    // When idle, the animation first snaps to the packed offset in time, so the
                    // end computed next is that same value minus itself; snapping to an offset of
                    // (10, 4) yields an end of (0, 0).
                    if (!animation.isRunning) {
                        animation.snapTo(PackedOffset(time))
                        target.onPropertyChanged()
                    }
                    val end = (animation.value as PackedOffset) - PackedOffset(time)
                    animation.animateTo(end, spec, block = PlacementFrameUpdate(target, end))
                    // The flags are cleared only after animateTo returns normally.
                    target.animationInProgress = false
                    target.movingAway = false
                } catch (e: CancellationException) {
                    // On cancellation the progress flags are left as they are.
                }
                Unit
            }

            2 -> {
                val observer = argument as InteractionSource?
                val token = receiver as MutableState<Any?>
                val previous = token.value as PressEvent?
                if (previous != null) {
                    val cancel = PressCancelEvent(previous)
                    observer?.emit(cancel)
                    token.value = null
                }
                val next = PressEvent(time)
                observer?.emit(next)
                token.value = next
                Unit
            }

            3 -> {
                val control = state as ButtonState
                val handler = control.pressHandler
                // If a press handler is set, it receives the pointer position unpacked from time
                // before the action is dispatched.
                if (handler != null) handler(PointerOffset(time))
                (receiver as ActionDispatcher).dispatch(argument as ButtonAction)
                Unit
            }

            4 -> {
                val sink = DataSinks.buffered(receiver as DataSink)
                var total = 0L
                while (true) {
                    // Each pass reads up to 16384 bytes into the sink's buffer and flushes it. A
                    // result of -1 ends the loop, and total counts the bytes copied, so an empty
                    // source returns 0.
                    val read = (argument as DataSource).read(sink.buffer(), 16384L)
                    if (read == -1L) break
                    total += read
                    sink.flush()
                }
                sink.flush()
                total
            }

            5 -> {
                val flow = argument as InteractionSource
                (receiver as Job).join()
                val press = PressEvent(time)
                val release = PressReleaseEvent(press)
                flow.emit(press)
                flow.emit(release)
                Unit
            }

            6 -> {
                val classifier = state as TextClassifier
                val text = argument as CharSequence
                (receiver as TextClassificationHelper).classify(text, time, classifier)
                Unit
            }

            else -> {
                val handler = receiver as RouteHandler
                val item = state as UploadItem
                // Animates from 0 to the distance derived from time, with the frame callback
                // updating progress and the item.
                val distance = handler.resolveDistance(time)
                val progress = argument as Ref.FloatRef
                animate(0f, distance, block = AnimationFrameCallback(progress, handler, item, 5))
                Unit
            }
        }
    }
}
