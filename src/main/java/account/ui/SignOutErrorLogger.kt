/*
 * The error handler of the account deletion screen's delete request (signing out with the
 * delete-account action): a failure is only logged.
 */
package account.ui

import app.error2.AppException
import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * Logs an [AppException] that ended the delete request, at debug level (formerly kind 24 of the
 * merged app.di.EventTrackingLambda; [arity], [completion] and [kind] are the merged class's
 * arguments, unused).
 */
internal class SignOutErrorLogger(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        Timber.d(error)
    }
}
