/*
 * Generating videos from the video screen: the view model from the DI graph (view-model switch 19,
 * the video route's) loads the release's model configuration, the video store gets its presets from
 * the model-matrix handler the graph sets on MiddlewareRunner, and the prompt bar's generate button
 * sends the model-matrix generation request with the chosen model and the prompt to the GraphQL
 * server; the started generation is announced and the screen leaves its generating state. The
 * started video shows among the user's recent videos, pending, and with its video once the server
 * reports it finished.
 */
package gen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.caldaza.OnCommonUiEvent
import app.coroutines.MediaSourceViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.flags.CacheSource
import app.flags.FeatureFlagRepository
import app.generation3.OnPromptChanged
import app.model3.ResultEntry
import app.remoteconfig.FlagMapEmission
import app.remoteconfig.RemoteConfigRepository
import com.launchdarkly.sdk.LDValue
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

/** The generate button sends the model-matrix request for the chosen video model with the prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateVideosTest {

    @Test
    fun generateSendsTheModelMatrixRequestForTheChosenVideoModel() {
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }

            // The preset picker offers the release's video model; it is chosen and a prompt typed.
            val preset = LocalGraphQl.awaitMain { content(viewModel).presetCatalog.presets.firstOrNull() }
            assertEquals("Test Video", preset.name)
            viewModel.onEvent(CaldaZaUiEvent.PresetSelected(preset, 0))
            viewModel.onEvent(OnCommonUiEvent(OnPromptChanged("a fox running in the snow", 0 to 0, false)))
            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))

            val sent = LocalGraphQl.awaitMain { server.sent(GENERATE).firstOrNull() }
            assertTrue(sent, "\"model\":\"test-video\"" in sent)
            assertTrue(sent, "\"prompt\":\"a fox running in the snow\"" in sent)
            // The started generation is announced and the screen is no longer generating.
            val resultStore = graph.module.resultStore.get() as app.store.ResultStore
            LocalGraphQl.awaitMain { (resultStore.result.value as ResultEntry?)?.takeIf { !content(viewModel).isGenerating } }
            assertEquals(ResultEntry("gen-v1", app.model3.ContentKind.IMAGE_OR_VIDEO), resultStore.result.value)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    @Test
    fun theStartedVideoShowsOnceTheServerFinishesIt() {
        val finished = AtomicBoolean(false)
        val server = LocalGraphQl()
        server.reply = { operation, _ ->
            when (operation) {
                RELEASE -> RELEASE_REPLY
                GENERATE -> GENERATE_REPLY
                "android_CurrentUserDetailsQuery" -> SignedInAuth.USER_DETAILS
                // None before the request; then the started video, pending (no media yet) until it is finished.
                GenerationHistoryTest.GENERATIONS -> when {
                    server.sent(GENERATE).isEmpty() -> """{"data":{"generations":[]}}"""
                    finished.get() -> VIDEO_PAGE
                    else -> VIDEO_PAGE.replace("\"COMPLETE\"", "\"PENDING\"")
                        .replace(Regex("\"images\":\\[.*?],\\s*\"alchemy", RegexOption.DOT_MATCHES_ALL), "\"images\":[],\"alchemy")
                }
                "android_GenerationsStatusQuery" -> """{"data":{"generations":[${if (finished.get()) "" else """{"id":"gen-v1","status":"PENDING"}"""}]}}"""
                else -> null
            }
        }
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            signedIn.loadSession(graph, viewModel.viewModelScope)
            LocalGraphQl.awaitMain { viewModel.storeState.value.selectedPreset }
            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))

            fun shown() = content(viewModel).generateState.generationsByDate.values.flatten().singleOrNull()
            val pending = LocalGraphQl.awaitMain { shown() }
            assertEquals(emptyList<Any>(), pending.generations)
            finished.set(true)
            val video = LocalGraphQl.awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                shown()?.generations?.singleOrNull()?.videoUrl
            }
            assertEquals(VIDEO_URL, video)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private fun content(viewModel: CaldaZaViewModel) = viewModel.uiStateHolder.value as CaldaZaContentState

    /**
     * The flags allow the release's video model; the model configuration the screen loads is the
     * release's (read while any image model is allowed), and the model sources read at start are
     * given the video model.
     */
    internal fun allowVideoModel(graph: SingletonComponentImpl) {
        val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
        val remote = FeatureFlagRepository::class.java.getDeclaredField("featureFlagManager")
            .apply { isAccessible = true }.get(flags) as RemoteConfigRepository
        val media = graph.module.mediaSourceViewModel.get() as MediaSourceViewModel
        LocalGraphQl.awaitMain { remote.eventChannel.replayCache.firstOrNull() }
        Thread.sleep(200)
        remote.eventChannel.tryEmit(FlagMapEmission(hashMapOf<String, Any>(
            ALLOWED_IMAGE_MODELS to LDValue.of("[\"other-image-model\"]"),
            ALLOWED_VIDEO_MODELS to LDValue.of("[\"$MODEL_ID\"]"),
        ), CacheSource.REMOTE))
        media.videoItems = listOf(MODEL_ID)
    }

    internal companion object {
        const val RELEASE = "android_GetRelease"
        const val GENERATE = "android_RequestModelMatrixImageGenerationMutation"
        const val ALLOWED_IMAGE_MODELS = "model-matrix-allowed-image-model-ids"
        const val ALLOWED_VIDEO_MODELS = "model-matrix-allowed-video-model-ids"
        const val MODEL_ID = "9f1c2d3e-0000-4000-8000-000000000002"

        /** The release's meta schema: one video model with a fixed cost, and its prompt. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"$MODEL_ID","type":"video","name":"Test Video"},
            "ui:metadata":{"label":"Test Video"},"leo:cost_config":{"tokens":{"type":"fixed","amount":20}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")

        const val GENERATE_REPLY = """{"data":{"generate":{"generationId":"gen-v1","apiCreditCost":null}}}"""

        const val VIDEO_URL = "https://cdn.example/gen-v1.mp4"

        /** The user's generations: the started video, finished, with its still and its video. */
        val VIDEO_PAGE = GenerationHistoryTest.PAGE.replace("\"id\":\"gen-1\"", "\"id\":\"gen-v1\"")
            .replace("\"motionMP4URL\":null", "\"motionMP4URL\":\"$VIDEO_URL\"").replace("\"outputType\":null", "\"outputType\":\"VIDEO\"")
    }
}
