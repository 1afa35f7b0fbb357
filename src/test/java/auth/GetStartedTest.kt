/*
 * Getting started after sign-up: the get-started view model (switch 22) takes the first suggested
 * username, which the server claims, and with marketing e-mails and the terms agreed to sends the
 * user's details and the acceptance of the latest terms for the signed-in user, then opens Home in place
 * of everything before it (Back can't return to get started). A
 * name the server finds taken shows as unavailable with its free variations as chips, and continuing
 * without agreeing to the terms marks them and sends nothing. System back on the screen asks before
 * leaving, as its close button does.
 */
package auth

import ai.leonardo.onboarding.GetStartedContent
import ai.leonardo.onboarding.GetStartedUiEvent
import ai.leonardo.onboarding.GetStartedViewModel
import ai.leonardo.onboarding.ScreenContent
import ai.leonardo.leonardo.R
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.api.LoadingFieldResult
import app.api.ResourceTextSource
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation.EventListener
import app.navigation.NavigationViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.GetStarted
import app.navigation2.Home
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import com.amplifyframework.core.Amplify
import detail.LocalGraphQl
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The get-started job: username, marketing choice and terms. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class GetStartedTest {

    /** The first navigation [viewModel] asks for, while the main looper runs. */
    private fun nextNavigation(viewModel: NavigationViewModel): Any? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            viewModel.navigationChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** The get-started view model of a signed-in newcomer, once the server has answered its first name's check. */
    private fun getStartedScreen(): GetStartedViewModel {
        val app = RuntimeEnvironment.getApplication()
        UserPoolOnThisMachine.pool(app).addUser("newcomer@example.com", "First-Steps-8", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("newcomer@example.com", "First-Steps-8") }
        val graph = SingletonComponentImpl(app)
        val getStarted = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 22)
            .get() as GetStartedViewModel
        LocalGraphQl.awaitMain { (getStarted.stateHolder.value() as? ScreenContent)?.field?.fieldStateResult?.takeIf { it !is LoadingFieldResult } }
        return getStarted
    }

    @Test
    fun claimsTheSuggestedNameAcceptsTheTermsAndOpensHome() {
        LocalGraphQl(REPLIES.toMutableMap()).use { server ->
            val getStarted = getStartedScreen()
            assertEquals("brushwork", (getStarted.stateHolder.value() as ScreenContent).field.text)

            getStarted.onEvent(GetStartedUiEvent.MarketingConsentChanged(true))
            getStarted.onEvent(GetStartedUiEvent.AgreementChanged(true))
            getStarted.onEvent(GetStartedUiEvent.ContinueClicked)

            // On the app's graph, where the start gate opened get started over Home.
            val nav = NavHostController(RuntimeEnvironment.getApplication())
            nav.setLifecycleOwner(object : LifecycleOwner {
                override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
            })
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            nav.navigate(GetStarted.INSTANCE)
            (nextNavigation(getStarted) as EventListener).onEvent(nav)
            assertTrue(nav.currentDestination!!.hasRoute(Home::class))
            // Home is the only screen left, so Back leaves the app.
            assertEquals(1, nav.currentBackStack.value.count { it.destination !is NavGraph })
            shadowOf(Looper.getMainLooper()).idle()
            val details = server.sent("android_UpdateUserDetailsMutation").single()
            assertTrue(""""username":"brushwork"""" in details && """"isMarketingEmailsSubscribed":true""" in details)
            assertTrue(server.sent("android_AcceptTosMutation").single().contains(""""hash":"tos-hash-1""""))
        }
    }

    @Test
    fun aTakenNameShowsItsVariationsAndContinuingWithoutTheTermsSendsNothing() {
        val taken = """{"data":{"changeUsername":{"id":"user-1","username":"brushwork","success":false,"usernameVariations":["brushwork_7","brushwork42"]}}}"""
        LocalGraphQl((REPLIES + ("android_ChangeUsername" to taken)).toMutableMap()).use { server ->
            val getStarted = getStartedScreen()
            val form = getStarted.stateHolder.value() as ScreenContent
            assertEquals(ResourceTextSource(R.string.error_username_unavailable), form.field.fieldStateResult)
            assertEquals(setOf("brushwork_7", "brushwork42"), form.suggestions)

            getStarted.onEvent(GetStartedUiEvent.ContinueClicked)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

            assertEquals(true, (getStarted.stateHolder.value() as ScreenContent).agreementError)
            assertEquals(emptyList<String>(), server.sent("android_UpdateUserDetailsMutation"))
        }
    }

    @Test
    fun systemBackOnTheScreenAsksBeforeLeaving() {
        LocalGraphQl(REPLIES.toMutableMap()).use {
            val getStarted = getStartedScreen()
            // Frames 16 ms apart, as a device draws them (as the other drawn screens' tests do).
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
            try {
                controller.get().setContent { GetStartedContent(getStarted.stateHolder.value(), getStarted::onEvent) }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

                controller.get().onBackPressedDispatcher.onBackPressed()

                assertEquals(true, (getStarted.stateHolder.value() as ScreenContent).showExitDialog)
            } finally {
                controller.pause().stop().destroy()
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
    }

    private companion object {
        /** Each served operation's answer, by operation name. */
        val REPLIES = mapOf(
            "android_GetRandomUsername" to """{"data":{"getRandomUsername":{"usernames":["brushwork","inkwell","charcoal"]}}}""",
            "android_ChangeUsername" to """{"data":{"changeUsername":{"id":"user-1","username":"brushwork","success":true,"usernameVariations":[]}}}""",
            "android_UpdateUserDetailsMutation" to """{"data":{"updateUserDetails":{"id":"user-1"}}}""",
            "android_LatestTosQuery" to """{"data":{"terms_of_services":[{"id":1,"publishedAt":"2026-01-01T00:00:00+00:00","tosHash":"tos-hash-1"}]}}""",
            "android_AcceptTosMutation" to """{"data":{"acceptTOS":{"acceptedAt":"2026-12-18T00:00:00","tosHash":"tos-hash-1","userId":"user-1"}}}""",
            "android_CurrentUserDetailsQuery" to """{"data":{"userFeatureAccess":{"hasLegacyPremiumFeatures":false,"canManageSubscription":false,"canGenerateWithAnyModel":false,"hasRolloverTokenAccess":false},"users":[{"userId":"user-1","user":{"__typename":"users","id":"user-1","username":"brushwork",
                "blocked":false,"suspensionStatus":null,"user_details":[{"auth0Email":"newcomer@example.com","plan":"FREE","paidTokens":0,
                "subscriptionTokens":150,"subscriptionGptTokens":0,"interests":[],"showNsfw":false,"interestsRoles":null,
                "interestsRolesOther":null,"tokenRenewalDate":null,"subscriptionSource":null,"planSubscribeFrequency":null,
                "rolloverTokens":0,"planSubscribeDate":null}],"tos_acceptances":[{"tosHash":"tos-hash-1","acceptedAt":"2026-12-18T00:00:00"}]}}]}}""",
        )
    }
}
