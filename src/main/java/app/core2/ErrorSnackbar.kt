// The error snackbar a screen shows for a failed request, with the text the error mapping of the
// generation screens gives: a user-facing error's own message, the connection message when there
// is no network, and the generic "something went wrong" message for anything else.
package app.core2

import ai.leonardo.leonardo.R
import app.api.SnackbarState
import app.error.NoNetworkError
import app.error.UserFacingError
import app.error2.AppException
import app.tokens.ui.UiException
import app.ui.components.ErrorState
import app.ui3.Resource
import app.ui3.Text

/**
 * The error snackbar for [error] (typed as an error carrying the throwable): the message of a
 * [UserFacingError], the network message for [NoNetworkError], the UiText of a [UiException], and
 * otherwise the generic fallback message.
 */
fun errorToSnackbar(error: Throwable): SnackbarState {
    val text = when (val named = (error as? AppException)?.details) {
        is UserFacingError -> Text(named.errorMessage)
        is NoNetworkError -> Resource(R.string.error_network, emptyList())
        else -> (error as? UiException)?.state ?: Resource(R.string.error_amplify_fallback, emptyList())
    }
    return SnackbarState(ErrorState(error), text)
}
