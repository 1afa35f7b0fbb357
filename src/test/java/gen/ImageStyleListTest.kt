/*
 * The image screen's style list from the model's configuration: the model-matrix handler's field
 * sync turns the model's style_ids options into the image store's selectable styles, which the
 * screen's content state lists; a picked one is the store's style, which the request's style_ids carries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation.ContentState
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Styles the chosen model's schema offers, listed and picked on the image screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageStyleListTest {

    /** The model offers two styles (and one without a name, left out): both are listed and a pick becomes the store's style. */
    @Test
    fun modelStylesAreListedAndPicked() {
        val server = LocalGraphQl(mutableMapOf(GenerateImagesTest.RELEASE to RELEASE_REPLY))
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
            val styles = awaitMain {
                (viewModel.stateHolder.value() as? ContentState)?.garteTixState?.styles?.takeIf { it.isNotEmpty() }
            }
            assertEquals(setOf("style-1" to "Cinematic", "style-2" to "Watercolour"), styles.map { it.akUUID to it.name }.toSet())
            val chosen = styles.first { it.akUUID == "style-2" }
            viewModel.onEvent(GenerateUiEvent.OnStyleSelected(chosen))
            assertEquals("style-2", viewModel.imageGenStateHolder.state.selectedPresetStyle?.id)
            assertEquals("Watercolour", (viewModel.stateHolder.value() as ContentState).garteTixState.selectedStyle?.name)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        /** One image model whose request offers three style_ids options. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","properties":{
            "model":{"oneOf":[{"const":"test-model","leo:model_config":{"id":"${GenerateImagesTest.MODEL_ID}","type":"image","name":"Test Model"},
            "ui:metadata":{"label":"Test Model"},"leo:cost_config":{"tokens":{"type":"fixed","amount":8}}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"quantity":{"type":"integer","default":1},
            "style_ids":{"type":"array","items":{"type":"string"},"ui:options":{
            "style-1":{"label":"Cinematic","order":0},"style-2":{"label":"Watercolour","order":1},"style-3":{"label":"","order":2}}}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
