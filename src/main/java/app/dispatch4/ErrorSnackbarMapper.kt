/*
 * Turns an app failure into the snackbar that reports it: the named error's own message, the
 * network error's string, or the generic fallback text.
 */
package app.dispatch4

import ai.leonardo.leonardo.R
import app.error.NamedError
import app.error.NoNetworkError
import app.error2.AppException
import app.ui.components.ErrorState
import app.ui3.AmplifyAuthException as UiException
import app.ui3.LocalizedTextFactory
import app.ui3.Resource
import app.ui3.UiText
import app.ui5.SnackbarState

/**
 * Maps an [AppException] to a [SnackbarState] whose error state holds the exception; formerly
 * kind 26 of [ResultMapper]. A wrong argument type throws ClassCastException.
 */
class ErrorSnackbarMapper : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // A NamedError shows its own message and NoNetworkError shows the network string. Any
        // other error gets the fallback text, while the snackbar still wraps the original
        // exception.
        val exception = arg as AppException
        val reason = exception.details
        var text: UiText? = null
        if (reason is NamedError) {
            val message = reason.message
            text = LocalizedTextFactory.plainText(message)
        } else if (reason == NoNetworkError.INSTANCE) {
            // The network string takes no format arguments, so the list is empty.
            val args = listOf(*arrayOf<Any>())
            text = Resource(R.string.error_network, args)
        }
        return if (text != null) {
            SnackbarState(ErrorState(exception), text)
        } else {
            SnackbarState(ErrorState(exception), UiException.FallbackException().errorMessage)
        }
    }
}
