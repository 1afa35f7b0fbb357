/*
 * The in-app notifications as the program runs them: the application's notification queue
 * (SingletonComponentImpl's platform notifications manager) fetches the signed-in user's unseen
 * notifications from the GraphQL server and shows the first, and the task the main screen leaves
 * behind acknowledges the one shown; a fetch the server answers with an error shows nothing.
 */
package billing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.auth.AuthState
import app.collect.NotificationRepository
import app.flow.NotificationQueue
import app.notifications.data.NotificationUpdateTask
import app.ui.components.NotificationsFetchTask
import app.user.AuthStateRepository
import com.sun.net.httpserver.HttpServer
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The graph's notification queue and repository against a local GraphQL server. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class InAppNotificationsGraphTest {

    /**
     * Runs a real HTTP server on this machine and points the graph's GraphQL client at it, then
     * checks both the fetch that shows notification 7 and the acknowledgement the update task
     * sends for it.
     */
    @Test
    fun fetchesTheUnseenNotificationShowsItAndAcknowledgesIt() {
        // The GraphQL server on this machine: one unseen notification, and its acknowledgement.
        val bodies = Collections.synchronizedList(mutableListOf<String>())
        // Port 0 lets the system choose a free port, read back from server.address below; a
        // backlog of 0 means the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Each request body is recorded, then answered by which operation name it contains; any
        // other operation gets a GraphQL error.
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // The handler runs on the server's thread, not the test's, so the body list is
            // synchronized.
            bodies += body
            // The query reply carries the id as the string "7" and the tokens in metadata; the
            // checks below expect them as 7L and 5500.
            val reply = when {
                "android_GetUnseenUserNotificationsQuery" in body ->
                    """{"data":{"getUnseenUserNotifications":[{"id":"7","type":"GOOGLE_AUTO_TOPUP_SUCCESS",""" +
                        """"metadata":{"tokens":5500},"fallbackText":"Tokens added","createdAt":"2026-12-01T10:00:00Z"}]}}"""
                "android_AcknowledgeUserNotificationsMutation" in body ->
                    """{"data":{"acknowledgeUserNotifications":{"acknowledgedCount":1}}}"""
                else -> """{"errors":[{"message":"not served here"}]}"""
            }
            // The reply is JSON so the client parses it as a GraphQL response.
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The headers must be sent before the body; reply.length matches the byte count
            // because every reply here is ASCII.
            exchange.sendResponseHeaders(200, reply.length.toLong())
            // Closing the response body completes the exchange.
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        // The server starts before the property is set, so the port is known.
        server.start()
        // Set before the graph is built, so its GraphQL client is created with this URL.
        System.setProperty("app.graphql.url", "http://127.0.0.1:${server.address.port}/graphql")
        try {
            // The device is online, as the GraphQL client checks.
            val app = RuntimeEnvironment.getApplication()
            // Robolectric's connectivity service reports no internet capability by default, so the
            // active network is given one.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            // use closes the signed-in auth when the block ends, even if an assertion fails.
            SignedInAuth().use {
                val graph = SingletonComponentImpl(app)
                (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
                val queue = graph.platformNotificationsManagerProvider.get() as NotificationQueue

                // runBlocking returns only once every coroutine the fetch starts in this scope has
                // finished.
                runBlocking { NotificationsFetchTask(queue).invoke(this) }
                // !! fails the test if the fetch showed no notification.
                val shown = queue.current!!
                assertEquals(7L, shown.id)
                assertEquals(5500, shown.tokens)

                val repository = graph.module.notificationRepository.get() as NotificationRepository
                // Runs the update task for the shown notification to completion; the handler
                // records each body before replying, so the mutation is already in bodies here.
                runBlocking { NotificationUpdateTask(repository, shown, null, 1).invoke(this) }
                // single throws if no acknowledgement was sent or more than one was.
                val acknowledgement = bodies.single { "android_AcknowledgeUserNotificationsMutation" in it }
                // The id may be serialised as 7 or 7.0; the body is the message, so a failure
                // shows what was sent.
                assertTrue(acknowledgement, Regex("\"notificationIds\":\\[7(\\.0)?]").containsMatchIn(acknowledgement))
            }
        } finally {
            // Cleared so later tests in this JVM do not reach the stopped server.
            System.clearProperty("app.graphql.url")
            // A delay of 0 stops the server at once, without waiting for open exchanges.
            server.stop(0)
        }
    }

    /**
     * The server answers the unseen query with a GraphQL error and null data; the fetch must still
     * complete and leave nothing shown.
     */
    @Test
    fun aFetchTheServerRefusesShowsNothing() {
        // Only the query is mapped, since no acknowledgement should follow a failed fetch.
        val server = LocalGraphQl(mutableMapOf(
            "android_GetUnseenUserNotificationsQuery" to """{"errors":[{"message":"internal error"}],"data":null}""",
        ))
        try {
            SignedInAuth().use {
                val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
                (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
                val queue = graph.platformNotificationsManagerProvider.get() as NotificationQueue

                runBlocking { NotificationsFetchTask(queue).invoke(this) }
                // Exactly one query was sent, so the task did not retry after the error.
                assertEquals(1, server.sent("android_GetUnseenUserNotificationsQuery").size)
                assertNull(queue.current)
            }
        } finally {
            // Closed in finally so the server stops even when the test fails.
            server.close()
        }
    }
}
