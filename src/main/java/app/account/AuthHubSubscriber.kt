/*
 * Starts auth tracking by loading the current session into the manager first, then collecting the
 * AUTH hub channel in the given scope. A fresh AuthHubEventHandler handles each event.
 */
package app.account

import com.amplifyframework.hub.HubChannel
import com.amplifyframework.core.Amplify
import app.auth.session.subscribe
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AuthHubSubscriber(private val manager: AuthStateManager) {

    suspend fun subscribe(scope: CoroutineScope) {
        // Fetch current auth session before listening for auth events
        manager.refreshSessionState()

        // launchIn returns at once, so collection keeps running until the scope is cancelled.
        Amplify.Hub.subscribe(HubChannel.AUTH)
            .onEach { hubEvent -> AuthHubEventHandler(manager).handle(hubEvent) }
            .launchIn(scope)
    }
}
