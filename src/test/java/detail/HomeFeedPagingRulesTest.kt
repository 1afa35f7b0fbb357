/*
 * The home feed's Top tab, over the home view model the graph builds (switch 24) against a local
 * GraphQL server: choosing Top asks for the images ranked by like count (newest first among
 * equals) and replaces the list, and reaching the grid's end asks for the page after the last
 * image's like count (fewer likes, or as many and older) and appends it. A next page asks for
 * the configured page size, not the count loaded so far.
 */
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.feed.Key2
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import app.home.ui.LoadingState
import app.home.ui.SeasonalBlueprintsContent
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home feed's paging by like count on the Top tab. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeFeedPagingRulesTest {

    private val server = LocalGraphQl()
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    @Test
    fun theTopTabRanksByLikesAndItsNextPageContinuesAfterTheLastImagesLikes() {
        // Top's first page is gen-7 (7 likes); the page after it gen-8; any other feed is empty.
        server.reply = { operation, body ->
            when {
                operation != FEED -> null
                "likeCount\":{\"_lt\"" in body -> PAGE.replace("gen-7", "gen-8")
                "\"likeCount\":\"desc\"" in body -> PAGE
                else -> """{"data":{"images":[]}}"""
            }
        }
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 24).get() as HomeViewModel
        viewModels.put("home", viewModel)
        awaitMain { server.sent(FEED).singleOrNull() }

        viewModel.onEvent(HomeUiEvent.Filter(Key2.Top))
        val top = awaitMain { server.sent(FEED).getOrNull(1) }
        assertTrue(top, "\"orderBy\":[{\"likeCount\":\"desc\"},{\"createdAt\":\"desc\"}]" in top)
        awaitMain { shown(viewModel).generations.takeIf { it.isNotEmpty() } }

        viewModel.onEvent(HomeUiEvent.EndReached(1))
        val next = awaitMain { server.sent(FEED).getOrNull(2) }
        assertTrue(next, "{\"likeCount\":{\"_lt\":7}}" in next)
        assertTrue(next, "{\"_and\":[{\"likeCount\":{\"_eq\":7}},{\"createdAt\":{\"_lt\":\"2026-12-01T10:00:00Z\"}}]}" in next)
        assertEquals(listOf("gen-7", "gen-8"), awaitMain { shown(viewModel).generations.takeIf { it.size == 2 } }.map { it.id })
    }

    @Test
    fun theNextPageAsksForThePageSizeNotTheLoadedCount() {
        server.reply = { operation, _ -> if (operation == FEED) PAGE else null }
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 24).get() as HomeViewModel
        viewModels.put("home", viewModel)
        val first = awaitMain { server.sent(FEED).singleOrNull() }
        awaitMain { shown(viewModel).generations.takeIf { it.isNotEmpty() } }

        // One generation is loaded; the next page still asks for a whole page. The page size may
        // grow meanwhile: the tracker sets it from the connection and the screen.
        viewModel.onEvent(HomeUiEvent.EndReached(1))
        val next = awaitMain { server.sent(FEED).getOrNull(1) }
        val limit = Regex("\"limit\":(\\d+)")
        val asked = limit.find(next)!!.groupValues[1].toInt()
        assertTrue(next, asked >= limit.find(first)!!.groupValues[1].toInt())
    }

    /** The loaded content, or the content the loading state wraps. */
    private fun shown(viewModel: HomeViewModel): SeasonalBlueprintsContent = when (val state = viewModel.uiStateHolder.value()) {
        is LoadingState -> state.content
        else -> state as SeasonalBlueprintsContent
    }

    private companion object {
        const val FEED = "android_FeaturedCreationsQuery_Unauthenticated"

        /** A page of one public generation, gen-7, with 7 likes, as the feed query's fragments select it. */
        val PAGE = """{"data":{"images":[{"__typename":"generated_images","generation":{"__typename":"generations",
            "alchemy":false,"contrastRatio":null,"coreModel":"SD","createdAt":"2026-12-01T10:00:00.000000+00:00",
            "guidanceScale":7,"highContrast":false,"highResolution":false,"expandedDomain":false,"id":"gen-7",
            "imageHeight":512,"imageWidth":512,"initStrength":null,"imageToVideo":false,"negativePrompt":"",
            "nsfw":false,"presetStyle":null,"prompt":"A lighthouse","promptMagic":false,
            "promptMagicStrength":null,"quantity":1,"scheduler":null,"sdVersion":null,"seed":1,"source":null,
            "status":"COMPLETE","steps":null,"tiling":false,"transparency":"disabled","ultra":false,
            "promptMagicVersion":null,"public":true,"photoReal":false,"photoRealStrength":null,
            "photoRealVersion":null,"imageToImage":false,"imagePromptStrength":null,"motionModel":null,
            "elements":[],"custom_model":null,"generation_controlnets":[],"outputType":null,
            "motionDurationSeconds":null,"motionHasAudio":null,"motionGenerationResolution":null,
            "motionStrength":null,"prompt_moderations":[]},"user":{"id":"user-1","username":"painter"},
            "variations":[],"id":"image-1","url":"${System.getProperty("app.graphql.url")}/image-1.jpg",
            "cursor":"2026-12-01T10:00:00.000000+00:00","nsfw":false,"public":true,"motionMP4URL":null,
            "motionGIFURL":null,"likeCount":7,"trendingScore":0,"generated_image_moderation":null}]}}"""
    }
}
