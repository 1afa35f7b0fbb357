/*
 * The prompt field of the drawn video screen's prompt bar (view model from the DI graph's switch 19):
 * a typed prompt is the one the generate button sends to the server, and the clear button empties the field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package media

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.nav.StartRoute
import app.nav.appNavGraph
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import gen.GenerateVideosTest
import locals.NavigationLocals
import locals.WindowLocals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** Typing, generating and clearing on the video screen's prompt field. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoPromptTest {

    /**
     * The test works only through the drawn screen's semantics tree. It types through the field's
     * SetText action, taps generate, reads the request body the server recorded, then taps cancel
     * and waits until the field's editable text is empty.
     */
    @Test
    fun aTypedPromptIsSentAndClearEmptiesTheField() {
        // Only the release and generate operations get canned replies from GenerateVideosTest, and
        // the generate body is later read back through server.sent.
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to GenerateVideosTest.RELEASE_REPLY,
            GenerateVideosTest.GENERATE to GenerateVideosTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            // This runs on the graph before switch 19 builds the view model, so the view model is
            // created over the graph as allowVideoModel leaves it.
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = (SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel)
                .also { viewModels.put("video", it) }
            // awaitMain repeats its block until the block yields non-null, so this blocks until
            // the store has a selected preset before anything is composed.
            awaitMain { viewModel.storeState.value.selectedPreset }
            // With the choreographer paused and a 16 ms delay, frames only fire as the main
            // looper's clock moves on. Each 50 ms idleFor in find advances about three frames.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            // The NavHostController is built by hand, with its own ViewModelStore and the compose
            // and dialog navigators, and its graph starts at StartRoute. The screen reads it
            // through LocalNavController.
            val nav = NavHostController(activity.get())
            nav.setViewModelStore(ViewModelStore())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0)) {
                    CaldaZaScreen(viewModel)
                }
            }
            val root = activity.get().window.decorView
            // Flattens the tree depth-first, with each node before its children.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            // Each try advances the looper 50 ms, finds the window's compose root, forces measure
            // and layout so the semantics show the latest state, and returns the first non-null
            // pick. awaitMain retries until one is found.
            fun <T> find(pick: (SemanticsNode) -> T?): T = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                // Each sequence element is one level of the view tree. takeIf ends the sequence at
                // a level with no children, and firstNotNullOf throws if no level holds a
                // ViewRootForTest.
                val owner = generateSequence(listOf(root)) { views -> views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.takeIf { it.isNotEmpty() } }
                    .flatten().firstNotNullOf { it as? ViewRootForTest }
                (owner as Owner).measureAndLayout(true)
                // The unmerged tree keeps each text and action on its own node, so a label and its
                // clickable parent are separate.
                nodes(owner.semanticsOwner.unmergedRootSemanticsNode).firstNotNullOfOrNull(pick)
            }
            // The first node in tree order that takes SetText, which is the first editable field.
            fun field() = find { n -> n.takeIf { SemanticsActions.SetText in it.config } }
            // Matches a node whose Text equals the string exactly, then walks up through parents
            // to the nearest node with OnClick and invokes that.
            fun tap(text: String) = find { node ->
                node.takeIf { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
                    ?.let { generateSequence(it) { p -> p.parent }.firstOrNull { p -> SemanticsActions.OnClick in p.config } }
            }.config[SemanticsActions.OnClick].action!!.invoke()

            field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("a fox on the moon"))
            // Waiting for the field to read back the typed prompt makes sure the text has arrived
            // before generate is tapped.
            find { n -> n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text?.takeIf { it == "a fox on the moon" } }
            tap(RuntimeEnvironment.getApplication().getString(R.string.generate_button))
            // firstOrNull gives null until a generate body is recorded, so awaitMain waits for the
            // first request.
            val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
            // The whole body is the assertion message, so a failure shows what was actually sent.
            assertTrue(sent, "\"prompt\":\"a fox on the moon\"" in sent)
            // The clear button is found by the platform's cancel string as its text.
            tap(RuntimeEnvironment.getApplication().getString(android.R.string.cancel))
            // takeIf makes find wait until the field is empty, and the equality then checks that
            // text.
            assertEquals("", find { n -> n.config.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text?.takeIf { it.isEmpty() } })
        } finally {
            // The looper is idled before and after destroy so that pending main-thread work, and
            // the work destroy posts, run inside the test.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // ShadowChoreographer's pause and delay are static, so they are reset here for the
            // tests that run after this one.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1))
            // View models are cleared first, while the sign-in and the server they may still call
            // remain open.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }
}
