/*
 * Small suspending helpers that each act only on their receiver. Some wait a given time and then
 * post an event or fail a pending wait. Others run drag, swipe and fling animations, seek a player
 * or raise a stored session count. They share no state.
 */
package app.flow

import android.os.Build
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Velocity
import animations.AnimationDefaults
import app.billing.flows.DragState
import app.billing.flows.SnapSpec
import fling.FlingNode
import fling.FlingOrigin
import geometry.PackedOffset
import kotlinx.coroutines.delay
import motion.MotionTarget
import playback.PlaybackController
import screen.ScreenTimeout
import screen.ScreenViewModel
import session.SessionCounter
import swipe.SwipeNode
import timeout.TimeoutWatcher
import timeout.WaitTimeoutException
import kotlin.coroutines.resumeWithException

/**
 * Waits startDelay ms and then posts OnDelayElapsed; if the coroutine is cancelled during the
 * wait, no event is sent.
 */
internal suspend fun SubscriptionViewModel.delayThenReset(startDelay: Long) {
  delay(startDelay)
  onEvent(OnDelayElapsed)
}

internal suspend fun ScreenViewModel.delayThenTimeout(delayMillis: Long) {
  delay(delayMillis)
  onEvent(ScreenTimeout)
}

internal suspend fun DragState.startDrag(offsetX: Long) {
  animateTo(PackedOffset(offsetX), AnimationDefaults.settleSpec)
}

// Fails the pending wait once the timeout has passed; the last 8 ms are awaited separately.
internal suspend fun TimeoutWatcher.timeOutPending(timeoutMillis: Long) {
  delay(timeoutMillis - 8L)
  delay(8L)
  // A null pendingContinuation means nothing is waiting, so nothing is resumed.
  pendingContinuation?.resumeWithException(WaitTimeoutException(timeoutMillis))
}

internal suspend fun SessionCounter.incrementSessionCount(): Long {
  // Reads the stored count and writes back one more, so 4 becomes 5; the read and the write are
  // separate steps.
  val count = readSessionCount() + 1L
  store.putLong("key_leo_session_count", count)
  return count
}

internal suspend fun SwipeNode.finishDrag(velocity: Velocity) {
  // Past the threshold, it plays haptic feedback and completes the swipe. Otherwise the swipe
  // settles using the release velocity and the current density.
  if (swipeState.hasReachedThreshold()) {
    // A different feedback constant is used from API 30 upward.
    host.node.currentValueOf(LocalView)
      .performHapticFeedback(if (Build.VERSION.SDK_INT >= 30) 13 else 6)
    swipeState.complete()
  } else {
    swipeState.settle(velocity, requireDensity())
  }
}

internal suspend fun PlaybackController.seekPlayer(position: Long) {
  player.seekTo(position)
}

internal suspend fun FlingNode.flingBy(velocity: Velocity) {
  val density = requireDensity()
  // Each velocity component is converted through o0() inside the density scope before the fling
  // starts.
  val converted = with(density) { Velocity(velocity.x.o0(), velocity.y.o0()) }
  controller.animateWith(MotionTarget(converted, FlingOrigin), SnapSpec(0))
}
