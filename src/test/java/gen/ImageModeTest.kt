/*
 * The image screen footer's generation mode, sent as the screen sends it (its (GenerateUiEvent) -> Unit
 * reference to the graph-built view model, switch 45): a model whose schema offers a mode field
 * (Fast, Ultra) shows them in the screen's settings; choosing Ultra makes the generate request carry it.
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
import app.format.UltraQuality
import app.gartetix.ui.OnGenerationModeSelected
import app.generation.ContentState
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import app.model.FreePlan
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
import org.robolectric.annotation.Config

/** The model's generation modes reach the screen, and the chosen one the request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageModeTest {

    /**
     * Builds the real singleton graph, signs in a free user, drives the graph-built view model the
     * way the screen does, then checks the chosen mode twice: once in the screen's settings and
     * once in the body of the generate request that is sent.
     */
    @Test
    fun chosenModeReachesTheRequest() {
        // The release's image model, whose parameters include a mode choice.
        val release = GenerateImagesTest.RELEASE_REPLY.replace("\"prompt\":{\"type\":\"string\"}", "\"prompt\":{\"type\":\"string\"},\"mode\":{\"type\":\"string\"," +
            "\"default\":\"FAST\",\"ui:options\":{\"FAST\":{\"label\":\"Fast\",\"order\":0},\"ULTRA\":{\"label\":\"Ultra\",\"order\":1}}}")
        // The local server answers three operations: the release query with the patched reply (a
        // mode string that defaults to FAST and has two ui:options ordered 0 and 1), the generate
        // mutation with the stock reply, and the current-user query.
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to release, GenerateImagesTest.GENERATE to GenerateImagesTest.GENERATE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        // Keeping the view model in a ViewModelStore lets viewModels.clear() in the finally block
        // clear it, which cancels its viewModelScope before the server closes.
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            // Runs before the view model is built, so whatever it sets in the graph is already in
            // place when the view model first reads it.
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Switch 45 yields the GenerationViewModel, built from a fresh ComponentProvider with
            // an empty SavedStateHandle.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            // Waits until a preset is selected, a sign that the release has loaded, so the mode
            // field from its schema exists before the choice is sent.
            LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a fox"))
            // A (GenerateUiEvent) -> Unit reference, as the screen passes onEvent, so each event
            // below goes through the same entry the screen uses.
            val send: (GenerateUiEvent) -> Unit = viewModel::onEvent

            // The choice goes in wrapped in OnCommonUiEvent, the path the footer's choice takes.
            send(OnCommonUiEvent(OnGenerationModeSelected(UltraQuality.INSTANCE)))
            val mode = (viewModel.stateHolder.value() as ContentState).settings.generationModeConfig
            // The expected value pairs the options, in schema order and with their labels, with
            // the value ULTRA rather than the FAST default; comparing one pair of pairs makes a
            // failure print both halves together.
            assertEquals(listOf("FAST" to "Fast", "ULTRA" to "Ultra") to "ULTRA", mode.options.map { it.value to it.label } to mode.value)

            send(GenerateUiEvent.OnGenerateClick)
            // The generate click is handled asynchronously, so this polls until the server has
            // recorded a body for the GENERATE operation.
            val sent = LocalGraphQl.awaitMain { server.sent(GenerateImagesTest.GENERATE).firstOrNull() }
            // The body is the failure message, so a miss prints what was sent; the substring check
            // expects no space after the colon in the serialized JSON.
            assertTrue(sent, "\"mode\":\"ULTRA\"" in sent)
        } finally {
            // Clearing comes first so the view model's work stops before the fake auth and the
            // server close.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
