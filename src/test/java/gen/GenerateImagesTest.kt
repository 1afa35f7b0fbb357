/*
 * Generating images from the image screen: the view model from the DI graph (view-model switch 45,
 * the ImageGen route's) loads the release's model configuration, the store gets its presets from
 * the model-matrix handler, and the generate click sends the model-matrix generation request with
 * the prompt and the number of images the chips chose to the GraphQL server; the started
 * generation reaches the screen.
 */
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.coroutines.MediaSourceViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.flags.CacheSource
import app.flags.FeatureFlagRepository
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnNumberOfImagesSelected
import app.model.FreePlan
import app.remoteconfig.FlagMapEmission
import app.remoteconfig.RemoteConfigRepository
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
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

/** The generate click sends the model-matrix request for the store's preset with its prompt and count. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateImagesTest {

    @Test
    fun generateSendsTheModelMatrixRequestWithThePrompt() {
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GENERATE_REPLY, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())

            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            // The store is loaded with the release's model as its preset.
            val preset = LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            assertEquals(MODEL_ID, preset.defaultModelId)
            // The prompt field writes the store's prompt; then the generate button is clicked.
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            LocalGraphQl.awaitMain { viewModel.rootGraph.value as? app.generation.ContentState }
            // The number-of-images chip picks two images.
            viewModel.onEvent(OnNumberOfImagesSelected(2))
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)

            val sent = LocalGraphQl.awaitMain { server.sent(GENERATE).firstOrNull() }
            assertTrue(sent, "\"model\":\"test-model\"" in sent)
            assertTrue(sent, "\"prompt\":\"a red fox in the snow\"" in sent)
            assertTrue(sent, "\"quantity\":2" in sent)
            // The started generation reaches the screen as its newest one.
            LocalGraphQl.awaitMain { viewModel.getInputState().newestGenerationId?.takeIf { it == "gen-1" } }
        } finally {
            signedIn.close()
            server.close()
        }
    }

    /**
     * The feature flags allow the release's image model: the flag client's first (empty) map is
     * replaced by one naming it, and the model sources read at start are given it too.
     */
    internal fun allowImageModel(graph: SingletonComponentImpl) {
        val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
        val remote = FeatureFlagRepository::class.java.getDeclaredField("featureFlagManager")
            .apply { isAccessible = true }.get(flags) as RemoteConfigRepository
        val media = graph.module.mediaSourceViewModel.get() as MediaSourceViewModel
        LocalGraphQl.awaitMain { remote.eventChannel.replayCache.firstOrNull() }
        Thread.sleep(200)
        remote.eventChannel.tryEmit(
            FlagMapEmission(hashMapOf<String, Any>(ALLOWED_IMAGE_MODELS to LDValue.of("[\"$MODEL_ID\"]")), CacheSource.REMOTE),
        )
        media.imageItems = listOf(MODEL_ID)
    }

    internal companion object {
        const val RELEASE = "android_GetRelease"
        const val GENERATE = "android_RequestModelMatrixImageGenerationMutation"
        const val ALLOWED_IMAGE_MODELS = "model-matrix-allowed-image-model-ids"
        const val MODEL_ID = "9f1c2d3e-0000-4000-8000-000000000001"

        /** The release's meta schema: one image model with a fixed cost, and its prompt and quantity. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-model","leo:model_config":{"id":"$MODEL_ID","type":"image","name":"Test Model"},
            "ui:metadata":{"label":"Test Model"},"leo:cost_config":{"tokens":{"type":"fixed","amount":8}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"quantity":{"type":"integer","default":1}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")

        const val GENERATE_REPLY = """{"data":{"generate":{"generationId":"gen-1","apiCreditCost":null}}}"""
    }
}
