/*
 * The recent-uploads picker from the DI graph (view-model switch 35, the IxdaVikPicker route's view
 * model): it lists the signed-in user's uploads from the server, and a tapped upload goes back to
 * the caller as the picked media.
 */
package media

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.model.FreePlan
import app.leonardo.ixdavik.CloseWithResultAction
import app.leonardo.ixdavik.IxdaVikPickerViewModel
import app.leonardo.ixdavik.IxdaVikUiState
import app.model3.SelectedGuidanceMedia
import app.billing2.GoogleSource
import app.billing2.UserDetails
import billing.FeatureAccess
import app.picker.OnIxdaVikClicked
import app.user.UserRepository
import com.sun.net.httpserver.HttpServer
import detail.SignedInAuth
import di.SingletonComponentImpl
import java.net.InetSocketAddress
import java.util.Collections
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The recent-uploads picker's view model, for image uploads. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RecentUploadsPickerTest {

    @Test
    fun listsTheUsersUploadsAndReturnsTheTappedOne() {
        // Holds the bodies of uploads queries, added on the server's threads and read by the test,
        // hence the synchronized list.
        val sent = Collections.synchronizedList(mutableListOf<String>())
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/graphql") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            // Only the uploads query is recorded; the user-details reply has its userId field
            // rewritten from u-1 to user-1, so it agrees with the UserDetails set below.
            val reply = if ("android_GetUserUploadsQuery" in body) {
                sent += body
                """{"data":{"init_images":[{"id":"u-1","url":"https://cdn.example/u-1.png","createdAt":"2026-12-01T10:00:00"}]}}"""
            } else if ("android_CurrentUserDetailsQuery" in body) SignedInAuth.USER_DETAILS.replace("\"userId\":\"u-1\"", "\"userId\":\"user-1\"")
            else """{"errors":[{"message":"not served here"}]}"""
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the reply's character count, which equals the bytes written only while
            // replies stay ASCII.
            exchange.sendResponseHeaders(200, reply.length.toLong())
            exchange.responseBody.use { it.write(reply.toByteArray()) }
        }
        server.start()
        // The URL goes into the property after start() has chosen the port, and before
        // SignedInAuth and the graph are made.
        System.setProperty("app.graphql.url", "http://127.0.0.1:${server.address.port}/graphql")
        val signedIn = SignedInAuth()
        // The finally block closes the session, stops the server and removes the property whether
        // or not the assertions pass.
        try {
            val app = RuntimeEnvironment.getApplication()
            // The GraphQL client sends only while the network has the internet capability.
            val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
            val graph = SingletonComponentImpl(app)
            // The signed-in user whose uploads are listed.
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 0, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            val handle = SavedStateHandle(mapOf("mode" to ElmeNiaMode.Image, "resultKey" to "picked"))
            val component = ComponentProvider(graph.module, graph.retainedComponent, handle)

            val viewModel = SwitchingProvider<Any?>(graph.module, component, 35).get() as IxdaVikPickerViewModel

            val deadline = System.currentTimeMillis() + 20_000
            // The loop ends once the state becomes an IxdaVikUiState or after 20 s; in the second
            // case the cast on the next line throws.
            while (viewModel.uiStateHolder.value() !is IxdaVikUiState && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val shown = viewModel.uiStateHolder.value() as IxdaVikUiState
            assertEquals(listOf("u-1"), shown.items!!.map { it.upload.id })
            // The uploads query is sent only once, and its body carries user-1, the user id given
            // to UserDetails above.
            assertTrue(sent.single().contains("user-1"))

            // The click event carries the upload's URL and id, taken from the listed item.
            viewModel.onEvent(OnIxdaVikClicked(shown.items!!.single().upload.url, "u-1"))
            // The pick comes back as a navigation action on the view model's channel; runBlocking
            // holds the test thread for at most 5 s while it waits.
            val picked = runBlocking { withTimeout(5_000) { viewModel.navigationChannel.receive() } }
            // The last field is true here, while the generations picker in
            // OwnGenerationsPickerTest sends false.
            assertEquals(CloseWithResultAction(SelectedGuidanceMedia(shown.items!!.single().upload.url, "u-1", true)), picked)
        } finally {
            signedIn.close()
            server.stop(0)
            System.clearProperty("app.graphql.url")
        }
    }
}
