// Suspend forms of the Amplify Auth and Hub calls the app makes, each one the Java API's callbacks
// wrapped in a coroutine (the Kotlin facade is not served).
package app.auth.session

import android.app.Activity
import com.amplifyframework.auth.AuthCategory
import com.amplifyframework.auth.AuthProvider
import com.amplifyframework.auth.options.AuthSignInOptions
import com.amplifyframework.auth.options.AuthSignUpOptions
import com.amplifyframework.auth.exceptions.InvalidStateException
import com.amplifyframework.auth.result.AuthSignInResult
import com.amplifyframework.core.Amplify
import com.amplifyframework.hub.HubCategory
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

suspend fun AuthCategory.fetchAuthSession() = suspendCoroutine { c -> fetchAuthSession({ c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.signOut() = suspendCoroutine { c -> signOut { c.resume(it) } }

suspend fun AuthCategory.signIn(username: String, password: String?, options: AuthSignInOptions = AuthSignInOptions.defaults()) =
    suspendCoroutine { c -> signIn(username, password, options, { c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.confirmSignIn(challengeResponse: String) =
    suspendCoroutine { c -> confirmSignIn(challengeResponse, { c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.signInWithSocialWebUI(provider: AuthProvider, callingActivity: Activity) =
    suspendCoroutine { c -> signInWithSocialWebUI(provider, callingActivity, { c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.signUp(username: String, password: String, options: AuthSignUpOptions = AuthSignUpOptions.builder().build()) =
    suspendCoroutine { c -> signUp(username, password, options, { c.resume(it) }, { c.resumeWithException(it) }) }

/**
 * Auto sign-in after a confirmed sign-up. Amplify 2.21.1 has no such call, and none of its sign-up
 * results asks for it, so this fails with an [InvalidStateException] as any sign-in the service
 * can't start does; callers then map it like their other auth errors.
 */
suspend fun AuthCategory.autoSignIn(): AuthSignInResult =
    throw InvalidStateException("Auto sign-in is not available in this version of Amplify.", "Sign in with the username and password.", null)

suspend fun AuthCategory.confirmSignUp(username: String, confirmationCode: String) =
    suspendCoroutine { c -> confirmSignUp(username, confirmationCode, { c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.resendSignUpCode(username: String) =
    suspendCoroutine { c -> resendSignUpCode(username, { c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.resetPassword(username: String) =
    suspendCoroutine { c -> resetPassword(username, { c.resume(it) }, { c.resumeWithException(it) }) }

suspend fun AuthCategory.confirmResetPassword(username: String, newPassword: String, confirmationCode: String) =
    suspendCoroutine { c -> confirmResetPassword(username, newPassword, confirmationCode, { c.resume(Unit) }, { c.resumeWithException(it) }) }

/** The channel's events as a flow; collecting subscribes, cancelling unsubscribes. */
fun HubCategory.subscribe(channel: HubChannel): Flow<HubEvent<*>> = callbackFlow {
    val token = Amplify.Hub.subscribe(channel) { trySend(it) }
    awaitClose { Amplify.Hub.unsubscribe(token) }
}
