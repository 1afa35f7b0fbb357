/*
 * Picking a preset on the image screen (view-model switch 45, the ImageGen route's): the presets
 * sheet lists the release's two image models, a tap on the second puts it in the image store as the
 * selected preset, and the generate click then sends the model-matrix request built from the
 * release's JSON schema with that model.
 */
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.coroutines.MediaSourceViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.flags.CacheSource
import app.flags.FeatureFlagRepository
import app.generation.ContentState
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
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

/** The presets sheet's pick reaches the store and the model-matrix request. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PresetPickTest {

    @Test
    fun thePickedPresetsModelIsSent() {
        // LocalGraphQl answers each operation name in this map with its reply: the release, the
        // generate mutation and the current user's details.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to GENERATE_REPLY, "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // Whatever the asserts do, the finally block clears the view models and closes the sign-in
        // and the server.
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            val flags = graph.module.featureFlagRepository.get() as FeatureFlagRepository
            // The repository's private featureFlagManager field is read by reflection so the test
            // can push a flag map into its RemoteConfigRepository's eventChannel itself.
            val remote = FeatureFlagRepository::class.java.getDeclaredField("featureFlagManager")
                .apply { isAccessible = true }.get(flags) as RemoteConfigRepository
            // Waits until the channel has replayed at least one flag map, so the map emitted below
            // comes after it.
            LocalGraphQl.awaitMain { remote.eventChannel.replayCache.firstOrNull() }
            Thread.sleep(200)
            // The allowed-ids flag lists both model ids as a JSON array string, marked as a remote
            // value, so both models are allowed.
            remote.eventChannel.tryEmit(FlagMapEmission(hashMapOf<String, Any>(ALLOWED to LDValue.of("[\"$FIRST\",\"$SECOND\"]")), CacheSource.REMOTE))
            (graph.module.mediaSourceViewModel.get() as MediaSourceViewModel).imageItems = listOf(FIRST, SECOND)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Switch 45 makes the component build the GenerationViewModel.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            // Held in the store so that viewModels.clear() in the finally block clears this view
            // model as well.
            viewModels.put("image", viewModel)

            // Polls until the root graph is a ContentState whose selectable presets include the
            // one for the SECOND model id.
            val second = LocalGraphQl.awaitMain {
                (viewModel.rootGraph.value as? ContentState)?.garteTixState?.selectablePresets?.firstOrNull { it.modelId == SECOND }
            }
            viewModel.onEvent(GenerateUiEvent.OnPresetSelected(second))
            // The pick is stored as the selected preset, and its defaultModelId is the picked
            // model's id.
            assertEquals(SECOND, viewModel.imageGenStateHolder.state.selectedPreset?.defaultModelId)
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)

            // Waits until the server has received at least one generate mutation, and takes the
            // first request's text.
            val sent = LocalGraphQl.awaitMain { server.sent(GENERATE).firstOrNull() }
            // The request names the model by its const "second-model", not by its id; the sent
            // text is the failure message, so a failed check shows the whole request.
            assertTrue(sent, "\"model\":\"second-model\"" in sent)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        /**
         * RELEASE and GENERATE are the operation names that LocalGraphQl's replies are keyed by
         * and that server.sent filters on.
         */
        const val RELEASE = "android_GetRelease"
        const val GENERATE = "android_RequestModelMatrixImageGenerationMutation"
        const val ALLOWED = "model-matrix-allowed-image-model-ids"
        const val FIRST = "9f1c2d3e-0000-4000-8000-000000000001"
        const val SECOND = "9f1c2d3e-0000-4000-8000-000000000002"

        /**
         * One oneOf entry of the schema's model: const is the value a request sends as "model", id
         * is the model id the presets carry, name serves as both name and label, and the cost is a
         * fixed 8 tokens.
         */
        fun model(const: String, id: String, name: String) = """{"const":"$const","leo:model_config":{"id":"$id","type":"image",
            "name":"$name"},"ui:metadata":{"label":"$name"},"leo:cost_config":{"tokens":{"type":"fixed","amount":8}}}"""

        /** The release's meta schema: two image models with a fixed cost, and their prompt and quantity. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[${model("first-model", FIRST, "First")},${model("second-model", SECOND, "Second")}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"quantity":{"type":"integer","default":1}}}}}}}"""

        /**
         * Removing every newline and space makes the embedded JSON one compact string; this is
         * harmless here because no value in it contains a space.
         */
        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace(" ", "")

        /**
         * The generate mutation's reply: a generation id and a null apiCreditCost.
         */
        const val GENERATE_REPLY = """{"data":{"generate":{"generationId":"gen-1","apiCreditCost":null}}}"""
    }
}
