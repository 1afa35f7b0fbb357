// SuspendLambda and throwOnFailure are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A coroutine body built by hand as a two-parameter suspend lambda. kind picks a branch, but both
 * branches call owner.sessionManager.markUserActivity once and then finish with Unit.
 */
class SessionStartJob(
    val owner: AnalyticsTracker,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run and 1 once markUserActivity
     * has been called; any other value throws.
     */
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            0 -> {
                SessionStartJob(owner, completion as Continuation<Any?>, 0) as Continuation<Unit>
            }
            else -> {
                SessionStartJob(owner, completion as Continuation<Any?>, 1) as Continuation<Unit>
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        when (kind) {
            0 -> {
                (create(value, completion as Continuation<Any?>) as SessionStartJob)
                    .invokeSuspend(Result.success(Unit))
            }
            else -> {
                (create(value, completion as Continuation<Any?>) as SessionStartJob)
                    .invokeSuspend(Result.success(Unit))
            }
        }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        // If the continuation was resumed with a failure, the exception is
                        // rethrown here before any work starts.
                        result.throwOnFailure()
                        val sessionManager = owner.sessionManager
                        // The label is set before the call. If markUserActivity suspends and later
                        // resumes this continuation, control then lands in branch 1 and does not
                        // repeat the call.
                        label = 1
                        if (sessionManager.markUserActivity(this) ==
                            state
                        ) {
                            // Returning COROUTINE_SUSPENDED tells the caller the job is paused.
                            // Resumption re-enters invokeSuspend with label 1.
                            return state
                        }
                    }

                    1 -> {
                        // On the resumed path, only the result is checked. The value from
                        // markUserActivity is discarded.
                        result.throwOnFailure()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // Reached both when markUserActivity returned without suspending and after a
                // resume through branch 1.
                return Unit
            }
            else -> {
                // Any kind other than 0 runs exactly the same steps, for example kind 1 from
                // trackScreen.
                val state = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        val sessionManager = owner.sessionManager
                        label = 1
                        if (sessionManager.markUserActivity(this) ==
                            state
                        ) {
                            return state
                        }
                    }

                    1 -> {
                        result.throwOnFailure()
                    }

                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
        }
    }
}
