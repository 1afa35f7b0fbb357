/*
 * Checks the generation detail screen's view model as the DI graph builds it for the detail route
 * (view-model switch 20), for a signed-in user against a local GraphQL server: it loads the
 * generation the route names, and deletes, changes the visibility of and reports it, telling the
 * screen once each is done.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.generation3.SpecialScorable
import app.ui3.Text
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import garvinia.DeleteDialogConfirmed
import garvinia.DetailViewModel
import garvinia.DisplayVariation
import garvinia.ImageVisibilityChanged
import garvinia.ReportReasonChanged
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The detail route's view model, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationDetailGraphTest {

    /**
     * Rebuilt for every test in start, so the answers set and the requests recorded by one test
     * never reach another.
     */
    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth

    @Before
    fun start() {
        server = LocalGraphQl()
        signedIn = SignedInAuth()
    }

    /**
     * The session is closed before the server it talks to.
     */
    @After
    fun stop() {
        signedIn.close()
        server.close()
    }

    /** The view model the detail route's nav entry gets for the generation gen-1. */
    private fun detailViewModel(): DetailViewModel {
        // Each call builds a new graph, so every test's view model is separate.
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The route argument generationId is the only value in the handle; the view model takes
        // the generation to load from it.
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle(mapOf("generationId" to "gen-1")))
        // The cast throws a ClassCastException if switch 20 builds some other type.
        return SwitchingProvider<Any?>(graph.module, component, 20).get() as DetailViewModel
    }

    /**
     * tryReceive never suspends: with no event queued it fails, and getOrNull turns that into null
     * so awaitMain tries again. Each call consumes one event.
     */
    private fun nextEvent(viewModel: DetailViewModel): Any = awaitMain { viewModel.events.tryReceive().getOrNull() }

    /** Loads the generation, as the screen does when it opens: one image, with no upscales. */
    private fun loaded(viewModel: DetailViewModel) {
        // Both answers must be in place before reload runs. The image id image-1 that the image
        // query asks for comes from this upscale answer.
        server.answers["android_GetGenerationUpscaleVariations"] = """{"data":{"generations_by_pk":{"generated_images":[{"id":"image-1","variations":[]}]}}}"""
        server.answers["android_GeneratedImageQuery_Unauthenticated"] = IMAGE
        var finished = false
        // Runs reload in the view model's own scope, and the flag is set only after it returns.
        viewModel.viewModelScope.launch { viewModel.reload(false); finished = true }
        // Unit is used only as a non-null value so the wait ends once the flag is set.
        awaitMain { if (finished) Unit else null }
    }

    @Test
    fun loadsTheGenerationTheRouteNames() {
        val viewModel = detailViewModel()

        loaded(viewModel)

        assertEquals("gen-1", viewModel.generation.value?.generationId)
        assertEquals(listOf("https://images.example/image-1.jpg"), viewModel.generation.value?.images?.map { it.url })
        assertEquals(true, viewModel.isPublic.value)
        // Each query is sent exactly once: the upscale query by generation id, then the image
        // query by the image id the first answer listed.
        assertTrue(server.sent("android_GetGenerationUpscaleVariations").single().contains("\"generationId\":\"gen-1\""))
        assertTrue(server.sent("android_GeneratedImageQuery_Unauthenticated").single().contains("\"id\":\"image-1\""))
    }

    @Test
    fun deletesTheConfirmedGenerationAndTellsTheScreen() {
        // No load is needed first: the delete only uses the generation id carried by the
        // variation.
        server.answers["android_DeleteGeneration"] = """{"data":{"delete_generations_by_pk":{"id":"gen-1"}}}"""
        val viewModel = detailViewModel()
        val variation = DisplayVariation(null, Text("Original"), SpecialScorable, "gen-1", 0)

        viewModel.onAction(DeleteDialogConfirmed(variation))

        // The screen is told through an event equal to the action it sent.
        assertEquals(DeleteDialogConfirmed(variation), nextEvent(viewModel))
        assertTrue(server.sent("android_DeleteGeneration").single().contains("\"id\":\"gen-1\""))
    }

    @Test
    fun makesTheGenerationPrivateAndShowsIt() {
        val viewModel = detailViewModel()
        loaded(viewModel)
        // Set after the load, whose image id the update request needs.
        server.answers["android_UpdateGeneratedImagesPublic"] = """{"data":{"updateGeneratedImagesPublic":{"affectedRows":1}}}"""

        viewModel.onAction(ImageVisibilityChanged(false))

        assertEquals(ImageVisibilityChanged(false), nextEvent(viewModel))
        // takeIf keeps awaitMain waiting until isPublic has become false, not just non-null.
        assertEquals(false, awaitMain { viewModel.isPublic.value?.takeIf { !it } })
        // The request names the loaded image's id and the new visibility together.
        assertTrue(server.sent("android_UpdateGeneratedImagesPublic").single().contains("\"generatedImageIds\":[\"image-1\"],\"public\":false"))
    }

    @Test
    fun reportsTheGenerationForTheReasonPicked() {
        server.answers["android_ReportGenerationMutation"] = """{"data":{"insert_reports":{"affected_rows":1}}}"""
        val viewModel = detailViewModel()

        viewModel.onAction(ReportReasonChanged("spam"))

        assertEquals(ReportReasonChanged("spam"), nextEvent(viewModel))
        // The picked reason is kept in reportReason as well as sent.
        assertEquals("spam", viewModel.reportReason.value)
        val sent = server.sent("android_ReportGenerationMutation").single()
        assertTrue(sent.contains("\"reportReason\":\"spam\"") && sent.contains("\"reportedGenerationId\":\"gen-1\""))
    }

    /**
     * IMAGE is also used by GenerationDetailActionsTest, which replaces its url and motionMP4URL;
     * changing those strings here breaks those replacements.
     */
    companion object {
        /** The generation's public image as the image query's fragment selects it (signed out: no context images or presets). */
        const val IMAGE = """{"data":{"image":{"__typename":"generated_images","generation":{"__typename":"generations",
            "alchemy":false,"contrastRatio":null,"coreModel":"SD","createdAt":"2026-12-01T10:00:00.000000+00:00",
            "guidanceScale":7,"highContrast":false,"highResolution":false,"expandedDomain":false,"id":"gen-1",
            "imageHeight":512,"imageWidth":512,"initStrength":null,"imageToVideo":false,"negativePrompt":"",
            "nsfw":false,"presetStyle":null,"prompt":"A lighthouse at dusk","promptMagic":false,
            "promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,
            "promptMagicVersion":null,"public":true,"photoReal":false,"photoRealStrength":null,
            "photoRealVersion":null,"imageToImage":false,"imagePromptStrength":null,"motionModel":null,
            "elements":[],"custom_model":null,"generation_controlnets":[],"outputType":null,
            "motionDurationSeconds":null,"motionHasAudio":null,"motionGenerationResolution":null,
            "motionStrength":null,"prompt_moderations":[]},"user":{"id":"user-1","username":"painter"},
            "variations":[],"id":"image-1","url":"https://images.example/image-1.jpg","cursor":"2026-12-01T10:00:00.000000+00:00",
            "nsfw":false,"public":true,"motionMP4URL":null,"motionGIFURL":null,"likeCount":0,"trendingScore":0,"generated_image_moderation":null}}}"""
    }
}
