/*
 * A failed image generation on the drawn image screen (view-model switch 45): the server refuses the
 * generate request, the run ends (the screen leaves loading) and the generation helper's error
 * snackbar shows on the root snackbar host.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.auth.AuthState
import app.billing2.GoogleSource
import app.billing2.UserDetails
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.SetPrompt
import app.generation.ContentState
import app.generation.GenerateScreen
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.model.FreePlan
import app.nav.StartRoute
import app.nav.appNavGraph
import app.user.AuthStateRepository
import app.user.UserRepository
import billing.FeatureAccess
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateImagesTest.Companion.GENERATE
import gen.GenerateImagesTest.Companion.RELEASE
import gen.GenerateImagesTest.Companion.RELEASE_REPLY
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The refused generate request's message is drawn on the image screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GenerationFailureMessageTest {

    @Test
    fun aRefusedGenerateRequestShowsItsMessage() {
        // This time the generate request is refused from the start, and the server gets no
        // current-user answer.
        val server = LocalGraphQl(mutableMapOf(RELEASE to RELEASE_REPLY, GENERATE to """{"errors":[{"message":"generation failed"}]}"""))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        // The activity is only built here. It is set up when its content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            // The user and sign-in state are set on the repositories, as in the failure-count
            // test.
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            (graph.module.authSession.get() as UserRepository).userMutableState.value = UserDetails(
                "id-1", "ann", "user-1", null, 100, 0, 0, 0, emptyList(), FreePlan, null, false, null, null,
                GoogleSource, null, null, null, null, false, FeatureAccess(false, false, false, false),
            )
            (graph.module.authProviders.get() as AuthStateRepository).authState.value = AuthState.SignedIn
            GenerateImagesTest().allowImageModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Switch 45 gives the image screen's view model, stored so that it is cleared at the
            // end.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("generate", viewModel)
            // The navigation controller needs its Compose and dialog navigators added before its
            // graph, which starts at StartRoute, can be set.
            val nav = NavHostController(activity.get())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            // One SnackbarHostState is shared by the SnackbarController and the drawn
            // SnackbarHost. That way a message sent through the controller appears in this
            // composition.
            val host = SnackbarHostState()
            activity.setup().get().setContent {
                // Provides the navigation controller, a WindowSizeClass(0, 0) and the snackbar
                // controller that the screen reads from its locals.
                CompositionLocalProvider(
                    NavigationLocals.LocalNavController provides nav,
                    WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                    DesignLocals.LocalSnackbarController provides SnackbarController(host, null),
                ) {
                    // The screen and the snackbar host are drawn together, so a search of the
                    // semantics tree can find the message text.
                    GenerateScreen(viewModel)
                    SnackbarHost(host)
                }
            }

            // Waits for a selected preset, then sets the prompt, then waits for ContentState
            // before clicking Generate.
            awaitMain { viewModel.imageGenStateHolder.state.selectedPreset }
            viewModel.imageGenStateHolder.dispatch(SetPrompt("a red fox in the snow"))
            awaitMain { viewModel.rootGraph.value as? ContentState }
            viewModel.onEvent(GenerateUiEvent.OnGenerateClick)
            // The upsell helper's delegate is cast to GenerateStateDelegate so its snackbar state
            // can be read.
            val helper = viewModel.upsellHelper.delegate as app.genai.ui.GenerateStateDelegate
            // Waits for the delegate's snackbar and resolves its strings against the activity. The
            // result is the exact text searched for below.
            val message = awaitMain { helper.currentState().snackbar }.strings.resolve(activity.get())
            // The failed run is over: the screen leaves its loading state and may generate again.
            check(viewModel.rootGraph.value is ContentState && !viewModel.inProgress.get())

            // The search starts from the window's decor root view.
            val root = activity.get().window.decorView.rootView
            // Walks the view tree and collects every view that is a ViewRootForTest, that is, each
            // Compose root.
            fun roots(view: android.view.View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
            // Flattens a semantics node and all its descendants into one list.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            awaitMain {
                // Each attempt advances the main looper by 50 ms and forces measure and layout, so
                // the snackbar is composed before the tree is searched.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                // Looks through every root's unmerged semantics tree for a node whose Text
                // includes the resolved message. The wait ends once such a node appears.
                roots(root).onEach { (it as Owner).measureAndLayout(true) }
                    .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == message } == true }
            }
        } finally {
            // The main looper is idled both before and after destroying the activity, so pending
            // work runs and the destroy itself completes.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // Clears the view model, then closes the session and the server.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
