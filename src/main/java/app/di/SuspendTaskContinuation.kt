/*
 * Suspend helpers that each run one delayed or gesture-driven step on their receiver: delayed
 * failover or back navigation, a delayed failure resume, an offset animation, a fling or
 * overscroll feedback, a density-scaled pan, and a stored session counter bump. Velocities arrive
 * as a Long packing two 32-bit floats, x in the high half and y in the low half.
 */
package app.di

import app.animation.AnimatedValue
import app.animation.MotionSpec
import app.flow5.SessionRepository
import app.core2.BackAction
import app.core2.FailoverViewModel
import app.crypto.ObjectHelper
import app.feedback.FeedbackPerformer
import app.frames.DensityScope
import app.frames.LoadingState
import app.geometry.PackedOffset
import app.gesture.BoundState
import app.gesture.HorizontalOverscroll
import app.gesture.NoOverscroll
import app.gesture.VerticalOverscroll
import app.gesture.ZoomController
import app.gesture2.PanGestureNode
import app.gesture2.PanOrigin
import app.motion.AnimationDefaults
import app.pan.PanTarget
import app.priority.GesturePriority
import upload.CompositionLocals
import app.ui.node.readLocal
import app.ui.node.requireLayoutNode
import app.units.velocityToString
import app.units.velocityX
import app.units.velocityY
import kotlinx.coroutines.delay
import kotlin.math.abs

internal suspend fun MainViewModel.showFailoverAfterDelay(delayMs: Long) {
    delay(delayMs)
    showFailover(ShowFailover)
}

internal suspend fun FailoverViewModel.backAfterDelay(delayMs: Long) {
    delay(delayMs)
    onBackAction(BackAction.instance)
}

internal suspend fun DensityScope.resumeAfterDelay(value: Long) {
    // The total wait is value milliseconds, split into two delays; if value is below 8, the first
    // delay is non-positive and returns at once, so only the 8 ms wait remains.
    delay(value - 8)
    delay(8)
    // Resumes a suspended caller with a LoadingState failure carrying value; when continuation is
    // null, nothing is resumed.
    continuation?.resumeWith(Result.failure(LoadingState(value)))
}

internal suspend fun ObjectHelper.runConfiguredAction(value: Long) {
    monitorTriggerAction.runBlocking(value)
}

internal suspend fun AnimatedValue.animateToOffset(value: Long) {
    animateTo(PackedOffset(value), AnimationDefaults.settleSpec)
}

internal suspend fun ZoomController.runVelocityFling(velocity: Long) {
    val mode = zoomState.currentMode()
    // A fling runs only when there is no overscroll; any overscroll mode instead gives haptic
    // feedback and settles the zoom state.
    if (mode is NoOverscroll) {
        val state = zoomState
        val density = requireLayoutNode(this).density
        // A NaN or infinite component fails here with the velocity text, before the node lookup or
        // the fling is reached.
        if (
            (!abs(x = velocityX(velocity)).isFinite() || !abs(x = velocityY(velocity)).isFinite())
        ) {
            throw IllegalStateException(
                "Invalid velocity = ${velocityToString(velocity)}",
            )
        }
        val node = state.attachedNode() ?: throw IllegalStateException("called too early?")
        // The fling is run through mutate, which is given the state's mutex and default gesture
        // priority.
        state.mutate(state.mutex, GesturePriority.Default) { node.fling(velocity, density, state) }
    } else {
        // Feedback type 13 when the overscrolled axis is at its bound, 17 otherwise
        var feedbackType = 17
        when (mode) {
            HorizontalOverscroll -> {
                if (zoomState.bounds().horizontal.state == BoundState.AtBound) {
                    feedbackType = 13
                }
            }
            VerticalOverscroll -> {
                if (zoomState.bounds().vertical.state == BoundState.AtBound) {
                    feedbackType = 13
                }
            }
            NoOverscroll -> throw IllegalStateException("will no longer be needed in a future kotlin release")
            else -> throw NoWhenBranchMatchedException()
        }
        (readLocal(this, CompositionLocals.feedback) as FeedbackPerformer).perform(feedbackType)
        zoomState.settle()
    }
}

internal suspend fun PanGestureNode.panByVelocity(velocity: Long) {
    val state = zoomState
    val density = requireLayoutNode(this).density
    // Scale both packed float components of the velocity
    val x = density.scaled(Float.fromBits((velocity shr 32).toInt()))
    val y = density.scaled(Float.fromBits((velocity and 0xffffffffL).toInt()))
    // The raw bits of y are masked before the or, because a negative y would otherwise sign-extend
    // into the high half; for example, y = -1f has raw bits 0xBF800000, which would fill the top
    // 32 bits, where x lives, with ones.
    val scaled = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    state.animatePan(PanTarget(scaled, PanOrigin), MotionSpec(0))
}

internal suspend fun SessionRepository.incrementSessionCount(): Long {
    // Returns the count after storing it, so a stored count of 0 becomes 1, and that 1 is both
    // written and returned.
    val count = this.getSessionCount() + 1
    this.dataStore.observeLong("key_leo_session_count", count)
    return count
}
