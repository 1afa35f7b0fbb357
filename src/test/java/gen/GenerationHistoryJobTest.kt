/*
 * Generation history on the image screen, driven through the events its history list sends the
 * view model (view-model switch 45, the ImageGen route's): reusing a generation's prompt puts it
 * into the image store and the prompt field; deleting a generation asks first, then deletes it
 * with its images on the GraphQL server and leaves it out of the history.
 */
package gen

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.gartetix.ui.DeleteDialogConfirmed
import app.gartetix.ui.OnGenerationGroupDeleteAll
import app.gartetix.ui.OnGenerationGroupReusePrompt
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import app.generation2.Complete
import app.generation2.Generation
import app.generation2.GenerationDetails
import app.generation2.GenerationGroup
import app.generation5.Image
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDateTime
import java.time.ZonedDateTime

/** The history's reuse-prompt and delete actions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationHistoryJobTest {

    @Test
    fun reusedPromptReachesTheImageStore() = withHistory { _, viewModel, send ->
        send(OnCommonUiEvent(OnGenerationGroupReusePrompt("a lighthouse at dusk")))

        assertEquals("a lighthouse at dusk", viewModel.imageGenStateHolder.state.prompt)
        assertEquals("a lighthouse at dusk", viewModel.getInputState().promptFieldState.text)
    }

    @Test
    fun deleteAsksThenDeletesTheGenerationOnTheServer() = withHistory { server, viewModel, send ->
        send(OnCommonUiEvent(OnGenerationGroupDeleteAll("group-1")))
        val dialog = viewModel.getInputState().deleteDialogState
        assertNotNull(dialog)
        send(OnCommonUiEvent(DeleteDialogConfirmed(dialog!!.generationId)))

        LocalGraphQl.awaitMain { viewModel.getInputState().fetchedGenerationsMap.takeIf { it.isEmpty() } }
        assertTrue(server.sent(DELETE_IMAGE).single().contains("\"id\":\"image-1\""))
        assertTrue(server.sent(DELETE_GENERATION).single().contains("\"id\":\"group-1\""))
    }

    /**
     * The view model as the ImageGen nav entry gets it, its history holding one generation of
     * one image, for a signed-in user, and its event entry as the screen passes it
     * (viewModel::onEvent).
     */
    private fun withHistory(check: (LocalGraphQl, GenerationViewModel, (GenerateUiEvent) -> Unit) -> Unit) {
        val server = LocalGraphQl(mutableMapOf(
            DELETE_IMAGE to """{"data":{"delete_generated_images_by_pk":{"id":"image-1"}}}""",
            DELETE_GENERATION to """{"data":{"delete_generations_by_pk":{"id":"group-1"}}}""",
        ))
        val signedIn = SignedInAuth()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            val details = GenerationDetails(
                "group-1", 1, Complete, ZonedDateTime.now(), "a fox", 512, 512, null, null, false, false,
                null, null, false, false, null, null, null, null, null, null, null, null, false, false, false,
                null, null, null, null, null, null, null, false, emptyList(), null, null, null, emptyList(),
                null, null, null, null, null, null, null, emptySet(), null, Image,
            )
            val image = Generation(
                "image-1", "https://example.invalid/image-1.png", null, LocalDateTime.now(), false, details,
                emptyList(), null, null, null, false, emptyList(), false, null,
            )
            viewModel.updateGenerateInput(viewModel.getInputState().copy(
                fetchedGenerationsMap = mapOf(details.createdAt.toLocalDate() to setOf(GenerationGroup(details, listOf(image), emptySet()))),
            ))
            check(server, viewModel, viewModel::onEvent)
        } finally {
            signedIn.close()
            server.close()
        }
    }

    private companion object {
        const val DELETE_IMAGE = "android_DeleteImageMutation"
        const val DELETE_GENERATION = "android_DeleteGeneration"
    }
}
