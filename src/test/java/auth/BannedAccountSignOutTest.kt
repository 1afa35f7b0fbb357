/*
 * Signing out from the banned-account screen: its view model (switch 2) signs the signed-in user out
 * of Amplify, which revokes the session's refresh token in the user pool, and Home opens.
 */
package auth

import ai.leonardo.auth.presentation.banned.BannedAccountUiEvent
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.banned.BannedAccountViewModel
import app.banned.HomeAction
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation.NavigationViewModel
import com.amplifyframework.core.Amplify
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The banned account's sign-out job. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class BannedAccountSignOutTest {

    /** The first navigation [viewModel] asks for, while the main looper runs. */
    private fun nextNavigation(viewModel: NavigationViewModel): Any? {
        // Polls for up to 20 seconds and returns the first navigation the view model sends, or
        // null once the deadline passes, so a missing navigation fails the assertion instead of
        // hanging the test.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock by 50 ms and runs the tasks now due, so the view
            // model's main-thread coroutines can move on; tryReceive below never blocks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            viewModel.navigationChannel.tryReceive().getOrNull()?.let { return it }
            // Gives work on other threads real time to finish, which idling the main looper does
            // not do.
            Thread.sleep(20)
        }
        // Nothing arrived before the deadline, so the caller's assertEquals sees null and fails.
        return null
    }

    @Test
    fun signsTheBannedUserOutAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("banned@example.com", "Shut-Door-5", true)
        // Ends any session an earlier test in the same JVM left behind, so the sign-in below
        // starts from no session.
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("banned@example.com", "Shut-Door-5") }
        val graph = SingletonComponentImpl(app)
        // Switch 2 of the provider builds the banned screen's view model; the empty
        // SavedStateHandle means the screen gets no route arguments.
        val banned = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 2)
            .get() as BannedAccountViewModel
        // Runs the start-up work the view model posted to the main looper before any event reaches
        // it.
        shadowOf(Looper.getMainLooper()).idle()

        banned.onEvent(BannedAccountUiEvent.Logout)

        // Home is awaited before the pool is checked, so the sign-out has had time to reach the
        // pool.
        assertEquals(HomeAction, nextNavigation(banned))
        // RevokeToken as the pool's last operation shows the sign-out was the final call it
        // served.
        assertEquals("RevokeToken", pool.operations().last())
        assertEquals(false, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
    }
}
