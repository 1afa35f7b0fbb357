/*
 * The More screen as the program builds it (view-model switch 29): once the signed-in user's
 * details arrive it shows their tokens, and "delete account" opens the deletion flow for them;
 * managing the plan opens the plans screen, the privacy row its page, and log out signs the user
 * out of the user pool.
 */
package billing

import ai.leonardo.more.presentation.MoreUiEvent
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.billing.ui.Content
import app.billing.ui.DeleteAccountScreen
import app.billing.ui.MoreViewModel
import app.billing.ui.PlansScreen
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model.FreePlan
import app.navigation2.DeepLinkDestination
import app.user.UserRepository
import auth.AUTH_JOBS_SANDBOX
import auth.UserPoolOnThisMachine
import billing.FeatureAccess
import com.amplifyframework.core.Amplify
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The graph's branch for [MoreViewModel], driven with the screen's events. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MoreScreenGraphTest {

    @Test
    fun showsTheUsersTokensAndOpensAccountDeletion() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 29).get() as MoreViewModel

        // A free-plan user signs in with 150 tokens.
        val user = UserDetails(
            "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        (graph.module.authSession.get() as UserRepository).userMutableState.value = user
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val content = viewModel.state.value as Content
        assertEquals(user, content.userDetails)
        assertEquals(app.core2.PlainText("150"), content.tokensSection!!.availableTokens)

        viewModel.onEvent(MoreUiEvent.DeleteAccountClicked)
        val navigation = runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } }
        assertTrue(navigation is DeleteAccountScreen)
        assertEquals(DeleteAccountScreen(UnsubscribedSource, true), navigation)
    }

    @Test
    @Config(instrumentedPackages = [AUTH_JOBS_SANDBOX])
    fun opensThePlansAndPagesAndLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app).addUser("more@example.com", "Open-Door-7", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("more@example.com", "Open-Door-7") }
        val graph = SingletonComponentImpl(app)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 29).get() as MoreViewModel
        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = { runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } } }

        // Managing the plan opens the plans screen; the privacy row opens its page.
        viewModel.onEvent(MoreUiEvent.ManageSubscriptionClicked((viewModel.state.value as Content).tokensSection!!))
        assertEquals(PlansScreen(DeepLinkDestination.Settings), next())
        viewModel.onEvent(MoreUiEvent.PrivacyPolicyClicked)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        next().onEvent(NavController(activity))
        assertEquals("https://app.example/privacy-policy?hideNavigation=true", shadowOf(activity).nextStartedActivity?.dataString)

        // Log out signs the user out of the user pool.
        viewModel.onEvent(MoreUiEvent.LogoutClicked)
        repeat(100) {
            if (!runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        fail("still signed in")
    }
}
