/*
 * How a failed GraphQL answer reaches a screen, through the client the DI graph builds: the
 * generation picker from the graph (view-model switch 21, the ElmeNia route's view model) asks for
 * the signed-in user's generated images and shows what went wrong in its snackbar: the server's
 * error message, capitalised; a fixed notice for a "502 Bad Gateway" error; the general error text
 * for an error without a message; the network error when the device has no internet (the client's
 * connectivity check sends nothing then).
 */
package api

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import ai.leonardo.leonardo.R
import android.app.Application
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation3.Content
import app.generation3.ElmeNiaViewModel
import app.model.FreePlan
import app.ui3.Resource
import app.ui3.Text
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A failed GraphQL answer, as the generation picker shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GraphQlErrorMessageTest {

    @Test
    fun showsTheServersErrorMessage() {
        val server = LocalGraphQl(mutableMapOf(GENERATIONS to error("generations are paused for this account")))
        assertEquals(Text("Generations are paused for this account"), pickerSnackbar(server))
        assertEquals(1, server.sent(GENERATIONS).size)
    }

    @Test
    fun aBadGatewayErrorShowsTheFixedNotice() {
        val server = LocalGraphQl(mutableMapOf(GENERATIONS to error("upstream: 502 bad gateway")))
        assertEquals(
            Text("We\u2019re experiencing technical difficulties right now. Please try again later."),
            pickerSnackbar(server),
        )
    }

    @Test
    fun aBlankErrorMessageShowsTheFallbackText() {
        val server = LocalGraphQl(mutableMapOf(GENERATIONS to """{"errors":[{"message":" ","path":["generations"]}]}"""))
        assertEquals(Resource(R.string.error_amplify_fallback, emptyList()), pickerSnackbar(server))
    }

    @Test
    fun withoutInternetNothingIsSentAndTheNetworkErrorShows() {
        val server = LocalGraphQl(mutableMapOf(GENERATIONS to error("never asked")))
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        assertEquals(Resource(R.string.error_network, emptyList()), pickerSnackbar(server))
        assertEquals(0, server.sent(GENERATIONS).size)
    }

    /** Opens the picker for a signed-in user against [server] and gives the text of the snackbar it shows. */
    private fun pickerSnackbar(server: LocalGraphQl): Any? {
        server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 0, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            val route = SavedStateHandle(mapOf("mode" to ElmeNiaMode.Image))
            val component = ComponentProvider(graph.module, graph.retainedComponent, route)
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 21).get() as ElmeNiaViewModel
            viewModels.put("picker", viewModel)
            return LocalGraphQl.awaitMain { (viewModel.uiState.value() as? Content)?.snackbarState }.strings
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private fun error(message: String) = """{"errors":[{"message":"$message"}]}"""

    private companion object {
        const val GENERATIONS = "android_FetchUserGeneratedImages"
    }
}
