/*
 * Runs the bodies of several view-model collectors through one suspend lambda class. `invoke`
 * always calls `create` and then `invokeSuspend`, so `arg` holds the emitted value before any
 * branch reads it. Each branch first rethrows a failed result, then updates one part of the view
 * model: the generate input, the state holder, the busy flag, the delegate wrapper, or the error
 * report.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.generation

import app.auth.AppScope
import app.model3.PresetValue
import app.session2.SessionEvent
import app.session2.SessionReset
import app.util5.CompatUtils
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda shared by several collectors of the view model; [label] selects which one runs.
internal class PresetLoadLambda(
    private val viewModel: GenerationViewModel,
    c: Continuation<Any?>?,
    private val label: Int
) : SuspendLambda(2, c), Function2<Any?, Continuation<Any?>, Any?> {
    private var arg: Any? = null

    /**
     * Builds a fresh instance per emitted value, keeping the same view model and label, so one
     * emission's `arg` is never seen by another.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val lambda = PresetLoadLambda(viewModel, completion as Continuation<Any?>, label)
        lambda.arg = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        (create(value, completion) as PresetLoadLambda).invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val m = viewModel
        when (label) {
            1 -> {
                val l = arg as PresetValue?
                CompatUtils.throwIfFailure(result)
                // The cast assumes the state holder currently holds a `StateSource`; anything else
                // throws `ClassCastException`.
                val s = m.stateHolder.value as StateSource
                m.updateGenerateInput(
                    s.state.input.copy(preset = l?.value)
                )
                return Unit
            }
            4 -> {
                val l = arg as SessionEvent?
                CompatUtils.throwIfFailure(result)
                // Only the `SessionReset` event swaps the state back to `appComponent`; every
                // other event, including null, leaves the state unchanged.
                if (l == SessionReset) m.stateHolder.value = m.appComponent
                return Unit
            }
            5 -> {
                val l = arg as AppScope
                CompatUtils.throwIfFailure(result)
                // The busy flag is cleared before the state is rewritten, whichever state was
                // showing.
                m.busyFlag.set(false)
                val e2 = m.stateHolder.value as StateSource
                // A `Loading` state is unwrapped to its inner content, and a `ContentState` is
                // kept as is; any other `StateSource` throws.
                val a2 = when (e2) {
                    is Loading -> e2.content
                    is ContentState -> e2
                    else -> throw NoWhenBranchMatchedException()
                }
                m.stateHolder.value = a2
                m.delegateWrapper.value = l
                return Unit
            }
            else -> {
                // Every label other than 1, 4 and 5 lands here and reports the emitted `AppScope`
                // as an error.
                val l = arg as AppScope
                CompatUtils.throwIfFailure(result)
                m.reportError(l)
                return Unit
            }
        }
    }
}
