/*
 * The guidance edit screen from the DI graph (view-model switch 15, the QuasaLor route's view
 * model): deleting a guidance of the image generation screen, once confirmed, removes it from the
 * image generation store and closes the screen; in the omni editing flow, a media change made in
 * the omni editing store reaches the screen.
 */
package media

import ai.leonardo.style.FreePlan
import ai.leonardo.style.PhoenixModel
import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.AlriRenDomain
import app.domain.models.Guidance
import app.domain.models.GuidanceFlowArgs
import app.domain.models.Image
import app.domain.models.ImageReference
import app.domain.models.NoneAccess
import app.domain.models.InitMediaKind
import app.domain.models.PrireRoReference
import app.generation.flow.ImageGenerationFlow
import app.generation.flow.PrireRoFlow
import app.quasalor.CloseAction
import app.quasalor.QuasaLorState
import app.quasalor.QuasaLorUiEvent
import app.quasalor.QuasaLorViewModel
import app.state.StateHolder
import di.SingletonComponentImpl
import experiments.ExperimentRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** [QuasaLorViewModel.onEvent] for a delete, and the screen following the omni editing store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GuidanceEditTest {

    @Test
    fun aConfirmedDeleteRemovesTheGuidanceAndCloses() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val store = graph.module.stateHolder.get() as StateHolder
        val imageReference = AlriRenDomain("ref-1", PhoenixModel, "Use an image", "Image Ref", 0, null, null, NoneAccess, ImageReference, FreePlan, 0)
        val guidance = Guidance("g-1", "up-3", InitMediaKind.Uploaded, "https://cdn.example/up-3.png", emptySet(), imageReference, 0.5)
        // ImageGenerationFlow reads and writes the graph's StateHolder through these two lambdas,
        // so the guidance lands in the same store that the assertion on addedGuidances reads at
        // the end.
        ImageGenerationFlow({ store.state }, { store.dispatch(it) }).selectGuidance(guidance)
        // The screen's arguments go under the "guidanceFlowArgs" key. Here they pair the guidance
        // with Image, while the omni test pairs it with PrireRoReference.
        val handle = SavedStateHandle(mapOf("guidanceFlowArgs" to GuidanceFlowArgs(guidance, Image)))
        val component = ComponentProvider(graph.module, graph.retainedComponent, handle)
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 15).get() as QuasaLorViewModel

        // DeleteClicked is sent before DeleteConfirmed, in the order of a user confirming a
        // delete. Nothing is checked between the two events, only after the confirmation.
        viewModel.onEvent(QuasaLorUiEvent.DeleteClicked)
        viewModel.onEvent(QuasaLorUiEvent.DeleteConfirmed)

        // receive suspends until the view model sends a navigation event. withTimeout fails the
        // test after 5 seconds rather than letting it hang.
        val closed = runBlocking { withTimeout(5_000) { viewModel.navigationChannel.receive() } }
        // The cast fails unless the first event sent is a CloseAction, and that action's
        // shouldUpdate must be true.
        assertEquals(true, (closed as CloseAction).shouldUpdate)
        // Once the delete is confirmed, the store holds no guidances, so the single one added
        // above has been removed.
        assertEquals(emptyList<Any>(), store.state.addedGuidances)
    }

    @Test
    fun anOmniMediaChangeReachesTheScreen() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val omni = graph.module.experimentRepository.get() as ExperimentRepository
        val imageReference = AlriRenDomain("ref-1", PhoenixModel, "Use an image", "Image Ref", 0, null, null, NoneAccess, ImageReference, FreePlan, 0)
        val guidance = Guidance("g-1", "up-3", InitMediaKind.Uploaded, "https://cdn.example/up-3.png", emptySet(), imageReference, 0.5)
        // PrireRoFlow wraps the experiment repository's state and dispatch, just as
        // ImageGenerationFlow wraps the StateHolder in the delete test.
        val flow = PrireRoFlow({ omni.state }, { omni.dispatch(it) })
        flow.selectGuidance(guidance)
        val handle = SavedStateHandle(mapOf("guidanceFlowArgs" to GuidanceFlowArgs(guidance, PrireRoReference)))
        val component = ComponentProvider(graph.module, graph.retainedComponent, handle)
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 15).get() as QuasaLorViewModel

        // copy keeps the id "g-1" and changes only initImageId and mediaUrl. The view model
        // already exists, so this is a media change to the guidance it is showing.
        flow.selectGuidance(guidance.copy(initMediaId = "up-4", mediaUrl = "https://cdn.example/up-4.png"))
        // Idling runs the work queued on the main looper, so the change can reach uiState before
        // the assertion reads it.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("https://cdn.example/up-4.png", (viewModel.uiState.value as QuasaLorState).mediaUrl)
    }
}
