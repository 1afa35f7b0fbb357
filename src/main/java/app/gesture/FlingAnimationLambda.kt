/*
 * Per-frame callback of a fling animation that forwards only the change in pan since the last
 * frame. It subtracts the shared previousOffset from the animated value and passes a finite delta,
 * with flingSpec.anchor, to a1_2.M on animationScope. It then records the current value as the new
 * previous. A non-finite delta throws.
 */
package app.gesture

import anim.AnimationRun
import com.launchdarkly.sdk.android.a1_2
import events.PanDispatcher
import geometry.DurationHolder
import kotlin.jvm.internal.Ref
import metrics.VelocityValue

class FlingAnimationLambda(val flingSpec: FlingInfo, val previousOffset: Ref.LongRef, val animationScope: PanDispatcher, val logger: ZoomController, val initialVelocity: Long) : (AnimationRun) -> Unit {
    override fun invoke(scope: AnimationRun) {
        val currentVelocity2 = flingSpec.anchor

        val newOffsetValue = (scope.valueState.value as DurationHolder).packedValue
        // For example, previous (10, 5) and current (14, 5) give a delta of (4, 0).
        val newOffset = DurationHolder.minus(newOffsetValue, previousOffset.element)

        // True when both packed float components are finite.
        if (((0x7f8000007f800000L xor (newOffset and 0x7f8000007f800000L)) - 4294967297L and -0x7fffffff80000000L) == 0L) {
            a1_2.M(
                animationScope,
                0F,
                newOffset,
                currentVelocity2,
                5
            )
            // previousOffset is shared across frames, so updating it after dispatch makes the next
            // frame send only its own increment.
            previousOffset.element = (scope.valueState.value as DurationHolder).packedValue
        } else {
            // The message lists the current value, the previous offset and initialVelocity, as
            // formatted by logger.describe.
            throw IllegalStateException(
                "Can't fling with an invalid pan = ${DurationHolder.asString(newOffset)}. " + logger.describe(
                    arrayOf("value" to scope.valueState.value, "previous" to DurationHolder(previousOffset.element), "velocity" to VelocityValue(initialVelocity)),
                    null
                )
            )
        }
    }
}
