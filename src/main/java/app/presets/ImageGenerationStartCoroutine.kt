/*
 * Starts one of two preset-screen flows, picked by caseIndex, each a two-step suspend lambda whose
 * label marks whether the awaited call has started. Case 0 awaits a Boolean from the generate
 * action run through AsyncRunner. It then either applies the selected model or opens the
 * reset-to-defaults dialog, and logs the outcome either way. Any other caseIndex hides the
 * generation sheet, awaits the generations use case and then dispatches OpenGenerateAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.util2.ResultUtils
import coroutines.CoroutineState
import app.billing4.BillingSuspendLambda
import app.analytics2.ResetGenerationSettingsEvent
import app.async.AsyncRunner

class ImageGenerationStartCoroutine(
    val owner: PresetViewModel,
    val settings: PresetUiState,
    continuation: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * Shared by both flows: 0 before the first run and 1 after the awaited call has begun; other
     * values throw.
     */
    var label: Int = 0

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return ImageGenerationStartCoroutine(owner, settings, continuation as Continuation<Any?>, caseIndex)
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ImageGenerationStartCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED
        if (caseIndex == 0) {
            val result2: Boolean
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                ResultUtils.throwOnFailure(result)
                // On resume the Boolean arrives through result; a failure was already rethrown on
                // the line before.
                result2 = result.getOrThrow() as Boolean
            } else {
                ResultUtils.throwOnFailure(result)
                val generate = owner.generateAction
                label = 1
                val result3 = AsyncRunner.run(BillingSuspendLambda(generate, null, 7), this)
                if (result3 === coroutineSuspended) {
                    return coroutineSuspended
                }
                result2 = result3 as Boolean
            }
            // true applies the selected model; false shows the reset dialog by publishing a copy
            // of the captured settings with showResetToDefaultsDialog set.
            if (result2) {
                owner.applySelectedModel()
            } else {
                owner.stateFlow.setEnabled(settings.copy(showResetToDefaultsDialog = true))
            }
            owner.analytics.onEvent(ResetGenerationSettingsEvent(result2))
            return Unit
        }
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            // The sheet is hidden before the use case is awaited, so it closes even if the call
            // suspends; the use case's return value is never read.
            owner.stateFlow.setEnabled(settings.copy(showGenerationSheet = false))
            val getGenerations = owner.getGenerationsUseCase
            label = 1
            val result4 = getGenerations.run("image_generation", this)
            if (result4 === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        // Reached both straight after a call that did not suspend and on resume.
        owner.dispatch(OpenGenerateAction)
        return Unit
    }
}
