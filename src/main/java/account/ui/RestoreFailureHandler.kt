/*
 * The error handler of the account deletion screen's restore request: a failed request is logged
 * and shown as the restore failure (a snackbar, and the loading indicator off), as a false answer
 * from the server is.
 */
package account.ui

import app.error2.AppException
import kotlin.coroutines.Continuation
import timber.log.Timber

/**
 * Handles a restore request that failed with an [AppException] for [viewModel] (formerly kind 19
 * of the merged QuasaLorLambda; [completion] and [kind] are the merged class's arguments, unused).
 */
internal class RestoreFailureHandler(
    private val viewModel: AccountDeletionViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        Timber.e(error, "Account restore failed")
        viewModel.showRestoreFailure()
    }
}
