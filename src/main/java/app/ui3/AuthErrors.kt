package app.ui3

import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException
import com.amplifyframework.auth.cognito.exceptions.service.PasswordResetRequiredException
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import app.dispatch4.ErrorSnackbarMapper
import app.ui5.SnackbarState
import app.ui.components.ErrorState
import app.ui3.Text as HostedUiCauseMessage

/** Mapper instance for lambda group entry 26. */
val errorMapper = ErrorSnackbarMapper()

/**
 * Translates an Amplify [AuthException] into the matching [AmplifyAuthException]
 * and throws it.
 *
 * An SSO lock is detected by the `CANVA_SSO_LOCK` marker in the message of the
 * exception or of its cause. Exceptions without a dedicated mapping carry the
 * cause's message when there is one, else they fall back to a generic error.
 */
fun AuthException.throwMappedException(): Nothing {
    // This runs before the type match, so an SSO lock overrides every type mapping. listOfNotNull
    // drops null messages before the check.
    if (listOfNotNull(message, cause?.message).any { it.contains("CANVA_SSO_LOCK") }) {
        throw AmplifyAuthException.SsoRequiredException()
    }
    // UserNotConfirmedException gives a custom message and other unmapped types give custom
    // details. Both need a non-null cause message, otherwise FallbackException.
    throw when (this) {
        is UserNotFoundException, is InvalidPasswordException -> AmplifyAuthException.InvalidCredentialsException()
        is PasswordResetRequiredException -> AmplifyAuthException.PasswordResetRequiredException()
        is UserCancelledException -> AmplifyAuthException.CancelledException()
        is CodeMismatchException -> AmplifyAuthException.CodeMismatchException()

        is UserNotConfirmedException -> cause?.message?.let { msg ->
            AmplifyAuthException.CustomMessageException(
                HostedUiCauseMessage(
                    msg
                )
            )
        } ?: AmplifyAuthException.FallbackException()

        else -> cause?.message?.let {
            AmplifyAuthException.CustomDetailsException(
                HostedUiCauseMessage(
                    it
                )
            )
        }
            ?: AmplifyAuthException.FallbackException()
    }
}

/**
 * The exception becomes the error state, and its errorMessage becomes the snackbar text.
 */
fun AmplifyAuthException.toErrorState(): SnackbarState =
    SnackbarState(
        ErrorState(this),
        errorMessage,
    )
