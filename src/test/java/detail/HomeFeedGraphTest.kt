/*
 * Checks the home screen's view model as the DI graph builds it for the home route (view-model
 * switch 24), against a local GraphQL server: choosing a tab of the feed selects it and asks the
 * server for that tab's page, opening a featured item that links to a blueprint goes to the
 * blueprint's overview, and the seasonal event of the remote flags shows its sections with the
 * blueprints the server describes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import app.auth.AuthState
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.feed.Key2
import app.home.FeaturedItem
import app.home.ui.HomeUiEvent
import app.home.ui.HomeViewModel
import app.home.ui.LoadingState
import app.home.ui.SeasonalBlueprintsContent
import app.home.ui.NavigateTo
import app.navigation2.BlueprintOverview
import app.remoteconfig.ClientInitializer
import com.launchdarkly.sdk.LDValue
import app.ui3.Text
import app.user.AuthStateRepository
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home route's view model, built by the graph over the app's GraphQL client. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeFeedGraphTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth

    /** Holds the view models made here, so that they stop (and stop collecting deep links) after each test. */
    private val viewModels = ViewModelStore()

    @Before
    fun start() {
        // Every feed page is empty here; the test looks at what was asked for.
        server = LocalGraphQl(mutableMapOf(FEED to """{"data":{"images":[]}}"""))
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    private fun homeViewModel(): HomeViewModel {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The graph's sign-in state, as the app's session observer sets it: links open for a signed-in user.
        (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        return (SwitchingProvider<Any?>(graph.module, component, 24).get() as HomeViewModel)
            .also { viewModels.put("home-${it.hashCode()}", it) }
    }

    @Test
    fun choosingATabLoadsThatTabsPage() {
        val viewModel = homeViewModel()
        // The first page, Trending, is asked for as the screen opens.
        val opening = awaitMain { server.sent(FEED).singleOrNull() }

        viewModel.onEvent(HomeUiEvent.Filter(Key2.New))

        val newPage = awaitMain { server.sent(FEED).getOrNull(1) }
        assertEquals(Key2.New, shown(viewModel).selectedTab)
        assertTrue(opening.contains("\"orderBy\":[{\"trendingScore\":\"desc\"},{\"createdAt\":\"desc\"}]"))
        assertTrue(newPage.contains("\"orderBy\":[{\"createdAt\":\"desc\"}]"))
    }

    @Test
    fun openingAFeaturedBlueprintGoesToItsOverview() {
        val viewModel = homeViewModel()
        val item = FeaturedItem("f-1", null, false, Text("Portrait"), Text(""), null, "portrait", "exampleapp://open/blueprints/bp-9")

        viewModel.onEvent(HomeUiEvent.Open(item))

        assertEquals(NavigateTo(BlueprintOverview("bp-9")), awaitMain { viewModel.navigationChannel.tryReceive().getOrNull() })
    }

    @Test
    fun theSeasonalFlagsSectionsShowTheirBlueprints() {
        server.answers["android_GetBlueprintSummaries"] = PORTRAIT
        // The flag client (its stand-in) holds the seasonal event that the remote flags announce.
        val flags = runBlocking { ClientInitializer(RuntimeEnvironment.getApplication()).getClient() }
        flags.setFlagValue("home-seasonal-blueprints", LDValue.parse(WINTER))
        try {
            val viewModel = homeViewModel()

            val section = awaitMain { shown(viewModel).seasonalSection?.takeIf { s -> s.sections.all { it.blueprints != null } } }

            assertEquals(listOf("Winter"), section.sections.map { it.title })
            assertEquals(listOf("bp-1" to "Portrait"), section.sections.single().blueprints!!.map { it.akUUID to it.name })
            assertTrue(server.sent("android_GetBlueprintSummaries").single().contains("\"akUUIDs\":[\"bp-1\"]"))
        } finally {
            flags.setFlagValue("home-seasonal-blueprints", null)
        }
    }

    /** The loaded content, or the content the loading state wraps. */
    private fun shown(viewModel: HomeViewModel): SeasonalBlueprintsContent = when (val state = viewModel.uiStateHolder.value()) {
        is LoadingState -> state.content
        else -> state as SeasonalBlueprintsContent
    }

    private companion object {
        const val FEED = "android_FeaturedCreationsQuery_Unauthenticated"

        /** A seasonal event with one section of one blueprint, in the flag's JSON form. */
        const val WINTER = """{"sections":[{"title":"Winter","subtitle":"Cold looks","blueprints":["bp-1"]}],
            "colorLeft":"#112233","colorRight":"#445566","analyticsName":"winter"}"""

        /** The server's summary of blueprint bp-1. */
        const val PORTRAIT = """{"data":{"blueprints":{"edges":[{"node":{"__typename":"Blueprint","name":"Portrait",
            "akUUID":"bp-1","description":"A portrait","accessTier":{"name":"free"},"thumbnails":[],"categories":[],
            "user":{"id":"u-1","username":"leo"}}}]}}}"""
    }
}
