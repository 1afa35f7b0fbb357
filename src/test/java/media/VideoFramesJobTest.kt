/*
 * Adding a frame on the video screen (view model from the DI graph's switch 19): the model's schema
 * offers a start frame, so the image the screen's picker hands back becomes a start-frame guidance of
 * the store and the generate request carries it under the schema's start_frame key.
 */
package media

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.caldaza.ImageGuidanceSelection
import app.caldaza.OnCommonUiEvent
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.StartFrameMode
import app.generation3.OnPromptChanged
import app.model3.SelectedGuidanceMedia
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A picked image becomes the start frame of the store and of the generate request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoFramesJobTest {

    @Test
    fun aPickedImageIsSentAsTheModelsStartFrame() {
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GenerateVideosJobTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateVideosJobTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            val preset = awaitMain { (viewModel.uiStateHolder.value as CaldaZaContentState).presetCatalog.presets.firstOrNull() }
            viewModel.onEvent(CaldaZaUiEvent.PresetSelected(preset, 0))
            viewModel.onEvent(OnCommonUiEvent(OnPromptChanged("a fox running in the snow", 0 to 0, false)))

            // The image as the screen's picker hands it back (its address, uploaded kind, no id).
            val picked = "content://media/picker/0/photo/7"
            awaitMain { viewModel.storeState.value.selectedPreset }
            viewModel.onEvent(ImageGuidanceSelection(SelectedGuidanceMedia(picked, null, true)))
            val added = awaitMain { viewModel.storeState.value.addedImageGuidances.firstOrNull() }
            assertEquals(StartFrameMode to picked, added.selectedGuidance.alriRenType to added.uploadedImageURL)

            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
            val sent = awaitMain { server.sent(GENERATE).firstOrNull() }
            assertTrue(sent, "\"start_frame\":[{\"image\":" in sent)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val RELEASE = GenerateVideosJobTest.RELEASE
        const val GENERATE = GenerateVideosJobTest.GENERATE

        /** The video model of GenerateVideosJobTest; its request takes a prompt and one start-frame image. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"${GenerateVideosJobTest.MODEL_ID}","type":"video","name":"Test Video"},
            "ui:metadata":{"label":"Test Video"},"leo:cost_config":{"tokens":{"type":"fixed","amount":20}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"guidances":{"type":"object","properties":{
            "start_frame":{"type":"array","maxItems":1,"items":{"type":"object"}}}}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
