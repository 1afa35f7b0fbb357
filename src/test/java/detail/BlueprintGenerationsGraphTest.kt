/*
 * Checks the blueprint generations' view model as the DI graph builds it (view-model switch 5),
 * for a signed-in user whose session the app has read, against a local GraphQL server: loading
 * shows the user's blueprint runs, with their generations, grouped by day, and Refresh asks the
 * server again and keeps the runs shown; a confirmed delete-all deletes the run on the server and
 * drops it from the list (one the server refuses stays, under the error's snackbar), and visibility makes a run with a private image public (a free user asked
 * to make a public run private is offered the upgrade instead); a failed first load shows the error
 * state, whose Retry shows the runs; reuse and open blueprint open the run's blueprint, and share
 * offers the run's file to other apps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavController
import app.blueprint3.OpenBlueprintDetail
import app.blueprint4.ButtonState
import app.blueprint4.DetailsClickedAction
import app.blueprint4.DownloadClickedAction
import app.blueprint4.OnShareClicked
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.BlueprintExecutionGroup
import app.blueprint4.BlueprintAction
import app.blueprint4.BlueprintGenerationsViewModel
import app.blueprint4.ErrorState
import app.blueprint4.GenerationsContent
import app.blueprint4.OnDeleteAllClicked
import app.blueprint4.OnVisibilityClicked
import app.blueprint4.OpenSubscription
import app.navigation2.DeepLinkDestination
import app.di.ComponentProvider
import app.di.SwitchingProvider
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.io.File
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaScannerConnection

/** The blueprint generations' view model, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintGenerationsGraphTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth
    private val viewModels = ViewModelStore()
    private val application = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        // Like a GraphQL server, the reply holds an image's upscales only when the query selects them.
        server.reply = { operation, body ->
            if (operation == RUNS) PAGE.replace("UPSCALES", if ("upscales: generated_image_variation_generics" in body) "\"upscales\":[]," else "")
            else server.answers[operation]
        }
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /** The view model with its first page loaded, as the generations screen asks when it opens. */
    private fun loaded(): Pair<BlueprintGenerationsViewModel, GenerationsContent> =
        opened().let { viewModel -> viewModel to awaitMain { viewModel.uiStateHolder.value() as? GenerationsContent } }

    /** The view model asked for its first page. */
    private fun opened(): BlueprintGenerationsViewModel {
        val graph = SingletonComponentImpl(application)
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 5).get() as BlueprintGenerationsViewModel
        viewModels.put("generations", viewModel)
        signedIn.loadSession(graph, viewModel.viewModelScope)
        viewModel.loadGenerations()
        return viewModel
    }

    @Test
    fun showsTheUsersBlueprintRunsByDay() {
        val (_, content) = loaded()

        val runs = content.fetchedGenerationsMap[LocalDate.of(2026, 12, 1)].orEmpty().map { it as BlueprintExecutionGroup }
        assertEquals(listOf("exec-1" to "Portrait"), runs.map { it.executionId to it.blueprintName })
        assertEquals(1, runs.single().generationGroups.size)
    }

    @Test
    fun refreshAsksTheServerAgainAndKeepsTheRunsShown() {
        val (viewModel, _) = loaded()
        val asked = server.sent(RUNS).size

        viewModel.onEvent(BlueprintAction.Refresh)

        awaitMain { server.sent(RUNS).size.takeIf { it > asked } }
        val content = awaitMain { viewModel.uiStateHolder.value() as? GenerationsContent }
        assertEquals(setOf(LocalDate.of(2026, 12, 1)), content.fetchedGenerationsMap.keys)
    }

    @Test
    fun deleteAllConfirmedDeletesTheRunOnTheServerAndEmptiesTheList() {
        server.answers[DELETE] = """{"data":{"deleteBlueprintExecution":{"success":true}}}"""
        val (viewModel, _) = loaded()

        viewModel.onEvent(OnDeleteAllClicked("exec-1"))
        viewModel.onEvent(BlueprintAction.ConfirmTextInput(""))

        assertTrue("\"akUUID\":\"exec-1\"" in awaitMain { server.sent(DELETE).firstOrNull() })
        awaitMain { (viewModel.uiStateHolder.value() as? GenerationsContent)?.takeIf { it.fetchedGenerationsMap.isEmpty() } }
    }

    @Test
    fun aDeleteTheServerRefusesKeepsTheRunAndShowsTheError() {
        server.answers[DELETE] = """{"errors":[{"message":"Run not deleted"}]}"""
        val (viewModel, _) = loaded()

        viewModel.onEvent(OnDeleteAllClicked("exec-1"))
        viewModel.onEvent(BlueprintAction.ConfirmTextInput(""))

        val content = awaitMain { (viewModel.uiStateHolder.value() as? GenerationsContent)?.takeIf { it.snackbarState != null } }
        assertEquals(listOf("exec-1"), content.fetchedGenerationsMap.values.flatten().map { (it as BlueprintExecutionGroup).executionId })
    }

    @Test
    fun visibilityMakesARunWithAPrivateImagePublic() {
        server.answers[VISIBILITY] = """{"data":{"updateGeneratedImagesPublic":{"affectedRows":1}}}"""
        val page = server.reply
        server.reply = { operation, body -> page(operation, body)?.replace("\"motionMP4URL\":null,\"public\":true", "\"motionMP4URL\":null,\"public\":false") }
        val (viewModel, content) = loaded()

        viewModel.onEvent(OnVisibilityClicked(content.fetchedGenerationsMap.values.single().single() as BlueprintExecutionGroup))

        val sent = awaitMain { server.sent(VISIBILITY).firstOrNull() }
        assertTrue("image-1" in sent && "\"public\":true" in sent)
    }

    @Test
    fun aFreeUserMakingARunPrivateIsOfferedTheUpgrade() {
        val (viewModel, content) = loaded()

        viewModel.onEvent(OnVisibilityClicked(content.fetchedGenerationsMap.values.single().single() as BlueprintExecutionGroup))
        val offered = awaitMain { (viewModel.uiStateHolder.value() as? GenerationsContent)?.takeIf { it.upsellDialogState != null } }
        viewModel.onEvent(BlueprintAction.ConfirmAlert(offered))

        assertEquals(OpenSubscription(DeepLinkDestination.PrivateMode), viewModel.navigationChannel.tryReceive().getOrNull())
        assertEquals(null, (viewModel.uiStateHolder.value() as GenerationsContent).upsellDialogState)
        assertTrue(server.sent(VISIBILITY).isEmpty())
    }

    @Test
    fun retryAfterAFailedLoadShowsTheRuns() {
        val page = server.reply
        var failing = true
        server.reply = { operation, body -> if (failing && operation == RUNS) null else page(operation, body) }
        val viewModel = opened()
        awaitMain { viewModel.uiStateHolder.value().takeIf { it == ErrorState } }
        failing = false

        viewModel.onEvent(BlueprintAction.Retry)

        awaitMain { (viewModel.uiStateHolder.value() as? GenerationsContent)?.takeIf { it.fetchedGenerationsMap.isNotEmpty() && it.snackbarState == null } }
    }

    @Test
    fun reuseOpensTheOverviewOfTheRunsBlueprint() {
        val (viewModel, _) = loaded()

        viewModel.onEvent(DetailsClickedAction("exec-1"))

        assertEquals(OpenBlueprintDetail("bp-1"), viewModel.navigationChannel.tryReceive().getOrNull())
    }

    @Test
    fun openBlueprintOpensItsOverview() {
        val (viewModel, _) = loaded()

        viewModel.onEvent(ButtonState("bp-1"))

        assertEquals(OpenBlueprintDetail("bp-1"), viewModel.navigationChannel.tryReceive().getOrNull())
    }

    /** Sends [event] for the run's file, served from this machine, and carries out what the view model asks of the screen. */
    private fun sendForFile(event: (String) -> BlueprintAction): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val (viewModel, _) = loaded()
        viewModel.onEvent(event(Uri.fromFile(File(application.filesDir, "image-1.png").apply { writeBytes(BYTES) }).toString()))
        viewModel.navigationChannel.tryReceive().getOrThrow().onEvent(NavController(activity))
        return activity
    }

    @Test
    fun downloadSavesTheFileToTheGallery() {
        sendForFile { DownloadClickedAction(it, false) }

        val saved = awaitMain { ShadowMediaScannerConnection.getSavedPaths().firstOrNull { it.endsWith("image-1.png") } }
        assertArrayEquals(BYTES, File(saved).readBytes())
    }

    @Test
    fun shareOffersTheFileThroughTheFileProvider() {
        // FileProvider keeps each authority's roots for the process; this test's cache folder is new.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = sendForFile(::OnShareClicked)

        val chooser = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertArrayEquals(BYTES, application.contentResolver.openInputStream(shared)!!.readBytes())
    }

    internal companion object {
        const val DELETE = "android_DeleteBlueprintExecution"
        const val VISIBILITY = "android_UpdateGeneratedImagesPublic"
        const val RUNS = "android_GetBlueprintExecutions"
        val BYTES = byteArrayOf(1, 2, 3, 4)

        /** The run's generation, with one image; UPSCALES stands for the image's upscales when they are asked for. */
        const val GENERATION = """{"__typename":"generations","images":[{"__typename":"generated_images","finalWidth":512,
            "finalHeight":512,UPSCALES"id":"image-1","url":"https://images.example/image-1.jpg","createdAt":"2026-12-01T10:00:00.000",
            "nsfw":false,"user":{"id":"u-1","username":"leo"},"motionMP4URL":null,"public":true,"generated_image_moderation":null}],
            "alchemy":false,"contrastRatio":null,"coreModel":"SD","createdAt":"2026-12-01T10:00:00.000","guidanceScale":7,
            "highContrast":false,"highResolution":false,"expandedDomain":false,"id":"gen-1","imageHeight":512,"imageWidth":512,
            "initStrength":null,"imageToVideo":false,"negativePrompt":"","nsfw":false,"presetStyle":null,"prompt":"A portrait",
            "promptMagic":false,"promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,"promptMagicVersion":null,
            "public":true,"photoReal":false,"photoRealStrength":null,"photoRealVersion":null,"imageToImage":false,
            "imagePromptStrength":null,"motionModel":null,"elements":[],"custom_model":null,"generation_controlnets":[],
            "outputType":null,"motionDurationSeconds":null,"motionHasAudio":null,"motionGenerationResolution":null,
            "motionStrength":null,"prompt_moderations":[],"notes":[]}"""

        /** One completed run of the Portrait blueprint, with its one generation. */
        const val PAGE = """{"data":{"blueprintExecutions":{"blueprintExecutions":[{"blueprintExecution":{"akUUID":"exec-1",
            "status":"COMPLETED","createdAt":"2026-12-01T10:00:00.000Z","blueprintVersion":{"blueprint":{"akUUID":"bp-1",
            "name":"Portrait","thumbnails":[]},"uiMetadata":{"inputs":[],"outputs":[{"type":"Image"}]}},
            "blueprintExecutionGenerations":{"blueprintGenerations":[{"generationGroup":{"generation":$GENERATION,
            "status":"COMPLETE","failedReason":null}}]}},"cursor":"c1"}],"pageInfo":{"hasNextPage":false,"endCursor":"c1"},
            "totalCount":1}}}"""
    }
}
