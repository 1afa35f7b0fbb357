/*
 * The video screen's rules over the release's schema (view model from the DI graph's switch 19, the
 * store filled by the graph's model-matrix handler): the preset picker lists only the allowed models
 * the schema holds, in their order and under their label when the config has no name; the settings a
 * model's schema lacks are hidden and left out of its request; a ratio and size the model doesn't
 * offer give way to the schema's defaults, which the request carries; and a picked image never takes
 * the model's video-reference guidance.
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
import app.caldaza.VideoGuidanceSelection
import app.coroutines.MediaSourceViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.VideoReference
import app.flags.CacheSource
import app.flags.FeatureFlagRepository
import app.generation3.OnPromptChanged
import app.model3.SelectedGuidanceMedia
import app.remoteconfig.FlagMapEmission
import app.remoteconfig.RemoteConfigRepository
import com.launchdarkly.sdk.LDValue
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** [app.video.guidance.VideoFieldNormalizer]'s catalog and fields, and the view model's guidance choice, as the graph joins them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoSchemaRulesTest {

    @Test
    fun pickerListsTheSchemasAllowedModelsInOrder() = onVideoModel(CATALOG, listOf(ALPHA, BETA, "not-in-schema")) { viewModel, _ ->
        // Beta (order 1, no config name) comes before Alpha (order 2) under its label; the model the schema lacks is left out.
        val presets = (viewModel.uiStateHolder.value as CaldaZaContentState).presetCatalog.presets
        assertEquals(listOf("Beta Video", "Alpha Video"), presets.map { it.name })
    }

    @Test
    fun settingsTheSchemaLacksAreHiddenAndNotSent() = onVideoModel(GenerateVideosTest.META, listOf(MODEL_ID)) { viewModel, server ->
        val fields = awaitMain { viewModel.storeState.value.caldaZaFieldConfiguration.takeIf { it.duration.hidden } }
        assertEquals(listOf(true, true, true), listOf(fields.duration.hidden, fields.quality.hidden, fields.quantity.hidden))
        viewModel.onEvent(OnCommonUiEvent(OnPromptChanged("a fox", 0 to 0, false)))
        viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
        val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
        assertTrue(sent, "\"prompt\":\"a fox\"" in sent && "duration" !in sent && "quantity" !in sent)
    }

    @Test
    fun aPickedImageNeverTakesTheVideoReference() = onVideoModel(VIDEO_REFERENCE_ONLY, listOf(MODEL_ID)) { viewModel, _ ->
        awaitMain { viewModel.storeState.value.buildPresetItems().firstOrNull() }
        viewModel.onEvent(ImageGuidanceSelection(SelectedGuidanceMedia("https://cdn.example/img.png", "img-1", true)))
        viewModel.onEvent(VideoGuidanceSelection(SelectedGuidanceMedia("https://cdn.example/vid.mp4", "vid-1", true)))
        assertEquals(emptyList<Any>(), viewModel.storeState.value.addedImageGuidances)
        assertEquals(listOf(VideoReference), viewModel.storeState.value.addedVideoGuidances.map { it.selectedGuidance.alriRenType })
    }

    @Test
    fun theSchemasDefaultRatioAndSizeStandInForOnesNotOffered() = onVideoModel(RATIOS, listOf(MODEL_ID)) { viewModel, server ->
        // The store's 9:16 isn't offered: the schema's default 1:1 (not the first, 16:9) in its default HD size.
        val dimensions = awaitMain { viewModel.storeState.value.caldaZaFieldConfiguration.dimensions.takeIf { it.selectedOptionValue != null } }
        assertEquals(Triple("1:1", "RESOLUTION_720", 720),
            Triple(dimensions.selectedOptionValue, dimensions.selectedSizeKey, dimensions.resolvedWidth))
        viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
        val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
        assertTrue(sent, "\"width\":720" in sent && "\"height\":720" in sent)
    }

    /** Builds the video view model over a release with [meta], the flags allowing [ids], and runs [block] once a preset is chosen. */
    private fun onVideoModel(meta: String, ids: List<String>, block: (CaldaZaViewModel, LocalGraphQl) -> Unit) {
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to RELEASE_REPLY.replace("META", meta),
            GenerateVideosTest.GENERATE to GenerateVideosTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            val remote = FeatureFlagRepository::class.java.getDeclaredField("featureFlagManager")
                .apply { isAccessible = true }.get(flags) as RemoteConfigRepository
            awaitMain { remote.eventChannel.replayCache.firstOrNull() }
            Thread.sleep(200)
            remote.eventChannel.tryEmit(FlagMapEmission(hashMapOf<String, Any>(
                GenerateVideosTest.ALLOWED_IMAGE_MODELS to LDValue.of("[\"other-image-model\"]"),
                GenerateVideosTest.ALLOWED_VIDEO_MODELS to LDValue.of(ids.joinToString(",", "[", "]") { "\"$it\"" })), CacheSource.REMOTE))
            (graph.module.mediaSourceViewModel.get() as MediaSourceViewModel).videoItems = ids
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel).also { viewModels.put("video", it) }
            awaitMain { viewModel.storeState.value.selectedPreset }
            block(viewModel, server)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val MODEL_ID = GenerateVideosTest.MODEL_ID
        const val ALPHA = "9f1c2d3e-0000-4000-8000-00000000000a"
        const val BETA = "9f1c2d3e-0000-4000-8000-00000000000b"

        /** Two video models: Alpha (named in its config, order 2) and Beta (only labelled, order 1). */
        val CATALOG = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{"model":{"oneOf":[
            {"const":"alpha-video","leo:model_config":{"id":"$ALPHA","type":"video","name":"Alpha Video"},"ui:metadata":{"label":"Alpha","order":2}},
            {"const":"beta-video","leo:model_config":{"id":"$BETA","type":"video"},"ui:metadata":{"label":"Beta Video","order":1}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"}}}}}}}"""

        /** The video model of GenerateVideosTest whose only guidance is a reference video. */
        val VIDEO_REFERENCE_ONLY = GenerateVideosTest.META.replace("\"prompt\":{\"type\":\"string\"}",
            "\"prompt\":{\"type\":\"string\"},\"guidances\":{\"type\":\"object\",\"properties\":{" +
                "\"video_reference_base\":{\"type\":\"array\",\"maxItems\":1,\"items\":{\"type\":\"object\"}}}}")

        /** The video model of GenerateVideosTest with a width and a height: 16:9 in HD, and 1:1 (the default) in SD or HD (its default). */
        val RATIOS = GenerateVideosTest.META.replace("\"prompt\":{\"type\":\"string\"}",
            "\"prompt\":{\"type\":\"string\"},\"width\":{\"type\":\"integer\"},\"height\":{\"type\":\"integer\"}")
            .replace("\"properties\":{\"model\":", """"ui:properties":{"dimensions":{"default":"1:1","ui:options":{
            "16:9":{"label":"16:9","ratio":"16:9","order":0,"default":"RESOLUTION_720","sizes":{"RESOLUTION_720":{"label":"HD","width":1280,"height":720}}},
            "1:1":{"label":"1:1","ratio":"1:1","order":1,"default":"RESOLUTION_720","sizes":{"RESOLUTION_480":{"label":"SD","width":480,"height":480},
            "RESOLUTION_720":{"label":"HD","width":720,"height":720}}}}}},"properties":{"model":""")

        const val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,"createdAt":"2025-01-01T00:00:00Z",
            "releasedAt":null,"deprecatedAt":null,"schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta",
            "schemaData":META,"md5Hash":"x"}]}}}"""
    }
}
