/*
 * Keeps the session manager's auth state in step with auth hub events. Sign-in sets ResultNone;
 * user deletion, session expiry and sign-out set EmptyMarker; any other event re-reads the
 * session. The collection is launched in the receiver scope, so it runs until that scope is
 * cancelled.
 */
package app.user

import app.network.EmptyMarker
import app.network.InitialState
import app.network.ResultNone
import com.amplifyframework.hub.HubChannel
import com.amplifyframework.hub.HubEvent
import com.amplifyframework.core.Amplify
import app.auth.session.signOut
import app.auth.session.subscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal suspend fun CoroutineScope.AuthHubSubscriber(manager: AuthSessionManager) {
    // Syncs once before subscribing, so the state reflects the current session even if no hub
    // event ever arrives.
    manager.syncAuthState()
    Amplify.Hub.subscribe(HubChannel.AUTH).onEach { event: HubEvent<*> ->
        when (event.name) {
            "SIGNED_IN" -> manager.authState.update { _: InitialState? -> ResultNone }
            "USER_DELETED", "SESSION_EXPIRED" -> {
                Timber.a.j(Exception("${event.data}"), event.name + " data: " + event.data)
                Amplify.Auth.signOut()
                // This runs only after signOut has returned, so observers see EmptyMarker after
                // the sign-out call rather than before it.
                manager.authState.update { _: InitialState? -> EmptyMarker }
            }
            "SIGNED_OUT" -> {
                Timber.a.j(Exception("${event.data}"), "SignedOut data: ${event.data}")
                manager.authState.update { _: InitialState? -> EmptyMarker }
            }
            else -> manager.syncAuthState()
        }
    }.launchIn(this)
}
