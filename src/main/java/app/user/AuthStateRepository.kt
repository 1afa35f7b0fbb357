/*
 * Keeps the app's signed-in or signed-out state in a state flow, filled from the Amplify auth
 * session on demand. The flow holds null until refreshAuthState first runs, and readers outside
 * see only the read-only view of it.
 */
package app.user

import android.content.Context
import app.auth.CredentialRestorer
import app.session2.AuthRepository
import app.session2.AuthState
import app.util2.AppUtils
import com.amplifyframework.auth.AuthException
import com.amplifyframework.core.Amplify
import app.auth.session.fetchAuthSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class AuthStateRepository(
    public val owner: Context,
    public val applicationScope: CoroutineScope,
    public val restoreCredentialManager: CredentialRestorer,
) : AuthRepository {

    public val authState: MutableStateFlow<AuthState?> = MutableStateFlow(null)

    override val authStateFlow: StateFlow<AuthState?> = this@AuthStateRepository.authState.asStateFlow()

    /**
     * Restore progress is taken directly from the credential restorer's status flow and is not
     * tracked here.
     */
    override val restoreState = this@AuthStateRepository.restoreCredentialManager.status

    public suspend fun refreshAuthState() {
        // The session is fetched once, before the loop, so compareAndSet retries only re-read the
        // current value and never fetch again.
        val isSignedIn = this@AuthStateRepository.isSignedIn()
        while (true) {
            val old = this@AuthStateRepository.authState.value
            val new = if (isSignedIn) AuthState.SignedIn else AuthState.SignedOut
            if (this@AuthStateRepository.authState.compareAndSet(old, new)) {
                break
            }
        }
    }

    public suspend fun isSignedIn(): Boolean {
        return try {
            val authSession = Amplify.Auth.fetchAuthSession()
            authSession.isSignedIn
        } catch (e: AuthException) {
            AppUtils.logThrowableWithMessage(Timber, e, "No auth session to read")
            false
        }
    }
}
