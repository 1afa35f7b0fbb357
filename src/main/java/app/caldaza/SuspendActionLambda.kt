/*
 * Runs one of several controller actions as a two-argument suspend lambda. create copies
 * controller and caseIndex into a fresh instance that holds the argument in input. invoke builds
 * that instance and runs invokeSuspend once. invokeSuspend casts input to the type its case
 * expects, then acts on the controller.
 */
package app.caldaza

import app.coroutines.SuspendLambda
import app.domain.models.NewestGeneration
import app.error2.FailureException
import app.network.EmptyMarker
import app.network.Item
import app.util4.ResultUtils
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

// One lambda class shared by several view model actions; caseIndex selects the action.
class SuspendActionLambda(
    val controller: CaldaZaViewModel,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    /**
     * Set only by create. Each branch casts it to its own type, so an argument of the wrong type
     * throws ClassCastException.
     */
    var input: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SuspendActionLambda(controller, completion as Continuation<Any?>, caseIndex)
        lambda.input = value
        return lambda
    }

    override fun invoke(p1: Any?, continuation: Continuation<Any?>): Any? {
        val lambda = create(p1, continuation) as SuspendActionLambda
        lambda.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Only 0, 4 and 12 have their own branches. Any other index, for example 7, treats input
        // as a FailureException and reports it.
        when (caseIndex) {
            0 -> {
                val generation = input as NewestGeneration?
                ResultUtils.throwOnFailure(result)
                controller.dispatch(
                    controller.provider.current()
                        .toState().contentState.copy(
                            newestGeneration = generation?.value,
                        ),
                )
            }

            4 -> {
                val item = input as Item
                ResultUtils.throwOnFailure(result)
                // Only the EmptyMarker item makes the provider update from appConfig; any other
                // item does nothing.
                if (item == EmptyMarker) {
                    controller.provider.update(controller.appConfig)
                }
            }

            12 -> {
                val error = input as FailureException
                ResultUtils.throwOnFailure(result)
                // Clears the flag before finishLoading runs and the error is shown.
                controller.isLoadingFlag.set(false)
                controller.finishLoading()
                controller.callbackHost.showError(error)
            }

            else -> {
                val error = input as FailureException
                ResultUtils.throwOnFailure(result)
                controller.reportError(error)
            }
        }
        return Unit
    }
}
