/*
 * The More screen as the program builds it (view-model switch 29): once the signed-in user's
 * details arrive it shows their tokens and when free ones renew, and "delete account" opens the
 * deletion flow for them; managing the plan opens the plans screen, the privacy row its page, and
 * log out signs the user out of the user pool and reports the logout. A Pro user's tokens lead with top-up, whose button
 * opens the top-up; the terms row opens its page, share profile the share sheet and the licences
 * row the licences screen.
 */
package billing

import ai.leonardo.leonardo.R
import ai.leonardo.more.presentation.MoreUiEvent
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.billing.ui.ActionButton
import app.billing.ui.AuthUiState
import app.billing.ui.Content
import app.billing.ui.DeleteAccountScreen
import app.billing.ui.MoreViewModel
import app.billing.ui.OpenLicensingInformation
import app.billing.ui.PlansScreen
import app.billing.ui.TokensSection
import app.billing.ui.TopUp
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.core2.PlainText
import app.core2.ResourceText
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.model.FreePlan
import app.model.ProPlan
import app.navigation2.DeepLinkDestination
import app.navigation2.PaywallEntryPoint
import app.user.UserRepository
import auth.AUTH_JOBS_SANDBOX
import auth.UserPoolOnThisMachine
import billing.FeatureAccess
import com.amplifyframework.core.Amplify
import di.SingletonComponentImpl
import io.heap.core.Heap
import io.heap.core.Options
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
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

        // A free-plan user signs in with 150 tokens, which renew in five and a half hours.
        val renewal = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(330)
        val user = UserDetails(
            "u-1", "ada", "u-1", "ada@example.com", 150, 0, 0, 0, emptyList(), FreePlan, null, false, renewal, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        (graph.module.authSession.get() as UserRepository).userMutableState.value = user
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        val content = viewModel.state.value as Content
        assertEquals(user, content.userDetails)
        assertEquals(app.core2.PlainText("150"), content.tokensSection!!.availableTokens)
        val context = RuntimeEnvironment.getApplication()
        assertEquals("Free daily tokens", content.tokensSection!!.title.resolve(context))
        assertEquals("Your free tokens renew in 5 hours.", content.tokensSection!!.tokenUsageTooltip!!.resolve(context))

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

        // Log out signs the user out of the user pool and reports it (the app starts Heap at launch).
        Heap.startRecording(app, "more-test", Options())
        viewModel.onEvent(MoreUiEvent.LogoutClicked)
        repeat(100) {
            val logout = Heap.getRecordedCalls().lastOrNull { it.name == "logout" }
            if (logout != null && !runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn) {
                return assertEquals("explicit", logout.properties["logout_reason"])
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        fail("still signed in, or no logout reported")
    }

    @Test
    fun aProUserTopsUpAndTheRowsOpenTheirTargets() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 29).get() as MoreViewModel
        val viewModels = ViewModelStore().apply { put("more", viewModel) }
        // A Pro user with 25,000 plan tokens, 3,000 rolled over and 500 topped up.
        (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
            "u-2", "bo", "u-2", "bo@example.com", 25_000, 0, 3_000, 500, emptyList(), ProPlan, null, false, null, null,
            UnsubscribedSource, null, null, null, null, false, FeatureAccess(false, true, false, false),
        )
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val next = { runBlocking { withTimeout(1000) { viewModel.navigationChannel.receive() } } }

        val topUp = ActionButton(ResourceText(R.string.subscription_top_up_tokens), AuthUiState.TopUp)
        val manage = ActionButton(ResourceText(R.string.more_manage_subscriptions_title), AuthUiState.Subscription)
        val expected = TokensSection(
            ResourceText(R.string.more_available_tokens), PlainText("28,500"),
            ResourceText(R.string.more_ultimate_tokens_tooltip), topUp, manage,
        )
        assertEquals(expected, (viewModel.state.value as Content).tokensSection)

        // The top-up button opens the top-up; the manage button expands the tokens in place.
        viewModel.onEvent(MoreUiEvent.TokensButtonClicked(topUp))
        assertEquals(TopUp(PaywallEntryPoint.TokenBottomSheet), next())
        viewModel.onEvent(MoreUiEvent.TokensButtonClicked(manage))
        assertTrue((viewModel.state.value as Content).showTokensExpanded)

        // The terms row opens its page, share profile the share sheet, the licences row its screen.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        viewModel.onEvent(MoreUiEvent.TermsOfServiceClicked)
        next().onEvent(NavController(activity))
        val terms = shadowOf(activity).nextStartedActivity?.dataString
        assertEquals("https://app.example/terms-of-service?hideNavigation=true", terms)
        viewModel.onEvent(MoreUiEvent.ShareProfileClicked("https://app.example/profile/bo", "bo on the app"))
        next().onEvent(NavController(activity))
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://app.example/profile/bo", share.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("bo on the app", share.getStringExtra(Intent.EXTRA_TITLE))
        viewModel.onEvent(MoreUiEvent.LicensingInfoClicked)
        assertEquals(OpenLicensingInformation, next())
        viewModels.clear()
    }
}
