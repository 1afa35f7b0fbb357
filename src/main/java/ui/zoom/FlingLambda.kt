/*
 * Applies a fling animation one frame at a time. Each call takes the step between the animated
 * offset and the previous one held in velocityTracker, applies it as a pan about the gesture
 * centroid, and then stores the new value. For example, a previous offset of (10, 0) and a value
 * of (14, 2) apply a pan of (4, 2).
 */
package ui.zoom

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.unit.Velocity
import kotlin.jvm.internal.Ref
import ui.zoom.internal.GestureRef

internal class FlingLambda(
    private val state: GestureState,
    private val velocityTracker: Ref.ObjectRef<Offset>,
    private val ref: GestureRef,
    private val scope: ZoomState,
    private val velocity: Velocity,
) : (AnimationScope<Offset, AnimationVector2D>) -> Unit {

    override fun invoke(animate: AnimationScope<Offset, AnimationVector2D>) {
        val centroid = state.centroid
        val panDelta = animate.value - velocityTracker.element
        if (panDelta.isFinite) {
            ref.applyTransform(0f, panDelta, centroid, 5)
            velocityTracker.element = animate.value
            return
        }
        val details = scope.debugInfo(
            arrayOf(
                "value" to animate.value,
                "previous" to velocityTracker.element,
                "velocity" to velocity
            ),
            null
        )
        // A non-finite step is never applied; it stops the fling with an error whose message
        // carries the values and the starting velocity.
        error("Can't fling with an invalid pan = $panDelta. $details")
    }
}
