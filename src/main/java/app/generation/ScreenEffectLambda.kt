// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.generation

import app.error2.AppException
import events.ResetEvent
import events.ScreenEvent
import model.SelectionItem
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

/** Suspending callbacks of [GenerationViewModel]; [kind] selects which body runs. */
class ScreenEffectLambda(
    @JvmField val viewModel: GenerationViewModel,
    continuation: Continuation<Any?>?,
    @JvmField val kind: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Argument handed to create, which invokeSuspend casts by kind: an AppException for most
     * kinds, a nullable SelectionItem for kind 1 and a ScreenEvent for kind 4.
     */
    @JvmField
    var input: Any? = null

    /**
     * Builds a new instance on each call, so each invocation gets its own input; the view model is
     * shared and completion becomes the parent continuation.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Kinds 0 to 13 are kept as they are, and any other value, negatives included, becomes 14,
        // so kind 20 runs the else branch.
        val lambda = when (kind) {
            in 0..13 -> ScreenEffectLambda(viewModel, completion as Continuation<Any?>, kind)
            else -> ScreenEffectLambda(viewModel, completion as Continuation<Any?>, 14)
        }
        lambda.input = value
        return lambda
    }

    /**
     * Runs the body at once on a new instance and returns Unit whatever invokeSuspend returns; p2
     * must be a Continuation or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val lambda = create(p1, p2 as Continuation<*>) as ScreenEffectLambda
        val unit = Unit
        lambda.invokeSuspend(Result.success(unit))
        return unit
    }

    /**
     * No branch suspends: each casts its input, rethrows a failed result, acts on the view model
     * and returns Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val kind = this.kind
        val unit = Unit
        val viewModel = this.viewModel
        when (kind) {
            0 -> {
                val error = input as AppException
                // A failed result is rethrown here, after the cast, so reportError is not reached
                // when the coroutine resumes with an exception.
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            1 -> {
                val item = input as SelectionItem?
                result.throwOnFailure()
                // Swaps in a copy of the settings that differs only in selectionValue, and a null
                // item sets it to null.
                viewModel.updateSettings(
                    (viewModel.uiState.c() as GenerationScreenState).baseState().settings
                        .copy(selectionValue = item?.value)
                )
                return unit
            }
            2 -> {
                // Kinds 2, 3 and 6 to 13 do exactly what kind 0 does.
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            3 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            4 -> {
                val event = input as ScreenEvent
                result.throwOnFailure()
                // Only ResetEvent puts viewModel.initialState back, and every other event is
                // ignored.
                if (event == ResetEvent) {
                    viewModel.uiState.e(viewModel.initialState)
                }
                return unit
            }
            5 -> {
                val error = input as AppException
                result.throwOnFailure()
                // The flag is cleared before the state is restored and the error is passed on.
                viewModel.isGenerating.set(false)
                val state = viewModel.uiState.c() as GenerationScreenState
                // A LoadingState is unwound to the ReadyState in its previous field, and a
                // ReadyState is kept, so the screen leaves loading after a failure.
                val readyState: ReadyState = when (state) {
                    is LoadingState -> state.previous
                    is ReadyState -> state
                }
                viewModel.uiState.e(readyState)
                // The error goes to errorEvents instead of reportError, and only after the ready
                // state is set.
                viewModel.errorEvents.d(error)
                return unit
            }
            6 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            7 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            8 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            9 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            10 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            11 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            12 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            13 -> {
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
            else -> {
                // Reached by kind 14, which create uses for every kind outside 0 to 13.
                val error = input as AppException
                result.throwOnFailure()
                viewModel.reportError(error)
                return unit
            }
        }
    }
}
