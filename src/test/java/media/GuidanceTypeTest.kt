/*
 * The guidance type screen from the DI graph (view-model switch 23, the DaldaZa route's view
 * model), opened by the image screen for an image it attaches: the tapped type's guidance, with
 * that image, is added to the image generation store and the screen closes with the result.
 */
package media

import ai.leonardo.style.FreePlan
import ai.leonardo.style.PhoenixModel
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.AlriRenDomain
import app.domain.models.GuidanceFlowArgs
import app.domain.models.Image
import app.domain.models.ImageReference
import app.domain.models.NoneAccess
import app.guidance.tile.AlriRenSelected
import app.guidance.tile.CloseWithResult
import app.guidance.tile.DaldaZaViewModel
import app.guidance.tile.DisplayGuidance
import app.model3.SelectedGuidanceMedia
import app.state.StateHolder
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [DaldaZaViewModel.onEvent] with a tapped type. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GuidanceTypeTest {

    @Test
    fun theTappedTypeGetsTheImageAndTheScreenCloses() {
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val imageReference = AlriRenDomain("ref-1", PhoenixModel, "Use an image", "Image Ref", 0, null, null, NoneAccess, ImageReference, FreePlan, 0)
            val media = SelectedGuidanceMedia("https://cdn.example/up-3.png", "up-3", true)
            val handle = SavedStateHandle(mapOf("guidanceFlowArgs" to GuidanceFlowArgs(null, Image, media)))
            val component = ComponentProvider(graph.module, graph.retainedComponent, handle)
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 23).get() as DaldaZaViewModel
            viewModels.put("type", viewModel)

            viewModel.onEvent(AlriRenSelected(false, DisplayGuidance(imageReference, false, 2, 0, false, null, false)))

            val added = (graph.module.stateHolder.get() as StateHolder).state.addedGuidances.single()
            assertEquals("up-3", added.initImageId)
            assertEquals("ref-1", added.selectedGuidance.akUUID)
            assertEquals(CloseWithResult, viewModel.eventChannel.tryReceive().getOrNull())
        } finally {
            viewModels.clear()
        }
    }
}
