/*
 * The polling manager's retry test for a failed fetch: only the app's AppException is
 * retried. Formerly kind 24 of the R8-merged app.account.delete.NavActionLambda, whose body it
 * repeats unchanged.
 */
package app.blueprint.store

import app.error2.AppException

/**
 * Says whether a polling error is retried (formerly kind 24 of NavActionLambda): true for
 * AppException and its subclasses, false for every other Throwable.
 */
class RetryableErrorCheck : Function1<Throwable, Boolean> {
    override fun invoke(p1: Throwable): Boolean =
                (p1 as Throwable).run {
                    // True for AppException and its subclasses, and false for every other
                    // Throwable.
                    this is AppException
                }
}
