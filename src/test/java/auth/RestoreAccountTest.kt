/*
 * Restoring an account whose deletion is pending: the screen's view model (switch 0, over the route's
 * days remaining) sends the restore mutation for the signed-in user, with the user pool's access
 * token, to the GraphQL server, and Home opens when the server restores the account, with the user's
 * details loaded again (as after a sign-in); keeping the
 * deletion signs the user out of Amplify (the user pool revokes the session) and opens Home.
 */
package auth

import account.ui.AccountDeletionPendingUiEvent
import account.ui.AccountDeletionViewModel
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
import app.navigation5.OpenHome
import app.user.UserRepository
import detail.SignedInAuth
import org.junit.Assert.assertNotNull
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
import java.util.Base64
import java.util.Collections

/** The account-deletion-pending screen's jobs: restore the account, or keep the deletion. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class RestoreAccountTest {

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
    fun restoresTheAccountAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("leaving@example.com", "Stay-Here-6", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("leaving@example.com", "Stay-Here-6") }
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The GraphQL server on this machine answers only the restore mutation.
        val requests = Collections.synchronizedList(mutableListOf<Pair<String?, String>>())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            requests += exchange.requestHeaders.getFirst("Authorization") to body
            val reply = if ("android_RestoreAccountMutation" in body) """{"data":{"restoreAccount":{"success":true}}}"""
            else if ("android_CurrentUserDetailsQuery" in body) SignedInAuth.USER_DETAILS
            else """{"errors":[{"message":"not served here"}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        System.setProperty("app.graphql.url", "http://${server.address.address.hostAddress}:${server.address.port}/graphql")
        try {
            val graph = SingletonComponentImpl(app)
            val route = SavedStateHandle(mapOf("daysRemaining" to 12))
            val pending = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 0)
                .get() as AccountDeletionViewModel
            // The details a sign-in loaded.
            val users = graph.module.userRepository.get() as UserRepository
            runBlocking { users.reloadUserDetails() }
            shadowOf(Looper.getMainLooper()).idle()

            pending.onEvent(AccountDeletionPendingUiEvent.RestoreAccountClicked)

            assertEquals(OpenHome, nextNavigation(pending))
            assertNotNull(users.userState.value)
            val restore = requests.single { "android_RestoreAccountMutation" in it.second }
            // Sent with the access token the user pool gave at sign-in.
            val claims = Base64.getUrlDecoder().decode(restore.first!!.removePrefix("Bearer ").split(".")[1]).decodeToString()
            assertTrue(""""username":"leaving@example.com"""" in claims)
        } finally {
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }

    @Test
    fun keepsTheDeletionSignsOutAndOpensHome() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("staying-away@example.com", "Gone-Soon-6", true)
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        runBlocking { Amplify.Auth.signIn("staying-away@example.com", "Gone-Soon-6") }
        val graph = SingletonComponentImpl(app)
        val route = SavedStateHandle(mapOf("daysRemaining" to 12))
        val pending = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 0)
            .get() as AccountDeletionViewModel
        shadowOf(Looper.getMainLooper()).idle()

        pending.onEvent(AccountDeletionPendingUiEvent.GoBackClicked)

        assertEquals(OpenHome, nextNavigation(pending))
        assertEquals("RevokeToken", pool.operations().last())
        assertEquals(false, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
    }
}
