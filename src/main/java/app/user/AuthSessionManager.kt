/*
 * Holds the auth state as a state flow that starts as null until the first sync or hub event sets
 * it. It becomes ResultNone when signed in and EmptyMarker otherwise; outside callers read it
 * through authStateFlow.
 */
package app.user

import android.content.Context
import app.network.AuthStateProvider
import app.network.EmptyMarker
import app.network.InitialState
import app.network.ResultNone
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AuthSessionManager(
    val context: Context,
    val applicationScope: CoroutineScope,
) : AuthStateProvider {
    internal val authState = kotlinx.coroutines.flow.MutableStateFlow<InitialState?>(null)
    val authStateFlow = authState.asStateFlow()

    internal suspend fun syncAuthState() {
        // The session is fetched inside the lambda passed to update, which can run again if
        // another writer changes the value at the same moment.
        authState.update { _: InitialState? ->
            if (Amplify.Auth.fetchAuthSession().isSignedIn) ResultNone else EmptyMarker
        }
    }
}
