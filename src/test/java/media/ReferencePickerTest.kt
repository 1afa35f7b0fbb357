/*
 * The reference (image guidance) picker from the DI graph (view-model switch 25, the ImagePicker
 * route's view model): an image picked for a guidance of the image generation screen is put on that
 * guidance, added to the image generation store, and the picker closes with the result.
 */
package media

import ai.leonardo.style.FreePlan
import ai.leonardo.style.PhoenixModel
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.AlriRenDomain
import app.domain.models.Guidance
import app.domain.models.GuidanceFlowArgs
import app.domain.models.Image
import app.domain.models.ImageReference
import app.domain.models.NoneAccess
import app.imagepicker.CloseWithResult
import app.imagepicker.ImagePickerViewModel
import app.imagepicker.OnImageSelected
import app.model3.SelectedGuidanceMedia
import app.state.StateHolder
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [ImagePickerViewModel.onEvent] with a picked upload. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ReferencePickerTest {

    @Test
    fun aPickedImageIsAddedAsTheGuidanceAndThePickerCloses() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val imageReference = AlriRenDomain("ref-1", PhoenixModel, "Use an image", "Image Ref", 0, null, null, NoneAccess, ImageReference, FreePlan, 0)
        val guidance = Guidance("https://cdn.example/empty.png", imageReference, 0.5).copy(mediaUrl = null)
        val handle = SavedStateHandle(mapOf("guidanceFlowArgs" to GuidanceFlowArgs(guidance, Image)))
        val component = ComponentProvider(graph.module, graph.retainedComponent, handle)
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 25).get() as ImagePickerViewModel

        viewModel.onEvent(OnImageSelected(SelectedGuidanceMedia("https://cdn.example/up-3.png", "up-3", true), true))

        val added = (graph.module.stateHolder.get() as StateHolder).state.addedGuidances.single()
        assertEquals("up-3", added.initImageId)
        assertEquals("https://cdn.example/up-3.png", added.uploadedImageURL)
        assertEquals("ref-1", added.selectedGuidance.akUUID)
        assertEquals(CloseWithResult(true, true, Image), runBlocking { withTimeout(5_000) { viewModel.navigationChannel.receive() } })
    }
}
