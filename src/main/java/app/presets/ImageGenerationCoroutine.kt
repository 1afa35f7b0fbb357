/*
 * Reacts to values emitted into preset view-model collectors. Each instance is built with a fixed
 * caseIndex, and create stores the emitted value as receiver. No body ever suspends: each one
 * checks the incoming result for failure, acts on owner's state or error handling, and returns
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presets

import coroutines.CoroutineState
import app.error2.AppException
import app.events.ScreenEvent
import app.events.ScreenResetEvent
import app.model4.NewestGeneration
import app.util2.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// One lambda class shared by several collectors; caseIndex selects the body.
class ImageGenerationCoroutine(
    val owner: PresetViewModel,
    continuation: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, continuation), Function2<Any?, Continuation<Unit>, Any?> {
    /**
     * The emitted value for this run; it is null until create sets it, and it is cast to the type
     * the chosen case expects.
     */
    var receiver: Any? = null

    override fun create(receiver: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val coroutine = ImageGenerationCoroutine(owner, continuation as Continuation<Any?>, caseIndex)
        coroutine.receiver = receiver
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Continuation<Unit>): Any? {
        val coroutine = create(p1, p2) as ImageGenerationCoroutine
        coroutine.invokeSuspend(Result.success(Unit))
        // The body's return value is dropped; invoke always reports Unit.
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                // A null NewestGeneration clears newestGenerationId; otherwise its id is copied in
                // and the rest of garteTixState is kept. The current flow value must be an
                // EditorStateSource, or the cast throws.
                val newest = receiver as NewestGeneration?
                CoroutineState.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                val current = owner.stateFlow.value as EditorStateSource
                owner.updateGarteTixState(
                    current.resolveState().garteTixState.copy(newestGenerationId = newest?.generationId)
                )
                return unit
            }
            4 -> {
                val event = receiver as ScreenEvent?
                CoroutineState.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                // Other screen events are ignored; only a reset puts initialState back into the
                // flow.
                if (event == ScreenResetEvent) {
                    owner.stateFlow.setEnabled(owner.initialState)
                }
                return unit
            }
            12 -> {
                val error = receiver as AppException
                CoroutineState.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                // The initialized flag is cleared and hide is called before the error reaches
                // facade.showError.
                owner.initialized.set(false)
                owner.hide()
                owner.facade.showError(error)
                return unit
            }
            else -> {
                // Every caseIndex other than 0, 4 and 12 lands here and passes the error to
                // onError; a null receiver makes the cast throw.
                val error = receiver as AppException
                CoroutineState.COROUTINE_SUSPENDED
                ResultUtils.throwOnFailure(result)
                owner.onError(error)
                return unit
            }
        }
    }
}
