/*
 * Checks the top bars of the blueprint overview and the blueprint flow, drawn over the view models
 * the DI graph builds for their routes (view-model switches 6 and 4): the back arrow is the bar's
 * navigation icon, at its start, and tapping it goes back; the flow's settings icon, at the bar's
 * end, opens the flow's settings sheet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeUiApi::class)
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
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.blueprint.steps.BackClicked
import app.blueprint.steps.BlueprintFlowEvent
import app.blueprint.steps.BlueprintFlowUiState
import app.blueprint.steps.BlueprintFlowView
import app.blueprint.steps.BlueprintFlowViewModel
import app.blueprint.steps.TopBar
import app.blueprints.BlueprintsStoreState
import app.blueprints.overview.BlueprintOverviewContent
import app.blueprints.overview.Content
import app.blueprints.overview.OnBlueprintIdAvailable
import app.blueprints.overview.BlueprintOverviewViewModel
import app.blueprints.overview.OnClose
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.state.AppStateStore
import design.DesignLocals
import design.SnackbarController
import detail.LocalGraphQl.Companion.awaitMain
import di.SingletonComponentImpl
import java.time.Duration
import kotlinx.coroutines.awaitCancellation
import locals.WindowLocals
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The overview's and the flow's top bars, over the graph's view models. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class BlueprintTopBarsTest {

    private lateinit var server: LocalGraphQl
    private lateinit var signedIn: SignedInAuth
    private val viewModels = ViewModelStore()
    private val graph by lazy { SingletonComponentImpl(RuntimeEnvironment.getApplication()) }
    private val controller by lazy { Robolectric.buildActivity(ComponentActivity::class.java).setup() }
    private val activity: ComponentActivity get() = controller.get()

    @Before
    fun start() {
        server = LocalGraphQl(mutableMapOf(
            "android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS,
            "android_GetBlueprintById" to BlueprintOverviewGraphTest.BLUEPRINT,
        ))
        signedIn = SignedInAuth()
    }

    @After
    fun stop() {
        WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
        controller.destroy()
        shadowOf(Looper.getMainLooper()).idle()
        viewModels.clear()
        signedIn.close()
        server.close()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun composeRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /** The screen's clickable nodes once [found] picks one out of them. */
    private fun <T> clickable(found: (List<SemanticsNode>) -> T?): T = awaitMain {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        found(nodes(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode).filter { SemanticsActions.OnClick in it.config })
    }

    @Test
    fun theOverviewsBackArrowIsItsNavigationIcon() {
        val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
        val viewModel = SwitchingProvider<Any?>(graph.module, component, 6).get() as BlueprintOverviewViewModel
        viewModels.put("overview", viewModel)
        signedIn.loadSession(graph, viewModel.viewModelScope)
        // The overview screen's content, over the view model's state once the blueprint is loaded.
        viewModel.onEvent(OnBlueprintIdAvailable("bp-1"))
        val loaded = awaitMain { (viewModel.uiStateHolder.value() as? Content)?.takeIf { it.overview != null } }
        activity.setContent {
            // The root UI provides the window's size class: a compact one here.
            CompositionLocalProvider(WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0)) {
                BlueprintOverviewContent(loaded, viewModel::onEvent as (Any?) -> Unit, {}, currentComposer, 0)
            }
        }
        val back = RuntimeEnvironment.getApplication().getString(R.string.general_back)

        val arrow = clickable { found ->
            found.firstOrNull { node -> nodes(node).any { back in it.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } } }
        }

        assertTrue(arrow.boundsInRoot.right < activity.window.decorView.width / 2)
        arrow.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(OnClose, viewModel.navigationChannel.tryReceive().getOrNull())
    }

    /** The flow's view model for blueprint version bv-1, as the graph builds it for the flow's route. */
    private fun flow(): BlueprintFlowViewModel {
        (graph.module.blueprintsStoreState.get() as AppStateStore).setState(BlueprintsStoreState(blueprintVersionId = "bv-1", name = "Portrait"))
        val route = SavedStateHandle(mapOf("blueprintVersionId" to "bv-1", "blueprintId" to "bp-1"))
        val flow = SwitchingProvider<Any?>(graph.module, ComponentProvider(graph.module, graph.retainedComponent, route), 4)
            .get() as BlueprintFlowViewModel
        viewModels.put("flow", flow)
        return flow
    }

    @Test
    fun theFlowsBackArrowIsItsNavigationIcon() {
        val flow = flow()
        val events = mutableListOf<Any?>()
        activity.setContent { TopBar(null, flow.currentStepState, { events += it }, currentComposer, 0) }

        // The bar's buttons from its start: the first is its navigation icon.
        val first = clickable { found -> found.minByOrNull { it.boundsInRoot.left } }

        first.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf<Any?>(BackClicked), events)
    }

    @Test
    fun theFlowsSettingsIconOpensItsSettingsSheet() {
        val flow = flow()
        // As Compose's test rule does, endless animations (the flow's loading spinner) wait instead
        // of asking for frames; frames come 16 ms apart, so the sheet's animations end.
        WindowRecomposerPolicy.setFactory(object : WindowRecomposerFactory {
            override fun createRecomposer(windowRootView: View) = windowRootView.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        })
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        activity.setContent {
            CompositionLocalProvider(
                WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0),
                DesignLocals.LocalSnackbarController provides SnackbarController(SnackbarHostState(), null),
            ) {
                BlueprintFlowView(flow.uiState.collectAsState().value as BlueprintFlowUiState, { flow.onEvent(it as BlueprintFlowEvent) }, Modifier, currentComposer, 0)
            }
        }

        // The bar's button at its end, in the screen's upper half, is the settings icon.
        val settings = clickable { found -> found.filter { it.boundsInRoot.bottom < activity.window.decorView.height / 2 }.maxByOrNull { it.boundsInRoot.left } }
        settings.config[SemanticsActions.OnClick].action!!.invoke()

        // The sheet is a window of its own, showing the settings' title.
        val title = RuntimeEnvironment.getApplication().getString(R.string.blueprint_flow_settings_title)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).mapNotNull { composeRoot(it) }
                .flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == title } }
        }
    }
}
