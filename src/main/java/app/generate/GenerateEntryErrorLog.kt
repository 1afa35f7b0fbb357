/*
 * The error handler of the generate entry's start-up work: an app error while opening the last
 * chosen generation screen is logged, and the entry stays where it is.
 */
package app.generate

import app.error2.AppException
import timber.log.Timber

/**
 * Logs an [AppException] raised by [GenerateEntryStart]. Formerly kind 7 of a merged error
 * lambda; [viewModel], [completion] and [kind] are what the compiled lambda was built with.
 */
class GenerateEntryErrorLog(
    private val viewModel: GenerateEntryViewModel,
    completion: Any?,
    kind: Int,
) : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        Timber.e(error, "Could not open the last chosen generation screen")
    }
}
