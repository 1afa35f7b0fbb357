/*
 * A failed image generation on the image screen (view-model switch 45): each started generation
 * adds one to the stored count of consecutive successful generations, and a generate request the
 * server refuses clears that count.
 */
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.generation.ContentState
import app.generation.GenerateRepository
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateImagesTest.Companion.GENERATE
import gen.GenerateImagesTest.Companion.GENERATE_REPLY
import gen.GenerateImagesTest.Companion.RELEASE
import gen.GenerateImagesTest.Companion.RELEASE_REPLY
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A started generation counts one success; a refused generate request clears the count. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationFailureCountTest {

    @Test
    fun aFailedGenerateRequestClearsTheSuccessCount() {
        // The local server answers release, generate and the current user's details. Its answer
        // map is mutable, so the generate answer can be swapped for an error midway through the
        // test.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GENERATE_REPLY, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // The finally block clears the view model and closes the session and the server even when
        // a wait or an assertion fails.
        try {
            // The user's details and the signed-in state are set directly on the graph's
            // repositories rather than loaded from the server.
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // This is the same image-model setup that GenerateImagesTest uses.
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Switch 45 of the provider yields the image screen's GenerationViewModel. Putting it
            // in the store lets viewModels.clear() clear it afterwards.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("generate", viewModel)
            val store = (graph.module.modelRepository.get() as GenerateRepository).store
            // Reads the stored count under its key once. It returns null when no value is stored.
            fun count() = runBlocking { store.observeInt("key_consecutive_successful_generations").first() }

            // Waits until a preset is selected before setting the prompt.
            LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            // Generate is clicked only after the screen reaches ContentState.
            LocalGraphQl.awaitMain { viewModel.rootGraph.value as? ContentState }
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            // After the first successful run, the stored count must reach exactly 1.
            LocalGraphQl.awaitMain { count()?.takeIf { it == 1 } }

            // The server now refuses the generate request: the run of successes ends.
            server.answers[GENERATE] = """{"errors":[{"message":"generation failed"}]}"""
            // Waits for the first run's generation id, gen-1, so that the second click starts a
            // new run.
            LocalGraphQl.awaitMain { viewModel.getInputState().newestGenerationId?.takeIf { it == "gen-1" } }
            LocalGraphQl.awaitMain { viewModel.rootGraph.value as? ContentState }
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            // Waits until a second generate request, at index 1, has reached the server.
            LocalGraphQl.awaitMain { server.sent(GENERATE).getOrNull(1) }
            // A cleared count means the key reads back as null, not as 0.
            LocalGraphQl.awaitMain { if (count() == null) Unit else null }
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
