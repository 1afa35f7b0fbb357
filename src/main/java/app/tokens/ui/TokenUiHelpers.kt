// Shared helpers of the token and auth UI; here the mapping of Amplify auth errors to the UiException
// types the sign-in, sign-up and verify-code screens tell apart, the snackbar bar of the root
// scaffold that the root UI's snackbar host (app.ui3.MainSnackbarHost) calls, and the links out of
// the app (custom tab, app settings, share sheet) of app/ui3/ExternalIntents.kt.
package app.tokens.ui

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.amplifyframework.auth.AuthException
import com.amplifyframework.auth.cognito.exceptions.service.CodeMismatchException
import com.amplifyframework.auth.cognito.exceptions.service.InvalidPasswordException
import com.amplifyframework.auth.cognito.exceptions.service.PasswordResetRequiredException
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException

/**
 * Helpers called from the auth service and the token screens.
 */
object TokenUiHelpers {

    /**
     * Throws the UiException for an Amplify error: a cancelled sign-in as RetryException (callers
     * show nothing), an unconfirmed user as StateException (callers open verify-code), other errors
     * with a cause message as ActionException, and known or unknown failures as
     * AmplifyFallbackException with their message. An SSO lock in either message wins over the type.
     */
    @JvmStatic
    fun throwAuthError(exception: AuthException): Nothing {
        if (listOfNotNull(exception.message, exception.cause?.message).any { it.contains("CANVA_SSO_LOCK") }) {
            throw AmplifyFallbackException(Resource(R.string.error_amplify_canva_sso_required, emptyList()))
        }
        val causeMessage = exception.cause?.message
        throw when (exception) {
            is UserNotFoundException, is InvalidPasswordException ->
                AmplifyFallbackException(Resource(R.string.error_amplify_invalid_credentials, emptyList()))
            is PasswordResetRequiredException ->
                AmplifyFallbackException(Resource(R.string.error_amplify_password_reset_required, emptyList()))
            is UserCancelledException -> RetryException(Resource(R.string.error_amplify_cancelled, emptyList()))
            is CodeMismatchException -> AmplifyFallbackException(Resource(R.string.error_amplify_code_mismatch, emptyList()))
            is UserNotConfirmedException -> causeMessage?.let { StateException(Text(it)) } ?: AmplifyFallbackException()
            else -> causeMessage?.let { ActionException(Text(it)) } ?: AmplifyFallbackException()
        }
    }

    /**
     * Shows the snackbars of [hostState] (Material's snackbar host), lifted [bottomPadding] pixels
     * from the bottom.
     */
    @JvmStatic
    @Composable
    fun SnackbarHostBar(hostState: SnackbarHostState, modifier: Modifier = Modifier, bottomPadding: Int = 0) {
        val bottom = with(LocalDensity.current) { bottomPadding.toDp() }
        SnackbarHost(hostState, modifier.padding(bottom = bottom))
    }

    /** Opens [urlString] in a custom tab (app.ui3.openCustomTab). */
    @JvmStatic
    fun openCustomTab(context: Context, urlString: String) = app.ui3.openCustomTab(context, urlString)

    /** Opens this app's page of the system settings (app.ui3.openAppSettings). */
    @JvmStatic
    fun openAppSettings(context: Context) = app.ui3.openAppSettings(context)

    /** Opens the share sheet for the link [urlString] with [title] (app.ui3.shareText). */
    @JvmStatic
    fun shareText(context: Context, title: String?, urlString: String?) = app.ui3.shareText(context, title, urlString)
}
