/*
 * Runs as a suspend lambda that shows a TooltipState and completes when show completes, using a
 * stage counter to resume after suspension. invoke builds a fresh copy through create and runs
 * invokeSuspend on it, so each call has its own stage starting at 0. Stage 0 checks the incoming
 * result, moves to stage 1 and calls show. If show suspends, the coroutine returns
 * COROUTINE_SUSPENDED and is resumed later in stage 1, which rethrows a failed result or finishes
 * with Unit. The file-wide suppression lets it use SuspendLambda and throwOnFailure, which the
 * standard library does not expose publicly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.components

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Shows the tooltip; type 2 uses user-input priority, all other types the default priority.
class WarmUpCoroutine(
    val tooltipState: TooltipState,
    continuation: Continuation<Any?>?,
    val type: Int,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var stage: Int = 0

    /**
     * The copy keeps the tooltip state and the type. Types 0 to 5 carry over, and any other value,
     * such as 9 or -1, becomes 6, which runs the default-priority branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (type) {
            0 -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 0)
            1 -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 1)
            2 -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 2)
            3 -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 3)
            4 -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 4)
            5 -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 5)
            else -> WarmUpCoroutine(tooltipState, completion as Continuation<Any?>, 6)
        }
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as WarmUpCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (type) {
            1 -> {
                when (stage) {
                    0 -> result.throwOnFailure()
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val priority = MutatePriority.Default
                // A resumed run in stage 1 has nothing left to do. Before show, stage is set to
                // the type, which is 1 in this branch, so the resume lands in that path.
                if (stage != 0) {
                    return Unit
                }
                stage = type
                return if (tooltipState.show(priority, this) != coroutineSuspended) {
                    Unit
                } else {
                    coroutineSuspended
                }
            }
            2 -> {
                val priority: MutatePriority
                when (stage) {
                    0 -> {
                        result.throwOnFailure()
                        priority = MutatePriority.UserInput
                        stage = 1
                        return if (tooltipState.show(priority, this) == coroutineSuspended) {
                            coroutineSuspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        // Any stage other than 0 or 1 means the continuation was resumed without a
                        // proper start, and the run fails with IllegalStateException.
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
            else -> {
                val priority: MutatePriority
                when (stage) {
                    0 -> {
                        result.throwOnFailure()
                        priority = MutatePriority.Default
                        stage = 1
                        return if (tooltipState.show(priority, this) == coroutineSuspended) {
                            coroutineSuspended
                        } else {
                            Unit
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                        return Unit
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
    }
}
