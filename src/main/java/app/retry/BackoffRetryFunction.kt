/*
 * Decides, after a flow error, whether to retry, and waits first with exponential backoff. Each
 * invoke starts a fresh instance that holds the error and runs invokeSuspend. A RetryableError
 * increments the shared attempt counter, waits 2^attempt seconds and yields true, and any other
 * error yields false at once. The counter is an IntRef shared across invocations, so delays grow
 * over successive retries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.retry

import app.coroutines.SuspendLambda
import app.coroutines2.CoroutineBuilders
import io.sentry.apollo4.g_2
import jw.ItemRenderFunction
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import app.util4.ResultUtils
import app.dispatch6.DurationFactory
import app.dispatch6.TimeUnit2
import kotlin.coroutines.intrinsics.CoroutineSingletons

class BackoffRetryFunction(
    val attemptCounter: Ref.IntRef,
    val reporter: g_2,
    completion: Continuation<Any?>?
) :
    SuspendLambda(4, completion), ItemRenderFunction {

    /**
     * 0 means the first run and 2 means suspended in delay; any other nonzero value makes a resume
     * fail.
     */
    var label = 0

    var lastError: Throwable? = null

    override fun invoke(
        flowCollector: Any?,
        error: Any?,
        attempt: Any?,
        continuation: Any?
    ): Any? {
        // A fresh instance keeps label and lastError separate for each invocation.
        val instance = BackoffRetryFunction(attemptCounter, reporter, continuation as Continuation<Any?>)
        instance.lastError = error as Throwable
        return instance.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var retry = true
        // On resuming after delay, a failed result such as cancellation is rethrown, and otherwise
        // true is returned.
        if (this.label != 0) {
            if (this.label != 1 && this.label != 2) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            if (lastError is RetryableError) {
                // Exponential backoff: wait 2^attempt seconds before retrying
                val attempt = ++attemptCounter.element
                // Counter values 1, 2 and 3 give delays of 2, 4 and 8 seconds.
                val delay = DurationFactory.toDuration(2.0.pow(attempt), TimeUnit2.SECONDS)
                this.label = 2
                if (CoroutineBuilders.delay(delay, this) === suspended) {
                    return suspended
                }
            } else {
                retry = false
            }
        }
        return retry
    }

}
