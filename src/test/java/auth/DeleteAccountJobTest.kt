/*
 * Deleting the account from its settings page: the page's view model (switch 13, over the route's
 * subscription) sends the delete mutation for the signed-in user to the GraphQL server, then signs
 * out of Amplify (the user pool revokes the session) and opens Home.
 */
package auth

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.auth.session.fetchAuthSession
import app.auth.session.signIn
import app.auth.session.signOut
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation.NavigationViewModel
import app.navigation.destinations.DeleteAccountUiEvent
import app.navigation.destinations.DeleteAccountViewModel
import app.navigation.destinations.OpenHomeDestination
import app.user.UserRepository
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

/** The delete-account job. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class DeleteAccountJobTest {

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
    fun deletesTheAccountSignsOutAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("departing@example.com", "Last-Visit-9", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("departing@example.com", "Last-Visit-9") }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The GraphQL server on this machine answers the user's details and the delete mutation only.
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
            // The user's details, as the repository loads them once the user has signed in.
            runBlocking { (graph.module.userRepository.get() as UserRepository).reloadUserDetails() }
            val route = SavedStateHandle(mapOf("subscriptionSource" to "", "canManageSubscription" to false))
            val settings = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 13)
                .get() as DeleteAccountViewModel
            shadowOf(Looper.getMainLooper()).idle()

            settings.onEvent(DeleteAccountUiEvent.DeleteAccount)
            settings.onEvent(DeleteAccountUiEvent.ConfirmDeletion)

            assertTrue(nextNavigation(settings) is OpenHomeDestination)
            assertTrue(requests.single { "android_DeleteAccountMutation" in it }.contains("user-1"))
            assertEquals("RevokeToken", pool.operations().last())
            assertEquals(false, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
        } finally {
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }

    private companion object {
        /** Each served operation's answer, by operation name. */
        val REPLIES = mapOf(
            "android_CurrentUserDetailsQuery" to """{"data":{"userFeatureAccess":{"hasLegacyPremiumFeatures":false,"canManageSubscription":false,"canGenerateWithAnyModel":false,"hasRolloverTokenAccess":false},"users":[{"userId":"user-1","user":{"__typename":"users","id":"user-1","username":"brushwork",
                "blocked":false,"suspensionStatus":null,"user_details":[{"auth0Email":"newcomer@example.com","plan":"FREE","paidTokens":0,
                "subscriptionTokens":150,"subscriptionGptTokens":0,"interests":[],"showNsfw":false,"interestsRoles":null,
                "interestsRolesOther":null,"tokenRenewalDate":null,"subscriptionSource":null,"planSubscribeFrequency":null,
                "rolloverTokens":0,"planSubscribeDate":null}],"tos_acceptances":[{"tosHash":"tos-hash-1","acceptedAt":"2026-12-18T00:00:00"}]}}]}}""",
            "android_DeleteAccountMutation" to """{"data":{"deleteUser":{"success":true}}}""",
        )
    }
}
