/*
 * Getting started after sign-up: the get-started view model (switch 22) takes the first suggested
 * username, which the server claims, and with marketing e-mails and the terms agreed to sends the
 * user's details and the acceptance of the latest terms for the signed-in user, then opens Home.
 */
package auth

import ai.leonardo.onboarding.GetStartedUiEvent
import ai.leonardo.onboarding.GetStartedViewModel
import ai.leonardo.onboarding.ScreenContent
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.OpenHome
import app.di.SwitchingProvider
import app.navigation.NavigationViewModel
import com.amplifyframework.core.Amplify
import com.sun.net.httpserver.HttpServer
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections

/** The get-started job: username, marketing choice and terms. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class GetStartedJobTest {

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

    @Test
    fun claimsTheSuggestedNameAcceptsTheTermsAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("newcomer@example.com", "First-Steps-8", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("newcomer@example.com", "First-Steps-8") }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The GraphQL server on this machine answers the get-started operations only.
        val requests = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += body
            val reply = REPLIES.entries.firstOrNull { "\"operationName\":\"${it.key}\"" in body }?.value
                ?: """{"errors":[{"message":"not served here"}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        System.setProperty("app.graphql.url", "http://${server.address.address.hostAddress}:${server.address.port}/graphql")
        try {
            val graph = SingletonComponentImpl(app)
            val getStarted = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle()), 22)
                .get() as GetStartedViewModel
            val deadline = System.currentTimeMillis() + 20_000
            while (requests.none { "android_ChangeUsername" in it } && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            assertEquals("brushwork", (getStarted.stateHolder.value() as ScreenContent).field.text)

            getStarted.onEvent(GetStartedUiEvent.MarketingConsentChanged(true))
            getStarted.onEvent(GetStartedUiEvent.AgreementChanged(true))
            getStarted.onEvent(GetStartedUiEvent.ContinueClicked)

            assertEquals(OpenHome, nextNavigation(getStarted))
            val details = requests.single { "android_UpdateUserDetailsMutation" in it }
            assertTrue(""""username":"brushwork"""" in details && """"isMarketingEmailsSubscribed":true""" in details)
            assertTrue(requests.single { "android_AcceptTosMutation" in it }.contains(""""hash":"tos-hash-1""""))
        } finally {
            server.stop(0)
            System.clearProperty("app.graphql.url")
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
