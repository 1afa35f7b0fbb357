/*
 * A GraphQL error that the server answers for a screen's query reaches the screen as its own
 * message: the generation picker from the DI graph (view-model switch 21, the ElmeNia route's view
 * model) asks for the signed-in user's generated images, the server answers with an error, and the
 * picker shows the error's message, capitalised, in its snackbar.
 */
package api

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.app.Application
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
import app.ui3.Text
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The server's GraphQL error message, as the generation picker shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GraphQlErrorMessageJobTest {

    @Test
    fun showsTheServersErrorMessage() {
        val server = LocalGraphQl(
            mutableMapOf(GENERATIONS to """{"errors":[{"message":"generations are paused for this account"}]}"""),
        )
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

            val deadline = System.currentTimeMillis() + 20_000
            while ((viewModel.uiState.value() as? Content)?.snackbarState == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val shown = viewModel.uiState.value() as Content
            assertTrue(server.sent(GENERATIONS).isNotEmpty())
            assertEquals(Text("Generations are paused for this account"), shown.snackbarState!!.strings)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val GENERATIONS = "android_FetchUserGeneratedImages"
    }
}
