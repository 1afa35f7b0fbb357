/*
 * How the user pool's refusals become the sign-in forms' errors (AuthErrors.mapAuthException, as the
 * auth repository and the verify-code screen map them): the single-sign-on lock marker wins over the
 * refusal's type, a required reset and a cancelled attempt keep their own errors, and an unconfirmed
 * user's error carries the pool's message (which the sign-in screen takes as "open the code screen").
 */
package auth

import app.core2.AmplifyAuthException
import app.core2.AuthErrors
import app.ui3.Text
import com.amplifyframework.auth.cognito.exceptions.service.PasswordResetRequiredException
import com.amplifyframework.auth.cognito.exceptions.service.UserCancelledException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotConfirmedException
import com.amplifyframework.auth.cognito.exceptions.service.UserNotFoundException
import com.amplifyframework.auth.exceptions.UnknownException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The translation of Amplify's auth exceptions into the app's. */
class AuthErrorRulesTest {

    @Test
    fun theSsoLockMarkerWinsOverTheRefusalsType() {
        val locked = UserNotFoundException(RuntimeException("PreAuthentication failed with error CANVA_SSO_LOCK."))
        assertTrue(AuthErrors.mapAuthException(locked) is AmplifyAuthException.SsoRequiredError)
        assertTrue(AuthErrors.mapAuthException(UserNotFoundException(null)) is AmplifyAuthException.InvalidCredentialsError)
    }

    @Test
    fun eachKnownRefusalKeepsItsOwnErrorAndAnUnknownOneShowsThePoolsMessage() {
        assertTrue(AuthErrors.mapAuthException(PasswordResetRequiredException(null)) is AmplifyAuthException.PasswordResetRequiredError)
        assertTrue(AuthErrors.mapAuthException(UserCancelledException("closed", "")) is AmplifyAuthException.CancelledError)
        val unconfirmed = AuthErrors.mapAuthException(UserNotConfirmedException(RuntimeException("User is not confirmed.")))
        assertTrue(unconfirmed is AmplifyAuthException.DetailedError)
        assertEquals(Text("User is not confirmed."), unconfirmed.message)
        assertTrue(AuthErrors.mapAuthException(UserNotConfirmedException(null)) is AmplifyAuthException.FallbackError)
        val unknown = AuthErrors.mapAuthException(UnknownException("failed", RuntimeException("Rate exceeded")))
        assertTrue(unknown is AmplifyAuthException.WrappedError)
        assertEquals(Text("Rate exceeded"), unknown.message)
    }
}
