/*
 * Checks the blueprint generations' view model as the DI graph builds it (view-model switch 5),
 * for a signed-in user whose session the app has read, against a local GraphQL server: loading
 * shows the user's blueprint runs, with their generations, grouped by day, and Refresh asks the
 * server again and keeps the runs shown; a confirmed delete-all deletes the run on the server and
 * drops it from the list, and visibility makes a run with a private image public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.BlueprintExecutionGroup
import app.blueprint4.BlueprintAction
import app.blueprint4.BlueprintGenerationsViewModel
import app.blueprint4.GenerationsContent
import app.blueprint4.OnDeleteAllClicked
import app.blueprint4.OnVisibilityClicked
import app.di.ComponentProvider
import app.di.SwitchingProvider
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The blueprint generations' view model, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintGenerationsGraphTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth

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
        signedIn.close()
        server.close()
    }

    /** The view model with its first page loaded, as the generations screen asks when it opens. */
    private fun loaded(): Pair<BlueprintGenerationsViewModel, GenerationsContent> {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 5).get() as BlueprintGenerationsViewModel
        signedIn.loadSession(graph, viewModel.viewModelScope)
        viewModel.loadGenerations()
        return viewModel to awaitMain { viewModel.uiStateHolder.value() as? GenerationsContent }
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
    fun visibilityMakesARunWithAPrivateImagePublic() {
        server.answers[VISIBILITY] = """{"data":{"updateGeneratedImagesPublic":{"affectedRows":1}}}"""
        val page = server.reply
        server.reply = { operation, body -> page(operation, body)?.replace("\"motionMP4URL\":null,\"public\":true", "\"motionMP4URL\":null,\"public\":false") }
        val (viewModel, content) = loaded()

        viewModel.onEvent(OnVisibilityClicked(content.fetchedGenerationsMap.values.single().single() as BlueprintExecutionGroup))

        val sent = awaitMain { server.sent(VISIBILITY).firstOrNull() }
        assertTrue("image-1" in sent && "\"public\":true" in sent)
    }

    internal companion object {
        const val DELETE = "android_DeleteBlueprintExecution"
        const val VISIBILITY = "android_UpdateGeneratedImagesPublic"
        const val RUNS = "android_GetBlueprintExecutions"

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
