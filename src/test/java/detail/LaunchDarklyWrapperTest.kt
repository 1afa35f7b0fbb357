/*
 * Checks that the flag client's context falls back to the shared anonymous user while nobody is
 * signed in.
 */
package detail

import android.app.Application
import app.auth.AuthState
import app.billing2.AppConfig
import app.engagement.LaunchDarklyWrapper
import app.session2.AuthRepository
import app.session2.RestoreStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** [LaunchDarklyWrapper.toContext] gives the anonymous context when the user is signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LaunchDarklyWrapperTest {

    /** An auth repository that reports the user as signed out. */
    private class SignedOutAuth : AuthRepository {
        override val authStateFlow: StateFlow<AuthState?> = MutableStateFlow(AuthState.SignedOut)
        override val restoreState: StateFlow<RestoreStatus?> = MutableStateFlow(null)
    }

    @Test
    fun signedOutUserGetsTheAnonymousContext() {
        val application = org.robolectric.RuntimeEnvironment.getApplication()
        val wrapper = LaunchDarklyWrapper(
            application,
            SignedOutAuth(),
            AppConfig(Any(), 2),
            CoroutineScope(Dispatchers.Unconfined),
        )
        val context = runBlocking { wrapper.toContext(null) }
        assertEquals("UNIFIED_ANONYMOUS_USER", context.key)
        assertTrue(context.isAnonymous)
    }
}
