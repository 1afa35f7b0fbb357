/*
 * The image screen footer's private mode and negative prompt, sent as the screen sends them (its
 * (GenerateUiEvent) -> Unit reference to the graph-built view model, switch 45): private mode for a
 * free user shows the helper's upsell and stays off, for a paid user it goes on; the negative
 * prompt switched on and typed; the generate request then goes out private with the negative prompt;
 * switched off again, it is confirmed and the next request goes out without it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import ai.leonardo.leonardo.R
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.gartetix.ui.OnNegativePromptChanged
import app.gartetix.ui.OnNegativePromptEnabled
import app.gartetix.ui.OnPrivateModeEnabled
import app.genai.ui.GenerateStateDelegate
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import app.model.FreePlan
import app.model.StandardPlan
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Private mode behind the plan, and the negative prompt, reach the generate request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageSettingsJobTest {

    @Test
    fun privateModeAndNegativePromptReachTheRequest() {
        // The release's image model, whose parameters include a negative prompt.
        val release = GenerateImagesJobTest.RELEASE_REPLY.replace("\"prompt\":{\"type\":\"string\"}", "\"prompt\":{\"type\":\"string\"},\"negative_prompt\":{\"type\":\"string\"}")
        val server = LocalGraphQl(mutableMapOf(GenerateImagesJobTest.RELEASE to release, GenerateImagesJobTest.GENERATE to GenerateImagesJobTest.GENERATE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val users = (graph.module.authSession.get() as UserRepository).userMutableState
            users.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesJobTest().allowImageModel(graph)
            // The screen's view model for the user signed in now, with the store loaded and the user known.
            fun screen(): Triple<GenerationViewModel, GenerateStateDelegate, (GenerateUiEvent) -> Unit> {
                val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
                val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
                viewModels.put("screen-${users.value!!.plan}", viewModel)
                val helper = viewModel.threadCache.delegate as GenerateStateDelegate
                LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
                LocalGraphQl.awaitMain { helper.currentState().user }
                // Sent as the screen sends it: through its (GenerateUiEvent) -> Unit reference.
                val send: (GenerateUiEvent) -> Unit = viewModel::onEvent
                return Triple(viewModel, helper, send)
            }

            // Free plan: the upsell, and private mode stays off.
            val (free, freeHelper, sendFree) = screen()
            sendFree(OnCommonUiEvent(OnPrivateModeEnabled(true)))
            assertNotNull(freeHelper.currentState().upsellDialog)
            assertFalse(free.imageGenStateHolder.state.isEnabledPrivateMode)

            // A paid plan (set here only; the billing stand-in answers unpaid): private mode goes on.
            users.value = users.value!!.copy(plan = StandardPlan)
            server.answers["android_CurrentUserDetailsQuery"] = SignedInAuth.USER_DETAILS.replace("\"FREE\"", "\"STANDARD\"")
            val (viewModel, helper, send) = screen()
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a fox"))
            send(OnCommonUiEvent(OnPrivateModeEnabled(true)))
            send(OnCommonUiEvent(OnNegativePromptEnabled(true, true)))
            send(OnCommonUiEvent(OnNegativePromptChanged("blurry")))
            val settings = viewModel.getInputState().commonSettings
            assertTrue(settings.privateMode.value == true && settings.isNegativePromptEnabled)

            send(GenerateUiEvent.OnGenerateClick)
            val sent = LocalGraphQl.awaitMain { server.sent(GenerateImagesJobTest.GENERATE).firstOrNull() }
            assertTrue(sent, "\"public\":false" in sent && "\"negative_prompt\":\"blurry\"" in sent)

            // Switched off again: a confirmation shows, and the next request leaves the typed text out.
            LocalGraphQl.awaitMain { (viewModel.rootGraph.value as? app.generation.ContentState)?.takeIf { !viewModel.inProgress.get() } }
            send(OnCommonUiEvent(OnNegativePromptEnabled(false, true)))
            val app = RuntimeEnvironment.getApplication()
            assertEquals(app.getString(R.string.generate_negative_prompt_off_confirmation), helper.currentState().snackbar?.strings?.resolve(app))
            send(GenerateUiEvent.OnGenerateClick)
            val next = LocalGraphQl.awaitMain { server.sent(GenerateImagesJobTest.GENERATE).getOrNull(1) }
            assertTrue(next, "negative_prompt" !in next)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
