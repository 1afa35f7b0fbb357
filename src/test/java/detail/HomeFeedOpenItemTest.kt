/*
 * Checks the home screen's feed grid over the home view model the DI graph builds (view-model
 * switch 24), against a local GraphQL server: the served generation is drawn as a tile, drawing
 * the last tile asks the server for the next page after it, and tapping the tile opens the
 * generation's detail route; a blueprint of the remote flags' seasonal event is drawn as a card,
 * and tapping it opens the blueprint's overview; it is drawn too while the first page fails to load.
 */
@file:OptIn(InternalComposeUiApi::class)

package detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import app.auth.AuthState
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.navigation2.BlueprintOverview
import app.remoteconfig.ClientInitializer
import com.launchdarkly.sdk.LDValue
import app.home.ui.HomeScreen
import app.home.ui.HomeViewModel
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.GarviNiaRoute
import app.user.AuthStateRepository
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home route's feed grid, drawn over the graph's home view model. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class HomeFeedOpenItemTest {

    private val server = LocalGraphQl()
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** Draws the home screen over the graph's view model in a nav host; gives the activity and its nav controller. */
    private fun drawHome(): Pair<ComponentActivity, NavHostController> {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // The graph's sign-in state, as the app's session observer sets it: the tiles open for a signed-in user.
        (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 24).get() as HomeViewModel
        viewModels.put("home", viewModel)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        activity.setContent {
            CompositionLocalProvider(
                NavigationLocals.LocalNavController provides nav,
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
            ) {
                HomeScreen(viewModel)
            }
        }
        return activity to nav
    }

    /** The main looper run a little, then every semantics node drawn in [activity]. */
    private fun drawn(activity: ComponentActivity): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun theLastTileAsksForTheNextPageAndATapOpensTheGeneration() {
        // The first page (created before now()) is one generation; later pages are empty.
        server.reply = { operation, body ->
            if (operation != FEED) null else if ("now()" in body) PAGE else """{"data":{"images":[]}}"""
        }
        val (activity, nav) = drawHome()

        // The tile: the one clickable node without text (the filter button shows its label).
        val tile = awaitMain {
            drawn(activity).firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config && it.children.isEmpty() }
        }
        val nextPage = awaitMain { server.sent(FEED).getOrNull(1) }
        assertTrue(nextPage.contains("\"_lt\":\"2026-12-01T10:00:00Z\""))

        tile.config[SemanticsActions.OnClick].action!!.invoke()
        awaitMain { nav.currentDestination!!.takeIf { it.hasRoute(GarviNiaRoute::class) } }
        assertEquals("gen-7", nav.currentBackStackEntry!!.toRoute<GarviNiaRoute>().generationId)
    }

    @Test
    fun aSeasonalBlueprintIsDrawnAndATapOpensItsOverview() {
        server.answers[FEED] = """{"data":{"images":[]}}"""
        server.answers["android_GetBlueprintSummaries"] = PORTRAIT
        val flags = runBlocking { ClientInitializer(RuntimeEnvironment.getApplication()).getClient() }
        flags.setFlagValue("home-seasonal-blueprints", LDValue.parse(WINTER))
        try {
            val (activity, nav) = drawHome()

            // The card: the clickable node holding the blueprint's name.
            val card = awaitMain {
                drawn(activity).firstOrNull { node ->
                    SemanticsActions.OnClick in node.config &&
                        nodes(node).any { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == "Portrait" } }
                }
            }
            card.config[SemanticsActions.OnClick].action!!.invoke()

            awaitMain { nav.currentDestination!!.takeIf { it.hasRoute(BlueprintOverview::class) } }
            assertEquals("bp-1", nav.currentBackStackEntry!!.toRoute<BlueprintOverview>().blueprintId)
        } finally {
            flags.setFlagValue("home-seasonal-blueprints", null)
        }
    }

    @Test
    fun whileTheFirstPageFailsTheSeasonalBlueprintIsStillDrawn() {
        // The feed is not served (an error), so the first page never arrives and the screen stays loading.
        server.answers["android_GetBlueprintSummaries"] = PORTRAIT
        val flags = runBlocking { ClientInitializer(RuntimeEnvironment.getApplication()).getClient() }
        flags.setFlagValue("home-seasonal-blueprints", LDValue.parse(WINTER))
        // As Compose's test rule does, the endless progress animation waits instead of asking for frames.
        WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        try {
            val (activity, _) = drawHome()
            awaitMain { server.sent(FEED).firstOrNull() }
            awaitMain {
                drawn(activity).firstOrNull { SemanticsProperties.Text in it.config && it.config[SemanticsProperties.Text].any { t -> t.text == "Portrait" } }
            }
        } finally {
            WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
            flags.setFlagValue("home-seasonal-blueprints", null)
        }
    }

    private companion object {
        const val FEED = "android_FeaturedCreationsQuery_Unauthenticated"

        /** A seasonal event with one section of one blueprint, and the server's summary of it. */
        const val WINTER = """{"sections":[{"title":"Winter","subtitle":"Cold looks","blueprints":["bp-1"]}],
            "colorLeft":"#112233","colorRight":"#445566","analyticsName":"winter"}"""
        const val PORTRAIT = """{"data":{"blueprints":{"edges":[{"node":{"__typename":"Blueprint","name":"Portrait",
            "akUUID":"bp-1","description":"A portrait","accessTier":{"name":"free"},"thumbnails":[],"categories":[],
            "user":{"id":"user-1","username":"leo"}}}]}}}"""

        /** One public generation, gen-7, as the feed query's fragments select it. */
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
            "motionGIFURL":null,"likeCount":0,"trendingScore":0,"generated_image_moderation":null}]}}"""
    }
}
