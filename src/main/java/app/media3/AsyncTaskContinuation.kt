/*
 * Runs one of seven suspend tasks chosen by kind, each reading its inputs from the untyped first,
 * second, position and owner fields that a constructor filled. Kinds 0 and 3 emit press
 * interactions to a sink, kind 1 calls a press callback and then forwards an event to a channel,
 * kind 2 copies an input channel into an output target, kind 4 runs text classification and kind 5
 * animates a scroll. Any other kind drives a position animation. The constructor used must suit
 * the kind, because each branch casts the fields to the types it expects.
 */
package app.media3

import android.view.textclassifier.TextClassifier
import app.anim.AnimationStep
import app.coroutines.WorkHandle
import app.events.EventChannel
import app.gestures.PressEvent
import app.gestures.PressHandler
import app.interaction.InteractionSink
import app.interaction.PressCancel
import app.interaction.PressEnd
import app.interaction.PressStart
import app.io.Cursors
import app.io.InputChannel
import app.io.OutputTarget
import app.playback.ControllerDefaults
import app.playback.PositionController
import app.purchase.ContinuousTracker
import app.purchase.FloatAnimator
import app.purchase.PositionAnimator
import app.purchase.ProgressTracker
import app.runtime.MutableValue
import app.scroll.ScrollController
import app.scroll.ScrollingScope
import app.selection.TextClassificationRunner
import app.seek.SeekStep
import app.unit.DurationValue
import app.util3.DurationHolder
import java.util.concurrent.CancellationException

// Suspend λ class; kind selects which task runs
class AsyncTaskContinuation : suspend (Any?) -> Any? {
  /**
   * Chooses the branch of invoke; the first two constructors take it from the caller, while the
   * last two fix it at 1 and 2.
   */
  val kind: Int
  val first: Any?
  val position: Long
  val second: Any?
  val owner: Any?

  constructor(first: Any?, position: Long, second: Any?, kind: Int) {
    // Leaves owner null, so this form fits only kinds whose branch never reads owner, which rules
    // out kind 1.
    this.kind = kind
    this.first = first
    this.position = position
    this.second = second
    this.owner = null
  }

  /**
   * Fills the same fields as the constructor above, with second and position swapped in the
   * parameter list; owner stays null here too.
   */
  constructor(first: Any?, second: Any?, position: Long, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.position = position
    this.owner = null
  }

  /**
   * Fixes kind 1 and puts the handler in owner so invoke can read its onPress callback; the
   * channel and event go in first and second.
   */
  constructor(handler: PressHandler, position: Long, channel: EventChannel, event: PressEvent) {
    this.kind = 1
    this.owner = handler
    this.position = position
    this.first = channel
    this.second = event
  }

  /**
   * Fixes kind 2 with position 0, a value the copy branch never reads.
   */
  constructor(target: OutputTarget, channel: InputChannel) {
    this.kind = 2
    this.first = target
    this.second = channel
    this.position = 0L
    this.owner = null
  }

  override suspend fun invoke(receiver: Any?): Any? {
    return when (kind) {
      0 -> {
        // The sink may be null; the press state is then still updated, but nothing is emitted.
        val sink = second as InteractionSink?
        val pressState = first as MutableValue
        // cancel a press that is still pending before starting a new one
        val previous = pressState.value as PressStart?
        if (previous != null) {
          val cancel = PressCancel(previous)
          if (sink != null) {
            sink.emit(cancel)
          }
          pressState.value = null
        }
        val press = PressStart(position)
        if (sink != null) {
          sink.emit(press)
        }
        // Storing the new press lets the next kind-0 run find it and cancel it first, so this
        // state holds at most one pending press.
        pressState.value = press
        Unit
      }
      1 -> {
        // The callback is optional; when present it gets the position wrapped in a DurationHolder,
        // and it runs before the event is sent.
        val onPress = (owner as PressHandler).onPress
        if (onPress != null) {
          onPress.invoke(DurationHolder(position))
        }
        (first as EventChannel).send(second as PressEvent)
        Unit
      }
      2 -> {
        // copies in chunks of up to 16384 bytes and returns the total count
        val cursor = Cursors.open(first as OutputTarget)
        var total = 0L
        while (true) {
          val read = (second as InputChannel).readInto(cursor.buffer(), 16384L)
          // Only -1 ends the loop; a read of 0 adds nothing and the loop reads again.
          if (read == -1L) {
            break
          }
          // Example: a 40000-byte input read in full chunks gives 16384, 16384 and 7232, then -1,
          // so 40000 is returned.
          total += read
          cursor.flush()
        }
        cursor.flush()
        total
      }
      3 -> {
        val sink = second as InteractionSink
        (first as WorkHandle).awaitDone()
        val press = PressStart(position)
        val release = PressEnd(press)
        // The start and an end tied to the same press are emitted back to back, forming one
        // complete press.
        sink.emit(press)
        sink.emit(release)
        Unit
      }
      4 -> {
        // The classifier comes from the receiver argument, not from a field, so this kind must be
        // invoked with a TextClassifier.
        val classifier = receiver as TextClassifier
        (first as TextClassificationRunner).classify(second as CharSequence, position, classifier)
        Unit
      }
      5 -> {
        val scope = receiver as ScrollingScope
        val controller = first as ScrollController
        // The controller turns position into a distance, and the float animation runs from 0 to
        // that distance.
        val distance = controller.distanceFor(position)
        val previous = second as kotlin.jvm.internal.u_2
        val step = AnimationStep(previous, controller, scope, 22)
        FloatAnimator.animate(0f, distance, null, step, 12)
        Unit
      }
      else -> {
        val controller = first as PositionController
        var tracker = second as ProgressTracker
        val animator = controller.animator
        try {
          if (animator.isRunning()) {
            // When an animation is already running, any tracker that is not a ContinuousTracker is
            // replaced by ControllerDefaults.animationSpec.
            tracker = if (tracker is ContinuousTracker) tracker else ControllerDefaults.animationSpec
          }
          // snap to the start position first when nothing is running
          if (!animator.isRunning()) {
            animator.snapTo(DurationValue(position))
            controller.onStart.invoke()
          }
          // The target combines the animator's current packed value with position, and SeekStep is
          // given that same value.
          val next = DurationValue.combine((animator.current() as DurationValue).packed, position)
          PositionAnimator.animateTo(controller.animator, DurationValue(next), tracker, SeekStep(controller, next), 4)
          // These resets run only after animateTo returns; a CancellationException skips them and
          // leaves both values as they were.
          controller.setPlaying(false)
          controller.inProgress = false
        } catch (e: CancellationException) {
          // a cancelled animation ends quietly
        }
        Unit
      }
    }
  }
}
