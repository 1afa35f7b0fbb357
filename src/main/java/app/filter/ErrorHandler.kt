/*
 * The error handler FenveLiaViewModel hands to its launched jobs. Kind 0 handles a failed
 * Generations page and kind 1 a failed Uploads page: the tab is forgotten, so selecting it again
 * reloads its first page, and its page is marked as failed. Any other kind (the moderation
 * follow-up) stores the error for the UI.
 */
package app.filter

import app.error2.AppException
import kotlin.coroutines.Continuation

/**
 * Handles an [AppException] from one of the view model's jobs according to [kind]; the
 * continuation argument of the compiled form is unused.
 */
internal class ErrorHandler(
    private val owner: FenveLiaViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (AppException) -> Unit {
    override suspend fun invoke(error: AppException) {
        when (kind) {
            0 -> {
                owner.forgetLoadedTab(PickerTab.Generations)
                owner.updateUiState { copy(generations = generations.copy(showError = true)) }
            }
            1 -> {
                owner.forgetLoadedTab(PickerTab.Uploads)
                owner.updateUiState { copy(uploads = uploads.copy(showError = true)) }
            }
            else -> owner.updateUiState { copy(uploadError = error) }
        }
    }
}
