/*
 * Generation history on the image screen, as the view model of the ImageGen route (view-model
 * switch 45) runs it for a signed-in user: the history loads the user's generations from the
 * GraphQL server; reusing a generation's prompt puts it into the image store and the prompt field;
 * deleting a generation asks first, then deletes it with its images on the server; visibility,
 * download and share of a history item reach the helper's actions that the screen carries out, and
 * a visibility change made on this screen shows in the history with its confirmation. On a phone's
 * window the drawn history shows above the inputs.
 */
package gen

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import app.analytics.events.MediaEntryPoint
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.feed.model.ScreenRoute
import app.gartetix.ui.DeleteDialogConfirmed
import app.gartetix.ui.DownloadClicked
import app.gartetix.ui.OnGenerationGroupDeleteAll
import app.gartetix.ui.OnGenerationGroupReusePrompt
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.gartetix.ui.ShareClicked
import app.generation.GenerateScreen
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.OnCommonUiEvent
import app.generation.viewmodel.OpenGenerationResultRequest
import app.generation.viewmodel.SaveGenerationRequest
import app.generation.viewmodel.UpdateVisibilityRequest
import detail.LocalGraphQl
import detail.SignedInAuth
import di.SingletonComponentImpl
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The history's loading and its items' actions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationHistoryTest {

    @Test
    fun historyLoadsTheUsersGenerations() = withHistory { server, viewModel, _ ->
        val group = viewModel.getInputState().fetchedGenerationsMap.values.single().single()
        assertEquals("gen-1" to listOf(IMAGE_URL), group.details.id to group.generations.map { it.url })
        assertTrue(server.sent(GENERATIONS).last().contains("\"userId\":\"u-1\""))
    }

    @Test
    fun reusedPromptReachesTheImageStore() = withHistory { _, viewModel, send ->
        send(OnCommonUiEvent(OnGenerationGroupReusePrompt("a lighthouse at dusk")))

        assertEquals("a lighthouse at dusk", viewModel.imageGenStateHolder.state.prompt)
        assertEquals("a lighthouse at dusk", viewModel.getInputState().promptFieldState.text)
    }

    @Test
    fun deleteAsksThenDeletesTheGenerationOnTheServer() = withHistory { server, viewModel, send ->
        send(OnCommonUiEvent(OnGenerationGroupDeleteAll("gen-1")))
        val dialog = viewModel.getInputState().deleteDialogState
        assertNotNull(dialog)
        send(OnCommonUiEvent(DeleteDialogConfirmed(dialog!!.generationId)))

        LocalGraphQl.awaitMain { viewModel.getInputState().fetchedGenerationsMap.takeIf { it.isEmpty() } }
        assertTrue(server.sent(DELETE_IMAGE).single().contains("\"id\":\"image-1\""))
        assertTrue(server.sent(DELETE_GENERATION).single().contains("\"id\":\"gen-1\""))
    }

    @Test
    fun visibilityDownloadAndShareReachTheScreensActions() = withHistory { _, viewModel, send ->
        val requests = viewModel.upsellHelper.actions.f
        send(OnCommonUiEvent(OnGenerationGroupUpdateVisibility(setOf("image-1"))))
        send(OnCommonUiEvent(DownloadClicked(IMAGE_URL, false)))
        send(OnCommonUiEvent(ShareClicked(IMAGE_URL)))

        assertEquals(UpdateVisibilityRequest(ScreenRoute.Generate, false, false, listOf("image-1")), LocalGraphQl.awaitMain { requests.tryReceive().getOrNull() })
        assertEquals(SaveGenerationRequest(IMAGE_URL, false, MediaEntryPoint.GenerateResults), LocalGraphQl.awaitMain { requests.tryReceive().getOrNull() })
        assertEquals(OpenGenerationResultRequest(IMAGE_URL, MediaEntryPoint.GenerateResults), LocalGraphQl.awaitMain { requests.tryReceive().getOrNull() })

        // The screen announces the update it made; the history shows the image public, confirmed.
        viewModel.visibilityUpdates.tryEmit(Triple(ScreenRoute.Generate, setOf("image-1"), true))
        val shown = LocalGraphQl.awaitMain { viewModel.getInputState().takeIf { it.snackbarState != null } }
        assertTrue(shown.fetchedGenerationsMap.values.single().single().generations.single().isPublic())
    }

    /**
     * On a phone's window the finished generation's images (with their buttons) show whole above
     * the drawn inputs, whose last option a scroll of the inputs brings into view.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheHistoryShowsAboveTheInputsWhoseOptionsScroll() = withHistory { _, viewModel, _ ->
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val nav = NavHostController(app).apply { navigatorProvider.addNavigator(ComposeNavigator()) }
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0), design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    GenerateScreen(viewModel)
                }
            }
            val ui = ImageSettingsTest.DrawnScreen()
            val shown = { node: SemanticsNode -> node.size.height > 0 && node.boundsInRoot.height == node.size.height.toFloat() }
            val prompt = ui.find("A lighthouse at dusk")
            val images = prompt.parent!!.children.first { SemanticsProperties.CollectionInfo in it.config }
            assertTrue(shown(images))
            assertTrue(images.boundsInRoot.bottom <= ui.find(app.getString(R.string.generate_settings_title)).boundsInRoot.top)

            val add = ui.find(app.getString(R.string.generate_header_add))
            generateSequence(add) { it.parent }.first { SemanticsProperties.VerticalScrollAxisRange in it.config }
                .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            LocalGraphQl.awaitMain { ui.find(app.getString(R.string.generate_header_add)).takeIf(shown) }
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The history files generations under their day, newest day first and newest first within a day. */
    @Test
    fun historyGroupsGenerationsByDayNewestFirst() {
        val item = PAGE.substringAfter("\"generations\":[").removeSuffix("]}}")
        fun generation(id: String, at: String) = item.replace("gen-1", id).replace("image-1", "$id-image").replace("2026-12-01T10:00:00.000", at)
        val page = """{"data":{"generations":[${generation("gen-2", "2026-12-02T09:00:00.000")},${generation("gen-1", "2026-12-01T10:00:00.000")},""" +
            """${generation("gen-3", "2026-12-02T12:00:00.000")}]}}"""
        withHistory(page) { _, viewModel, _ ->
            val days = viewModel.getInputState().fetchedGenerationsMap.map { (day, groups) -> day.toString() to groups.map { it.details.id } }
            assertEquals(listOf("2026-12-02" to listOf("gen-3", "gen-2"), "2026-12-01" to listOf("gen-1")), days)
        }
    }

    /**
     * The view model as the ImageGen nav entry gets it, for a signed-in user whose history ([page],
     * by default one private image) the server serves, once the history is shown; its event entry
     * as the screen passes it (viewModel::onEvent).
     */
    private fun withHistory(page: String = PAGE, check: (LocalGraphQl, GenerationViewModel, (GenerateUiEvent) -> Unit) -> Unit) {
        val server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            GENERATIONS to page,
            DELETE_IMAGE to """{"data":{"delete_generated_images_by_pk":{"id":"image-1"}}}""",
            DELETE_GENERATION to """{"data":{"delete_generations_by_pk":{"id":"gen-1"}}}""",
        ))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("history", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            LocalGraphQl.awaitMain { viewModel.getInputState().fetchedGenerationsMap.takeIf { it.isNotEmpty() } }
            check(server, viewModel, viewModel::onEvent)
        } finally {
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    internal companion object {
        const val GENERATIONS = "android_UserGenerationsQuery"
        const val DELETE_IMAGE = "android_DeleteImageMutation"
        const val DELETE_GENERATION = "android_DeleteGeneration"
        const val IMAGE_URL = "https://images.example/image-1.jpg"

        /** One finished generation of user u-1 with one private image. */
        const val PAGE = """{"data":{"generations":[{"__typename":"generations","images":[{"__typename":"generated_images",
            "finalWidth":512,"finalHeight":512,"upscales":[],"id":"image-1","url":"$IMAGE_URL",
            "createdAt":"2026-12-01T10:00:00.000","nsfw":false,"user":{"id":"u-1","username":"leo"},"motionMP4URL":null,
            "public":false,"generated_image_moderation":null}],
            "alchemy":false,"contrastRatio":null,"coreModel":"SD","createdAt":"2026-12-01T10:00:00.000",
            "guidanceScale":7,"highContrast":false,"highResolution":false,"expandedDomain":false,"id":"gen-1",
            "imageHeight":512,"imageWidth":512,"initStrength":null,"imageToVideo":false,"negativePrompt":"",
            "nsfw":false,"presetStyle":null,"prompt":"A lighthouse at dusk","promptMagic":false,
            "promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,
            "promptMagicVersion":null,"public":false,"photoReal":false,"photoRealStrength":null,
            "photoRealVersion":null,"imageToImage":false,"imagePromptStrength":null,"motionModel":null,
            "elements":[],"custom_model":null,"generation_controlnets":[],"outputType":null,
            "motionDurationSeconds":null,"motionHasAudio":null,"motionGenerationResolution":null,
            "motionStrength":null,"prompt_moderations":[],"notes":[],"cursor":"2026-12-01T10:00:00.000"}]}}"""
    }
}
