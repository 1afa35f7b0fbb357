/*
 * Converts Amplify authentication exceptions into the app's AmplifyAuthException types, and those
 * into snackbar state. throwMappedException never returns normally. It checks for a single-sign-on
 * lock marker first, then maps known Cognito exception types. For any other type it prefers the
 * cause's message over a generic fallback.
 */
package app.core2

import app.api.SnackbarState
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException
import com.amplifyframework.auth.cognito.exceptions.service.PasswordResetRequiredException
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import app.ui.components.ErrorState
import app.ui3.Text as ErrorMessage

fun AuthException.throwMappedException(): Nothing {
    // The SSO lock may be reported in the message of the exception or of its cause
    val allInfo = listOfNotNull(message, cause?.message)
    // This runs before the type match, so a marker found in a UserNotFoundException still yields
    // SsoRequiredError.
    if (allInfo.any { err -> err.contains("CANVA_SSO_LOCK") }) throw AmplifyAuthException.SsoRequiredError()
    when (this) {
        is UserNotFoundException -> throw AmplifyAuthException.InvalidCredentialsError()
        is InvalidPasswordException -> throw AmplifyAuthException.InvalidCredentialsError()
        is PasswordResetRequiredException -> throw AmplifyAuthException.PasswordResetRequiredError()
        is UserCancelledException -> throw AmplifyAuthException.CancelledError()
        is CodeMismatchException -> throw AmplifyAuthException.CodeMismatchError()
        is UserNotConfirmedException -> {
            // A non-null cause message is kept as detail. A missing cause or a null message falls
            // through to FallbackError.
            cause?.message?.let { throw AmplifyAuthException.DetailedError(ErrorMessage(it)) }
            throw AmplifyAuthException.FallbackError()
        }
        else -> {
            cause?.message?.let { throw AmplifyAuthException.WrappedError(ErrorMessage(it)) }
            throw AmplifyAuthException.FallbackError()
        }
    }
}

/**
 * The exception itself becomes the ErrorState type, and its message becomes the snackbar strings.
 */
fun AmplifyAuthException.toState() = SnackbarState(
    type = ErrorState(this),
    strings = message,
)
