/*
 * Checks the Blueprints tab's Explore content over the explore view model the DI graph builds
 * (view-model switch 3): the catalog it loads from the server is drawn, with the blueprint's name,
 * and tapping the blueprint opens its overview on the host; a next page that failed to load loads
 * when its row is shown again.
 */
package detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import androidx.compose.ui.semantics.SemanticsActions
import app.nav.StartRoute
import app.nav.appNavGraph
import app.navigation2.BlueprintOverview
import locals.NavigationLocals
import org.junit.Assert.assertEquals
import app.blueprint3.BlueprintExploreTabContent
import app.blueprint3.Content
import app.blueprint3.ExploreViewModel
import app.blueprint3.OnBlueprintShown
import app.di.ComponentProvider
import app.di.SwitchingProvider
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.Duration
import locals.WindowLocals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Explore tab's catalog, over the graph's explore view model. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintExploreTabTest {

    /**
     * The server answers by operation name. The user-details reply signs the session in, and the
     * catalog page holds one edge, Watercolour (bp-1) at cursor c1, with hasNextPage false, so a
     * single page ends the list. The second test builds both of its pages from this string.
     */
    private val server = LocalGraphQl(mutableMapOf(
        "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
        "android_GetBlueprints" to """{"data":{"blueprints":{"edges":[{"node":{"__typename":"Blueprint","name":"Watercolour",
            "akUUID":"bp-1","description":"Paints","accessTier":{"name":"free"},"thumbnails":[],"categories":[],
            "user":{"id":"u-1","username":"leo"}},"cursor":"c1"}],"pageInfo":{"hasNextPage":false,"endCursor":"c1"}}}}""",
    ))
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()

    /**
     * The view models are cleared first, which cancels their viewModelScope, the scope the session
     * is loaded into. Only after that are the sign-in and then the server closed.
     */
    @After
    fun stop() {
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /**
     * Gathers the Text strings of a node and all its descendants. A clickable card matches on its
     * name even when the name sits in a child node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Flattens the semantics tree depth-first, each node before its children's subtrees.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /**
     * Returns the view itself when it is a Compose test root; otherwise it returns the first root
     * found among a ViewGroup's children, searched depth-first.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    @Test
    fun theExploreTabShowsAServedBlueprintAndATapOpensItsOverview() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // An empty SavedStateHandle: the explore view model is built here with no route arguments.
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 3).get() as ExploreViewModel
        viewModels.put("explore", viewModel)
        // The session is loaded in the view model's own scope, so it ends when the store clears
        // the view model.
        signedIn.loadSession(graph, viewModel.viewModelScope)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A real nav controller with the Compose and dialog navigators, over the app's own graph
        // from StartRoute. Without them, the tap could not resolve the BlueprintOverview
        // destination.
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
        activity.setContent {
            CompositionLocalProvider(
                NavigationLocals.LocalNavController provides nav,
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                // A fresh grid state is passed, so the tab starts scrolled to the top.
                BlueprintExploreTabContent(rememberLazyGridState(), viewModel = viewModel)
            }
        }

        // The search is preorder, so it returns the outermost clickable node whose subtree holds
        // "Watercolour", which is the card and not a clickable child inside it.
        val card = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
                .firstOrNull { SemanticsActions.OnClick in it.config && "Watercolour" in texts(it) }
        }
        // A compact window: the tap goes out as OnBlueprintClickedForCompact.
        card.config[SemanticsActions.OnClick].action!!.invoke()
        // Navigation may land on a later frame, so the test waits until the current destination
        // carries the BlueprintOverview route.
        awaitMain { nav.currentDestination!!.takeIf { it.hasRoute(BlueprintOverview::class) } }
        // The route is decoded from the back stack entry, showing that the tapped card's id is the
        // one passed to the overview.
        assertEquals("bp-1", nav.currentBackStackEntry!!.toRoute<BlueprintOverview>().blueprintId)
    }

    @Test
    fun aNextPageThatFailedToLoadLoadsWhenItsRowIsShownAgain() {
        // The same served page, with hasNextPage set to true, so the view model will ask for
        // another page.
        val firstPage = server.answers.getValue("android_GetBlueprints").replace("\"hasNextPage\":false", "\"hasNextPage\":true")
        // Only the quoted cursor values change from c1 to c2, and the id changes from bp-1 to
        // bp-2. hasNextPage goes back to false, so no third page is due after this one.
        val secondPage = firstPage.replace("bp-1", "bp-2").replace("\"c1\"", "\"c2\"").replace("\"hasNextPage\":true", "\"hasNextPage\":false")
        // The first page loads, the second fails once, then it is served.
        server.reply = { operation, _ ->
            if (operation != "android_GetBlueprints") server.answers[operation]
            else when (server.sent(operation).size) { 1 -> firstPage; 2 -> null; else -> secondPage }
        }
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 3).get() as ExploreViewModel
        viewModels.put("explore", viewModel)
        signedIn.loadSession(graph, viewModel.viewModelScope)

        // Each pass reports the row at cursor c1 as shown. The second request gets no answer and
        // fails, and a later pass shows the row again, which loads the page. The block gives null
        // until both ids are listed.
        val rows = awaitMain {
            viewModel.onEvent(OnBlueprintShown("c1"))
            (viewModel.startDestination.value() as? Content)?.blueprints?.map { it.id }?.takeIf { it.size == 2 }
        }
        assertEquals(listOf("bp-1", "bp-2"), rows)
        // Three catalog requests were made: the first page, the failed second page and its
        // successful retry.
        assertEquals(3, server.sent("android_GetBlueprints").size)
    }
}
