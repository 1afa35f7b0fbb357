/*
 * Turns each auth hub event into a write on the shared AuthStateManager flow. Sign-in and sign-out
 * events set the state directly. User deletion and session expiry log a non-fatal error, call
 * Amplify sign-out and then mark the state SignedOut. Any other event name re-reads the session
 * instead.
 */
package app.account

import app.logging.logNonFatal
import app.scheduling.SignedIn
import app.scheduling.SignedOut
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import kotlinx.coroutines.flow.update
import timber.log.Timber

class AuthHubEventHandler(private val manager: AuthStateManager) {

    suspend fun handle(event: HubEvent<*>) {
        // This is the manager's own mutable flow, so every collector of the manager's state sees
        // these writes.
        val state = manager.authState
        when (event.name) {
            "SIGNED_OUT" -> {
                Timber.j(Exception("${event.data}"), "SignedOut data: ${event.data}")
                state.update { SignedOut }
            }
            "SIGNED_IN" -> state.update { SignedIn }
            "USER_DELETED", "SESSION_EXPIRED" -> {
                // sign user out and make sure state represents.
                Timber.logNonFatal(Exception("${event.data}"), "${event.name} data: ${event.data}")
                Amplify.Auth.signOut()
                state.update { SignedOut }
            }
            else -> manager.refreshSessionState()
        }
    }
}
