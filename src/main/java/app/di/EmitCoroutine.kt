// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.di

import app.media.ClosableScope
import app.media.ImageBroker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import scoping.ScopeRunner
import tasks.ScopeTask

/** Three-argument coroutine bodies; [switchingField] selects which one runs. */
class EmitCoroutine(
    arity: Int,
    completion: Continuation<Any?>?,
    @JvmField val switchingField: Int
) : SuspendLambda(arity, completion), (Any?, Any?, Continuation<Any?>) -> Any? {

    /**
     * label is 0 before the single suspending call of each branch and 1 once that call has been
     * started.
     */
    @JvmField
    var label = 0

    /**
     * caseIndex holds the one object a branch works on: a FlowCollector in branch 0, the
     * ImageBroker in branch 1, a ClosableScope otherwise; any other type makes the cast in
     * invokeSuspend throw.
     */
    @JvmField
    var caseIndex: Any? = null

    /**
     * Branch 1 captures its broker when constructed instead of taking it from the call arguments.
     */
    constructor(imageBroker: ImageBroker, completion: Continuation<Any?>?) : this(3, completion, 1) {
        caseIndex = imageBroker
    }

    /**
     * Every call builds a fresh instance so separate starts never share label; p2 is never read,
     * and branches 0 and 2 take their object from p1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Continuation<Any?>): Any? {
        when (switchingField) {
            0 -> {
                val coroutine = EmitCoroutine(3, p3, 0)
                coroutine.caseIndex = p1
                return coroutine.invokeSuspend(Result.success(Unit))
            }
            1 -> return EmitCoroutine(caseIndex as ImageBroker, p3).invokeSuspend(Result.success(Unit))
            else -> {
                val coroutine = EmitCoroutine(3, p3, 2)
                coroutine.caseIndex = p1
                return coroutine.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /** Runs [step] with this coroutine as its continuation. */
    private fun callSuspending(step: suspend () -> Any?): Any? =
        step.startCoroutineUninterceptedOrReturn(this)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (switchingField) {
            0 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val collector = caseIndex as FlowCollector<Any?>
                    label = 1
                    // Emits exactly one null into the collector and then completes with Unit.
                    if (callSuspending { collector.emit(null) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val imageBroker = caseIndex as ImageBroker
                    label = 1
                    if (callSuspending { ImageBroker.run(imageBroker) } === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Unlike the other branches, branch 2 hands back the value delivered on resume
                    // rather than Unit.
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val scope = caseIndex as ClosableScope
                label = 1
                // A closed scope throws here, before ScopeRunner.run is started, even though label
                // is already 1.
                if (scope.closed.get()) {
                    throw IllegalStateException("This scope has already been closed.")
                }
                // The result of ScopeRunner.run, including COROUTINE_SUSPENDED, is returned
                // unchanged to the caller.
                return callSuspending { ScopeRunner.run(scope.target, ScopeTask(scope, null)) }
            }
        }
    }
}
