/*
 * Forced sign-out on an auth error: when the user pool has ended the session, the GraphQL client's
 * authorization step (here for the account-deletion-pending screen's restore, switch 0) fails to
 * refresh the expired tokens and signs the user out of Amplify.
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
import com.amplifyframework.core.Amplify
import com.sun.net.httpserver.HttpServer
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** The forced sign-out job. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class, instrumentedPackages = [AUTH_JOBS_SANDBOX])
class ForcedSignOutTest {

    /**
     * The order of steps matters: sign in with one-second tokens, revoke the session, wait until
     * those tokens are stale, and only then click restore, so that the authorization step before
     * the GraphQL request must refresh and is refused.
     */
    @Test
    fun signsOutWhenTheSessionCannotBeRefreshed() {
        val app = RuntimeEnvironment.getApplication()
        val pool = UserPoolOnThisMachine.pool(app)
        pool.addUser("expired@example.com", "Old-Session-7", true)
        // Ends any session another test left behind, so the sign-in below starts from a signed-out
        // state.
        runBlocking { if (Amplify.Auth.fetchAuthSession().isSignedIn) Amplify.Auth.signOut() }
        // Tokens that expire at once, for a session the pool then ends.
        pool.tokenLifetimeSeconds = 1
        runBlocking { Amplify.Auth.signIn("expired@example.com", "Old-Session-7") }
        // Set back after the sign-in, so only the tokens issued at sign-in have the one-second
        // lifetime.
        pool.tokenLifetimeSeconds = 3600
        pool.revokeSessions("expired@example.com")
        // 1500 ms is past the one-second lifetime, so the access token held after sign-in has
        // expired by the time of the click.
        Thread.sleep(1500)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Gives the active network an internet capability, so code that checks the connection
        // before sending sees one.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        // The GraphQL server on this machine answers only the restore mutation.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Every reply has status 200; a request for anything but the restore mutation gets a
        // GraphQL error body.
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val reply = if ("android_RestoreAccountMutation" in body) """{"data":{"restoreAccount":{"success":true}}}"""
            else """{"errors":[{"message":"not served here"}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The replies are ASCII, so their character count equals the byte count written as the
            // body length.
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        // Set before the component graph is built below, and cleared in the finally block so it
        // doesn't reach other tests.
        System.setProperty("app.graphql.url", "http://${server.address.address.hostAddress}:${server.address.port}/graphql")
        try {
            val graph = SingletonComponentImpl(app)
            val route = SavedStateHandle(mapOf("daysRemaining" to 12))
            val pending = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 0)
                .get() as AccountDeletionViewModel
            // Runs work posted to the main looper while the view model was created, before the
            // click.
            shadowOf(Looper.getMainLooper()).idle()

            pending.onEvent(AccountDeletionPendingUiEvent.RestoreAccountClicked)

            // Polls for up to 20 s: each round advances the main looper by 50 ms and sleeps 20 ms
            // so background threads can progress, stopping once the pool's newest operation is
            // RevokeToken; on timeout the assertion below fails and shows the operations seen.
            val deadline = System.currentTimeMillis() + 20_000
            while (pool.operations().last() != "RevokeToken" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
            }

            // The refresh the pool refused, then the sign-out's revocation.
            assertEquals(listOf("RespondToAuthChallenge", "InitiateAuth", "RevokeToken"), pool.operations().takeLast(3))
            // After the forced sign-out, Amplify reports no signed-in session.
            assertEquals(false, runBlocking { Amplify.Auth.fetchAuthSession() }.isSignedIn)
        } finally {
            // Stops the server at once, with no grace period for open exchanges.
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }
}
