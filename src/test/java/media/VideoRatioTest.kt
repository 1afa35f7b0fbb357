/*
 * Choosing the video ratio on the drawn video screen (view model from the DI graph's switch 19):
 * the settings sheet offers the model's ratios, the one tapped becomes the store's ratio, and the
 * generate request's width and height follow it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package media

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.caldaza.CaldaZaNavEvent
import app.caldaza.CaldaZaScreen
import app.caldaza.CaldaZaUiEvent
import app.caldaza.CaldaZaViewModel
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.editor.action.OneToOneRatio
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

/** The settings sheet's ratio chips of the drawn video screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class VideoRatioTest {

    /**
     * Two windows are involved: the screen's own and the settings sheet's. The test opens the
     * sheet by its title text, taps the 1:1 chip, waits for the store to take that ratio, then
     * sends Generate as an event and checks the width and height in the request.
     */
    @Test
    fun chosenRatioIsTheStoresAndTheRequestsDimensions() {
        // This class's RELEASE_REPLY supplies a schema offering 16:9 and 1:1. The generate reply
        // is GenerateVideosTest's.
        val server = LocalGraphQl(mutableMapOf(GenerateVideosTest.RELEASE to RELEASE_REPLY,
            GenerateVideosTest.GENERATE to GenerateVideosTest.GENERATE_REPLY))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            GenerateVideosTest().allowVideoModel(graph)
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            // Nothing waits for a preset before composing. The 1280 check below waits for the
            // store's resolved dimensions instead.
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 19).get() as CaldaZaViewModel
            viewModels.put("video", viewModel)
            // Frames 16 ms apart, as a device draws them, so running animations let the looper idle.
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
            // The NavHostController is built by hand with its own ViewModelStore and the compose
            // and dialog navigators, and the screen reads it through LocalNavController.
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
            // The sheet is a window of its own: a text is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            // mViews in the WindowManagerGlobal singleton holds the root view of every attached
            // window. The list object itself is kept rather than copied, so a window attached
            // later, like the sheet, is in it at the next tap.
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            // Collects every compose root in a view's subtree: the view itself first, then each
            // child group depth-first. A window with no compose content yields an empty list.
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            // Flattens a semantics tree depth-first, with each node before its children.
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            // Each try advances the looper 50 ms, lays out every compose root in every window, and
            // searches all their unmerged semantics for a node whose Text equals the string
            // exactly. A null result makes awaitMain retry. The match then walks up to its nearest
            // clickable ancestor, and first throws if there is none.
            fun tap(text: String) = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                val all = windows.flatMap { roots(it) }
                all.forEach { (it as Owner).measureAndLayout(true) }
                all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
            }.let { node -> generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .config[SemanticsActions.OnClick].action!!.invoke()

            // The model's first ratio, 16:9, is shown at load.
            assertEquals(1280, awaitMain { viewModel.storeState.value.caldaZaFieldConfiguration.dimensions.resolvedWidth })
            // Tapping the node with the settings title text attaches the sheet's window, which the
            // next tap also searches.
            tap(RuntimeEnvironment.getApplication().getString(R.string.generate_settings_title))
            // 1:1 is the label of META's second ratio option, whose only size, HD, is 720 by 720.
            tap("1:1")
            // takeIf keeps awaitMain waiting until the store's ratio becomes the 1:1 singleton.
            assertEquals(OneToOneRatio.INSTANCE, awaitMain { viewModel.storeState.value.selectedAspectRatio.takeIf { it == OneToOneRatio.INSTANCE } })
            // Generate is sent as a view model event, not a tap, so the request is built from
            // whatever the store holds now.
            viewModel.onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.Generate))
            val sent = awaitMain { server.sent(GenerateVideosTest.GENERATE).firstOrNull() }
            // With 1:1 chosen, the request carries that option's HD size: 720 by 720, where the
            // load-time 16:9 gave 1280 by 720.
            assertTrue(sent, "\"width\":720" in sent && "\"height\":720" in sent)
        } finally {
            // Idling before and after destroy runs the main-thread work the screen left pending
            // and the work that destroy posts.
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            // The choreographer's settings outlive the test: back to Robolectric's own.
            ShadowChoreographer.setPaused(false)
            ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(1))
            // View models are cleared before the sign-in and the server they may still call are
            // closed.
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * META's ${'$'}id yields a literal $id key in the raw string. Its two ratio options are
     * ordered by their order field, 0 then 1.
     */
    private companion object {
        /** One video model whose request takes a prompt, a width and a height; its ratios are 16:9 and 1:1, in HD. */
        val META = """{"${'$'}id":"https://leonardo.ai/platform/requests/generate/meta","type":"object",
            "properties":{"request":{"type":"object","ui:properties":{"dimensions":{"ui:options":{
            "16:9":{"label":"16:9","ratio":"16:9","order":0,"default":"RESOLUTION_720","sizes":{"RESOLUTION_720":{"label":"HD","width":1280,"height":720}}},
            "1:1":{"label":"1:1","ratio":"1:1","order":1,"default":"RESOLUTION_720","sizes":{"RESOLUTION_720":{"label":"HD","width":720,"height":720}}}}}},
            "properties":{"model":{"oneOf":[{"const":"test-video","leo:model_config":{"id":"${GenerateVideosTest.MODEL_ID}","type":"video","name":"Test Video"},
            "ui:metadata":{"label":"Test Video"}}]},
            "parameters":{"type":"object","properties":{"prompt":{"type":"string"},"width":{"type":"integer"},"height":{"type":"integer"}}}}}}}"""
            .replace("\n", "").replace("            ", "")

        /**
         * RELEASE_REPLY embeds META as schemaData of the release's only schema reference. Both
         * strings drop their newlines and twelve-space indents, so the indentation of the raw
         * source text never reaches the JSON.
         */
        val RELEASE_REPLY = """{"data":{"release":{"id":"1.25.1","status":"ACTIVE","description":null,
            "createdAt":"2025-01-01T00:00:00Z","releasedAt":null,"deprecatedAt":null,
            "schemaReferences":[{"schemaId":"https://leonardo.ai/platform/requests/generate/meta","schemaData":$META,"md5Hash":"x"}]}}}"""
            .replace("\n", "").replace("            ", "")
    }
}
