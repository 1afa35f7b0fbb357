/*
 * Runs one dispatched resumption. run unwraps the task's DispatchedContinuation, installs its
 * thread context, takes the state supplied by the subclass and resumes the inner continuation with
 * a failure or a success. Subclasses supply getContinuation and takeState, and they may override
 * how a state maps to an exception or a result. onCancellation is called when the job check in run
 * finds an inactive job.
 */
package app.coroutines2

import app.internal2.DispatchedContinuation
import app.internal2.NO_THREAD_ELEMENTS
import app.internal2.restoreThreadContext
import app.internal2.updateThreadContext
import app.scheduling2.DispatcherHolder
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class DispatchedTask<in T>(
    @JvmField var resumeMode: Int
) : DispatcherHolder(0L, false) {
    abstract fun getContinuation(): Continuation<T>

    abstract fun takeState(): Any?

    open fun exceptionOf(state: Any?): Throwable? = (state as? FailedState)?.cause

    open fun <T> getSuccessfulResult(state: Any?): T = state as T

    /**
     * Wraps an unexpected throwable from run in a BlueprintExploreErrorState that names this task,
     * and reports it to the exception handler of the continuation's context.
     */
    fun handleFatalException(exception: Throwable?) {
        val cause = BlueprintExploreErrorState(
            "Fatal exception in coroutines machinery for $this. " +
                    "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            exception
        )
        handleCoroutineException(getContinuation().context, cause)
    }

    override fun run() {
        try {
            val fibre = getContinuation() as DispatchedContinuation<T>
            val continuation = fibre.continuation
            val fibreContext = continuation.context
            // Thread context is installed for the resumed continuation and restored afterwards.
            val oldValue = updateThreadContext(fibreContext, fibre.countOrElement)
            val undefined = NO_THREAD_ELEMENTS
            var scopeSurrounding: ColorSetting? = null
            // Only when a thread context was actually installed can updateUndispatchedCompletion
            // return a ColorSetting, and that ColorSetting later decides whether the context is
            // restored.
            if (oldValue !== undefined) scopeSurrounding = updateUndispatchedCompletion(continuation, fibreContext, oldValue)
            try {
                val state =  takeState()
                val cause = exceptionOf(state)
                var surrounding: StateSnapshot? = null
                if (cause == null) {
                    // The OutputType job is looked up only for resume modes 1 and 2 when there is
                    // no failure, so an inactive job turns a success into its own cancellation
                    // exception.
                    when (resumeMode) {
                        1, 2 ->
                            surrounding = continuation.context[OutputType]
                    }
                }
                if (surrounding != null && !surrounding.isActive()) {
                    val exception = surrounding.cancellationException()
                    onCancellation(exception)
                    continuation.resumeWith(Result.failure(exception))
                } else {
                    if (cause != null) continuation.resumeWith(Result.failure(cause))
                    else continuation.resumeWith(Result.success(getSuccessfulResult<T>(state)))
                }
            } finally {
                // The finally block restores the context even when resumeWith throws, unless a
                // ColorSetting was returned and isInactive reports false for it.
                if (scopeSurrounding == null || scopeSurrounding.isInactive()) restoreThreadContext(
                    fibreContext,
                    oldValue
                )
            }
        } catch (e: TimedOut) {
            // A TimedOut is reported with its own cause, while any other throwable that escapes
            // goes through handleFatalException.
            handleCoroutineException(getContinuation().context, e.cause)
        } catch (throwable: Throwable) {
            handleFatalException(throwable)
        }
    }

    open fun onCancellation(cause: CancellationException?) {}
}
