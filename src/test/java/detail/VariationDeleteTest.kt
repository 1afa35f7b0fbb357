/*
 * Checks deleting one upscale of a generation from its detail screen's view model, as the DI graph
 * builds it for the detail route (view-model switch 20), against a local GraphQL server: the
 * delete menu's pick comes back for the screen to confirm, and once confirmed only that variation
 * is deleted and it leaves the generation shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation3.ZeroWeightScorable
import app.ui3.Text
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import garvinia.DeleteDialogConfirmed
import garvinia.DetailViewModel
import garvinia.DisplayVariation
import garvinia.OnDeleteVariationSelected
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The detail route's view model deleting the one upscale of generation gen-1's image. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VariationDeleteTest {

    private val server = LocalGraphQl()
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    @Test
    fun aConfirmedUpscaleIsDeletedAloneAndLeavesTheGeneration() {
        server.answers["android_GetGenerationUpscaleVariations"] = """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[
            {"__typename":"generated_image_variation_generic","id":"upscale-1","generatedImageId":"image-1","status":"COMPLETE",
            "url":"https://images.example/upscale-1.jpg","transformType":"UPSCALE","upscale_details":[]}]}]}}}"""
        server.answers["android_GeneratedImageQuery_Unauthenticated"] = GenerationDetailGraphTest.IMAGE
        server.answers["android_DeleteImageVariationMutation"] = """{"data":{"delete_generated_image_variation_generic_by_pk":{"id":"upscale-1"}}}"""
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("generationId" to "gen-1")))
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 20).get() as DetailViewModel
        viewModels.put("detail", viewModel)
        var loaded = false
        viewModel.viewModelScope.launch { viewModel.reload(false); loaded = true }
        awaitMain { if (loaded) Unit else null }
        assertEquals(listOf("upscale-1"), viewModel.generation.value?.upscales?.map { it.id })
        // The upscale as the screen's delete menu offers it.
        val upscale = DisplayVariation("https://images.example/upscale-1.jpg", Text("upscale-1"), ZeroWeightScorable, "gen-1", 0)

        viewModel.onAction(OnDeleteVariationSelected(upscale))
        assertEquals(OnDeleteVariationSelected(upscale), awaitMain { viewModel.events.tryReceive().getOrNull() })
        viewModel.onAction(DeleteDialogConfirmed(upscale))

        assertEquals(DeleteDialogConfirmed(upscale), awaitMain { viewModel.events.tryReceive().getOrNull() })
        assertEquals(emptyList<Any>(), viewModel.generation.value?.upscales)
        assertEquals("gen-1", viewModel.generation.value?.generationId)
        assertTrue(server.sent("android_DeleteImageVariationMutation").single().contains("\"id\":\"upscale-1\""))
        assertTrue(server.sent("android_DeleteGeneration").isEmpty())
    }
}
