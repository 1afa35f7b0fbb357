/*
 * The user's details load again from the server once a generation has started (the image screen's
 * fetchPlan(false), through AppConfig.fetchUserDetails), so the token balance the app holds is the
 * server's new one rather than the one from sign-in.
 */
package billing

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.user.AuthStateRepository
import app.user.UserRepository
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateImagesTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A started generation has the user's details (their balance) loaded again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class UserDetailsRefreshTest {

    @Test
    fun aStartedGenerationReloadsTheBalance() {
        // Only the release and generate operations get answers here. The user-details answer is
        // set later, just before Generate is clicked.
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to GenerateImagesTest.RELEASE_REPLY,
            GenerateImagesTest.GENERATE to GenerateImagesTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        // Clearing this store in `finally` ends the generation view model's scope, so its work
        // stops before the server is closed.
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            // Kept as the repository's state so the last wait can watch the details held after a
            // reload.
            val users = (graph.module.authSession.get() as UserRepository).userState
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // Called on the same graph whose view model is then built.
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("generate", viewModel)
            // This `awaitMain` returns the lambda's value, so returning the selected preset keeps
            // it waiting while that preset is null.
            awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            // The prompt is set only after a preset is chosen. This waits until the root graph
            // shows content before Generate is clicked.
            awaitMain { viewModel.rootGraph.value as? app.generation.ContentState }
            // The server now has the user's balance after the generation's cost (150 - 8 = 142).
            server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS.replace("\"subscriptionTokens\":150", "\"subscriptionTokens\":142")
            // The changed user-details answer is already in place, so a reload set off by this
            // generation gets 142 rather than the sign-in value.
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            // `takeIf` keeps this wait going until the newest generation id is exactly "gen-1",
            // not just any id.
            awaitMain { viewModel.getInputState().newestGenerationId?.takeIf { it == "gen-1" } }
            // Passes once the repository holds details with 142 subscription tokens, which it can
            // only get by loading them from the server again after the click.
            awaitMain { users.value?.takeIf { it.subscriptionTokens == 142 } }
        } finally {
            viewModels.clear()
            // Closed after the view models are cleared and before the server is closed.
            signedIn.close()
            server.close()
        }
    }
}
