/*
 * A generate request refused for moderation on the image screen (view-model switch 45): the server
 * answers the model-matrix request with an error whose extensions' code is M004 (a permanent
 * suspension), and the screen's navigation gets the banned-account action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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
import app.genai.ui.OpenBannedAccount
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateImagesJobTest.Companion.GENERATE
import gen.GenerateImagesJobTest.Companion.RELEASE
import gen.GenerateImagesJobTest.Companion.RELEASE_REPLY
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A generate request refused with the ban's moderation code sends the user to the banned-account screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateModerationJobTest {

    @Test
    fun aBannedAnswerOpensTheBannedAccountScreen() {
        val refused = """{"errors":[{"message":"Account suspended","extensions":{"code":"M004"}}]}"""
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to refused))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesJobTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("generate", viewModel)
            awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            awaitMain { viewModel.rootGraph.value as? app.generation.ContentState }
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            awaitMain { viewModel.navigationChannel.tryReceive().getOrNull()?.takeIf { it == OpenBannedAccount } }
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
