/*
 * Drives a fling as a FlingDriver. fling hands the velocity to runAnimation, which runs
 * FlingDispatchLambda on flingDispatcher and then reports a final step of 0. flingRemainder
 * returns the leftover velocity only when some offset went unconsumed. animateFling chooses
 * between the spec animation and the decay animation by how far the spec would travel. Equality
 * and hashing rest on the three constructor values.
 */
package ui.drag

import animation.DecayTargetCalculator
import app.coroutines2.CoroutineBuilders
import decay.DecayAnimationRunner
import dispatch.FlingDispatchLambda
import dispatch.FlingDispatcher
import dispatch.FlingDriver
import dispatch.FlingScope
import app.credentials.dispatch.ImageFlowEmitter
import app.credentials.dispatch.RequestRunner
import flows.AnimationValue
import flows.FlingSpec
import app.billing.flows.ReportSettings
import flows.VelocityValue
import flows.animationValueOf
import app.blueprints.jobs.ClockSource
import spec.SpecAnimationRunner
import kotlin.math.absoluteValue

class FlingAnimator(
    val context: ClockSource,
    val animationSpec: FlingSpec,
    val flingDecay: ReportSettings
) : FlingDriver {
    val flingDispatcher: FlingDispatcher = androidx.compose.foundation.gestures.a_2.c

    suspend fun animateFling(
        densityScope: ImageFlowEmitter,
        refreshAction: Float,
        remainder: Float,
        onAnimationStep: SubtractingFloatCallback,
    ): AnimationValue<Float, VelocityValue> {
        // Zero distance or zero velocity leaves nothing to animate, so the inputs are returned
        // directly as the state.
        if (refreshAction.absoluteValue == 0f || remainder.absoluteValue == 0f) {
            return animationValueOf(refreshAction, remainder)
        }

        // Where the animation spec would come to rest when started at zero with the given velocity
        val endState = DecayTargetCalculator(animationSpec.vectorizedSpec)
            .endState(VelocityValue(0f), VelocityValue(remainder)) as VelocityValue

        // If the spec alone would travel at least as far as refreshAction, for example 150 against
        // 100, the spec runner is used; otherwise the decay settings carry the fling.
        val internalAnimationSpec = if (endState.coefficient.absoluteValue >= refreshAction.absoluteValue) {
            SpecAnimationRunner(12, animationSpec)
        } else {
            DecayAnimationRunner(flingDecay)
        }

        return (internalAnimationSpec.animate(
            densityScope,
            refreshAction,
            remainder,
            onAnimationStep
        ) as AnimatedValue).animationState
    }

    suspend fun runAnimation(
        density: ImageFlowEmitter,
        velocity: Float,
        onAnimationStep: (Float) -> Unit,
    ): AnimatedValue = (CoroutineBuilders.withContext(
        flingDispatcher,
        FlingDispatchLambda(this, velocity, onAnimationStep, density, null)
    ) as AnimatedValue).also {
        onAnimationStep(0f)
    }

    suspend fun flingRemainder(
        density: ImageFlowEmitter,
        initialVelocity: Float,
        onAnimationStep: (Float) -> Unit,
    ): Float {
        val animationResult = runAnimation(density, initialVelocity, onAnimationStep)
        // The state's velocity is reported only when some offset was left unconsumed.
        return if (animationResult.remainingOffset != 0f) {
            animationResult.animationState.velocity
        } else {
            0f
        }
    }

    override suspend fun fling(density: FlingScope, velocity: Float): Float {
        // RequestRunner.INSTANCE serves as the per-step callback here.
        return flingRemainder(density, velocity, RequestRunner.INSTANCE)
    }

    override fun equals(other: Any?): Boolean =
        other is FlingAnimator &&
                other.flingDecay == this.flingDecay &&
                other.animationSpec == this.animationSpec &&
                other.context == this.context

    /**
     * Combines the same three fields as equals with the multiplier 31, so equal animators hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = flingDecay.hashCode()
        result = 31 * result + animationSpec.hashCode()
        result = 31 * result + context.hashCode()
        return result
    }
}
