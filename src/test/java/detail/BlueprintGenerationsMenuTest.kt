/*
 * Checks the blueprint generations screen's more menu, drawn on a run's name card over the view
 * model the DI graph builds (view-model switch 5): choosing Delete in the menu asks the view model
 * to delete the whole run, which opens its delete dialog.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package detail

import ai.leonardo.leonardo.R
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.blueprint4.BlueprintGenerationsGridState
import app.blueprint4.BlueprintGenerationsScreen
import app.blueprint4.BlueprintGenerationsViewModel
import app.blueprint4.GenerationsContent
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The run card's more menu on the blueprint generations screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintGenerationsMenuTest {

    private val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS)).apply {
        reply = { operation, body ->
            if (operation != "android_GetBlueprintExecutions") answers[operation]
            else BlueprintGenerationsGraphTest.PAGE.replace("UPSCALES", if ("upscales: generated_image_variation_generics" in body) "\"upscales\":[]," else "")
        }
    }
    private val signedIn = SignedInAuth()
    private val viewModels = ViewModelStore()
    private val activity by lazy { Robolectric.buildActivity(ComponentActivity::class.java) }

    @After
    fun stop() {
        // Compose's queued snapshot work runs before Robolectric empties the looper (see BottomTabsTest).
        shadowOf(Looper.getMainLooper()).idle()
        activity.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // The choreographer's settings outlive the test: back to Robolectric's own.
        ShadowChoreographer.setPaused(false)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1))
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** Clicks the node showing or described by the string [id], in any window (the menu is a popup). */
    private fun click(id: Int) {
        val text = RuntimeEnvironment.getApplication().getString(id)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        val node = awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A compose root lays out changed content when it draws, and Robolectric draws nothing.
            windows.flatMap { composeRoots(it) }.forEach { (it as Owner).measureAndLayout(true) }
            windows.flatMap { composeRoots(it) }.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true ||
                    n.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }?.contains(text) == true
            }
        }
        generateSequence(node) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun theRunsMoreMenuSendsDeleteAll() {
        val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 5).get() as BlueprintGenerationsViewModel
        viewModels.put("generations", viewModel)
        signedIn.loadSession(graph, viewModel.viewModelScope)
        // Frames 16 ms apart, as a device draws them, so the grid's running animations let the looper idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity.setup().get().setContent {
            CompositionLocalProvider(
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                NavigationLocals.LocalNavController provides NavHostController(RuntimeEnvironment.getApplication()),
                DesignLocals.LocalSnackbarController provides SnackbarController(remember { SnackbarHostState() }, null),
            ) {
                BlueprintGenerationsScreen(BlueprintGenerationsGridState(), viewModel)
            }
        }

        click(R.string.accessibility_more)
        click(R.string.delete)

        val dialog = awaitMain { (viewModel.uiStateHolder.value() as? GenerationsContent)?.deleteDialogState }
        assertEquals("exec-1", dialog.executionId)
    }
}
