/*
 * The rules the image screen's generate click (view-model switch 45) builds the model-matrix request
 * by: parameters the model's schema does not declare are left out, the chosen ratio's size is sent
 * as width and height, a typed fixed seed outside its limits is clamped to them (its maximum sent
 * whole), and an added image reference travels under guidances, turning an automatic prompt
 * enhancement off for the models that need it; the schema's limits and defaults rule the count,
 * quality, mode and seed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import ai.leonardo.graphql.InitMediaType
import ai.leonardo.graphql.SDVersion
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.domain.models.ImageReference
import app.editor.AddGuidance
import app.editor.SetPrompt
import app.generation.ContentState
import app.generation.DynamicOption
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnAspectRatioSelected
import app.generation.OnFixedSeedChanged
import app.generation.OnFixedSeedEnabled
import app.generation.OnImageResolutionSelected
import app.model.FreePlan
import app.model.PlanTier
import app.model2.Guidance
import app.model2.ImageAddedGuidance
import app.model2.NoneMeasure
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

/** How the generate click's request is built from the store and the model's schema. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerateRequestRulesTest {

    /** The store's other settings (tiling, PhotoReal, mode...) are not sent for a model whose schema lacks them. */
    @Test
    fun undeclaredParametersAreLeftOut() {
        val sent = generate(GenerateImagesTest.RELEASE_REPLY) {}
        val parameters = Regex("\"parameters\":\\{([^}]*)}").find(sent)!!.groupValues[1]
        assertEquals(sent, listOf("prompt", "quantity"), Regex("\"(\\w+)\":").findAll(parameters).map { it.groupValues[1] }.toList())
    }

    /** 16:9 in its Large size goes out as 2048 x 1152. */
    @Test
    fun chosenRatioAndSizeAreSentAsWidthAndHeight() {
        val release = GenerateImagesTest.RELEASE_REPLY
            .replace("\"type\":\"object\",\"properties\":{\"model\"", "\"type\":\"object\",\"ui:properties\":{\"dimensions\":{\"ui:options\":{" +
                "\"1:1\":{\"label\":\"1:1\",\"ratio\":\"1:1\",\"order\":0,\"default\":\"MEDIUM\",\"sizes\":{\"MEDIUM\":{\"label\":\"Medium\",\"width\":1024,\"height\":1024},\"LARGE\":{\"label\":\"Large\",\"width\":1536,\"height\":1536}}}," +
                "\"16:9\":{\"label\":\"16:9\",\"ratio\":\"16:9\",\"order\":1,\"default\":\"MEDIUM\",\"sizes\":{\"MEDIUM\":{\"label\":\"Medium\",\"width\":1376,\"height\":768},\"LARGE\":{\"label\":\"Large\",\"width\":2048,\"height\":1152}}}}}},\"properties\":{\"model\"")
            .replace("\"prompt\":{\"type\":\"string\"}", "\"prompt\":{\"type\":\"string\"},\"width\":{\"type\":\"integer\"},\"height\":{\"type\":\"integer\"}")
        val sent = generate(release) { viewModel ->
            viewModel.onEvent(OnAspectRatioSelected(DynamicOption("16:9", "16:9", 16.0, 9.0, false, null)))
            val large = LocalGraphQl.awaitMain { (viewModel.stateHolder.value() as ContentState).settings.sizeChips.firstOrNull { it.label == "Large" } }
            viewModel.onEvent(OnImageResolutionSelected(large.imageSize))
        }
        assertTrue(sent, "\"width\":2048,\"height\":1152" in sent)
    }

    /** An uploaded image reference is sent under guidances, and AUTO prompt enhancement as OFF. */
    @Test
    fun imageReferenceIsSentAndTurnsPromptEnhanceOff() {
        val release = GenerateImagesTest.RELEASE_REPLY.replace("\"const\":\"test-model\"", "\"const\":\"flux-pro-2.0\"")
            .replace("\"prompt\":{\"type\":\"string\"}", "\"prompt\":{\"type\":\"string\"},\"prompt_enhance\":{\"type\":\"string\",\"enum\":[\"AUTO\",\"ON\",\"OFF\"],\"default\":\"AUTO\"}," +
                "\"guidances\":{\"type\":\"object\",\"properties\":{\"image_reference\":{\"type\":\"array\",\"items\":{\"type\":\"object\"}}}}")
        val sent = generate(release) { viewModel ->
            val guidance = Guidance("ref-1", SDVersion.SDXL1_0, "Image Ref", null, null, null, ImageReference, 0, NoneMeasure.INSTANCE, 0, PlanTier.FREE)
            viewModel.imageGenStateHolder.dispatch(AddGuidance(ImageAddedGuidance(initImageId = "img-1", initImageType = InitMediaType.Uploaded, selectedInfluence = null, selectedGuidance = guidance, uploadedImageURL = null)))
        }
        assertTrue(sent, "\"guidances\":{\"image_reference\":[{\"image\":{\"id\":\"img-1\",\"type\":\"UPLOADED\"}}]}" in sent)
        assertTrue(sent, "\"prompt_enhance\":\"OFF\"" in sent)
    }

    /**
     * A typed seed outside the seed field's limits (0 to 9999999999) is clamped to them with an error, and sent clamped
     * (the maximum too, beyond an Int).
     */
    @Test
    fun fixedSeedOutsideTheLimitsIsClamped() {
        val release = GenerateImagesTest.RELEASE_REPLY
            .replace("\"prompt\":{\"type\":\"string\"}", "\"prompt\":{\"type\":\"string\"},\"seed\":{\"type\":\"integer\"}")
        val sent = generate(release) { viewModel ->
            val field = { (viewModel.stateHolder.value() as ContentState).settings.fixedSeedFieldState.let { it.text to (it.fieldStateResult != null) } }
            viewModel.onEvent(OnFixedSeedEnabled(true))
            viewModel.onEvent(OnFixedSeedChanged("-5"))
            assertEquals("0" to true, field())
            viewModel.onEvent(OnFixedSeedChanged("99999999999"))
            assertEquals("9999999999" to true, field())
        }
        assertTrue(sent, "\"seed\":9999999999" in sent)
    }

    /**
     * The model's schema rules the fields: a count above the quantity's maximum goes out as its default, a quality and
     * a mode the model lacks as their defaults, and a typed seed above the seed's maximum clamped to it.
     */
    @Test
    fun schemaLimitsAndDefaultsRuleTheFields() {
        val release = GenerateImagesTest.RELEASE_REPLY.replace("\"default\":1}", "\"default\":1,\"maximum\":2},\"seed\":{\"type\":\"integer\",\"maximum\":100}," +
            "\"quality\":{\"type\":\"string\",\"default\":\"HIGH\",\"ui:options\":{\"LOW\":{\"label\":\"Low\"},\"HIGH\":{\"label\":\"High\"}}}," +
            "\"mode\":{\"type\":\"string\",\"default\":\"ULTRA\",\"ui:options\":{\"QUALITY\":{\"label\":\"Quality\"},\"ULTRA\":{\"label\":\"Ultra\"}}}")
        val sent = generate(release) { viewModel ->
            viewModel.onEvent(OnFixedSeedEnabled(true))
            viewModel.onEvent(OnFixedSeedChanged("500"))
        }
        for (part in listOf("\"quantity\":1", "\"quality\":\"HIGH\"", "\"mode\":\"ULTRA\"", "\"seed\":100")) assertTrue(sent, part in sent)
    }

    /**
     * Loads [release] into the graph-built image screen for a free user, prompts "a fox", lets
     * [setUp] change the settings, clicks Generate and gives the generate request the server got.
     */
    private fun generate(release: String, setUp: (GenerationViewModel) -> Unit): String {
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to release, GenerateImagesTest.GENERATE to GenerateImagesTest.GENERATE_REPLY,
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            LocalGraphQl.awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a fox"))
            LocalGraphQl.awaitMain { viewModel.stateHolder.value() as? ContentState }
            setUp(viewModel)
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            return LocalGraphQl.awaitMain { server.sent(GenerateImagesTest.GENERATE).firstOrNull() }
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
