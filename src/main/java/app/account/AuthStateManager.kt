/*
 * Holds the app's auth state as a nullable flow: null until a first refresh or event, then
 * SignedIn or SignedOut. refreshSessionState asks Amplify for the current session and stores the
 * result. AuthHubEventHandler writes the same flow directly.
 */
package app.account

import android.content.Context
import app.scheduling.AuthState
import app.scheduling.AuthStateSource
import app.scheduling.SignedIn
import app.scheduling.SignedOut
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AuthStateManager(
    private val context: Context?,
    private val applicationScope: CoroutineScope,
) : AuthStateSource {

    val authState = MutableStateFlow<AuthState?>(null)

    val authStateFlow = authState.asStateFlow()

    /**
     * update may run its lambda again if another writer changes the state at the same moment,
     * which fetches the session a second time.
     */
    suspend fun refreshSessionState() = authState.update {
        val session = Amplify.Auth.fetchAuthSession()
        if (session.isSignedIn) SignedIn else SignedOut
    }
}
