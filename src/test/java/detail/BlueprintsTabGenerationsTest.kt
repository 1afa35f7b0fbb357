/*
 * Checks the Blueprints tab's Generations page over the view models the DI graph builds (the tab's
 * switch 12, Explore's 3 and the blueprint generations' 5): picking the Generations tab draws the
 * user's blueprint runs that the local server returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import app.creators.BlueprintsScreen
import app.di.ComponentProvider
import app.di.SwitchingProvider
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.Duration
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Blueprints tab's Generations page. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintsTabGenerationsTest {

    /**
     * The reply hook answers every operation from answers except the blueprint runs query. That
     * query gets the shared runs page with its UPSCALES marker either turned into an empty
     * upscales array, when the request body selects upscales, or dropped. The page therefore
     * carries that field only when the query asks for it.
     */
    private val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS)).apply {
        reply = { operation, body ->
            if (operation != BlueprintGenerationsGraphTest.RUNS) answers[operation]
            else BlueprintGenerationsGraphTest.PAGE.replace("UPSCALES", if ("upscales: generated_image_variation_generics" in body) "\"upscales\":[]," else "")
        }
    }
    /**
     * Holds the signed-in session for the test; stop closes it.
     */
    private val signedIn = SignedInAuth()
    /**
     * The store the screen's view model lookups read from, through the owner built in the test.
     */
    private val viewModels = ViewModelStore()

    @After
    fun stop() {
        // The store is cleared first, which cancels each view model's viewModelScope (the session
        // load included) before the session and server it talks to are closed.
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; null when the
     * tree has none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Flattens a semantics subtree in pre-order, the node before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Waits for a node whose text is [text] and returns it. */
    private fun node(activity: ComponentActivity, text: String): SemanticsNode = awaitMain {
        // Each try first lets the main looper run 50 ms of queued work, so composition and server
        // answers can move on between polls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The !! throws if the activity holds no Compose root.
        val root = composeRoot(activity.window.decorView)!!
        (root as Owner).measureAndLayout(true)
        // Searches the unmerged tree, so a text node inside a clickable parent is found on its
        // own. Nodes without Text give null rather than throwing, and no match gives null.
        nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
    }

    @Test
    fun theGenerationsPageShowsTheUsersRuns() {
        // A fresh graph over the Robolectric application, so nothing is shared with other tests.
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        // An empty SavedStateHandle: no route arguments are given.
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        // The screen's view models, under the keys hiltViewModel asks its owner for.
        val built = listOf(12, 3, 5).map { SwitchingProvider<Any?>(graph.module, component, it).get() as ViewModel }
        // This is the key ViewModelProvider uses for a class fetched without an explicit key. The
        // screen's lookups therefore get these instances instead of building new ones.
        built.forEach { viewModels.put("androidx.lifecycle.ViewModelProvider.DefaultKey:" + it.javaClass.canonicalName, it) }
        // Launched in the switch-12 view model's scope, so clearing the store cancels it.
        signedIn.loadSession(graph, built.first().viewModelScope)
        val owner = object : ViewModelStoreOwner { override val viewModelStore = viewModels }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Supplies the locals the screen reads: the owner, a zero-size window size class, a
            // navigation controller and a snackbar controller.
            CompositionLocalProvider(
                LocalViewModelStoreOwner provides owner,
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                NavigationLocals.LocalNavController provides NavHostController(activity),
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                // The screen is composed from the view model store owner rather than from an
                // argument passed in.
                BlueprintsScreen()
            }
        }

        val tab = node(activity, "Generations")
        // The label's own node need not carry OnClick, so the walk climbs its parents to the first
        // one that does and invokes that action. first throws if no ancestor is clickable.
        generateSequence(tab) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        // The test passes once a node with the text Portrait appears, text expected from the runs
        // page the server returned.
        node(activity, "Portrait")
    }
}
