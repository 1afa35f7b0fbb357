/*
 * The image screen's own controls, driven through the events the screen sends its view model
 * (view-model switch 45, the ImageGen route's): the prompt field's edits reach the image store,
 * whose prompt the generate request carries, and the field; the presets and style buttons open
 * their sheets; the drawn screen's number-of-images chips reach the store, and for a free user a
 * paid count shows the upsell dialog instead; a model that takes no elements, with none added,
 * warns of no incompatible elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package gen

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
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.createGraph
import app.di.ComponentProvider
import app.di.SwitchingProvider
import app.gartetix.ui.OnPresetsClicked
import app.gartetix.ui.OnPromptChanged
import app.gartetix.ui.OnStyleClicked
import app.generation.ContentState
import app.generation.GenerateScreen
import app.generation.GenerateUiEvent
import app.generation.GenerationViewModel
import app.generation.NotAvailableStatus
import app.generation.StateSource
import app.generation.content
import app.generation.OnCommonUiEvent
import app.nav.StartRoute
import app.nav.appNavGraph
import detail.LocalGraphQl
import detail.LocalGraphQl.Companion.awaitMain
import detail.SignedInAuth
import di.SingletonComponentImpl
import locals.NavigationLocals
import locals.WindowLocals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import androidx.compose.material3.windowsizeclass.WindowSizeClass

/** The prompt field and the sheet buttons of the image screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ImageScreenControlsTest {

    @Test
    fun typedPromptReachesTheImageStore() = withViewModel { viewModel, send ->
        send(OnCommonUiEvent(OnPromptChanged("a red fox in the snow", 21 to 21, true)))

        assertEquals("a red fox in the snow", viewModel.imageGenStateHolder.state.prompt)
        assertEquals("a red fox in the snow", viewModel.getInputState().promptFieldState.text)
    }

    @Test
    fun presetsAndStyleButtonsOpenTheirSheets() = withViewModel { viewModel, send ->
        send(OnCommonUiEvent(OnPresetsClicked))
        assertTrue(viewModel.getInputState().showPresetsSheet)
        send(GenerateUiEvent.OnDismissPresetsSheet)
        assertFalse(viewModel.getInputState().showPresetsSheet)

        send(OnCommonUiEvent(OnStyleClicked))
        assertTrue(viewModel.getInputState().showStylesSheet)
    }

    /** The settings check the start runs, with no elements added: the warning lists none, so it isn't drawn. */
    @Test
    fun noElementsAddedGivesNoIncompatibleElementsWarning() = withViewModel { viewModel, _ ->
        viewModel.checkGenerationAllowed(false)

        val content = (viewModel.stateHolder.value() as StateSource).content
        assertEquals(NotAvailableStatus, content.elementsAvailabilityState)
        assertNull(content.incompatibleElements)
    }

    /** A free user taps 2 on the drawn screen, then 8, which the free plan gives only with a subscription. */
    @Test
    fun numberOfImagesChipsReachTheStoreOrTheUpsell() {
        val server = LocalGraphQl(mutableMapOf("android_CurrentUserDetailsQuery" to SignedInAuth.USER_DETAILS))
        val signedIn = SignedInAuth()
        val viewModels = ViewModelStore()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java)
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            signedIn.loadSession(graph, viewModel.viewModelScope)
            val nav = NavHostController(activity.get())
            nav.navigatorProvider.addNavigator(ComposeNavigator())
            nav.navigatorProvider.addNavigator(DialogNavigator())
            nav.graph = nav.createGraph(StartRoute) { appNavGraph(this, nav, false) }
            activity.setup().get().setContent {
                CompositionLocalProvider(NavigationLocals.LocalNavController provides nav, WindowLocals.LocalWindowSizeClass provides WindowSizeClass(0, 0), design.DesignLocals.LocalSnackbarController provides design.SnackbarController(androidx.compose.material3.SnackbarHostState(), null)) {
                    GenerateScreen(viewModel)
                }
            }
            // Dialogs are windows of their own: a text is looked for in every window.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            fun roots(view: View): List<ViewRootForTest> = listOfNotNull(view as? ViewRootForTest) +
                ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
            fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
            fun find(text: String) = awaitMain {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                val all = windows.flatMap { roots(it) }
                all.forEach { (it as Owner).measureAndLayout(true) }
                all.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                    .firstOrNull { n -> n.config.getOrElseNullable(SemanticsProperties.Text) { null }?.any { it.text == text } == true }
            }
            fun tap(text: String) = generateSequence(find(text)) { it.parent }.first { SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()

            tap("2")
            assertEquals(2, awaitMain { viewModel.imageGenStateHolder.state.selectedNumberOfImages.takeIf { it == 2 } })
            assertEquals(2, (viewModel.stateHolder.value() as ContentState).settings.selectedNumberOfImages)

            tap("8")
            assertNotNull(find(RuntimeEnvironment.getApplication().getString(R.string.generate_settings_number_of_images_upsell_title)))
            assertEquals(2, viewModel.imageGenStateHolder.state.selectedNumberOfImages)
        } finally {
            shadowOf(Looper.getMainLooper()).idle()
            activity.destroy()
            shadowOf(Looper.getMainLooper()).idle()
            viewModels.clear()
            signedIn.close()
            server.close()
        }
    }

    /**
     * The view model as the ImageGen nav entry gets it, with GraphQL kept on this machine, and its
     * event entry as the screen passes it (viewModel::onEvent for GenerateUiEvent).
     */
    private fun withViewModel(check: (GenerationViewModel, (GenerateUiEvent) -> Unit) -> Unit) {
        val server = LocalGraphQl()
        val viewModels = ViewModelStore()
        try {
            val graph = SingletonComponentImpl(RuntimeEnvironment.getApplication())
            val component = ComponentProvider(graph.module, graph.retainedComponent, SavedStateHandle())
            val viewModel = SwitchingProvider<Any?>(graph.module, component, 45).get() as GenerationViewModel
            viewModels.put("screen", viewModel)
            check(viewModel, viewModel::onEvent)
        } finally {
            viewModels.clear()
            server.close()
        }
    }
}
