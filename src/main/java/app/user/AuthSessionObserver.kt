/*
 * Starts auth tracking for an AuthStateRepository. It settles the initial state, starts credential
 * registration if already signed in, then turns Amplify Hub auth events into state changes and
 * restorer jobs. The order in invoke matters: a locked restore is tried before the first
 * refreshAuthState when signed out. Hub collection is launched in the caller's scope last, so
 * invoke returns while events keep being handled.
 */
package app.user

import app.auth.CredentialRestorer
import app.auth.GuardedRetryContinuation
import app.auth.RestoreCredentialCheckCoroutine
import app.session2.AuthState
import app.util2.AppUtils
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import app.auth.session.subscribe
import coroutine.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class AuthSessionObserver(val owner: AuthStateRepository) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isSignedIn = this@AuthSessionObserver.owner.isSignedIn()
        // refreshAuthState below fetches the session again instead of reusing isSignedIn, so the
        // state reflects whatever restoreLocked leaves behind.
        if (!isSignedIn) {
            this@AuthSessionObserver.owner.restoreCredentialManager.restoreLocked()
        }
        this@AuthSessionObserver.owner.refreshAuthState()
        val authState = this@AuthSessionObserver.owner.authStateFlow
        if (authState.value == AuthState.SignedIn) {
            // Registration runs on the application scope, not the caller's, under the register
            // timeout. False is passed here where the SIGNED_IN handler passes true, and
            // deactivateCount is read when the job runs.
            CoroutineHelpers.asyncWithContext(
                this@AuthSessionObserver.owner.applicationScope,
                null,
            ) {
                val restoreManager = this@AuthSessionObserver.owner.restoreCredentialManager
                restoreManager.runWithTimeout(
                    "register",
                    CredentialRestorer.registerTimeout,
                    GuardedRetryContinuation(
                        restoreManager,
                        false,
                        restoreManager.deactivateCount.get(),
                        null
                    )
                )
            }
        }
        val subscribeFlow = Amplify.Hub.subscribe(HubChannel.AUTH)
        // onEach only attaches the handler; events are handled once launchIn starts collecting.
        val hubEventsFlow = subscribeFlow.onEach { event ->
            val name = event.name
            when (name) {
                "SIGNED_IN" -> {
                    // The read-then-compareAndSet loop retries until SignedIn is written over
                    // whatever value is current, so a concurrent write in between cannot make the
                    // update fail silently.
                    var oldState: AuthState?
                    do {
                        oldState = this@AuthSessionObserver.owner.authState.value
                    } while (
                        !this@AuthSessionObserver.owner.authState.compareAndSet(
                            oldState,
                            AuthState.SignedIn
                        )
                    )

                    // Each SIGNED_IN event launches its own register job, so repeated events start
                    // repeated jobs.
                    CoroutineHelpers.asyncWithContext(
                        this@AuthSessionObserver.owner.applicationScope,
                        null,
                    ) {
                        val restoreManager = this@AuthSessionObserver.owner.restoreCredentialManager
                        restoreManager.runWithTimeout(
                            "register",
                            CredentialRestorer.registerTimeout,
                            GuardedRetryContinuation(
                                restoreManager,
                                true,
                                restoreManager.deactivateCount.get(),
                                null
                            )
                        )
                    }
                }
                "SIGNED_OUT" -> {
                    // The exception wraps the event data only to carry a stack trace into the log;
                    // it is never thrown.
                    val ex = Exception(event.data.toString())
                    val msg = "SignedOut data: " + event.data
                    Timber.w(ex, msg)
                    var oldState: AuthState?
                    do {
                        oldState = this@AuthSessionObserver.owner.authState.value
                    } while (
                        !this@AuthSessionObserver.owner.authState.compareAndSet(
                            oldState,
                            AuthState.SignedOut
                        )
                    )

                    val applicationScope = this@AuthSessionObserver.owner.applicationScope
                    CoroutineHelpers.asyncWithContext(
                        applicationScope,
                        null,
                    ) {
                        val restoreManager = this@AuthSessionObserver.owner.restoreCredentialManager
                        // The counter is bumped before the clear job runs, so register jobs
                        // started after this point read the new value while earlier ones keep the
                        // old one.
                        restoreManager.deactivateCount.incrementAndGet()
                        restoreManager.runWithTimeout(
                            "clear",
                            CredentialRestorer.deactivateTimeout,
                            RestoreCredentialCheckCoroutine(restoreManager, null, 0)
                        )
                    }
                }
                "SESSION_EXPIRED", "USER_DELETED" -> {
                    val ex = Exception(event.data.toString())
                    AppUtils.logThrowableWithMessage(
                        Timber,
                        ex,
                        "${event.name} data: ${event.data}"
                    )
                    // Expired or deleted sessions are signed out explicitly before the state is
                    // forced to SignedOut. Unlike SIGNED_OUT, no clear job is launched here.
                    Amplify.Auth.signOut()
                    var oldState: AuthState?
                    do {
                        oldState = this@AuthSessionObserver.owner.authState.value
                    } while (
                        !this@AuthSessionObserver.owner.authState.compareAndSet(
                            oldState,
                            AuthState.SignedOut
                        )
                    )
                }
                else -> {
                    // Any other event name falls back to a fresh session fetch, so the state still
                    // follows what Amplify reports.
                    this@AuthSessionObserver.owner.refreshAuthState()
                }
            }
        }

        // Collection runs in the caller's scope, so cancelling that scope stops event handling,
        // while jobs already launched on the application scope carry on.
        hubEventsFlow.launchIn(scope)
    }
}
